/*
 * Full-screen pager of images, opened through either IntoImagePagerActivity overload, with an
 * optional button that saves the current image to the device. initData passes the Intent to the
 * view model, then builds the pager, listeners and popups. Only when canDownLoad is set does it
 * ask the server whether this shop may download, and the answer shows or hides the button. Tapping
 * the button opens DownLoadPopup, and confirming saves the image at viewModel.position, first
 * requesting WRITE_EXTERNAL_STORAGE below Android 10. The adapter, the page listener and the
 * downloader all share the view model's imageResIds, position and status.
 */
package com.example.cyymall.ui.activity.commodity.image;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.databinding.ActivityImagePagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.adapter.ImagePagerAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.DownLoadPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.ImageDownloader;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends CyyBaseVMActivity<ActivityImagePagerBinding, ImagePagerViewModel> {

    private DownLoadPopup popup;
    private PermissionTipPopup permissionTipPopup;

    private CyyDialog permissionDialog;

    /**
     * Same as the five-argument overload except that no status extra is written; the list is
     * copied because putStringArrayListExtra needs an ArrayList.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> urls, int currentPosition) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("canDownLoad", canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(urls));
        intent.putExtra("position", currentPosition);
        context.startActivity(intent);
    }

    /**
     * status chooses the ImagePagerAdapter constructor in initAdapter: 0 uses the two-argument
     * form, and any other value passes a trailing 1.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> urls, int currentPosition, int status) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("canDownLoad", canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(urls));
        intent.putExtra("position", currentPosition);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ImagePagerViewModel> getViewModelClass() {
        return ImagePagerViewModel.class;
    }

    @Override
    public void initData() {
        // Runs before the other steps because initAdapter, the popup callbacks and
        // getDownloadAppImage all read the fields on viewModel.
        viewModel.initData(getIntent());

        initAdapter();
        initListener();
        initPopup();
        // Without canDownLoad the server check is skipped, so the button keeps the visibility set
        // in the layout.
        if (viewModel.canDownLoad){
            getDownloadAppImage();
        }
    }

    private void initAdapter(){
        // A null list leaves the pager without an adapter and the page counter unset.
        if (viewModel.imageResIds != null){
            if (viewModel.status == 0){
                binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.imageResIds, mContext));
            } else {
                binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.imageResIds, mContext,1));
            }
            // false jumps to the start page without animation. The counter is 1-based, so position
            // 2 of 5 images shows "3/5".
            binding.viewPager.setCurrentItem(viewModel.position,false);
            binding.ltAddDot.setText((viewModel.position + 1) + "/" + viewModel.imageResIds.size());
        }
    }

    @Override
    public void startObserver() {

    }

    @Override
    protected void initListener() {
        binding.ivDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // Keeps viewModel.position in step with the visible page, because downLoad uses it to pick
        // which image to save.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Same 1-based counter as initAdapter; for example, selecting index 0 of 4 shows
                // "1/4".
                if (viewModel.imageResIds != null){
                    binding.ltAddDot.setText((position + 1) + "/" + viewModel.imageResIds.size());
                }
                viewModel.position = position;
                binding.viewPager.setCurrentItem(viewModel.position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initPopup(){
        initPermissionTipPopup();
        popup = new DownLoadPopup(this);
        popup.setListener(new DownLoadPopup.DownloadListener() {
            @Override
            public void download() {
                popup.dismiss();

                // 判断系统版本，选择不同的处理方式
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    //低于Android10.0，先申请写入权限
                    requestPermission();
                } else {
                    downLoad();
                }
            }
        });
    }

    private void initPermissionTipPopup(){
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup(){
        // The guard stops the same popup from being shown twice if the prompt path runs again
        // while it is open.
        if (!permissionTipPopup.isShowing()){
            permissionTipPopup.showPopupWindow();
        }
    }

    private void requestPermission(){
        // 检查此刻是否取得 WRITE_EXTERNAL_STORAGE 權限
        if(ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // 如果存取SD卡权限没有被授权
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)){
                // 用户已经拒绝过一次该权限，系统允许显示请求权限说明
                // 提出弹窗提示用户打开文件权限
                initPermissionDialog();
            } else {
                // 第一次请求权限或者 "不再询问" 被选中
                showPermissionTipPopup();
                // The text is set just after the popup is shown. The popup stays open over the
                // system permission dialog until onRequestPermissionsResult dismisses it.
                permissionTipPopup.setView("文件权限使用说明","菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                // Request code 400 must match the case in onRequestPermissionsResult, or a grant
                // would never lead to a download.
                ActivityCompat.requestPermissions(mContext,new String[]{WRITE_EXTERNAL_STORAGE},400);
            }
        }else {
            downLoad();
        }
    }

    private void initPermissionDialog(){
        // A new dialog is built on each call. "去打开" only opens the app's settings, and nothing
        // retries the download when the user comes back.
        permissionDialog = new CyyDialog(mContext, com.example.cyymall.R.style.cyy_basic_ui_MyDialog);
        permissionDialog.setTitle("菜洋洋需要申请文件权限");
        permissionDialog.setMessage("菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");

        permissionDialog.setNoOnclickListener(getString(com.example.cyymall.R.string.cyy_cancel), () -> {
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            JumpPermissionManagement.GoToSetting(ImagePagerActivity.this);
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup is dismissed on every permission result, whatever the request code.
        permissionTipPopup.dismiss();
        switch (requestCode){
            case 400:
                // 权限被允许
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                }else {
                    CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
                }
                break;
        }
    }

    private void downLoad(){
        ImageDownloader imageDownloader = new ImageDownloader(mContext);
        // 执行下载和保存图片的任务
        imageDownloader.downloadImage((NetConfig.getTrialImg() + viewModel.imageResIds.get(viewModel.position)));
    }

    private void showPopup(){
        if (!popup.isShowing()){
            popup.showPopupWindow();
        }
    }

    private void getDownloadAppImage(){
        int shopId;
        // A missing shopBean is treated the same as id 0: the button is hidden and no request is
        // sent.
        if (viewModel.shopBean != null){
            shopId = viewModel.shopBean.getId();
        } else {
            shopId = 0;
        }
        if (shopId == 0){
            //无店铺ID 不能下载
            binding.ivDownLoad.setVisibility(View.GONE);
            return ;
        }
        // The server's answer only toggles the button: true shows it, while false or any failure
        // hides it.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).downloadAppImage(shopId,new BaseObserver<>(new ResponseCallback<Boolean>(){

            @Override
            public void onSuccess(Boolean data, int code) {
                if (data){
                    //允许下载
                    binding.ivDownLoad.setVisibility(View.VISIBLE);
                }else {
                    //不允许下载
                    binding.ivDownLoad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errCode, Boolean data, String description) {
                binding.ivDownLoad.setVisibility(View.GONE);
            }
        }));
    }
}
