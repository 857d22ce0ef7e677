/*
 * Shows one new-product report read-only, or an empty form for proposing a new dish with up to
 * three photos. initData asks the view model to load the report from the launch intent, then wires
 * listeners, popups and the image adapter. startObserver reacts to three view-model streams: the
 * loaded report, each uploaded image URL, and submit success. A photo tap runs popup choice, then
 * a permission check (settings dialog, or tip popup plus system request, or direct launch), then
 * camera or album, then onActivityResult, then viewModel.upload. viewModel.strings is the image
 * list shared by the adapter, the delete callback, the upload observer and the submit call.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.Manifest;
import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReportDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.RefreshMyReportEvent;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 提报详情
 */
public class ReportDetailActivity extends CyyBaseVMActivity<ActivityReportDetailBinding, ReportViewModel> {

    /**
     * Lists the URLs in viewModel.strings; a tap opens the full-screen pager and the delete
     * callback removes an entry.
     */
    private ImageAdapter imageAdapter;

    /**
     * Offers two actions: take a photo (phone) or pick from the album (choose).
     */
    private CameraPopup cameraPopup;


    /**
     * 请求权限的弹框
     */
    private CyyDialog permissionDialog;

    /**
     * 权限相关的动态申请
     */
    private PermissionTipPopup permissionTipPopup;

    /**
     * 照片文件
     */
    private File cameraSavePath;
    /**
     * 图片路径
     */
    private String photoPath;
    /**
     * Content Uri returned by CameraUtils.openCamera; on Android 10 and later the photo path is
     * resolved from it after the camera returns, so it is saved across activity recreation.
     */
    private Uri uri;

    //跳转到当前activity
    public static void IntoReportDetailActivity(Context context, ReportBean reportBean) {
        // Puts the report under the "bean" extra; viewModel.getDetail receives this intent in
        // initData.
        Intent intent = new Intent();
        intent.putExtra("bean", reportBean);
        intent.setClass(context, ReportDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityReportDetailBinding getViewBinding() {

        return ActivityReportDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The popups and adapter are created here, before any button, permission or activity
        // callback that uses them can run.
        viewModel.getDetail(getIntent());
        initListener();
        initPopup();
        initPermissionTipPopup();

        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(v -> {
            finish();
        }).build();

        // ivImage is the add-photo button; it is hidden once three images are attached or when
        // viewing an existing report.
        binding.ivImage.setOnClickListener(v -> {
            showCameraPopup();
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // Only the dish name is required; the content may be empty, and the image URLs are
            // merged into one value by DataUtils.getUrl.
            if (TextUtils.isEmpty(binding.etName.getText())) {
                CyyIconToast.show("请填写所需菜品的名称", 0, CyyIconToast.LEVEL_WARN);
                return;
            }

            viewModel.commitPropose(binding.etName.getText().toString(),
                    binding.etContent.getText().toString(), DataUtils.getUrl(viewModel.strings));
        });
    }

    private void initPopup() {
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void phone() {
                cameraPopup.dismiss();
                requestCameraPermission();
            }

            @Override
            public void choose() {
                cameraPopup.dismiss();
                // From Android 13 (API 33) gallery access needs READ_MEDIA_IMAGES; older versions
                // ask for READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //13  33
                    request33Permission();
                } else {
                    requestPermission();
                }

            }
        });

    }

    private void showCameraPopup() {
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    //创建弹框
    private void initPermissionDialog(int requestCode) {
        // Builds a new dialog on each call: code 300 gets camera wording, any other code gets
        // album wording on API 33+ or file wording below it; the confirm button opens the app's
        // permission settings.
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);

        if (requestCode == 300) {
            //手机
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

        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    //跳转至权限界面，自动勾选
                    JumpPermissionManagement.GoToSetting(this);
                })
                .show();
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
     * 相机
     */
    private void requestCameraPermission() {
        //如果没有权限，请求权限
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is true after an earlier denial, so the user is
            // sent to settings instead; on a first request it is false, so the tip popup is shown
            // above the system permission prompt.
            boolean isTrue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (isTrue) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.CAMERA}, 300);
            }
        } else {
            // Permission already granted, so the camera opens at once with no prompt.
            takePhoto();
        }
    }

    /**
     * 相册  33
     */
    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),
                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            boolean isTrue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES);
            if (isTrue) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            // Request code 2000 is what onActivityResult uses to recognise an album pick.
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    //相册 低版本
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean isTrue = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (isTrue) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    /**
     * 授权后处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown beside the system prompt is closed whatever the outcome.
        permissionTipPopup.dismiss();
        if (requestCode == 300) {
            //照相
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {
            //相册
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openPhotoAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        try {
            //创建拍照文件
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            //go to camera
            uri = CameraUtils.openCamera(mContext, 1000,
                    "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            // Any failure is only printed, so the tap ends with no camera and no message.
            e.printStackTrace();
        }
    }


    private void initAdapter() {
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Passes the whole list and the tapped index, so the pager opens at that image.
                ImagePagerActivity.IntoImagePagerActivity(mContext, false, imageAdapter.getData(), position);
            }
        });
        imageAdapter.setListener(position -> {
            // Removes from the shared list, then refreshes the count and adapter; for example
            // deleting one of three leaves 2, which is under 3 and brings the add button back.
            viewModel.strings.remove(position);
            binding.tvNum.setText(viewModel.strings.size() + "");
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            if (viewModel.strings.size() < 3) {
                binding.ivImage.setVisibility(View.VISIBLE);
            }
        });
        binding.imgRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    @Override
    public void startObserver() {

        // A null report means a new proposal, so the status header is hidden and the form stays
        // editable; otherwise the screen switches to read-only with no submit or add button.
        viewModel.reportBeanMutableLiveData.observe(this, reportBean -> {
            if (reportBean == null) {
                binding.clTop.setVisibility(View.GONE);
                binding.tvTop.setVisibility(View.VISIBLE);
            } else {
                binding.tvSubmit.setVisibility(View.GONE);
                binding.clTop.setVisibility(View.VISIBLE);
                binding.tvTop.setVisibility(View.GONE);
                binding.ivImage.setVisibility(View.GONE);

                // Only "grounded" and "proposed" change the status area; any other status leaves
                // those views as laid out.
                if ("grounded".equals(reportBean.getProposeStatus())) {
                    binding.tvStatus.setText("新品已经上架了，快去搜索下单吧～");
                    binding.ivListing.setImageResource(R.mipmap.cart_select);
                    binding.tvListingTime.setText(reportBean.getGroundAt());
                } else if ("proposed".equals(reportBean.getProposeStatus())) {
                    binding.tvStatus.setText("新品暂未上架，请耐心等待～");
                    binding.ivListing.setImageResource(R.mipmap.ic_cart_not_select);
                    binding.tvListingTime.setVisibility(View.GONE);
                }

                binding.tvSubmitTime.setText(reportBean.getProposeAt());
                if (TextUtils.isEmpty(reportBean.getProposeName())) {
                    // An empty name is shown as two spaces rather than left blank.
                    binding.etName.setText("  ");
                } else {
                    binding.etName.setText(reportBean.getProposeName());
                }
                binding.etContent.setText(reportBean.getProposeContent());

                // Replaces the shared list with the parsed stored URLs; the result may be null or
                // empty, which hides the picture section.
                viewModel.strings = DataUtils.getUrls(reportBean.getProposeUrl());
                if (viewModel.strings == null || viewModel.strings.size() == 0) {
                    binding.clPic.setVisibility(View.GONE);
                } else {
                    binding.clPic.setVisibility(View.VISIBLE);
                    binding.tvNum.setText(viewModel.strings.size() + "");
                    imageAdapter.setType(1);
                    imageAdapter.setList(viewModel.strings);
                    imageAdapter.notifyDataSetChanged();
                }

                //禁用
                binding.etName.setEnabled(false);
                // Both text fields are locked so an existing report cannot be edited.
                binding.etContent.setEnabled(false);
            }
        });

        // Each non-empty uploaded URL is appended to the shared list; for example a third upload
        // makes the size 3 and hides the add button, so no fourth image can be picked.
        viewModel.urlString.observe(this, s -> {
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
            // Null-safe check; on success an event is posted so the report list refreshes, and
            // this screen closes.
            if (aBoolean != null && aBoolean) {
                //管理列表刷新
                RefreshMyReportEvent refreshMyReportEvent = new RefreshMyReportEvent();
                EventBus.getDefault().post(refreshMyReportEvent);
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be recreated; keeping the Uri and file lets
        // onActivityResult still find the photo.
        outState.putParcelable("uri", uri);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        // Restores the values written in onSaveInstanceState before a pending camera result is
        // handled.
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                //相册
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            } else if (requestCode == 1000) {
                //拍照
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //Android10
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
            }

            // Uploads the image under the form field "file"; the resulting URL comes back through
            // the urlString observer.
            viewModel.upload("file", photoPath);

        }
    }
}
