/*
 * Lets the user replace a shop's picture. The current image comes from the ViewModel and can be
 * opened full screen, and the submit button opens a popup to pick from the album or take a photo.
 * Each choice first checks its runtime permission: it either requests it behind a tip popup or,
 * when a rationale is due, offers a dialog that leads to settings, and onRequestPermissionsResult
 * resumes the action once the permission is granted. onActivityResult resolves the picked or
 * captured file path and hands it to viewModel.upload, whose returned path flows back through
 * urlLiveData into the ImageView. The camera target file and Uri are kept in fields and saved
 * across recreation so the result can still be found.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreImgUploadBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreImgUploadActivity extends CyyBaseVMActivity<ActivityStoreImgUploadBinding, StoreImgUploadViewModel> {

    private CameraPopup cameraPopup;

    /**
     * Target file for the camera shot, created in takePhoto and used as the photo path below
     * Android 10.
     */
    private File cameraSavePath;
    private String photoPath;
    /**
     * Uri returned by CameraUtils.openCamera for the capture; on Android 10 and later the photo
     * path is resolved from it.
     */
    private Uri uri;

    private PermissionTipPopup permissionTipPopup;
    /**
     * Recreated on every initPermissionDialog call; only the latest instance is referenced.
     */
    private CyyDialog permissionDialog;

    @Override
    public ActivityStoreImgUploadBinding getViewBinding() {
        return ActivityStoreImgUploadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The popups are created before the listeners are attached, so click handlers and
        // permission callbacks find them already built.
        initPopup();
        initPermissionTipPopup();
        initListener();
        // Loads the shop passed in the Intent; its logo arrives through urlLiveData, which
        // startObserver watches.
        viewModel.getData(getIntent());
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(v->finish()).build();
        binding.ivPic.setOnClickListener(view -> {
            //  查看图片
            if (viewModel.urlLiveData.getValue() != null && !TextUtils.isEmpty(viewModel.urlLiveData.getValue())) {
                // The pager takes a list and a start index, so the single logo URL is shown at
                // index 0; nothing opens while no URL is known.
                List list = new ArrayList<>();
                list.add(viewModel.urlLiveData.getValue());
                ImagePagerActivity.IntoImagePagerActivity(mContext, false, list, 0);
            }
        });
        binding.tvSubMit.setOnClickListener(view -> showCameraPopup());
    }

    private void initPopup() {
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void choose() {
                cameraPopup.dismiss();
                // On API 33 and later album access needs READ_MEDIA_IMAGES, while older versions
                // use READ_EXTERNAL_STORAGE, so the request is split by SDK level.
                if (Build.VERSION.SDK_INT >= 33) {
                    request33Permission();
                } else {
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

    private void showCameraPopup() {
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    /**
     * Code 300 selects the camera texts, and any other code selects the album texts (API 33+) or
     * the file texts. Cancel only dismisses; the confirm button dismisses and calls GoToSetting so
     * the user can grant the permission by hand.
     */
    private void initPermissionDialog(int code) {
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        if (code == 300) {
            permissionDialog.setTitle("菜洋洋需要申请摄像头权限");
            permissionDialog.setMessage("菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionDialog.setTitle("菜洋洋需要申请相册权限");
                permissionDialog.setMessage("菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("菜洋洋需要申请文件权限");
                permissionDialog.setMessage("菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> permissionDialog.dismiss()).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            JumpPermissionManagement.GoToSetting(StoreImgUploadActivity.this);
        }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * The same pattern is used by all three request methods. If the permission is granted, the
     * action runs at once. If shouldShowRequestPermissionRationale is true, only the settings
     * dialog is shown and no system request is made. Otherwise the tip popup explains the use
     * while the system prompt with request code 300 is open.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(StoreImgUploadActivity.this, "android.permission.CAMERA")) {
                initPermissionDialog(300);
            } else {
                // The tip popup stays up beside the system prompt and is dismissed in
                // onRequestPermissionsResult.
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "菜洋洋需申请摄像头拍照权限以便您能通过上传" +
                        "照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使" +
                        "用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.CAMERA"},
                        300);
            }
        } else {
            takePhoto();
        }
    }

    //  33版本以上相册权限
    private void request33Permission() {

        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(StoreImgUploadActivity.this, "android.permission.READ_MEDIA_IMAGES")) {
                // Album requests from both SDK branches share request code 400, so
                // onRequestPermissionsResult handles them the same way.
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传" +
                        "照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使" +
                        "用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.READ_MEDIA_IMAGES"},
                        400);
            }
        } else {
            // When granted, opens the picker with request code 2000, which onActivityResult treats
            // as an album result.
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    private void requestPermission() {

        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(StoreImgUploadActivity.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "菜洋洋需申请文件权限以便您能通过上传" +
                        "照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使" +
                        "用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                        400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismissed first for every result, including request codes handled by neither branch.
        permissionTipPopup.dismiss();
        if (requestCode == 300) {

            // An empty grantResults counts as denied; only the first entry is checked because each
            // request asks for one permission.
            if ((grantResults.length) > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                takePhoto();

            } else {
                CyyIconToast.show("请打开相机权限",0,CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {
            if ((grantResults.length) > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                CameraUtils.openPhotoAlbum(mContext, 2000);

            } else {
                CyyIconToast.show("请打开读写文件权限",0,CyyIconToast.LEVEL_WARN);
            }
        }
    }

    //  拍照
    private void takePhoto() {
        try {
            // Named by the current milliseconds plus .jpg, so each shot gets a new file in the
            // external cache directory.
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

            // Launches the capture with request code 1000 through the app's FileProvider
            // authority; any exception while creating the file or launching is only printed.
            uri = CameraUtils.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera app is in front; these fields are
        // restored in onRestoreInstanceState so onActivityResult can still locate the photo.
        outState.putParcelable("uri", uri);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
    }

    //  处理相册和拍照返回路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results upload nothing and leave photoPath unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == 2000) {

                // The picked content Uri from the returned Intent is converted to a file path by
                // GetPhotoFromPhotoAlbum.
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            } else if (requestCode == 1000) {

                // From Android 10 the capture is located through its content Uri; before that, the
                // file the camera wrote to is used directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                } else
                    photoPath = String.valueOf(cameraSavePath);
            }
            // "file" is the field key passed on to uploadImage together with the resolved path.
            viewModel.upload("file",photoPath);
        }
    }

    @Override
    protected Class<StoreImgUploadViewModel> getViewModelClass() {
        return StoreImgUploadViewModel.class;
    }

    @Override
    public void startObserver() {
        // The LiveData holds a path that is appended to NetConfig.getTrialImg() to form the full
        // URL; the placeholder shows while Glide loads, and the application context keeps the load
        // independent of this activity's lifecycle.
        viewModel.urlLiveData.observe(this, url -> {
            Glide.with(getApplicationContext())
                    .load(NetConfig.getTrialImg() + url)
                    .fitCenter()
                    .placeholder(R.mipmap.store_default)
                    .into(binding.ivPic);
        });
    }
}
