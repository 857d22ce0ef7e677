/*
 * Holds the state for a shop details screen. getAllData reads the cached user, shop and site from
 * the "bsm_sp" preferences, publishes user and shop, and then fetches the shop's apply log. Other
 * methods submit a shop modification, load the province/city/district list and upload an image;
 * each reports through its own LiveData and turns the CyyBaseViewModel loading indicator off when
 * its request finishes. getAllData sets shopId before it calls queryApplyLog, because that request
 * sends the id.
 */
package com.example.cyymall.ui.activity.function;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.List;

public class ReceivingInfoViewModel extends CyyBaseViewModel {

    /**
     * LiveData the screen observes: userLiveData and shopBeanLiveData are posted by getAllData,
     * mShopSubmitData by queryApplyLog, isSuccess by memberModifyApply, fileListMutableLiveData by
     * uploadImage and provinceList by getProvinceData.
     */
    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    public MutableLiveData<ShopSubmitData> mShopSubmitData = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<PicOrVideoFile> fileListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<List<ProvinceBean>> provinceList = new MutableLiveData<>();

    /**
     * Cached beans from getAllData. When the matching bean comes back null, shopId and siteId keep
     * their default 0 or their last value.
     */
    public SiteBean siteBean;
    public ShopBean shopBean;
    public int shopId;
    public int siteId;
    public PicOrVideoFile fileList;
    public String province;
    public String city;
    public String county;
    public String phone;
    /**
     * Delivery coordinates parsed from the cached shop. Each stays 0, or keeps its last value, if
     * parsing fails.
     */
    public double lat,lon;

    public void getAllData() {
        // All three reads use the same "bsm_sp" store, keyed "userInfo", "shop" and "site".
        UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"),UserBean.class);
        userLiveData.postValue(userBean);
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"),ShopBean.class);
        shopBeanLiveData.postValue(shopBean);
        if(shopBean!= null) shopId = shopBean.getId();
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"),SiteBean.class);
        if(siteBean != null) siteId = siteBean.getId();
        // A null shopBean throws NullPointerException and a non-numeric string throws
        // NumberFormatException; both are caught and printed. If only the longitude fails, lat has
        // already been updated while lon keeps its old value.
        try {
            lat = Double.parseDouble(shopBean.getDeliveryLatitude());
            lon = Double.parseDouble(shopBean.getDeliveryLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last so the request carries the shopId read above. It also runs when no shop was
        // cached, in which case it sends 0 or the previous id.
        queryApplyLog();
    }


    /**
     * 提交店铺申请信息
     */
    public void memberModifyApply(ShopBean shopBean) {
        // The parameter shadows the shopBean field, so the submitted shop is whatever the caller
        // passes, not the cached one.
        showOrHideLoading(true);
        ShopPicReq shopPicReq = new ShopPicReq();
        // Every submission is sent as an "update" with apply type 1.
        shopPicReq.setShopApplyType("update");
        shopPicReq.setApplyType(1);
        shopPicReq.setShopVO(shopBean);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberModifyApply(shopPicReq,
                new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int page) {
                        // isSuccess is only ever posted true. A failure shows a toast and leaves
                        // isSuccess unchanged.
                        isSuccess.postValue(true);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onFault(String errorCode, Object data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                }));
    }

    /**
     * 查询店铺申请记录
     */
    public void queryApplyLog() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryApplyLog(shopId,new BaseObserver<>(
                new ResponseCallback<ShopSubmitData>() {
                    @Override
                    public void onSuccess(ShopSubmitData data, int page) {
                        showOrHideLoading(false);
                        // Uses setValue rather than postValue, so this callback must arrive on the
                        // main thread.
                        mShopSubmitData.setValue(data);

                    }

                    @Override
                    public void onFault(String errorCode, ShopSubmitData data, String errorMsg) {
                        // mShopSubmitData keeps its earlier value on failure.
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }


    /**
     * 查询省市区
     */
    public void getProvinceData() {
        // No loading indicator is shown here, yet both outcomes hide it, which also closes a
        // loader started by another call.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).listThree(
                new BaseObserver<>(new ResponseCallback<List<ProvinceBean>>() {
                    @Override
                    public void onFault(String errorCode, List<ProvinceBean> data, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(List<ProvinceBean> data, int page) {
                        showOrHideLoading(false);
                        // A null list posts nothing, so observers keep the earlier list.
                        if (data != null) {
                            provinceList.postValue(data);
                        }
                    }
                }));
    }


    /**
     * 上传图片
     */
    public void uploadImage(String path, String url) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(path, url, new BaseObserver<>(
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, int page) {
                        showOrHideLoading(false);
                        // A null or empty URL posts nothing, though the loader is still hidden.
                        if (!TextUtils.isEmpty(data)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(0);
                            picOrVideoFile.setUrl(data);
                            // Replaces any previous upload, so only the latest file is kept and
                            // posted.
                            fileList = picOrVideoFile;
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String data, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }
}
