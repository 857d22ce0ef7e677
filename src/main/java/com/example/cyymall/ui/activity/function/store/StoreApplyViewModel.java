/*
 * Backs a store-application form. Each public method starts one request through RetrofitUilts,
 * wrapped in a BaseObserver, and publishes its result through a MutableLiveData field that the
 * screen observes. getData reads the stored phone and the cached user JSON from the "bsm_sp"
 * preferences, and goes to the network through getUser only when no cached user can be read.
 * getUser's failure branch checks the phone field that getData fills, so calling getData first
 * lets that branch use the cache. Most other failures show an error toast; applyList's failure is
 * silent.
 */
package com.example.cyymall.ui.activity.function.store;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddressReq;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.AddressDataBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.ShopListBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class StoreApplyViewModel extends CyyBaseViewModel {
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    /**
     * Starts at 0 so observers have a count to show before applyList has returned.
     */
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>(0);
    public MutableLiveData<AddressDataBean> addressDataBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<List<ShopListBean>> shopListLiveData = new MutableLiveData<>();
    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChoose = new MutableLiveData<>(false);
    /**
     * Sent as the page index by applyList. This class only reads it, so anything that pages must
     * change the public field before calling again.
     */
    public int pageNum = 1;
    /**
     * Filled by getData and read only by getUser's failure branch.
     */
    public String phone;
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Both coordinates are reset to 0.0 whenever address recognition succeeds, so coordinates held
     * before do not stay paired with the newly parsed address.
     */
    public double lat;
    public double lon;
    public SiteBean siteBean;
    public int shopId;
    public int siteId;
    public MutableLiveData<List<ProvinceBean>> provinceList = new MutableLiveData<>();


    /**
     * Gets the user from the cache if it can, and from the network otherwise; either way the
     * result arrives through userBeanMutableLiveData.
     */
    public void getData() {
        phone = SPUtils.getInstance("bsm_sp").getString("phone");
        UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (userBean == null) {
            getUser();
        } else {
            // postValue hands the value to observers on the main thread, so this also works when
            // called off it.
            userBeanMutableLiveData.postValue(userBean);
        }
    }

    /**
     * On success a null response is dropped, so observers keep their previous user.
     */
    public void getUser(){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getUser(new BaseObserver(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    userBeanMutableLiveData.postValue(response);
                }
            }

            @Override
            public void onFault(String errorCode, UserBean response, String msg) {
                showOrHideLoading(false);
                if (TextUtils.isEmpty(phone)) {
                    userBeanMutableLiveData.postValue(response);
                } else {
                    UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
                    userBeanMutableLiveData.postValue(userBean);
                }
            }
        }));
    }

    /**
     * Sends free-form address text for recognition and posts the parsed AddressDataBean.
     */
    public void getParseData(String address, Dialog dialog){
        showOrHideLoading(true);
        AddressReq addressReq = new AddressReq();
        addressReq.setText(address);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addressRecognition(addressReq, new BaseObserver<>(new ResponseCallback<AddressDataBean>() {
            @Override
            public void onSuccess(AddressDataBean response, int code) {
                showOrHideLoading(false);
                lat = 0.0;
                lon = 0.0;
                addressDataBeanMutableLiveData.postValue(response);
                // The dialog is dismissed only on success, so after a failure it stays open and
                // the text can be corrected and sent again.
                dialog.dismiss();
            }

            @Override
            public void onFault(String errorCode, AddressDataBean response, String msg) {
                showOrHideLoading(false);
                // This code gets a specific toast saying the text holds too little information to
                // recognise. Any other code shows the server's message as an error toast.
                if (errorCode.equals("A00001")) {
                    CyyIconToast.showCenter("相关信息过少，无法自动识别，请补全相关信息或手动填写！");
                } else {
                    CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
            }
        }));
    }

    /**
     * Asks for one page of records and keeps only the total. For example, a response with total 7
     * sets numLiveData to 7, and the records themselves are discarded.
     */
    public void applyList(String statue) {
        showOrHideLoading(true);
        RecordReq recordReq = new RecordReq();
        recordReq.setPageNum(pageNum);
        // An empty or null status is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(statue)){
            recordReq.setVerifyStatus(statue);
        }
        recordReq.setPageSize(ResponseCode.PAGE_SIZE);
        // The object code is fixed at 1 for every call.
        recordReq.setObjectCode(1);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).applyList(recordReq, new BaseObserver<>(new ResponseCallback<ResPageBean<StoreRecordBean>>() {

            @Override
            public void onSuccess(ResPageBean<StoreRecordBean> response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    numLiveData.postValue(response.getTotal());
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<StoreRecordBean> response, String msg) {
                // The failure is silent, and numLiveData keeps its previous count.
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Uploads the image at a file path and posts the returned URL. An empty response is ignored,
     * so urlString keeps its last value.
     */
    public void upload(String picPath, String type) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(picPath, type, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(response)) {
                    urlString.postValue(response);
                }
            }

            @Override
            public void onFault(String errorCode, String response, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Does the same as the path overload and posts into the same urlString, so an observer cannot
     * tell which upload produced a URL.
     */
    public void upload(Bitmap bitmap, String type) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadBitMap(bitmap, type, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(response)) {
                    urlString.postValue(response);
                }
            }

            @Override
            public void onFault(String errorCode, String response, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * The parameter shadows the phone field, so this lookup leaves the field unchanged.
     */
    public void contractPhone(String phone) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).contractPhone(phone, new BaseObserver(new ResponseCallback<List<ShopListBean>>() {
            @Override
            public void onSuccess(List<ShopListBean> response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    shopListLiveData.postValue(response);
                } else {
                    // A null result is posted as an empty list, so observers always receive a list
                    // and can show an empty state.
                    shopListLiveData.postValue(new ArrayList<>());
                }

            }

            @Override
            public void onFault(String errorCode, List<ShopListBean> response, String msg) {
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Wraps the filled-in shop details in a MemberApplyReq with apply type 1 and shop apply type
     * "new".
     */
    public void applyStore(ShopDetailReq shopDetailReq) {
        showOrHideLoading(true);
        MemberApplyReq memberApplyReq = new MemberApplyReq();
        memberApplyReq.setShopVO(shopDetailReq);
        memberApplyReq.setApplyType(1);
        memberApplyReq.setShopApplyType("new");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberApply(memberApplyReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                // success is only ever set to true; on failure it keeps its prior value and only a
                // toast appears.
                success.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object response, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Unlike the other methods, this does not show the loading indicator first, but it hides it on
     * both outcomes.
     */
    public void getProvinceData(){
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).listThree( new BaseObserver<>(new ResponseCallback<List<ProvinceBean>>() {
            @Override
            public void onSuccess(List<ProvinceBean> response, int code) {
                showOrHideLoading(false);
                if (response!=null){
                    provinceList.postValue(response);
                }
            }

            @Override
            public void onFault(String errorCode, List<ProvinceBean> response, String msg) {
                // The failure toast shows the error code rather than the message.
                CyyIconToast.show(errorCode, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

}
