/*
 * Runs the store application form: it collects store name, consignee, phone numbers, region,
 * detail address, map coordinates and a storefront photo, then submits them through
 * StoreApplyViewModel. Widgets and the view model talk in both directions: listeners write into
 * the view model, and LiveData observers in startObserver push results such as user type, parsed
 * address, province list, uploaded image path and duplicate-phone check back onto the views.
 * Submitting takes two steps. The submit button builds the shared req field and asks contractPhone
 * to check the phone, and the shopListLiveData observer later sends that same req to applyStore.
 * Photos come from the album or the camera after runtime permission checks, go back through
 * onActivityResult, and are uploaded by the view model.
 */
package com.example.cyymall.ui.activity.function.store;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreApplyBinding;
import com.example.cyymall.databinding.DialogCustomInputAddressBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.AddressBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen is bound to ActivityStoreApplyBinding and StoreApplyViewModel through the base class,
 * which supplies binding, viewModel and mContext. initData and startObserver are the hooks that
 * wire everything together.
 */
public class StoreApplyActivity extends CyyBaseVMActivity<ActivityStoreApplyBinding, StoreApplyViewModel> {
    /**
     * Set to 1 when the album is chosen and 2 when the camera is chosen in the photo popup.
     */
    public int type = 0;
    /**
     * Local path of the picked or captured image, worked out in onActivityResult before upload.
     */
    private String photoPath;
    private CameraPopup popup;
    /**
     * Province, city and county names for the request. They are filled by the region picker, by
     * parsed clipboard text or by the map result, and compared in the picker listener to decide
     * whether the coordinates go stale.
     */
    private String pAddress, pCity, pCounty;

    /**
     * Content Uri the camera writes to, kept so onActivityResult (request 1000) can decode the
     * captured image.
     */
    private Uri uri;

    /**
     * File behind the camera Uri. Below Android Q it is the path used for the upload.
     */
    private File cameraSavePath;

    private CyyDialog permissionDialog;

    private PermissionTipPopup permissionTipPopup;

    /**
     * The request being submitted. It is created by the submit click and read later by the
     * shopListLiveData observer and the duplicate-phone dialog, so it must be set before
     * contractPhone replies.
     */
    private ShopDetailReq req;

    /**
     * Confirmation dialog for a phone number that already has stores. It is built lazily once and
     * reused on later submits.
     */
    private CyyDialogBuilder dialog;

    /**
     * Entry point that checks the frozen-store status first. When every store under the account is
     * frozen it shows a dialog, and the form opens only when that status does not apply.
     */
    public static void intoStoreApplyActivity(FragmentActivity context) {
        if (CyyGlobalUtils.getUserStatus()==CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN){
            new CyyDialogBuilder.Builder(context)
                    .setCloseVisible(true)
                    .setMessage("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻")
                    .setMessageTextSizeSp(16)
                    .setNeutralVisible(false)
                    .setYesButton("联系客服", CyyColorUtil.getColor(R.color.Primary_FC_FF5331), new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            // Builds the service page URL from the H5 base with phone, entry=kf,
                            // and memberId when a user bean exists. The phone is left empty when
                            // there is no user bean.
                            StringBuilder builder = new StringBuilder();
                            builder.append(NetConfig.getH5Url())
                                    .append("customerCenter/sales?phone=").append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null ?
                                            "" : CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getMemberPhone());
                            builder.append("&entry=kf");
                            if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null)
                                builder.append("&memberId=").append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().getId());


                            // Opens the web page as type 6. The shop id falls back to 0 when no
                            // shop bean is held.
                            PayActivity.IntoPayActivity(context
                                    , "", 6
                                    , CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() == null ?
                                            0 : CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId(),
                                    builder.toString());
                        }
                    }).setNoButton("查看门店", new CyyDialogBuilder.OnNoClickListener() {
                        @Override
                        public void onNoClick(Dialog dialog) {
                            StoreListActivity.toStoreListActivity(context);
                        }
                    })
                    .build()
                    .show();
            // Returning here means the form is never opened for this status; the user has to go
            // through customer service or the store list.
            return;
        }
        intoStoreApplyActivityForce(context);
    }

    /**
     * Opens the form with no status check, for callers that have already handled the frozen case.
     */
    public static void intoStoreApplyActivityForce(FragmentActivity activity) {
        activity.startActivity(new Intent().setClass(activity, StoreApplyActivity.class));
    }

    @Override
    public ActivityStoreApplyBinding getViewBinding() {
        return ActivityStoreApplyBinding.inflate(getLayoutInflater());
    }

    /**
     * Listeners and popups are set up before the view model loads data, so the views are ready
     * when results come back through the observers.
     */
    @Override
    public void initData() {
        initListener();
        initPopup();
        initPermissionTipPopup();
        viewModel.getData();
        // Loads the count of pending applications, which numLiveData shows in the auditing row.
        viewModel.applyList("apply");
    }

    /**
     * Asks whether to go on when the phone is already linked to a store. Confirming sends the
     * saved req straight to applyStore.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CyyDialogBuilder.Builder(mContext)
                    .setMessage("该手机号已有相关联的门店，是否继续申请")
                    .setYesButton(getString(R.string.cyy_sure), new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            dialog.dismiss();
                            viewModel.applyStore(req);
                        }
                    })
                    .build();
        }
        dialog.show();
    }

    /**
     * Shared click handler for the location tip, the address icon and the region text. It opens
     * the map with region plus detail address as the search text, and passes coordinates as
     * strings only when non-zero, otherwise empty strings. The hint text depends on whether the
     * location warning is showing, i.e. whether the last submit lacked coordinates.
     */
    private View.OnClickListener onClick = view -> MapActivity.IntoMapActivity(StoreApplyActivity.this,
            (binding.tvRegion.getText().toString().trim() + binding.etAddress.getText().toString().trim()),
            viewModel.lat != 0 ? viewModel.lat + "" : "",
            viewModel.lon != 0 ? viewModel.lon + "" : "",
            binding.tvLocationTip.getVisibility() == View.VISIBLE ? "*放大地图检查定位，定位越准配送越快！" : "找不到收货地址？试试搜索或拖动地图定位");

    @Override
    protected void initListener() {
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the default-photo switch. The isChoose observer then swaps the image and
                // turns the camera button on or off.
                boolean check = viewModel.isChoose.getValue();
                viewModel.isChoose.postValue(!check);
            }
        });
        // Opens the smart address recognition dialog, where pasted text is sent to getParseData.
        // The parsed result comes back through addressDataBeanMutableLiveData.
        binding.tvAICheck.setOnClickListener(view -> {
            DialogCustomInputAddressBinding dialogBinding = DialogCustomInputAddressBinding.inflate(LayoutInflater.from(this), null, false);
            dialogBinding.tvPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pasteView) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the first clip item is read. If the clipboard has no primary clip,
                    // nothing happens and no toast is shown.
                    if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
                        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                        CharSequence content = item.getText();
                        if (content != null && !TextUtils.isEmpty(content)) {
                            dialogBinding.etContent.setText(content);
                        } else {
                            CyyIconToast.show("未获取到粘贴板的内容，请手动输入", 0, CyyIconToast.LEVEL_WARN);
                        }
                    }
                }
            });

            // setAutoDismiss(false) keeps the dialog open after the yes click. The Dialog is
            // handed to getParseData together with the text.
            new CyyDialogBuilder.Builder(this)
                    .setCustomView(dialogBinding.getRoot())
                    .setTitle("智能识别")
                    .setNeutralVisible(false)
                    .setAutoDismiss(false)
                    .setYesButton("识别并保存", new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            viewModel.getParseData(dialogBinding.etContent.getText().toString(), dialog);
                        }
                    })
                    .setNoButton("取消", null)
                    .build()
                    .show();
        });
        // Tapping the photo opens the album/camera popup. It is ignored while the default-photo
        // switch is on, because the observer disables ivCamera.
        binding.ivCamera.setOnClickListener(view -> showPopup());
        binding.titleBar.setBackListener(view -> finish()).build();
        binding.tvHistory.setOnClickListener(view -> startActivity(new Intent().setClass(this, StoreRecordActivity.class)));
        binding.tvLocationTip.setOnClickListener(onClick);
        binding.ivAddress.setOnClickListener(onClick);
        binding.tvRegion.setOnClickListener(onClick);
        binding.llAuditing.setOnClickListener(view -> startActivity(new Intent().setClass(this, StoreRecordActivity.class)));

        // Each edit of the shipping phone is copied into the login phone field, so the two stay
        // the same unless the login phone is edited afterwards.
        binding.etShippingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etLoginPhone.setText(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checks the fields in a fixed order and stops at the first failure with its own toast.
        // Emptiness is checked first, then phone formats, then the login phone for member type
        // "2", and finally the presence of coordinates.
        binding.tvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etStoreName.getText().toString())) {
                CyyIconToast.show("请输入门店名称", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.etShipper.getText().toString())) {
                CyyIconToast.show("请输入收货人姓名", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.etShippingPhone.getText().toString())) {
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.tvRegion.getText().toString())) {
                CyyIconToast.show("请选择收货区域", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                CyyIconToast.show("请输入详细地址", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // When the default-photo switch is on, urlString holds the default shop picture path,
            // so this check passes without an upload.
            if (viewModel.urlString == null || TextUtils.isEmpty(viewModel.urlString.getValue())) {
                CyyIconToast.show("请上传门头照", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // Format checks come after all the emptiness checks: an empty phone gets a warning
            // toast, a malformed one an error toast.
            if (!DataUtils.validatePhoneNumber(binding.etShippingPhone.getText().toString().trim())) {
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // The referrer phone is optional. It is validated only when something was typed.
            if (!TextUtils.isEmpty(binding.etMan.getText().toString().trim())) {
                if (!DataUtils.validatePhoneNumber(binding.etMan.getText().toString().trim())) {
                    CyyIconToast.show("推荐人手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
            }
            req = new ShopDetailReq();
            // The login phone is required and sent only for member type "2", the one type for
            // which the observer shows that field.
            if (viewModel.userBeanMutableLiveData.getValue() != null) {
                if ("2".equals(viewModel.userBeanMutableLiveData.getValue().getMemberType())) {
                    if (TextUtils.isEmpty(binding.etLoginPhone.getText().toString())) {
                        CyyIconToast.show("商城登录手机号不正确", 0, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    if (!DataUtils.validatePhoneNumber(binding.etLoginPhone.getText().toString().trim())) {
                        CyyIconToast.show("商城登录手机号不正确", 0, CyyIconToast.LEVEL_ERROR);
                        return;
                    }
                    req.setContractLoginPhone(binding.etLoginPhone.getText().toString().trim());
                }
            }
            req.setShopName(binding.etStoreName.getText().toString());
            req.setContractName(binding.etShipper.getText().toString());
            req.setContractPhone(binding.etShippingPhone.getText().toString());
            req.setDeliveryAddressProvince(pAddress);
            req.setDeliveryAddressCity(pCity);
            req.setDeliveryAddressArea(pCounty);
            req.setDeliveryAddressDetail(binding.etAddress.getText().toString());
            // Coordinates come only from the map result, and a changed region clears them. Without
            // both values nothing is submitted; the address icon shakes and the warning shows
            // instead.
            if (viewModel.lat != 0 && viewModel.lon != 0) {
                req.setDeliveryLatitude(viewModel.lat + "");
                req.setDeliveryLongitude(viewModel.lon + "");
                binding.tvLocationTip.setVisibility(View.GONE);
                binding.ivAddress.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_222222));
                if (viewModel.urlString != null) {
                    req.setShopLogo(viewModel.urlString.getValue());
                }
                // Upload flag is "0" when the default picture is used and "1" when the user
                // uploaded a photo.
                if (viewModel.isChoose.getValue()) {
                    req.setShopLogoUpload("0");
                } else {
                    req.setShopLogoUpload("1");
                }
                req.setReferencePhone(binding.etMan.getText().toString());
                new CyyDialogBuilder.Builder(mContext)
                        .setCancelable(false)
                        .setMessageTextSizeRes(R.dimen.T6_F)
                        .setMessage("确定要提交审核吗？")
                        .setNoButton("取消", null)
                        .setYesButton("确定", dialog -> {
                            // Only the phone check runs here. The actual applyStore call happens
                            // in the shopListLiveData observer once the check returns.
                            viewModel.contractPhone(binding.etShippingPhone.getText().toString());
                            dialog.dismiss();
                        })
                        .build()
                        .show();
            } else {
                // Shakes 10 px to the right and back. Each pass lasts 80 ms and repeat count 5
                // gives 6 passes, about 480 ms in total.
                Animation shake = new TranslateAnimation(0f, 10f, 0f, 0f);
                shake.setDuration(80);
                shake.setRepeatCount(5);
                shake.setRepeatMode(Animation.REVERSE);
                binding.ivAddress.startAnimation(shake);
                binding.tvLocationTip.setVisibility(View.VISIBLE);
                binding.ivAddress.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FE3132));
            }
        });

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.hasPrimaryClip();
    }

    /**
     * Album choice branches on API level: TIRAMISU and later ask for READ_MEDIA_IMAGES, earlier
     * versions for READ_EXTERNAL_STORAGE. Camera choice always asks for CAMERA.
     */
    private void initPopup() {
        popup = new CameraPopup(mContext);
        popup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void choose() {
                popup.dismiss();
                type = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }
            }

            @Override
            public void phone() {
                type = 2;
                popup.dismiss();
                requestCameraPermission();
            }
        });
    }

    /**
     * Dialog shown after an earlier denial. Code 300 gets the camera wording, and any other code
     * gets album wording on TIRAMISU+ or file wording below it. "去打开" jumps to the app settings
     * instead of asking again.
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext);
        if (requestCode == 300) {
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
                    JumpPermissionManagement.GoToSetting(this);
                })
                .show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * Shows the explanation popup only if it is not already up, so repeated requests do not stack
     * it.
     */
    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * The same three-way pattern is used for all three permissions. If already granted, act at
     * once. If a rationale should be shown, show the settings dialog and make no system request.
     * Otherwise show the tip popup and request with code 300 (camera) or 400 (album/storage).
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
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

    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            // Album pick uses request code 2000, handled in onActivityResult.
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Closes the tip popup opened before the request whatever the outcome. Then, on grant, it
     * resumes the action tied to the code: 300 takes a photo and 400 opens the album. On denial or
     * an empty result array it shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionTipPopup.dismiss();
        if (requestCode == 300) {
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
     * Creates a timestamp-named jpg in the external cache and launches the camera with request
     * code 1000 through the app's FileProvider authority. Any exception is only printed, leaving
     * uri and cameraSavePath as they were.
     */
    private void takePhoto() {
        try {
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            uri = CameraUtils.openCamera(mContext, 1000,
                    "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    protected Class<StoreApplyViewModel> getViewModelClass() {
        return StoreApplyViewModel.class;
    }

    @Override
    public void startObserver() {
        // Shows the login-phone row and the default-photo switch only for member type "2". Every
        // branch resets isChoose to false, so the switch starts off whenever the user bean
        // changes.
        viewModel.userBeanMutableLiveData.observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                if (bean == null) {
                    binding.tvLoginPhone.setVisibility(View.GONE);
                    viewModel.isChoose.postValue(false);
                    binding.llSwitch.setVisibility(View.GONE);
                    binding.tvStar.setVisibility(View.GONE);
                    binding.etLoginPhone.setVisibility(View.GONE);
                    binding.view5.setVisibility(View.GONE);
                } else {
                    if ("2".equals(bean.getMemberType())) {
                        binding.llSwitch.setVisibility(View.VISIBLE);
                        viewModel.isChoose.postValue(false);
                        binding.tvLoginPhone.setVisibility(View.VISIBLE);
                        binding.tvStar.setVisibility(View.VISIBLE);
                        binding.etLoginPhone.setVisibility(View.VISIBLE);
                        binding.view5.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSwitch.setVisibility(View.GONE);
                        viewModel.isChoose.postValue(false);
                        binding.tvLoginPhone.setVisibility(View.GONE);
                        binding.tvStar.setVisibility(View.GONE);
                        binding.etLoginPhone.setVisibility(View.GONE);
                        binding.view5.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Turning the switch on posts the default shop picture path and locks the photo button.
        // Turning it off posts an empty string, which also drops any photo uploaded earlier, and
        // shows the placeholder through the urlString observer.
        viewModel.isChoose.observe(this, choose -> {
            if (choose == null) {
                return;
            }
            if (choose) {
                viewModel.urlString.postValue(NetConfig.getShopPicDefault());
                binding.ivCamera.setEnabled(false);
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_choose);
            } else {
                viewModel.urlString.postValue("");
                binding.ivCamera.setEnabled(true);
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_not_choose);
            }
        });
        // An empty or null province list is ignored. Otherwise the region picker opens right away
        // with the loaded data.
        viewModel.provinceList.observe(this, provinceBeans -> {
            if (provinceBeans == null || provinceBeans.size() == 0) return;
            onCustomDataByJson(provinceBeans);
        });
        // Fills the form from parsed text. Blank parts become empty strings, and the town and
        // address info are joined with no separator. Coordinates are not set, so the shake and
        // warning prompt the user to confirm the spot on the map before submitting.
        viewModel.addressDataBeanMutableLiveData.observe(this, addressDataBean -> {
            if (addressDataBean == null || addressDataBean.getExpress_extract() == null) return;
            AddressBean item = addressDataBean.getExpress_extract();
            binding.etShipper.setText(TextUtils.isEmpty(item.getPer()) ? "" : item.getPer());
            binding.etShippingPhone.setText(TextUtils.isEmpty(item.getTel()) ? "" : item.getTel());
            binding.etLoginPhone.setText(TextUtils.isEmpty(item.getTel()) ? "" : item.getTel());
            pAddress = TextUtils.isEmpty(item.getProv()) ? "" : item.getProv();
            pCity = TextUtils.isEmpty(item.getCity()) ? "" : item.getCity();
            pCounty = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict();
            String province = TextUtils.isEmpty(item.getProv()) ? "" : item.getProv();
            binding.tvRegion.setText(province + " " + pCity + " " + pCounty);
            binding.etAddress.setText((TextUtils.isEmpty(item.getTown()) ? "" : item.getTown())
                    + (!TextUtils.isEmpty(item.getAddr_info()) ? item.getAddr_info() : ""));
            Animation shake = new TranslateAnimation(0f, 10f, 0f, 0f);
            shake.setDuration(80);
            shake.setRepeatCount(5);
            shake.setRepeatMode(Animation.REVERSE);
            binding.ivAddress.startAnimation(shake);
            binding.ivAddress.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FE3132));
            binding.tvLocationTip.setVisibility(View.VISIBLE);
        });
        // A count of 0 hides the pending-review row; any other count shows it using the
        // cyy_auditing format string.
        viewModel.numLiveData.observe(this, num -> {
            if (num == 0) {
                binding.llAuditing.setVisibility(View.GONE);
            } else {
                binding.llAuditing.setVisibility(View.VISIBLE);
                binding.tvAuditing.setText(String.format(getResources().getString(R.string.cyy_auditing), num));
            }
        });
        // Relative image paths are shown with the trial image base prefixed. An empty path shows
        // the local shop_pic resource.
        viewModel.urlString.observe(this, imgPath -> {
            if (!TextUtils.isEmpty(imgPath)) {
                Glide.with(mContext).load(NetConfig.getTrialImg() + imgPath)
                        .placeholder(R.mipmap.occupy_shop)
                        .fitCenter()
                        .into(binding.ivCamera);
            } else {
                binding.ivCamera.setImageResource(R.mipmap.shop_pic);
            }
        });
        // Reply to contractPhone. An empty list means no store uses the phone, so it submits at
        // once; a non-empty list asks for confirmation first. Null is ignored.
        viewModel.shopListLiveData.observe(this, shopBeans -> {
            if (shopBeans == null) return;
            if (shopBeans.size() == 0) {
                viewModel.applyStore(req);
                return;
            }
            initDialog();
        });
        // After a successful submit it goes to the application records and closes this form, so
        // the back button does not return to the filled form.
        viewModel.success.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                CyyIconToast.showCenter("申请提交成功");
                startActivity(new Intent().setClass(mContext, StoreRecordActivity.class));
                finish();
            }
        });
    }

    /**
     * Compresses the image before upload. The compressed file is sent on success, and the original
     * path on failure, so an upload is attempted either way.
     */
    private void lunch(final String path) {
        if (TextUtils.isEmpty(path)) return;
        LunchPhotoUtil.getInstance()
                .lunchPhotoPath(photoPath)
                .setListener(new LunchPhotoUtil.OnLunchListener() {
                    @Override
                    public void onSuccess(File file) {
                        viewModel.upload("file", file.getPath());
                    }

                    @Override
                    public void onFail() {
                        viewModel.upload("file", path);
                    }
                });
    }

    /**
     * The camera app may cause this activity to be recreated, so the capture Uri and file are
     * saved here and restored below for request 1000.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uri", uri);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                lunch(photoPath);
            } else if (requestCode == 1000) {
                // From Android Q the path is resolved from the content Uri. Below Q the saved file
                // path is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
                // The upload sends the compressed bitmap along with the path, and is skipped when
                // there is no Uri or decoding returns null.
                if (uri != null) {
                    Bitmap bitmap = CameraUtils.getCompressedBitmap(mContext, uri, 4);
                    if (bitmap != null) {
                        viewModel.upload(bitmap, photoPath);
                    }
                }
            } else if (requestCode == 3000) {
                // Map result: region, address, place name and coordinates come back as extras.
                // Missing coordinates default to 0, which the submit check treats as not located.
                String address = data.getStringExtra("address");
                String region = data.getStringExtra("region");
                String name = data.getStringExtra("name");
                if (!TextUtils.isEmpty(region)) {
                    String[] strings = DataUtils.splitAddress(region);
                    // Province, city and county change only when the split gives at least three
                    // parts; otherwise the earlier values stay.
                    if (strings != null && strings.length > 2) {
                        pAddress = strings[0];
                        pCity = strings[1];
                        pCounty = strings[2];
                        binding.tvRegion.setText(String.format("%s %s %s", TextUtils.isEmpty(pAddress) ? "" : pAddress, TextUtils.isEmpty(pCity) ? "" : pCity, pCounty));
                    }
                }
                if (!TextUtils.isEmpty(address)) {
                    binding.etAddress.setText(address + (TextUtils.isEmpty(name) ? "" : name));
                }
                // Coming back from the map counts as located, so the warning and red color are
                // cleared even before the coordinates are read.
                binding.tvLocationTip.setVisibility(View.GONE);
                binding.ivAddress.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_222222));
                viewModel.lat = data.getDoubleExtra("lat", 0);
                viewModel.lon = data.getDoubleExtra("lon", 0);
            }
        }
    }

    /**
     * Builds and shows an AddressPicker from the loaded provinces, restyling its top bar and
     * buttons before show().
     */
    public void onCustomDataByJson(List<ProvinceBean> data) {
        ArrayList<ProvinceEntity> options1Items = new ArrayList<>();
        options1Items.addAll(DataUtils.getProvinceData(data));
        AddressPicker picker = new AddressPicker(this);
        picker.onAddressReceived(options1Items);
        picker.setOnAddressPickedListener((ProvinceEntity province, CityEntity city, CountyEntity county) -> {
            // If any of the three picked names differs from the current ones, both coordinates
            // reset to 0 and the map must be used again before submitting. Picking the same three
            // names keeps them.
            if (!picker.getFirstWheelView().formatItem(province).equals(pAddress) ||
                    !picker.getSecondWheelView().formatItem(city).equals(pCity) ||
                    !picker.getThirdWheelView().formatItem(county).equals(pCounty)) {
                viewModel.lat = 0;
                viewModel.lon = 0;
            }
            // The values are formatted with the picker's own wheel formatters, the same ones used
            // in the comparison above, so a re-pick of the same region matches.
            pAddress = picker.getFirstWheelView().formatItem(province);
            pCity = picker.getSecondWheelView().formatItem(city);
            pCounty = picker.getThirdWheelView().formatItem(county);
            binding.tvRegion.setText(String.format("%s %s %s", pAddress, pCity, pCounty));
        });
        picker.getTopLineView().setBackgroundResource(R.drawable.cart_select_background);
        picker.getCancelView().setTextColor(CyyColorUtil.getColor(R.color.W3));
        picker.getOkView().setTextColor(CyyColorUtil.getColor(R.color.M0));
        picker.getCancelView().setTextSize(16f);
        picker.getOkView().setTextSize(16f);
        picker.show();
    }
}
