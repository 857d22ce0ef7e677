/*
 * Lets a signed-in user view and edit their nickname and avatar, and log out. On start the view
 * model loads the cached user, and startObserver binds that user to the name, phone and avatar
 * views. Tapping the avatar row opens a popup to pick from the album or take a photo. Each path
 * first checks a runtime permission and asks for it under request code 300 (camera) or 400 (album
 * or storage); the picture then comes back in onActivityResult under 1000 (camera) or 2000
 * (album). The picture is uploaded, the returned url is saved with the current name through
 * editInformation, and a successful edit triggers a fresh user fetch that refreshes the views.
 */
package com.example.cyymall.ui.activity.function;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMyInformationBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.EditTextPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;

import java.io.File;
import java.util.ArrayList;

public class MyInformationActivity extends CyyBaseVMActivity<ActivityMyInformationBinding, MyInformationViewModel> {

    /**
     * Nickname editor; its callback sends the new name together with the current avatar.
     */
    private EditTextPopup popup;
    private CyyDialog cyyDialog;
    private CyyDialog permissionDialog;
    /**
     * Offers album or camera as the avatar source; either choice dismisses it before the
     * permission flow starts.
     */
    private CameraPopup cameraPopup;
    //要保存拍照的图片文件
    private File cameraSavePath;
    //调用照相机返回图片的对应uri
    private Uri uri;
    //选择的图片的地址
    private String photoPath;
    private PermissionTipPopup permissionTipPopup;
    @Override
    public ActivityMyInformationBinding getViewBinding() {
        return ActivityMyInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Listeners are set before the popups are created; this works because the popups are only
        // reached from later clicks.
        viewModel.getAllData();
        initListener();
        initPopup();
        initPermissionTipPopup();
    }

    private void initPopup() {
        popup = new EditTextPopup(getMContext());
        popup.setEditTextListener(new EditTextPopup.OnEditTextListener() {
            @Override
            public void changeText(String name) {
                // An empty name only shows a warning and leaves the popup open for another try.
                if (TextUtils.isEmpty(name)){
                    CyyIconToast.show("请输入昵称", 0, CyyIconToast.LEVEL_WARN);
                }else{
                    UserBean user = viewModel.userLiveData.getValue();
                    // Without a loaded user there is no avatar to send back with the name, so the
                    // edit is dropped and the popup stays open.
                    if (user == null) {return;}
                    // Name and avatar go in one request, so the current avatar is resent to keep
                    // it unchanged.
                    viewModel.editInformation(name,user.getHeaderImg());
                    popup.dismiss();
                }
            }
        });
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void choose() {
                cameraPopup.dismiss();
                // On API 33 (TIRAMISU) and above, gallery access uses READ_MEDIA_IMAGES; earlier
                // versions use READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                }else {
                    requestPermission();
                }
            }
            @Override
            public void phone() {
                cameraPopup.dismiss();
                requestCameraPermission();
            }
        });
    }

    /**
     * Used when shouldShowRequestPermissionRationale is true, meaning the user refused before;
     * instead of asking again it offers to open the app's settings. Code 300 selects the camera
     * text; any other code selects album text on API 33+ or file text below it.
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext,R.style.cyy_basic_ui_MyDialog);
        if (requestCode == 300){
            permissionDialog.setTitle("菜洋洋需要申请摄像头权限");
            permissionDialog.setMessage("菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("菜洋洋需要申请相册权限");
                permissionDialog.setMessage("菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }else {
                permissionDialog.setTitle("菜洋洋需要申请文件权限");
                permissionDialog.setMessage("菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    JumpPermissionManagement.GoToSetting(MyInformationActivity.this);
                })
                .show();
    }

    private void initQuitDialog() {
        // Logout confirmation, created anew on each tap of the quit row.
        cyyDialog = new CyyDialog(mContext,R.style.cyy_basic_ui_MyDialog)
                .setMessage("确认要退出登录？");
        cyyDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> cyyDialog.dismiss())
                .setYesOnclickListener("确定", () -> {
                    cyyDialog.dismiss();
                    // Confirming clears the in-memory user info and resets each session key in
                    // "bsm_sp": strings become empty, flags become 0, the three close_*_popup keys
                    // become true and the search history becomes an empty JSON list.
                    CyyGlobalUtils.getmCurrUserAllInfo().clearAll();
                    SPUtils.getInstance("bsm_sp").put("site","");
                    SPUtils.getInstance("bsm_sp").put("shop","");
                    SPUtils.getInstance("bsm_sp").put("userInfo","");
                    SPUtils.getInstance("bsm_sp").put("noShop",0);
                    SPUtils.getInstance("bsm_sp").put("successLogin",0);
                    SPUtils.getInstance("bsm_sp").put("phone","");
                    SPUtils.getInstance("bsm_sp").put("appToken","");
                    SPUtils.getInstance("bsm_sp").put("siteList","");
                    SPUtils.getInstance("bsm_sp").put("close_shop_popup",true);
                    SPUtils.getInstance("bsm_sp").put("close_commodity_popup",true);
                    SPUtils.getInstance("bsm_sp").put("close_my_popup",true);
                    SPUtils.getInstance("bsm_sp").put("cart_count","");
                    SPUtils.getInstance("bsm_sp").put("searchHistory", JsonUtils.ListToJsonString(new ArrayList<>()));
                    CyyGlobalUtils.getmCurrUserAllInfo().clearAll();
                    Intent intent = new Intent(this, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back
                    // stack, so Back from the login screen cannot return to signed-in screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                })
                .show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }


    /**
     * The guard keeps a second request from showing the tip popup twice.
     */
    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()){
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // Three outcomes: if the permission is already granted, the camera opens at once. If it
        // was refused before, the settings dialog appears. Otherwise a tip popup explains the use
        // while the system prompt asks, and onRequestPermissionsResult continues under code 300.
        int selfPermission = ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.CAMERA);
        if (selfPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)){
                initPermissionDialog(300);
            }else{
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 300);
            }
        } else {
            takePhoto();
        }
    }

    private void request33Permission() {
        // Follows the camera flow for READ_MEDIA_IMAGES under code 400; once granted, the album
        // opens and its result returns under 2000.
        int selfPermission = ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_MEDIA_IMAGES);
        if (selfPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_MEDIA_IMAGES)){
                initPermissionDialog(400);
            }else{
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }
    // 动态请求读取存储权限
    private void requestPermission() {
        // Pre-33 variant of the same flow using READ_EXTERNAL_STORAGE; it shares code 400, so the
        // result handler treats both alike.
        int checkPermission = ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            }else{
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明","菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown beside the system prompt is closed whatever the user chose.
        permissionTipPopup.dismiss();
        if (requestCode == 300){
            // An empty grantResults, as from an interrupted request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }else if (requestCode == 400){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openPhotoAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }
    private void takePhoto() {
        try {
            // Each shot gets a new file in the external cache directory, named by the current time
            // in milliseconds plus ".jpg".
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // Both the content uri and the file are kept because onActivityResult reads one or the
            // other depending on API level; the authority string must match the app's declared
            // FileProvider.
            uri = CameraUtils.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showPopup() {
        if (!popup.isShowing()){
            popup.showPopupWindow();
        }
    }
    private void showCameraPopup() {
        if (!cameraPopup.isShowing()){
            cameraPopup.showPopupWindow();
        }
    }


    @Override
    protected void initListener() {
        // Back in the title bar just closes the screen; edits already sent are not undone.
        binding.titleBar.setBackListener(view -> finish()).build();
        binding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraPopup();
            }
        });
        binding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        binding.tvQuit.setOnClickListener(view -> initQuitDialog());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may keep the user away long enough for this activity to be recreated.
        // Saving uri and file here lets onRestoreInstanceState return them, so result 1000 can
        // still find the photo.
        outState.putParcelable("uri", uri);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
    }

    /**
     * 选择照片后返回
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or cameras upload nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) { //相册
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            }else if (requestCode == 1000){ //相机
                // From API 29 the path is resolved from the content uri; below that, the saved
                // file's path is used directly.
                if (Build.VERSION.SDK_INT >= 29) { //Android 10 uri获取path
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                }else{
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // The uploaded url comes back through urlString, which startObserver turns into a
            // profile edit.
            viewModel.upload("file",photoPath);
        }
    }

    @Override
    protected Class<MyInformationViewModel> getViewModelClass() {
        return MyInformationViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.userLiveData.observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                if (bean == null) {return;}
                binding.tvName.setText(bean.getMemberNick());
                binding.tvPhone.setText(bean.getMemberPhone());
                // The stored headerImg is appended to the prefix from NetConfig.getTrialImg(); the
                // placeholder shows while loading and when loading fails.
                Glide.with(mContext.getApplicationContext()).load(NetConfig.getTrialImg() + bean.getHeaderImg()).placeholder(R.mipmap.my_heading).into(binding.ivPic);
            }
        });
        viewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Null or false is ignored; true refetches the user so the views and the cached
                // "userInfo" show the edit.
                if (success == null || !success) {return;}
                viewModel.getUser();
            }
        });
        viewModel.urlString.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (TextUtils.isEmpty(url)){return;}
                UserBean user = viewModel.userLiveData.getValue();
                // The cached bean takes the new avatar at once. The nickname is read from the name
                // view, so only the avatar changes.
                if (user != null) {user.setHeaderImg(url);}
                viewModel.editInformation(binding.tvName.getText().toString(),url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps neither dialog attached to the window of a destroyed activity.
        if (cyyDialog != null){cyyDialog.dismiss();cyyDialog = null;}
        if (permissionDialog != null){permissionDialog.dismiss();permissionDialog = null;}
    }
}
