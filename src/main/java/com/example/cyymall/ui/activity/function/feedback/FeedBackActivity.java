/*
 * Collects a feedback submission: a type picked from a popup, a required text description and up
 * to three images. Images come from the camera or the album, each behind a permission check, and
 * onActivityResult turns the returned photo into a file path for viewModel.upload. Non-empty
 * values on urlString are appended to viewModel.strings, which drives the image list, the counter
 * and whether the add button shows. Submit checks the type and the text, then sends typeId, the
 * trimmed text and the joined image list, and a true submitSuccess closes the screen.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityFeedBackBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.ui.activity.function.new_product.ReportViewModel;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.FeedbackReasonPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;

import java.io.File;

/**
 * Request codes used across methods: 300 for the camera permission, 400 for the album or file
 * permission, 1000 for the camera result and 2000 for the album result.
 */
public class FeedBackActivity extends CyyBaseVMActivity<ActivityFeedBackBinding, ReportViewModel> {

    //相机的对象
    private CameraPopup cameraPopup;
    private FeedbackReasonPopup popup;
    private ImageAdapter imageAdapter;

    /**
     * Target file and content Uri of the current camera shot; both are kept in onSaveInstanceState
     * so a recreated activity can still find the photo when the camera returns.
     */
    private File cameraSavePath;
    private Uri uri;
    private String photoPath;
    //权限的弹窗
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;

    @Override
    public ActivityFeedBackBinding getViewBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        // Asks for the feedback types; the type popup reads them from feedBackBeanList only when
        // the field is tapped.
        viewModel.typeList();

        initListener();
        initPopup();
        initPermissionTipPopup();
        initAdapter();

    }

    @Override
    protected void initListener() {

        binding.titleBar.setBackListener(v -> finish()).build();

        //上传图片
        binding.ivImage.setOnClickListener(v -> showCameraPopup());

        binding.etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is refilled on every tap with whatever feedBackBeanList holds at that
                // moment.
                popup.setData(viewModel.feedBackBeanList.getValue());
                showPopup();
            }
        });

        binding.tvSubmit.setOnClickListener(v -> {

            // The placeholder text still showing means no type was picked, because only the reason
            // popup's selection replaces it, at the same time as it sets typeId.
            if ("请选择".equals(binding.etName.getText().toString())) {
                CyyIconToast.show("请选择反馈类型", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                return;
            }

            if (TextUtils.isEmpty(binding.etContent.getText())) {
                CyyIconToast.show("请输入具体描述", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                return;
            }

            // typeId comes from the reason popup, and the zero to three image URLs are combined by
            // DataUtils.getUrl.
            viewModel.feedback(viewModel.typeId, binding.etContent.getText().toString().trim(), DataUtils.getUrl(viewModel.strings));

        });

        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext, FeedBackRecordActivity.class));
            }
        });

    }

    //初始化选图弹窗和反馈类型弹窗
    private void initPopup() {

        //拍照
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void choose() {//从相册中选择

                cameraPopup.dismiss();

                // Album access needs READ_MEDIA_IMAGES from API 33 on and READ_EXTERNAL_STORAGE
                // below it; both paths share request code 400.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }

            }

            @Override
            public void phone() {//拍照

                cameraPopup.dismiss();

                requestCameraPermission();

            }
        });

        popup = new FeedbackReasonPopup(mContext);
        popup.setListener(new FeedbackReasonPopup.SelectClickListener() {
            @Override
            public void selectClick(FeedbackTypeBean bean) {

                popup.dismiss();

                // Stored on the view model so submit can send it.
                viewModel.typeId = bean.getId();

                binding.etName.setText(bean.getFeedbackName());

            }
        });

    }


    private void showCameraPopup() {

        // The guard keeps a second tap from showing the popup again while it is open.
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }

    }

    private void showPopup() {

        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }

    }


    //权限的弹窗
    private void initPermissionDialog(int permission) {

        // A new dialog is built on every call; 300 selects the camera text, and any other code
        // selects the album text on API 33+ or the file text below it. Confirm opens the app
        // settings page, because on this path no system permission request is made.
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);

        if (permission == 300) {
            permissionDialog.setTitle("菜洋洋需要申请摄像头权限");
            permissionDialog.setMessage("菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("菜洋洋需要申请相册权限");
                permissionDialog.setMessage("菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("菜洋洋需要申请文件权限");
                permissionDialog.setMessage("菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }

        }

        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            permissionDialog.dismiss();
        });

        permissionDialog.setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            JumpPermissionManagement.GoToSetting(FeedBackActivity.this);
        });

        permissionDialog.show();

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
     * 相机权限
     */
    private void requestCameraPermission() {

        // Three outcomes: if the permission is already granted, the camera opens at once. If the
        // system asks for a rationale, the settings dialog is shown instead of a request.
        // Otherwise the tip popup is shown above the system prompt and CAMERA is requested with
        // code 300.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { // 表示未授权时
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {

                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");

                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 300);

            }
        } else {
            takePhoto();
        }

    }

    /**
     * 33以上相册权限
     */
    private void request33Permission() {
        // Same pattern as the camera check, for READ_MEDIA_IMAGES with code 400; once granted, the
        // album opens with result code 2000.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) { // 表示未授权时
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    /**
     * 申请文件权限
     */
    private void requestPermission() {

        // Counterpart for releases below API 33 using READ_EXTERNAL_STORAGE; it shares code 400
        // and album result code 2000 with request33Permission.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 表示未授权时
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {

                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");

                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);

            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown with the system prompt is closed whatever the answer; an empty
        // grantResults counts as a denial.
        permissionTipPopup.dismiss();

        if (requestCode == 300) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openPhotoAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }

        }
    }

    private void takePhoto() {
        // The photo file goes in the external cache dir, named by the current millisecond count
        // plus .jpg. Any exception is only printed, so no camera opens and no result arrives.
        try {
            //1.创建存放照片的文件
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            //2.打开相机1000的来源标签
            uri = CameraUtils.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {

        imageAdapter = new ImageAdapter();
        imageAdapter.setListener(position1 -> {

            // position1 indexes viewModel.strings directly, so the adapter list must mirror it.
            // This listener and the urlString observer both keep that true by resetting the
            // adapter from strings.
            viewModel.strings.remove(position1);

            binding.tvNum.setText(viewModel.strings.size() + "");
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();

            // Dropping below three images shows the add button again; the urlString observer hides
            // it at exactly three.
            if (viewModel.strings.size() < 3) {
                binding.ivImage.setVisibility(View.VISIBLE);
            }

        });

        binding.imgRecyclerView.setAdapter(imageAdapter);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can cause this activity to be destroyed and recreated; saving uri and
        // cameraSavePath lets onActivityResult still locate the shot afterwards.
        outState.putParcelable("uri", uri);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves photoPath as it was and triggers no upload.
        if (resultCode == RESULT_OK) {

            if (requestCode == 2000) {


                // The album returns a content Uri in data, which is turned into a file path.
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());

            } else if (requestCode == 1000) {

                // From API 29 (Q) on, the shot is located through the saved uri; below that, the
                // path of cameraSavePath is used as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }

            }

            viewModel.upload("file", photoPath);

        }

    }

    @Override
    protected Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    @Override
    public void startObserver() {

        viewModel.urlString.observe(this, s -> {

            // Empty values are ignored, so only non-empty URLs grow the list; at three images the
            // add button is hidden, matching the check in the delete listener.
            if (!TextUtils.isEmpty(s)) {

                viewModel.strings.add(s);

                binding.tvNum.setText(viewModel.strings.size() + "");
                imageAdapter.setList(viewModel.strings);
                imageAdapter.notifyDataSetChanged();

                if (viewModel.strings.size() == 3) {
                    binding.ivImage.setVisibility(View.GONE);
                }

            }

        });

        viewModel.submitSuccess.observe(this, aBoolean -> {
            // Null-checked before unboxing, so only an explicit true closes the screen.
            if (aBoolean != null && aBoolean) {
                finish();
            }
        });

        viewModel.feedBackBeanList.observe(this, feedbackTypeBeans -> {

        });

    }

}
