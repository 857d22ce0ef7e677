/*
 * Edits a shop's receiving details: contact name, phone, region, detailed address, map coordinates
 * and storefront photo. initData asks the view model for its data, and the observers in
 * startObserver fill the fields and snapshot them as the original values. Text watchers, the
 * region picker, the map result and the photo upload each call checkFormChanged, which enables the
 * submit button only while some value differs from that snapshot. On submit the inputs are
 * validated and confirmed in a dialog, then submitModifly copies them into the loaded ShopBean and
 * sends it through the view model.
 */
package com.example.cyymall.ui.activity.function;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.draneria.cyymall.ui.shopInfo.ShopModiflyListActivity;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReceivingInfoBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.activity.picture_select.GlideEngine;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses ActivityReceivingInfoBinding for views and ReceivingInfoViewModel for loaded data, upload
 * state and the selected region and coordinates.
 */
public class ReceivingInfoActivity extends CyyBaseVMActivity<ActivityReceivingInfoBinding, ReceivingInfoViewModel> {

    /**
     * 获取对应的Binding类
     */
    @Override
    public ActivityReceivingInfoBinding getViewBinding() {
        return ActivityReceivingInfoBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {
        // Listeners and text watchers are attached right after the load request, so they are in
        // place before the loaded ShopBean is written into the fields by its observer.
        viewModel.getAllData();
        initListener();
        initEditTextListeners();
    }
    
    /**
     * Snapshot compared by checkFormChanged. The four text values are set by saveOriginalData,
     * while originalImageUrl is set by the ShopBean observer and reset to empty by the photo clear
     * button.
     */
    private String originalName = "";
    private String originalPhone = "";
    private String originalAddress = "";
    private String originalLocation = "";
    private String originalImageUrl = "";
    
    /**
     * The three editable fields each re-run checkFormChanged after every edit, so the submit
     * button follows the text as it is typed.
     */
    private void initEditTextListeners() {
        // 添加输入框文本变化监听器
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });
        
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });
        
        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });
    }
    
    /**
     * Reads the four displayed values plus the uploaded photo URL, which counts as empty when no
     * upload is held. For example, typing one character into the name and deleting it again makes
     * the name equal the original, and the button is disabled again.
     */
    private void checkFormChanged() {
        String currentName = binding.etName.getText().toString();
        String currentPhone = binding.etPhone.getText().toString();
        String currentAddress = binding.etAddress.getText().toString();
        String currentLocation = binding.tvLocation.getText().toString();
        String currentImageUrl = viewModel.fileList != null ? viewModel.fileList.getUrl() : "";
        
        // All five values must match to disable submit; a difference in any one of them enables
        // it, and the 0.5 alpha gives the disabled look.
        if (currentName.equals(originalName) && 
            currentPhone.equals(originalPhone) && 
            currentAddress.equals(originalAddress) && 
            currentLocation.equals(originalLocation) &&
            currentImageUrl.equals(originalImageUrl)) {
            // 没有变化，按钮置灰
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setAlpha(0.5f);
        } else {
            // 有变化，按钮可用
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setAlpha(1.0f);
        }
    }
    
    /**
     * Called only after the ShopBean observer has written every field, so the snapshot holds the
     * loaded values and not the empty defaults.
     */
    private void saveOriginalData() {
        originalName = binding.etName.getText().toString();
        originalPhone = binding.etPhone.getText().toString();
        originalAddress = binding.etAddress.getText().toString();
        originalLocation = binding.tvLocation.getText().toString();
    }

    /**
     * An empty path is ignored. Otherwise LunchPhotoUtil processes the image: on success the
     * resulting file path is uploaded, and on failure the original path is uploaded instead, so a
     * selected image is sent in both cases.
     */
    private void lunch(String name, String photo) {
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(photo)
                .setListener(new LunchPhotoUtil.OnLunchListener() {
                    @Override
                    public void onSuccess(File file) {
                        viewModel.uploadImage(name, file.getPath());
                    }

                    @Override
                    public void onFail() {
                        viewModel.uploadImage(name, photo);
                    }
                });
    }

    /**
     * Gallery result callback, created in initListener and handed to PictureSelector from the
     * photo click that the clear button installs.
     */
    private OnResultCallbackListener<LocalMedia> listener;
    @Override
    protected void initListener() {
        // One handler serves both the tip box and the submit-list link, and it opens the
        // modification list only once submit data has loaded.
        View.OnClickListener tipClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.mShopSubmitData.getValue() != null) {
                    ShopModiflyListActivity.toShopModiflyListActivity(getMContext(), viewModel.mShopSubmitData.getValue());
                }
            }
        };
        
        binding.tvSubmitList.setOnClickListener(tipClickListener);
        binding.llTipBox.setOnClickListener(tipClickListener);
        // Each picked item goes through lunch; the picker is set to allow one image, so normally a
        // single upload starts. Cancelling does nothing.
        listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media :
                        result) {
                    lunch(media.getFileName(),media.getRealPath());
                }
            }



            @Override
            public void onCancel() {

            }
        };
        // Clearing drops the uploaded file and empties originalImageUrl. Both image values are
        // then empty and compare equal, so clearing alone does not enable submit, and the photo
        // check in submit will then reject the form until a new image is uploaded.
        binding.tvPicClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.fileList = null;
                binding.tvPicClear.setVisibility(View.GONE);
                originalImageUrl = ""; // 更新原始值
                checkFormChanged(); // 检查表单变化
                binding.ivPic.setImageResource(R.mipmap.ic_upload_pic);
                // The photo view gets its gallery click only here, so a new storefront photo can
                // be picked after the current one is cleared.
                binding.ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the image-only gallery with preview and a limit of one image, and
                        // delivers the result to the listener field.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isPreviewImage(true)

                                .setMaxSelectNum(1)
                                .isUseSystemVideoPlayer(true)
                                .isWithSelectVideoImage(false)
                                .forResult(ReceivingInfoActivity.this.listener);

                    }
                });
                checkFormChanged();
            }
        });
        // The back button closes the screen without saving; build() applies the title bar setup.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceivingInfoActivity.this.finish();
            }
        }).build();

        // Opens the map at the shop's current delivery coordinates, with mode 2. The tap is
        // ignored until shopBean is loaded, and the chosen place comes back through
        // onActivityResult.
        binding.llReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转地图
                if (viewModel.shopBean != null) {
                    MapActivity.IntoMapActivity(ReceivingInfoActivity.this,viewModel.shopBean.getDeliveryLatitude(),viewModel.shopBean.getDeliveryLongitude(),2);
                }
            }
        });
        // Same map action as the receiving row, bound to the address icon.
        binding.ivAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.shopBean != null) {
                    MapActivity.IntoMapActivity(ReceivingInfoActivity.this,viewModel.shopBean.getDeliveryLatitude(),viewModel.shopBean.getDeliveryLongitude(),2);
                }
            }
        });
        // Checks run in a fixed order, and the first failure shows a warning and stops. The phone
        // must be non-empty and also pass DataUtils.validatePhoneNumber.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etName.getText())) {
                    CyyIconToast.show("请输入真实姓名",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getText())) {
                    CyyIconToast.show("请输入联系方式",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (!DataUtils.validatePhoneNumber(binding.etPhone.getText().toString())) {
                    CyyIconToast.show("请输入正确的手机号码",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (TextUtils.isEmpty(binding.tvLocation.getText())) {
                    CyyIconToast.show("请选择位置信息",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddress.getText())) {
                    CyyIconToast.show("请输入楼号/楼层/门牌号等",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                // The photo passes if the loaded record already had a logo or a new upload has a
                // URL. It fails only when both are empty, for example after the clear button.
                if (TextUtils.isEmpty(originalImageUrl) && (viewModel.fileList == null || TextUtils.isEmpty(viewModel.fileList.getUrl()))) {
                    CyyIconToast.show("请上传门头照照片",0,CyyIconToast.LEVEL_WARN);
                    return;
                }
                // A true commit flag means a pending record exists, so the dialog warns that it
                // will be overwritten. Otherwise a plain confirmation is shown, and both dialogs
                // call submitModifly on yes.
                Boolean flag = false;
                if (viewModel.mShopSubmitData.getValue() != null) {
                    flag = viewModel.mShopSubmitData.getValue().getCommitFlag().booleanValue();
                }


                if (flag != null && flag) {
                    new CyyDialogBuilder.Builder(mContext)
                            .setMessage("您提交的数据将覆盖待审核记录，是否确认提交？")
                            .setMessageBold(true)
                            .setYesButton("确定", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog) {
                                    submitModifly();
                                }
                            })
                            .setNoButton("取消", null)
                            .build()
                            .show();
                } else {
                    new CyyDialogBuilder.Builder(mContext)
                            .setMessage("确认要提交修改吗？")
                            .setMessageBold(true)
                            .setYesButton("确定", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog) {
                                    submitModifly();
                                }
                            })
                            .setNoButton("取消", null)
                            .build()
                            .show();
                }

            }
        });
    }

    /**
     * Writes the inputs into the ShopBean held by shopBeanLiveData. The logo is the new upload's
     * URL if present, otherwise the original URL. The request is sent only when both lat and lon
     * are non-zero; for example, lat 0 with lon 116.4 shows the error toast and nothing is sent,
     * though the bean has already been changed.
     */
    private void submitModifly() {
            ShopBean shopBean = viewModel.shopBeanLiveData.getValue();
            shopBean.setContractPhone(binding.etPhone.getText().toString());
            shopBean.setContractName(binding.etName.getText().toString());
            shopBean.setDeliveryAddressProvince(viewModel.province);
            shopBean.setDeliveryAddressCity(viewModel.city);
            shopBean.setDeliveryAddressArea(viewModel.county);
            if (viewModel.fileList != null && !TextUtils.isEmpty(viewModel.fileList.getUrl())) {
                shopBean.setShopLogo(viewModel.fileList.getUrl());
            } else {
                shopBean.setShopLogo(originalImageUrl);
            }
            shopBean.setDeliveryAddressDetail(binding.etAddress.getText().toString());
            if (viewModel.lat != 0 && viewModel.lon != 0) {
                shopBean.setDeliveryLatitude(viewModel.lat+"");
                shopBean.setDeliveryLongitude(viewModel.lon+"");
                viewModel.memberModifyApply(shopBean);
            }else {
                CyyIconToast.show("请点击地图进行门店位置定位确认",0,CyyIconToast.LEVEL_ERROR);
            }
    }

    /**
     * Converts provinceList through DataUtils.getProvinceData and builds a three-level picker. The
     * current region is preselected only when province, city and county are all non-empty.
     */
    public void initRegionDialog() {
        // 创建AddressPicker对象，并设置区域选择监听器
        List<ProvinceEntity> data = new ArrayList<>();

        data.addAll(DataUtils.getProvinceData(viewModel.provinceList.getValue()));
        // 创建AddressPicker对象，并设置数据
        AddressPicker provincePicker = new AddressPicker(ReceivingInfoActivity.this);
        provincePicker.onAddressReceived(data);
        if (!TextUtils.isEmpty(viewModel.province) && !TextUtils.isEmpty(viewModel.city) && !TextUtils.isEmpty(viewModel.county)) {
            provincePicker.setDefaultValue(viewModel.province,viewModel.city,viewModel.county);
        }

        provincePicker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // The names come from each wheel's formatItem, so the stored values match what the
                // wheels display. The location text is then rebuilt and the form re-checked.
                viewModel.province = provincePicker.getFirstWheelView().formatItem(province);
                viewModel.city = provincePicker.getSecondWheelView().formatItem(city);
                viewModel.county = provincePicker.getThirdWheelView().formatItem(county);
                binding.tvLocation.setText(viewModel.province+" "+viewModel.city+ " "+viewModel.county);

                checkFormChanged();
            }
        });
        // Styles the top line and the cancel and OK buttons (16-size text) before the picker is
        // shown.
        provincePicker.getTopLineView().setBackgroundResource(R.drawable.cart_select_background);
        provincePicker.getCancelView().setTextColor(CyyColorUtil.getColor(R.color.W3));
        provincePicker.getOkView().setTextColor(CyyColorUtil.getColor(R.color.M0));
        provincePicker.getCancelView().setTextSize(16);
        provincePicker.getOkView().setTextSize(16);
        provincePicker.show();
    }

    @Override
    protected Class<ReceivingInfoViewModel> getViewModelClass() {
        return ReceivingInfoViewModel.class;
    }

    @Override
    public void startObserver() {
        // The tip box is visible only while the submit data's flag is true.
        viewModel.mShopSubmitData.observe(this,shopSubmitData -> {
            binding.llTipBox.setVisibility(shopSubmitData.getFlag() ? View.VISIBLE : View.GONE);
        });
        // Runs when an upload finishes: it shows the clear button, loads an 8dp rounded preview
        // and re-checks, and the new URL now differs from originalImageUrl.
        viewModel.fileListMutableLiveData.observe(this, file -> {
            binding.tvPicClear.setVisibility(View.VISIBLE);
            CyyGlideUtil.loadRoundCornerImage(getMContext(),file.getUrl(),binding.ivPic, CyyDimenUtil.dp2px(8f));
            checkFormChanged();
        });
        // The picker is built and shown each time a non-empty province list arrives; a null or
        // empty list is ignored.
        viewModel.provinceList.observe(this,provinces -> {
            if (provinces != null && provinces.size() != 0) {
                initRegionDialog();
            }
        });
        // Each setText below fires the text watchers, which compare against the old snapshot. That
        // is why saveOriginalData and the forced disable come last, leaving the button disabled
        // for freshly loaded data.
        viewModel.shopBeanLiveData.observe(this,shopBean -> {
            if (shopBean == null) return;
            viewModel.province = shopBean.getDeliveryAddressProvince();
            viewModel.city = shopBean.getDeliveryAddressCity();
            viewModel.county = shopBean.getDeliveryAddressArea();
            
            // 设置初始数据（确保顺序正确）
            originalImageUrl = shopBean.getShopLogo();
            binding.etName.setText(shopBean.getContractName());
            binding.etPhone.setText(shopBean.getContractPhone());
            binding.tvLocation.setText(viewModel.province+" "+viewModel.city+ " "+viewModel.county);
            binding.etAddress.setText(shopBean.getDeliveryAddressDetail());
            CyyGlideUtil.loadRoundCornerImage(getMContext(),shopBean.getShopLogo(),binding.ivPic, CyyDimenUtil.dp2px(8f));
            
            // 在所有数据设置完成后保存原始数据
            saveOriginalData();
            
            // 初始化时按钮置灰
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setAlpha(0.5f);
        });

        // Only a true result shows the success toast and closes the screen; false or null leaves
        // the form open.
        viewModel.isSuccess.observe(this,isSuccess -> {
            if (isSuccess != null && isSuccess) {
                CyyIconToast.showCenter("修改成功，等待审核");
                finish();
            }
        });
    }

    /**
     * queryApplyLog runs for every returned result, whatever the request code or outcome. Location
     * data is read only for request code 3000 with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.queryApplyLog();
        if (resultCode == RESULT_OK) {
            if (requestCode == 3000) {
                //返回定位信息
                String address = data.getStringExtra("address");
                String region = data.getStringExtra("region");
                String name = data.getStringExtra("name");

                // When the address is empty the region string is used instead. The region is split
                // by DataUtils.splitAddress and applied only if it yields at least three parts,
                // taken as province, city and county.
                if (TextUtils.isEmpty(address)) {
                    address = region;
                }
                if (!TextUtils.isEmpty(region)) {
                    String [] regions = DataUtils.splitAddress(region);
                    if (regions != null && regions.length > 2) {
                        viewModel.province = regions[0];
                        viewModel.city = regions[1];
                        viewModel.county = regions[2];

                        binding.tvLocation.setText(viewModel.province + " " +viewModel.city + " " +viewModel.county);
                    }
                }
                if (!TextUtils.isEmpty(address)) {
                    // The place name is appended directly after the address with no separator, so
                    // address "A" and name "B" become "AB".
                    binding.etAddress.setText(address + (TextUtils.isEmpty(name)?"" : name));
                }
                // Missing extras default to 0, which makes submitModifly refuse to send. The
                // coordinates are also written into shopBean, so the next map launch starts at the
                // chosen point.
                viewModel.lat = data.getDoubleExtra("lat",0);
                viewModel.lon = data.getDoubleExtra("lon",0);
                viewModel.shopBean.setDeliveryLatitude(viewModel.lat+"");
                viewModel.shopBean.setDeliveryLongitude(viewModel.lon+"");

                checkFormChanged();
            }
        }
    }
}
