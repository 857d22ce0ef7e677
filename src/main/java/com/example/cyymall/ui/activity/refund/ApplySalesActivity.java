/*
 * Screen for applying for or editing an after-sales refund, in one of two modes. The static
 * launcher writes a refund-type code of 200 or 201 into the intent, and initAdapter and the submit
 * handler branch on viewModel.type against those same codes. Mode 200 loads an existing refund
 * record and submits a RefundUpdateReq. Mode 201 carries an order request, child id and item list,
 * and submits the RefundSaveBean held by the view model. The user picks a reason from a popup,
 * types a remark and attaches photos from the camera or the album after a runtime-permission
 * check. Each chosen file goes to viewModel.upload, and the URL that comes back through urlString
 * is appended to viewModel.strings, the list shared with the image adapter. LiveData observers
 * fill the form, and on a success code of 2 or 4 they open the refund list and post a
 * RefundUpdateEvent.
 */
package com.example.cyymall.ui.activity.refund;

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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityApplySalesBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderStoreAdapter;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.activity.refund.adapter.RefundStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.RefundUpdateEvent;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.RefundReasonPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All screen state beyond the popups and the pending camera capture lives in RefundViewModel,
 * which getViewModelClass names.
 */
public class ApplySalesActivity extends CyyBaseVMActivity<ActivityApplySalesBinding, RefundViewModel> {

    /**
     * Lists the items of an existing refund record; it is attached to the RecyclerView only in
     * mode 200.
     */
    private RefundStoreAdapter adapter;
    /**
     * Lists order items passed in for a new refund; it is attached only in mode 201.
     */
    private OrderStoreAdapter storeAdapter;
    private RefundReasonPopup popup;
    private ImageAdapter imageAdapter;
    private CameraPopup cameraPopup;
    /**
     * Content URI returned by CameraUtils.openCamera for the pending capture; onActivityResult
     * resolves it on Android Q and later, and it is kept in the instance state.
     */
    private Uri uri;
    private File cameraSavePath; //照相机拍照得到的图片

    //处理拍照发来的图片路径
    private String photoPath;
    private PermissionTipPopup permissionTipPopup;
    /**
     * Replaced with a new dialog each time initPermissionDialog runs.
     */
    private CyyDialog permissionDialog;

    /**
     * Only codes 200 and 201 write extras; any other value starts the screen with none. The list
     * cast throws ClassCastException if the given List implementation is not Serializable.
     */
    public static void IntoApplySalesActivity(Context context, RefundOrderBean bean, EvalRefundOrderReq req,
                                              String childId, List<OrderDetailItemBean> list, int RefundType) {
        Intent intent = new Intent();
        if (RefundType == 200) {
            intent.putExtra("refund_type", 200);
            intent.putExtra("bean", bean);
        } else if (RefundType == 201) {
            intent.putExtra("refund_type", 201);
            intent.putExtra("data", req);
            intent.putExtra("childId", childId);
            intent.putExtra("list", (Serializable) list);
        }
        intent.setClass(context, ApplySalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityApplySalesBinding getViewBinding() {
        return ActivityApplySalesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Runs first so the view model has read the launching intent before initAdapter checks
        // viewModel.type to choose an adapter.
        viewModel.getApplyData(getIntent());
        initListener();
        initPermissionTipPopup();
        initPopup();
        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing until the view model has a shop bean; the page URL joins
                // the H5 base, the stored phone (empty if none) and the bean's afsMgId.
                if (viewModel.shopBean != null) {
                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId,
                            NetConfig.getH5Url() + "customerCenter/sales?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "")
                                    + "&afsMgId=" + viewModel.shopBean.getAfsMgId());
                }
            }
        });
        binding.llReason.setOnClickListener(v -> {
            // The reason list is refreshed before each showing of the popup.
            popup.setList();
            showPopup();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Keyed by the submit button's id, so a repeat tap within the utility's interval is
            // dropped rather than sending the request twice.
            if (!RepeatedClickUtil.isFastDoubleClick(binding.tvSubmit.getId())) {
                // A reason is required in both modes, while the remark and the images may be
                // empty.
                if (TextUtils.isEmpty(binding.tvReason.getText())) {
                    CyyIconToast.show("请选择退款原因", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (viewModel.type == 200) {
                    RefundUpdateReq req = new RefundUpdateReq();
                    // The update targets the id of the refund record loaded into
                    // refundOrderBeanMutableLiveData.
                    req.setId(viewModel.refundOrderBeanMutableLiveData.getValue().getId());
                    req.setRefundReason(binding.tvReason.getText().toString());
                    req.setRefundRemark(binding.etDes.getText().toString());
                    req.setImgUrl(viewModel.getUrl());
                    viewModel.upDate(req);
                } else if (viewModel.type == 201) {
                    // The bean held in the LiveData is filled in place and sent. If nothing has
                    // been posted yet, the tap sends nothing. The refund type is fixed at "1".
                    if (viewModel.refundSaveBeanMutableLiveData.getValue() != null) {
                        RefundSaveBean refundSaveBean = viewModel.refundSaveBeanMutableLiveData.getValue();
                        refundSaveBean.setChildId(viewModel.childId);
                        refundSaveBean.setOrderId(viewModel.evalRefundOrderReq.getOrderId());
                        refundSaveBean.setRefundReason(binding.tvReason.getText().toString());
                        refundSaveBean.setRefundRemark(binding.etDes.getText().toString());
                        refundSaveBean.setImgUrl(viewModel.getUrl());
                        refundSaveBean.setRefundType("1");
                        viewModel.save(refundSaveBean);
                    }
                }
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            showCameraPopup();
        });
    }

    private void initPopup() {
        popup = new RefundReasonPopup(mContext);
        popup.setListener(s -> {
            popup.dismiss();
            binding.tvReason.setText(s);
        });
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void choose() {
                cameraPopup.dismiss();
                // API 33 and later use READ_MEDIA_IMAGES and older levels use
                // READ_EXTERNAL_STORAGE; both paths report back under request code 400.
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
     * Code 300 gives the camera wording. Any other code gives album wording on API 33+ or file
     * wording below it. Confirming sends the user to the app's settings page, since the dialog
     * path makes no system request.
     */
    private void initPermissionDialog(int type) {
        // 构建 Dialog
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        if (type == 300) {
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
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    permissionDialog.dismiss();
                }).
                setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    JumpPermissionManagement.GoToSetting(this);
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

    private void requestCameraPermission() {
        // Has three outcomes. If the permission is already granted, the camera opens at once. If
        // the rationale flag is set, which happens after an earlier denial, only the settings
        // dialog appears. Otherwise the tip popup explains the request and the system prompt is
        // raised with code 300; onRequestPermissionsResult then finishes the flow.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "菜洋洋需申请摄像头拍照权限以便您能通过上传照片" +
                        "实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA},
                        300);
            }
        } else {
            takePhoto();
        }
    }

    private void request33Permission() {
        // Follows the same three-way pattern as requestCameraPermission, but the granted branch
        // opens the album with result code 2000.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传照片" +
                        "实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    private void requestPermission() {
        // Mirrors request33Permission for the older storage permission, using the same request
        // code 400 and album code 2000.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "菜洋洋需申请文件权限以便您能通过上传照片" +
                        "实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        400);
            }
        } else {
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown beside the system prompt is dismissed on every result, whatever the
        // request code.
        permissionTipPopup.dismiss();
        if (requestCode == 300) {
            // Each request asks for a single permission, so only the first grant result is
            // checked; an empty array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openPhotoAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }

    /**
     * 拍照并记录图片保存位置
     */
    private void takePhoto() {
        // Any exception while creating the file or launching the camera is only printed, so the
        // tap has no further effect on screen.
        try {
            //构建完整的目录，用于存储拍照后的图片
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // Result code 1000 routes the capture back to onActivityResult. The authority string
            // must match the FileProvider declared for the app.
            uri = CameraUtils.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void initAdapter() {
        // Both adapters are always built, even though only one is attached. This lets the
        // observers of either mode call setList without a null check.
        adapter = new RefundStoreAdapter();
        storeAdapter = new OrderStoreAdapter();
        if (viewModel.type == 200) {
            binding.recyclerView.setAdapter(adapter);
        } else if (viewModel.type == 201) {
            binding.recyclerView.setAdapter(storeAdapter);
        }

        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a thumbnail opens the pager over the whole current list at the tapped
                // position.
                ImagePagerActivity.IntoImagePagerActivity(mContext, false, imageAdapter.getData(), position);
            }
        });
        imageAdapter.setListener(position -> {
            // Removal edits the shared viewModel.strings, so the adapter and any later
            // viewModel.getUrl() see the same list. The add button comes back once fewer than
            // three remain.
            viewModel.strings.remove(position);
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            if (viewModel.strings.size() < 3) {
                binding.ivImage.setVisibility(View.VISIBLE);
            }
        });
        binding.imgRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }


    @Override
    public void startObserver() {
        // Mode 200 data fills the form from the loaded record. The item count text is set only
        // when the list is non-empty, and the detail text is shown in parentheses or the view is
        // hidden.
        viewModel.refundOrderBeanMutableLiveData.observe(this, data -> {
            if (data == null) {
                return;
            }
            adapter.setList(data.getAfsOrderItemVOList());
            if (data.getAfsOrderItemVOList() != null && data.getAfsOrderItemVOList().size() > 0) {
                binding.tvNum.setText("共" + data.getAfsOrderItemVOList().size() + "件商品 商品总额");
            }
            binding.tvStorePrice.setText(DataUtils.setPriceData(data.getRefundAmt(), 18));
            binding.tvReason.setText(data.getRefundReason());
            binding.tvMoney.setText(DataUtils.setPriceData(data.getRefundAmt(), 18));
            if (!TextUtils.isEmpty(data.getRefundDetail())) {
                binding.tvDetail.setText("(" + data.getRefundDetail() + ")");
            } else {
                binding.tvDetail.setVisibility(View.GONE);
            }

            binding.etDes.setText(data.getRefundRemark());
            // getUrls is given the record's stored imgUrl, and the thumbnails are then shown from
            // viewModel.strings. The add button is hidden when three or more are present.
            viewModel.getUrls(data.getImgUrl());
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            if (viewModel.strings.size() >= 3) {
                binding.ivImage.setVisibility(View.GONE);
            }
        });
        // Only the amounts and the detail come from the save bean; the reason and remark are left
        // for the user to enter.
        viewModel.refundSaveBeanMutableLiveData.observe(this, data -> {
            if (data == null) {
                return;
            }
            binding.tvStorePrice.setText(DataUtils.setPriceData(data.getRefundAmt(), 18));
            binding.tvMoney.setText(DataUtils.setPriceData(data.getRefundAmt(), 18));
            if (!TextUtils.isEmpty(data.getRefundDetail())) {
                binding.tvDetail.setText("(" + data.getRefundDetail() + ")");
            } else {
                binding.tvDetail.setVisibility(View.GONE);
            }


        });
        // An empty or null item list is ignored. The store adapter is given display type 300
        // before its data.
        viewModel.orderDetailLiveData.observe(this, data -> {
            if (data == null || data.size() == 0) {
                return;
            }
            storeAdapter.setType(300);
            storeAdapter.setList(data);
            binding.tvNum.setText("共" + data.size() + "件商品 商品总额");
        });
        // Each non-empty upload URL is appended, so three successful uploads bring the list to
        // three and hide the add button.
        viewModel.urlString.observe(this, data -> {
            if (!TextUtils.isEmpty(data)) {
                viewModel.strings.add(data);
                imageAdapter.setList(viewModel.strings);
                imageAdapter.notifyDataSetChanged();
                if (viewModel.strings.size() == 3) {
                    binding.ivImage.setVisibility(View.GONE);
                }
            }
        });
        viewModel.successLiveData.observe(this, s -> {
            // A null or 0 value means no result, and codes other than 2 and 4 are also ignored.
            if (s == null || s == 0) {
                return;
            }
            if (s == 2) {
                finish();
                // Code 2 finishes this screen and then starts a new refund list for the shop. The
                // event lets subscribers refresh.
                RefundListActivity.IntoRefundListActivity(this, viewModel.shopId);
                RefundUpdateEvent event = new RefundUpdateEvent();
                EventBus.getDefault().post(event);
            } else if (s == 4) {
                Intent intent = new Intent(this, RefundListActivity.class);
                intent.putExtra("shopId", viewModel.shopId);
                // Code 4 uses CLEAR_TOP, so a RefundListActivity already in the task is brought
                // forward and the activities above it are cleared rather than a copy being
                // stacked. This screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                RefundUpdateEvent event = new RefundUpdateEvent();
                EventBus.getDefault().post(event);
                finish();
            }

        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can cause this activity to be recreated. Without these two values,
        // onActivityResult for code 1000 would find both fields null.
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
        // Cancelled or failed results are ignored. For example, a granted album pick returns code
        // 2000, and its data URI is resolved to a file path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                //调用相册返回的图片路径
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            } else if (requestCode == 1000) {
                //判断系统版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //用获取到的uri解析路径
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                } else {
                    //直接使用创建摄像照片生成文件赋值给原本的字符类型
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // After either branch, the path is uploaded under the name "file". The URL that comes
            // back arrives through the urlString observer.
            viewModel.upload("file", photoPath);
        }

    }
}
