/*
 * Loads the signed-in user, shop and site cached as JSON in the "bsm_sp" preferences. It refreshes
 * the shop from the server, submits shop name changes and shop change applications, and reports
 * each result through LiveData fields that the screen observes. getAllData should run first,
 * because it sets the shopId and siteId that the later calls rely on. getShopInfo writes the
 * fetched shop back under the same "shop" key that getAllData reads. Each request turns the
 * loading indicator on before sending and off in both callbacks, and a failure shows an error
 * toast instead of posting a value.
 */
package com.example.cyymall.ui.activity.function.store;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopNamReq;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.report.RequestSuccessBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class StoreManageViewModel extends CyyBaseViewModel {
    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public int pageNum = 1;
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<RequestSuccessBean> requestSuccessBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Zero means no shop has been read from the cache yet; getShopInfo sends nothing while it
     * stays zero.
     */
    public int shopId;
    public int siteId;
    public String phone;
    public SiteBean siteBean;

    /**
     * Reads the three cached entries in turn. The user is posted even when parsing gives null,
     * while the shop and site only update their ids when present. Only the shop triggers a network
     * request.
     */
    public void getAllData() {
        UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        userLiveData.postValue(userBean);

        ShopBean shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            // shopId must be set before getShopInfo runs, because that method reads the field.
            // With no cached shop, the field keeps its previous value and no request is made.
            shopId = shopBean.getId();
            getShopInfo();
        }

        SiteBean siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        // The field is assigned even when null, so it matches the cache at the last call. siteId,
        // however, keeps its old value when no site is cached.
        this.siteBean = siteBean;
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
    }

    /**
     * 修改店铺信息
     */
    public void shopModifyInfo(int shopId, String shopName) {
        showOrHideLoading(true);
        ShopNamReq shopNamReq = new ShopNamReq();
        shopNamReq.setShopName(shopName);
        // The shopId parameter shadows the field, so the request uses the caller's value, not the
        // one loaded by getAllData.
        shopNamReq.setId(shopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).shopModifyInfo(shopNamReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                RequestSuccessBean requestSuccessBean = new RequestSuccessBean();
                requestSuccessBean.setSuccess(true);
                // The success bean carries the submitted name, so the observer can show the new
                // name without fetching the shop again.
                requestSuccessBean.setContent(shopName);
                requestSuccessBeanMutableLiveData.postValue(requestSuccessBean);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorCode, Object errorObj, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 查询用户门店的信息
     */
    public void getShopInfo() {
        // Zero is the field's initial value, and also the value it keeps when getAllData found no
        // cached shop.
        if (shopId == 0) {
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    // Overwrites the cached "shop" entry so the next getAllData reads the
                    // refreshed shop. A null response leaves both the cache and shopBeanLiveData
                    // unchanged.
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(response));
                    shopBeanLiveData.postValue(response);
                }

            }

            @Override
            public void onFault(String errorCode, ShopBean errorObj, String message) {
                showOrHideLoading(false);
                // Error code "A00001" gets a fixed message saying the shop is invalid and asking
                // the user to sign in again; any other code shows the server's message.
                if ("A00001".equals(errorCode)) {
                    CyyIconToast.show("门店失效，请重新登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                } else {
                    CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
            }
        }));
    }

    /**
     * 申请修改门店信息
     */
    public void memberModifyApply(ShopBean shopBean) {
        // Sends the edited shop as an "update" application rather than changing it directly.
        // Success only posts true to isSuccess; neither shopBeanLiveData nor the cache is
        // refreshed here.
        showOrHideLoading(true);
        ShopPicReq shopPicReq = new ShopPicReq();
        shopPicReq.setShopApplyType("update");
        shopPicReq.setApplyType(1);
        shopPicReq.setShopVO(shopBean);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberModifyApply(shopPicReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                isSuccess.postValue(true);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorCode, Object errorObj, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
