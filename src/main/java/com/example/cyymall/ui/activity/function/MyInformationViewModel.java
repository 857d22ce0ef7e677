/*
 * Holds the profile screen's state as LiveData and wraps the network calls behind it. getAllData
 * reads the cached user, shop and site JSON from the "bsm_sp" preferences. upload posts the
 * returned image url, editInformation posts isSuccess as true, and getUser posts the fresh user
 * and writes it back to the cache. Each network call turns the loading indicator on first and off
 * in both its success and failure callbacks.
 */
package com.example.cyymall.ui.activity.function;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.InformationReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.ShopListBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MyInformationViewModel extends CyyBaseViewModel {

    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();

    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<String> urlString = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public MutableLiveData<List<ShopListBean>> shopListLiveData = new MutableLiveData<>();

    public String phone;

    public int pageNum = 1;

    public SiteBean siteBean;

    /**
     * Set to true after each successful profile edit; the activity observes it to refetch the
     * user.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public int siteId;

    public int shopId;

    public void getAllData() {
        // Values are posted rather than set, so observers receive them on a later main-thread
        // pass.
        UserBean bean  = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        userLiveData.postValue(bean);
        ShopBean shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        shopBeanLiveData.postValue(shopBean);
        // Ids are copied only when the cached bean parsed to non-null; otherwise shopId and siteId
        // keep their current values, which start at 0.
        if (shopBean != null){
            shopId = shopBean.getId();
        }
        SiteBean siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        this.siteBean = siteBean;
        if (siteBean != null){siteId = siteBean.getId();}
    }

    public void upload(String type, String name) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(type, name, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int errorCode) {
                showOrHideLoading(false);
                // An empty url is not posted, so no profile edit follows it.
                if (!TextUtils.isEmpty(data)) {
                    urlString.postValue(data);
                }
            }

            @Override
            public void onFault(String errorCode, String data, String errorMsg) {
                showOrHideLoading(false);
                // Failures only show the server message; urlString is left unchanged.
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void contractPhone(String editText) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).contractPhone(editText, new BaseObserver<>(new ResponseCallback<List<ShopListBean>>() {
            @Override
            public void onSuccess(List<ShopListBean> data, int errorCode) {
                showOrHideLoading(false);
                // A null list is replaced with an empty one, so observers always receive a list.
                if (data != null){
                    shopListLiveData.postValue(data);
                }else{
                    shopListLiveData.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFault(String errorCode, List<ShopListBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
    public void editInformation(String name,String url) {
        showOrHideLoading(true);
        InformationReq req = new InformationReq();
        req.setMemberNick(name);
        // Both fields are sent together, so callers must pass the value they want kept for the one
        // they are not changing.
        req.setHeaderImg(url);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).modifyInfo(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int errorCode) {
                showOrHideLoading(false);
                // Posting true again notifies observers even when the previous value was also
                // true, so each success triggers one refetch.
                isSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void getUser() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data, int errorCode) {
                showOrHideLoading(false);
                // The value is posted even when null; the activity's observer skips null, and only
                // non-null users are written to the cache.
                userLiveData.postValue(data);
                if (data != null){
                    SPUtils.getInstance("bsm_sp").put("userInfo",JsonUtils.toJsonString(data));
                }
            }
            @Override
            public void onFault(String errorCode, UserBean data, String errorMsg) {
                // On failure the current user and the cache stay as they were.
                showOrHideLoading(false);
            }
        }));
    }
}
