/*
 * Starts an APK update in one of two ways. The URL overload shows an update prompt through
 * UpdateAppUtils, with Wi-Fi checking on and MD5 checking off. It mirrors download progress in a
 * horizontal ProgressDialog that opens on start and closes on finish or error. It also keeps the
 * prompt open on cancel when the update is mandatory. The AppVersionBean overload hands the
 * download to DownloadManager, building the URL from NetConfig.getTrialImg() followed by the
 * bean's upUrl.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.azhon.appupdate.manager.DownloadManager;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class DownLoadUtils {
    public static void downLoad(String url, Context context, boolean isMustUpdate) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);//是否检查WIFI
        updateConfig.setNeedCheckMd5(false);//是否需要检查MD5
        updateConfig.setNotifyImgRes(R.mipmap.logo);//在下载过程中，通知栏显示的图片资源

        UiConfig uiConfig = new UiConfig();//ui配置
        uiConfig.setUiType("PLENTIFUL");//选择dialog的几种样式

        // Created up front and shared by the listener callbacks below, so the context has to be
        // one that can show a dialog.
        ProgressDialog downloadApkDialog=new ProgressDialog(context);

        UpdateAppUtils
                .getInstance()
                //链接地址
                .apkUrl(url)
                //升级的提示
                .updateTitle("发现新版本")
                //升级日志
                .updateContent("1、修复已知问题")
                .uiConfig(uiConfig)//更新界面的显示样式
                .updateConfig(updateConfig)//更新设置
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    /**
                     * MD5校验回调，当前不做处理
                     * @param b 文件md5校验结果
                     */
                    @Override
                    public void onResult(boolean b) {
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    /**
                     * 开始更新
                     */
                    @Override
                    public void onStart() {
                        downloadApkDialog.setTitle("正在更新");
                        downloadApkDialog.setMessage("");
                        downloadApkDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        downloadApkDialog.setCancelable(false);
                        // Making it non-cancelable keeps back presses from hiding it; only
                        // onFinish or onError dismisses it.
                        downloadApkDialog.show();
                    }

                    /**
                     * @param progress 更新的进度
                     */
                    @Override
                    public void onDownload(int progress) {
                        // The progress value is shown against the dialog's default maximum of 100.
                        downloadApkDialog.setProgress(progress);
                    }

                    /**
                     * 更新完成
                     */
                    @Override
                    public void onFinish() {
                        downloadApkDialog.dismiss();
                    }

                    /**
                     * 更新出现异常
                     *
                     * @param e 具体的异常
                     */
                    @Override
                    public void onError(Throwable e) {
                        downloadApkDialog.dismiss();
                    }
                })
                /**
                 * 点击取消按钮的时候
                 */
                .setCancelBtnClickListener(new OnBtnClickListener() {
                    //点击取消按的回调
                    @Override
                    public boolean onClick() {
                        // For a mandatory update, the cancel button cannot close the update
                        // prompt; optional updates let it close.
                        if (isMustUpdate) {
                            return true; //false：dialog消失，true：dialog不消失
                        }
                        return false;
                    }
                })
                .update();
    }
    public static void downLoad(Activity context, AppVersionBean appVersionBean) {
        DownloadManager.Builder builder = new DownloadManager.Builder(context);
        // upUrl is appended directly after the getTrialImg() base with no separator added. The
        // saved file name is the app name plus ".apk".
        builder.apkUrl(NetConfig.getTrialImg()+appVersionBean.getUpUrl())
                .apkName(appVersionBean.getAppName()+".apk")
                .smallIcon(R.mipmap.logo)
                .build();
        DownloadManager mDownloadManager = builder.build();
        // Starts the transfer with the URL, file name and notification icon given to the builder.
        mDownloadManager.download();
    }
}
