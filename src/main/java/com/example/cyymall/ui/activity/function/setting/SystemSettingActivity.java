/*
 * Settings screen backed by SettingViewModel. initData loads the stored phone and shop, starts the
 * version fetch, wires the row listeners and shows the installed version name. startObserver
 * compares the server's version with the installed versionCode to show or hide the update button.
 * The rows open system permission settings, logout, password reset, the personal-info H5 page and
 * several web documents. Eight version-row taps, each within 3 s of the previous one, share the
 * crash log files through FileProvider URIs, and a sticky GoMainRefreshEvent closes the screen.
 */
package com.example.cyymall.ui.activity.function.setting;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.draneria.cyymall.ui.forget.ForgetActivity;
import com.example.cyymall.databinding.ActivitySystemSettingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.function.setting.logout.LogoutExplainActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.popup.VersionPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CrashHandler;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DownLoadUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemSettingActivity extends CyyBaseVMActivity<ActivitySystemSettingBinding, SettingViewModel> {

    private VersionPopup popup;

    // 版本号点击相关变量
    private int versionClickCount = 0;
    /**
     * Time of the previous version tap in ms; starting at 0 makes the first tap's gap huge, so the
     * count starts at 1.
     */
    private long lastClickTime = 0;
    /**
     * Limit on the gap between consecutive taps, not on the whole series: eight taps 2 s apart (14
     * s in total) still trigger sharing.
     */
    private static final long CLICK_TIME_THRESHOLD = 3000; // 3秒内有效
    private static final int CLICK_COUNT_THRESHOLD = 8; // 点击8次触发

    @Override
    public ActivitySystemSettingBinding getViewBinding() {
        return ActivitySystemSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // getVersion is asynchronous; its result reaches the UI later through the observer
        // registered in startObserver.
        viewModel.getData();

        viewModel.getVersion();

        initListener();

        // Shows the installed name with a v prefix, so versionName 1.2.0 displays as v1.2.0.
        if (CyyActivityUtil.getPackageManager(mContext) != null) {
            String versionName = CyyActivityUtil.getPackageManager(mContext).versionName;
            binding.tvVersion.setText("v" + versionName);
        }

    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    protected void initListener() {

        binding.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JumpPermissionManagement.GoToSetting(mContext);

            }
        });

        // build() applies the back listener, which closes this screen.
        binding.titleBar.setBackListener(view -> finish())
                .build();

        binding.llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleVersionClick();
            }
        });


        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until a version fetch has succeeded; the button itself is only made
                // visible when the server version is newer.
                if (viewModel.appVersionBeanMutableLiveData.getValue() != null) {
                    DownLoadUtils.downLoad(SystemSettingActivity.this, viewModel.appVersionBeanMutableLiveData.getValue());
                }
            }
        });

        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext, LogoutExplainActivity.class));
            }
        });

        binding.llsetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the stored phone, which is an empty string when no phone is saved.
                ForgetActivity.intoSetPasswordActivity(mContext, viewModel.phone);
            }
        });

        binding.llQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no stored phone the user is sent to login and this screen closes. With a
                // phone, the personal-info H5 page opens with the phone in its query, but only
                // when a shop was stored.
                if (TextUtils.isEmpty(viewModel.phone)) {
                    startActivity(new Intent().setClass(mContext, LoginActivity.class));
                    finish();
                } else {

                    if (viewModel.shopBean != null) {
                        PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopBean.getId(),
                                NetConfig.getH5Url() + "personalInfo?phone=" + viewModel.phone);
                    }

                }

            }
        });

        binding.llSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.IntoWebViewActivity(mContext, "SDK共享清单", NetConfig.getH5Url() + "protocal?type=cyyApp2");

            }
        });


        binding.llZz.setOnClickListener(view -> {

            WebViewActivity.IntoWebViewActivity(mContext, "资质证照", NetConfig.getH5Url() + "certificate");
        });

        binding.llUser.setOnClickListener(view -> WebViewActivity.IntoWebViewActivity(mContext, "用户协议", NetConfig.getH5Url() + "protocal?type=cyyservice"));

        binding.llPrivacy.setOnClickListener(view -> WebViewActivity.IntoWebViewActivity(mContext, "隐私政策", NetConfig.getH5Url() + "protocal?type=cyyAppPrivacy"));
    }

    /**
     * 处理版本号点击事件
     * 连续点击8次（3秒内）触发崩溃日志分享
     */
    private void handleVersionClick() {
        // Example: taps at 0, 1000, … 7000 ms all fall within 3000 ms of the one before, so the
        // eighth tap reaches 8 and triggers sharing; a pause of over 3 s resets the count to 1.
        long currentTime = System.currentTimeMillis();

        // 如果距离上次点击超过3秒，重置计数
        if (currentTime - lastClickTime > CLICK_TIME_THRESHOLD) {
            versionClickCount = 1;
        } else {
            versionClickCount++;
        }

        lastClickTime = currentTime;

        CyyLogUtils.d("SystemSettingActivity", "版本号点击次数: " + versionClickCount);

        // 如果达到8次，触发分享
        if (versionClickCount >= CLICK_COUNT_THRESHOLD) {
            // Reset so that a ninth quick tap starts a new series; eight more taps are needed to
            // share again.
            versionClickCount = 0; // 重置计数
            shareCrashLogs();
        }
    }

    /**
     * 分享错误日志文件
     */
    private void shareCrashLogs() {
        try {
            CrashHandler crashHandler = CrashHandler.getInstance();
            File[] crashLogFiles = crashHandler.getCrashLogFiles();

            // With no log files the user gets an info toast and the method returns before any
            // intent is built.
            if (crashLogFiles == null || crashLogFiles.length == 0) {
                // 再次尝试获取日志文件
                crashLogFiles = crashHandler.getCrashLogFiles();
                if (crashLogFiles == null || crashLogFiles.length == 0) {
                    CyyIconToast.show("暂无错误日志", 0, CyyIconToast.LEVEL_INFO);
                    return;
                }
            }

            CyyLogUtils.d("SystemSettingActivity", "找到 " + crashLogFiles.length + " 个崩溃日志文件");

            // 创建分享Intent
            Intent shareIntent = new Intent();

            // One file goes out through ACTION_SEND with a single EXTRA_STREAM; several go through
            // ACTION_SEND_MULTIPLE with a URI list. Both use text/plain.
            if (crashLogFiles.length == 1) {
                // 单个文件分享
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                File crashFile = crashLogFiles[0];
                Uri fileUri = getFileUri(crashFile);

                // getFileUri returns null when it cannot build a URI; in that case no stream,
                // subject or text extras are added.
                if (fileUri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "应用崩溃日志");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "应用崩溃日志文件，请查看附件。");
                }
            } else {
                // 多个文件分享
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("text/plain");

                ArrayList<Uri> fileUris = new ArrayList<>();
                for (File crashFile : crashLogFiles) {
                    Uri fileUri = getFileUri(crashFile);
                    if (fileUri != null) {
                        fileUris.add(fileUri);
                    }
                }

                // Files without a URI are dropped, so the count in the text covers only attached
                // files: three logs with one failure give 2.
                if (!fileUris.isEmpty()) {
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "应用崩溃日志集合");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "共 " + fileUris.size() + " 个崩溃日志文件，请查看附件。");
                }
            }

            // 设置授权
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 创建选择器
            Intent chooserIntent = Intent.createChooser(shareIntent, "分享错误日志");

            // 检查是否可以处理
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                // Started only when some activity resolves the wrapped share intent; the chooser
                // then lets the user pick among those targets.
                startActivity(chooserIntent);
                CyyIconToast.show("正在分享错误日志...", 0, CyyIconToast.LEVEL_SUCCESS);
            } else {
                // 没有找到可以处理的应用
                CyyIconToast.show("没有找到可用的分享应用", 0, CyyIconToast.LEVEL_ERROR);
            }
        } catch (Exception e) {
            // Any exception in the sharing flow is logged and shown as a toast instead of
            // propagating out of the click handler.
            CyyLogUtils.e("SystemSettingActivity", "分享崩溃日志失败: " + e.getMessage());
            CyyIconToast.show("分享错误日志失败: " + e.getMessage(), 0, CyyIconToast.LEVEL_ERROR);
        }
    }

    /**
     * 获取文件的Uri
     */
    private Uri getFileUri(File file) {
        try {
            // The authority is the package name plus .fileprovider. It must match a FileProvider
            // declared for a path that covers the log files; otherwise getUriForFile throws, and
            // this method logs the error and returns null.
            return FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".fileprovider",
                file
            );
        } catch (Exception e) {
            CyyLogUtils.e("SystemSettingActivity", "获取文件Uri失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered; it closes the
     * screen on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent event) {
        finish();
    }

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void startObserver() {

        // Example: a server version of "105" against installed versionCode 104 shows tvUpdate with
        // a pending-update tip, while "104" hides it. An empty value returns without changes, and
        // a value such as "1.0.5" fails to parse and shows an error toast. Both early returns also
        // skip the log line below.
        viewModel.appVersionBeanMutableLiveData.observe(this, appVersionBean -> {

            if (appVersionBean != null) {

                if (CyyActivityUtil.getPackageManager(mContext) != null) {
                    int versionCode = CyyActivityUtil.getPackageManager(mContext).versionCode;

                    if (TextUtils.isEmpty(appVersionBean.getNewVersion())) return;

                    int newVersion = 0;

                    try {
                        newVersion = Integer.parseInt(appVersionBean.getNewVersion());
                    } catch (Exception e) {
                        CyyIconToast.show("后台版本号设置异常", 0, CyyIconToast.LEVEL_ERROR);
                        return;
                    }

                    if (newVersion > versionCode) {
                        binding.tvUpdate.setVisibility(View.VISIBLE);
                        binding.tvTip.setText("待更新");
                    } else {
                        binding.tvUpdate.setVisibility(View.GONE);
                        binding.tvTip.setText("已是最新版本");
                    }

                }

                CyyLogUtils.e("", JsonUtils.toJsonString(appVersionBean));
            }

        });

    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
