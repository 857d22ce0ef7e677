/*
 * Holds the settings screen's data and its network calls. getData reads the stored phone and the
 * shop JSON from the bsm_sp SPUtils instance. quit sends the logout request, getCode requests the
 * logout SMS code, and getVersion fetches the latest app version. Each call turns the loading
 * indicator on before the request and off again in its callbacks. Results are published to
 * observers through MutableLiveData.postValue.
 */
package com.example.cyymall.ui.activity.function.setting;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.LogoutReq;
import com.example.cyymall.nets.requestBean.LogoutSmsReq;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class SettingViewModel extends CyyBaseViewModel {

    /**
     * true is posted only on success; a failure shows an error toast and posts nothing.
     */
    public MutableLiveData<Boolean> sendCodeSuccess = new MutableLiveData<>();
    /**
     * Posted only on success; a failed fetch leaves the previous value, which may be null.
     */
    public MutableLiveData<AppVersionBean> appVersionBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives true or false, so an observer can react to both outcomes.
     */
    public  MutableLiveData<Boolean> logoutSuccess=new MutableLiveData<>();


    /**
     * Null until getData runs, then an empty string if no phone is stored.
     */
    public String phone;


    /**
     * Deserialised by getData from the JSON saved under the key shop.
     */
    public ShopBean shopBean;

    public boolean isSelect=false;

    /**
     * Must run before phone or shopBean are read; the settings activity calls it first in
     * initData.
     */
    public void getData(){

        if (SPUtils.getInstance("bsm_sp")!=null){
            phone=SPUtils.getInstance("bsm_sp").getString("phone","");
        }

        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);

    }


    public void quit(String phone,String code){

        showOrHideLoading(true);

        // Sends the caller's phone together with the SMS code it obtained through getCode.
        LogoutReq req=new LogoutReq();
        req.setPhone(phone);
        req.setCode(code);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).logOut(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int code) {
                showOrHideLoading(false);

                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                logoutSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object errorResponse, String errorMessage) {
                showOrHideLoading(false);
                logoutSuccess.postValue(false);
            }
        }));
    }


    public void getCode(String phone){

        showOrHideLoading(true);

        LogoutSmsReq req=new LogoutSmsReq();
        req.setPhone(phone);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).sendLogOutCode(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int code) {
                showOrHideLoading(false);
                sendCodeSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object errorResponse, String errorMessage) {
                // The failure is only shown as a toast with the server message; sendCodeSuccess is
                // left unchanged.
                CyyIconToast.show(errorMessage,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    public void getVersion() {

        showOrHideLoading(true);


        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).findLastAppVersion("az", new BaseObserver<>(new ResponseCallback<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean appVersionBean, int code) {
                showOrHideLoading(false);
                appVersionBeanMutableLiveData.postValue(appVersionBean);
            }

            @Override
            public void onFault(String errorCode, AppVersionBean errorResponse, String errorMessage) {

                // On failure only loading is hidden; no version is posted, so the activity keeps
                // its current update state.
                showOrHideLoading(false);

            }
        }));
    }
}
