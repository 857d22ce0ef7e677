package com.example.cyymall.ui.activity.function.store;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.camera.CameraUtils;
import com.example.cyymall.utils.camera.GetPhotoFromPhotoAlbum;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a store record and lets the user edit and resubmit it while its status is "apply". It
 * handles the shop picture through the camera or the album, the region through a picker or the
 * map, and the needed runtime permissions.
 */
public class StoreDetailActivity extends CyyBaseVMActivity<ActivityStoreDetailBinding, StoreDetailViewModel> {

    private String pAddress, pCity, pCounty;

    private CameraPopup popup;

    /**
     * 1 表示本地图片
     * 2 表示调用摄像头
     */
    public int type = 0;

    private Uri uri;

    private ShopDetailReq req;

    private String photoPath;

    private File cameraSavePath;

    private CyyDialog dialog;

    private PermissionTipPopup permissionTipPopup;
    /**
     * 显示提示弹窗的方法
     */
    private void showPermissionTipPopup() {
        // Guards against showing the same popup twice when requests repeat.
        if (!permissionTipPopup.isShowing()){
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission(){
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            // Once the user has declined before, a dialog pointing to system settings is shown
            // instead of asking again. Otherwise the explanation popup is shown while the system
            // prompt is raised.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)){
                initPermissionDialog(300);
            }else {
                showPermissionTipPopup();

                permissionTipPopup.setView("相机权限使用说明","菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");

                // 300 must match the camera case in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.CAMERA},300);
            }
        } else {
            takePhoto();
        }
    }

    private void request33Permission(){
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)){
                initPermissionDialog(400);
            }else {
                showPermissionTipPopup();

                permissionTipPopup.setView("相册权限使用说明","菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");

                // 400 is shared with the storage request, so the result handler cannot tell the
                // two apart. Both outcomes open the album the same way.
                ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            //调用相册
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    private CyyDialog permissionDialog;
    /**
     * 权限申请的dialog
     * @param requestCode 动态申请的权限 code
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        // Any code other than 300 is treated as the photo permission. The wording depends on the
        // API level, because READ_MEDIA_IMAGES replaces storage access from Android 13.
        if (requestCode == 300){
            permissionDialog.setTitle("菜洋洋需要申请摄像头权限");
            permissionDialog.setMessage("菜洋洋需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("菜洋洋需要申请相册权限");
                permissionDialog.setMessage("菜洋洋需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("菜洋洋需要申请文件权限");
                permissionDialog.setMessage("菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel),()->{
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开",()->{
            permissionDialog.dismiss();

            JumpPermissionManagement.GoToSetting(this);

        }).show();
    }

    private void initPopup(){
        popup = new CameraPopup(mContext);
        popup.setListener(new CameraPopup.ChoosePicListener() {
            @Override
            public void phone() {
                type = 2;
                popup.dismiss();
                //申请摄像头权限 调用 拍照 相机
                requestCameraPermission();
            }

            @Override
            public void choose() {
                popup.dismiss();
                type = 1;
                //申请读写权限 否则 调用相册

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                }else {
                    requestPermission();
                }

            }
        });
    }

    private void initPermissionTipPopup(){
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    @Override
    public ActivityStoreDetailBinding getViewBinding() {
        return ActivityStoreDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        initListener();
        initPopup();
        initPermissionTipPopup();
        viewModel.getData(getIntent());
    }

    private void initDialog() {
        // The dialog is created once. The listeners are set again on each call.
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                    .setMessage("经系统检测,相关手机号已经申请过门店了,确定还要再次申请吗?");
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener(getString(R.string.cyy_sure), () -> {
            dialog.dismiss();
            // This reuses the req built by the last submit tap, so the values sent are the ones
            // entered at that moment.
            viewModel.memberRedoApply(req);
        }).show();
    }

    @Override
    protected void initListener() {
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text doubles as the edit-mode state, so these two literals must match
                // the ones set below.
                if ("点击修改".equals(binding.tvEdit.getText().toString())) {
                    binding.tvEdit.setTextColor(CyyColorUtil.getColor(R.color.W3));
                    binding.tvEdit.setText("取消编辑");
                    setEnabled(true);
                    if (viewModel.storeRecordBeanMutableLiveData.getValue() != null) {
                        // Edit mode re-enables every control, but the camera stays locked while
                        // the stored record uses the default picture ("0").
                        if ("0".equals(viewModel.storeRecordBeanMutableLiveData.getValue().getShopLogoUpload())) {
                            binding.ivCamera.setEnabled(false);
                        } else if ("1".equals(viewModel.storeRecordBeanMutableLiveData.getValue().getShopLogoUpload())) {
                            binding.ivCamera.setEnabled(true);
                        }
                    }
                } else {
                    binding.tvEdit.setTextColor(CyyColorUtil.getColor(R.color.M0));
                    binding.tvEdit.setText("点击修改");
                    setEnabled(false);
                }
            }
        });

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unboxing throws if isChoose has no value yet.
                boolean value = viewModel.isChoose.getValue();
                // postValue delivers on the next main-loop pass. Two quick taps can read the same
                // old value.
                viewModel.isChoose.postValue(value ? false : true);
            }
        });

        binding.ivAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MapActivity.class);
                startActivityForResult(intent, 3000);
            }
        });

        binding.ivCamera.setOnClickListener(view -> {
            showPopup();
        });

        binding.titleBar.setBackListener(view -> {
            finish();
        }).build();

        binding.tvRegion.setOnClickListener(view -> {
            viewModel.getProvinceData();

        });

        binding.tvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etStoreName.getText().toString())) {
                CyyIconToast.show("请填写门店名称",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            if (TextUtils.isEmpty(binding.etShipper.getText().toString())) {
                CyyIconToast.show("请填写姓名",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            if (TextUtils.isEmpty(binding.etShippingPhone.getText().toString())) {
                CyyIconToast.show("请填写联系方式",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            if (TextUtils.isEmpty(binding.tvRegion.getText().toString())) {
                CyyIconToast.show("请填写收货区域",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                CyyIconToast.show("请填写详细地址",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            if (viewModel.urlString == null || TextUtils.isEmpty(viewModel.urlString.getValue())) {
                CyyIconToast.show("请上传门头图片",0,CyyIconToast.LEVEL_WARN);
                return;
            }

            // Empty fields are rejected above, so only format is checked here. The referrer phone
            // is optional and is validated only when filled in.
            if (!DataUtils.validatePhoneNumber(binding.etShippingPhone.getText().toString().trim())) {
                CyyIconToast.show("请输入正确的收货人手机号",0,CyyIconToast.LEVEL_ERROR);
                return;
            }

            if (!TextUtils.isEmpty(binding.etMan.getText().toString().trim())) {
                if (!DataUtils.validatePhoneNumber(binding.etMan.getText().toString().trim())) {
                    CyyIconToast.show("请输入正确的推荐人手机号",0,CyyIconToast.LEVEL_ERROR);
                    return;
                }
            }

            req = new ShopDetailReq();

            // Only memberType "2" has the extra login phone field, and it is required for that
            // type. For every other type, contractLoginPhone stays unset.
            if (viewModel.userBeanMutableLiveData.getValue() != null && "2".equals(viewModel.userBeanMutableLiveData.getValue().getMemberType())) {

                if (TextUtils.isEmpty(binding.etLoginPhone.getText().toString())) {
                    CyyIconToast.show("请填写推荐人手机号",0,CyyIconToast.LEVEL_WARN);
                    return;
                }

                if (!DataUtils.validatePhoneNumber(binding.etLoginPhone.getText().toString().trim())) {
                    CyyIconToast.show("请输入正确的联系人手机号",0,CyyIconToast.LEVEL_ERROR);
                    return;
                }

                req.setContractLoginPhone(binding.etLoginPhone.getText().toString().trim());
            }

            // The shop id comes from the loaded record, so submit only works once
            // storeRecordBeanMutableLiveData holds a value.
            req.setId(viewModel.storeRecordBeanMutableLiveData.getValue().getShopId());
            req.setShopName(binding.etStoreName.getText().toString());
            req.setContractName(binding.etShipper.getText().toString());
            req.setContractPhone(binding.etShippingPhone.getText().toString());
            req.setDeliveryAddressProvince(pAddress);
            req.setDeliveryAddressCity(pCity);
            req.setDeliveryAddressArea(pCounty);
            req.setDeliveryAddressDetail(binding.etAddress.getText().toString());
            // A value of 0 means "no coordinate", so the field stays unset rather than being sent
            // as "0.0".
            if (viewModel.lat != 0) {
                req.setDeliveryLatitude("" + viewModel.lat);
            }

            if (viewModel.lon != 0) {
                req.setDeliveryLongitude("" + viewModel.lon);
            }

            if (viewModel.urlString != null){
                req.setShopLogo(viewModel.urlString.getValue());
            }

            // The request flag is inverted against the switch: "0" is sent when the default
            // picture is chosen and "1" otherwise. The same mapping drives the switch icon when a
            // record loads.
            if (viewModel.isChoose.getValue()) {
                req.setShopLogoUpload("0");
            } else {
                req.setShopLogoUpload("1");
            }

            req.setReferencePhone(binding.etMan.getText().toString());

            // Submitting does not send req directly. contractPhone checks the contact phone first,
            // and the shopListLiveData observer then either sends req or asks for confirmation.
            // req must therefore be built before this call.
            viewModel.contractPhone(binding.etShippingPhone.getText().toString());
        });

        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.hasPrimaryClip();
    }

    /**
     * 设置是否编辑状态
     */
    private void setEnabled(boolean enabled) {
        binding.etStoreName.setEnabled(enabled);
        binding.etShipper.setEnabled(enabled);
        binding.tvRegion.setEnabled(enabled);
        binding.etShippingPhone.setEnabled(enabled);
        binding.etAddress.setEnabled(enabled);
        binding.etLoginPhone.setEnabled(enabled);
        binding.etMan.setEnabled(enabled);

        binding.tvSubmit.setEnabled(enabled);
        binding.ivAddress.setEnabled(enabled);
        binding.ivCamera.setEnabled(enabled);
        binding.ivSwitch.setEnabled(enabled);
    }

    @Override
    public void startObserver() {

        viewModel.userBeanMutableLiveData.observe(this, userBean -> {
            if (userBean == null) {
                return;
            }
            if ("2".equals(userBean.getMemberType())) {
                binding.llSwitch.setVisibility(View.VISIBLE);
                binding.tvLoginPhone.setVisibility(View.VISIBLE);
                binding.tvStar.setVisibility(View.VISIBLE);
                binding.etLoginPhone.setVisibility(View.VISIBLE);
                binding.view5.setVisibility(View.VISIBLE);
            } else {
                binding.llSwitch.setVisibility(View.GONE);
                binding.tvLoginPhone.setVisibility(View.GONE);
                binding.tvStar.setVisibility(View.GONE);
                binding.etLoginPhone.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);
            }
        });

        // true means the default shop picture is used. The picture URL is replaced and the camera
        // is locked. false clears the URL so a new photo must be uploaded before submit passes the
        // picture check.
        viewModel.isChoose.observe(this, b -> {
            if (b == null) {
                return;
            }
            if (b) {
                viewModel.urlString.postValue(NetConfig.getShopPicDefault());
                binding.ivCamera.setEnabled(false);
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_choose);
            } else {
                viewModel.urlString.postValue("");
                binding.ivCamera.setEnabled(true);
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_not_choose);
            }
        });

        viewModel.provinceList.observe(this, provinceEntities -> {
            if (provinceEntities == null) {
                return;
            }
            // An empty province list opens no picker.
            if (provinceEntities.size() == 0) {
                return;
            }
            onCustomDataByJson();
        });


        viewModel.storeRecordBeanMutableLiveData.observe(this, storeRecordBean -> {
            if (storeRecordBean == null) return;
            binding.etStoreName.setText(storeRecordBean.getShopName());
            binding.etShipper.setText(storeRecordBean.getContractName());
            pAddress = storeRecordBean.getDeliveryAddressProvince();
            pCity = storeRecordBean.getDeliveryAddressCity();
            pCounty = storeRecordBean.getDeliveryAddressArea();
            // A missing or unparsable coordinate throws here and the old lat/lon stay as they
            // were. The exception is dropped so the rest of the form still fills in.
            try {
                viewModel.lat = Double.parseDouble(storeRecordBean.getDeliveryLatitude());
                viewModel.lon = Double.parseDouble(storeRecordBean.getDeliveryLongitude());
            } catch (Exception e) {
            }

            binding.tvRegion.setText(pAddress + " " + pCity + " " + pCounty);
            binding.etShippingPhone.setText(storeRecordBean.getContractPhone());
            viewModel.urlString.postValue(storeRecordBean.getShopLogo());
            binding.etAddress.setText(storeRecordBean.getDeliveryAddressDetail());

            binding.etMan.setText(storeRecordBean.getReferencePhone());
            binding.etLoginPhone.setText(storeRecordBean.getContractLoginPhone());
            // Only the icon is set here. isChoose is not updated, so submit reads whatever
            // isChoose already holds.
            if ("0".equals(storeRecordBean.getShopLogoUpload())) {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_choose);
            } else if ("1".equals(storeRecordBean.getShopLogoUpload())) {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_not_choose);
            }

            // Each loaded record starts read-only until "点击修改" is tapped.
            setEnabled(false);

            // Only records still in "apply" status can be edited and resubmitted. Other statuses
            // hide the edit and submit controls.
            if ("apply".equals(storeRecordBean.getVerifyStatus())) {
                binding.tvSubmit.setVisibility(View.VISIBLE);
                binding.llEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvSubmit.setVisibility(View.GONE);
                binding.llEdit.setVisibility(View.GONE);
            }
        });


        // Only a relative path is stored. The trial image host is prepended here, and an empty
        // value shows the local placeholder.
        viewModel.urlString.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                Glide.with(mContext).load(NetConfig.getTrialImg()+s)
                        .placeholder(R.mipmap.store_pic)
                        .centerCrop()
                        .into(binding.ivCamera);
            } else {
                binding.ivCamera.setImageResource(R.mipmap.shop_pic);
            }
        });

        viewModel.shopListLiveData.observe(this, shopList -> {
            if (shopList == null) {
                return;
            }

            // An empty list means no store already uses this phone, so the saved req is sent at
            // once. Any match shows the confirmation dialog instead.
            if (shopList.size() == 0) {
                viewModel.memberRedoApply(req);
            } else {
                initDialog();
            }
        });

        viewModel.success.observe(this,success -> {
            if (success == null){
                return;
            }
            if (success == true){
                // After a successful submit, this opens the record list and closes this screen, so
                // back does not return to the stale form.
                startActivity(new Intent().setClass(mContext,StoreRecordActivity.class));
                finish();
            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * file处理
     */
    private void lunch(String path) {
        // An empty path, from an unresolved album uri, stops here with no upload.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(photoPath).setListener(new LunchPhotoUtil.OnLunchListener() {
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

    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(),Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE)){
                initPermissionDialog(400);
            }else {
                showPermissionTipPopup();

                permissionTipPopup.setView("文件权限使用说明","菜洋洋需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");

                ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            //调用相册
            CameraUtils.openPhotoAlbum(mContext, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionTipPopup.dismiss();
        switch (requestCode) {
            case 300:
                // An empty grantResults means the request was cancelled, and it is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    CyyIconToast.show("请打开相机权限",0,CyyIconToast.LEVEL_WARN);
                }
                break;
            case 400:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //调用相册
                        CameraUtils.openPhotoAlbum(mContext, 2000);
                    } else {
                        CameraUtils.openPhotoAlbum(mContext, 2000);
                    }
                } else {
                    CyyIconToast.show("请打开读写文件权限",0,CyyIconToast.LEVEL_WARN);
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code, so data is only read
        // after RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2000:
                    photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    lunch(photoPath);
                    break;
                case 1000: //调用相机
                    // From Android Q the photo is located through the content uri. Earlier
                    // versions use the file path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        photoPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, uri);
                    } else {
                        photoPath = String.valueOf(cameraSavePath);
                    }

                    // uri is null if opening the camera threw, and then nothing is uploaded.
                    if (uri != null) {
                        // The bitmap is compressed before upload. A null result skips the upload.
                        Bitmap bitmap = CameraUtils.getCompressedBitmap(mContext, uri, 2);

                        if (bitmap != null) {
                            viewModel.upload(bitmap, photoPath);
                        }
                    }
                    break;
                case 3000: //地址选择
                    String address = data.getStringExtra("address");
                    String region = data.getStringExtra("region");
                    if (!TextUtils.isEmpty(region)) {
                        String[] regionArr = DataUtils.splitAddress(region);
                        // At least three parts are needed for province, city and county. A shorter
                        // split leaves the previous region unchanged.
                        if (regionArr != null && regionArr.length > 2) {
                            pAddress = regionArr[0];
                            pCity = regionArr[1];
                            pCounty = regionArr[2];

                            binding.tvRegion.setText(String.format("%s %s %s", pAddress, pCity, pCounty));
                        }
                    }
                    if (!TextUtils.isEmpty(address)) {
                        binding.etAddress.setText(address);
                    }

                    // Missing extras default to 0, which submit treats as "no coordinate". This
                    // runs even when region or address is empty.
                    viewModel.lat = data.getDoubleExtra("lat", 0);
                    viewModel.lon = data.getDoubleExtra("lon", 0);
                    break;
                default:
                    break;
            }
        }
    }

    private void takePhoto() {
        try {
            //创建file对象
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

            //拍照结果的uri保存在成员变量里，供onActivityResult使用
            String authority = "com.example.cyymall.fileprovider";
            // The authority string must equal the FileProvider authority declared for the app, or
            // the camera cannot receive the uri.
            uri = CameraUtils.openCamera(mContext, 1000, authority, cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCustomDataByJson() {
        List<ProvinceEntity> data = new ArrayList<>();
        // Called only after provinceList holds a non-empty list, so the picker always gets data.
        data.addAll(DataUtils.getProvinceData(viewModel.provinceList.getValue()));
        AddressPicker picker = new AddressPicker(this);
        picker.onAddressReceived(data);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // 选中的地区变化时清除旧的经纬度
                if (!picker.getFirstWheelView().formatItem(province).equals(pAddress) ||
                        !picker.getSecondWheelView().formatItem(city).equals(pCity) ||
                        !picker.getThirdWheelView().formatItem(county).equals(pCounty)) {
                    viewModel.lat = 0;
                    viewModel.lon = 0;
                }

                pAddress = picker.getFirstWheelView().formatItem(province);
                pCity = picker.getSecondWheelView().formatItem(city);
                pCounty = picker.getThirdWheelView().formatItem(county);

                binding.tvRegion.setText(String.format("%s %s %s", pAddress, pCity, pCounty));
            }
        });
        picker.getTopLineView().setBackgroundResource(R.drawable.cart_select_background);
        picker.getCancelView().setTextColor(CyyColorUtil.getColor(R.color.W3));
        picker.getOkView().setTextColor(CyyColorUtil.getColor(R.color.M0));

        picker.getCancelView().setTextSize(16);
        picker.getOkView().setTextSize(16);

        picker.show();
    }

    @Override
    protected Class<StoreDetailViewModel> getViewModelClass() {
        return StoreDetailViewModel.class;
    }
}
