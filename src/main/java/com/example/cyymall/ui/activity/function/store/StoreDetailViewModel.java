/*
 * Backs a screen that shows an earlier store application and resubmits it. getData loads the user
 * in the same way as the apply screen, from the "bsm_sp" cache or else through getUser. It also
 * posts the StoreRecordBean passed under the "bean" intent extra. Uploads, the contact-phone shop
 * lookup and memberRedoApply each post into their own LiveData, and their failures show error
 * toasts.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.store.ShopListBean;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailViewModel extends CyyBaseViewModel {
    public int pageNum = 1;
    /**
     * Private here; it is filled by getData and read only by getUser's failure branch.
     */
    private String phone;
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    public double lat;
    public double lon;
    public MutableLiveData<StoreRecordBean> storeRecordBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<List<ShopListBean>> shopListLiveData = new MutableLiveData<>();
    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChoose = new MutableLiveData<>(false);
    public MutableLiveData<List<ProvinceBean>> provinceList = new MutableLiveData<>();


    /**
     * The user load and the record load are independent. A null intent skips only the record, and
     * an intent without the "bean" extra posts null.
     */
    public void getData(Intent intent) {
        phone = SPUtils.getInstance("bsm_sp").getString("phone");
        UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (userBean == null) {
            getUser();
        } else {
            userBeanMutableLiveData.postValue(userBean);
        }
        if (intent != null) {
            // The cast assumes the extra, when present, was stored as a StoreRecordBean; any other
            // Serializable under that key fails here.
            StoreRecordBean bean = (StoreRecordBean) intent.getSerializableExtra("bean");
            storeRecordBeanMutableLiveData.postValue(bean);
        }
    }


    /**
     * On success a null response is dropped and the previous user is kept.
     */
    public void getUser() {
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
     * The parameter shadows the private phone field. A null result becomes an empty list so
     * observers always get a list.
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
     * Builds the same request shape as a fresh application, apply type 1 and "new", but sends it
     * to the redo endpoint.
     */
    public void memberRedoApply(ShopDetailReq shopDetailReq) {
        showOrHideLoading(true);
        MemberApplyReq memberApplyReq = new MemberApplyReq();
        memberApplyReq.setShopVO(shopDetailReq);
        memberApplyReq.setApplyType(1);
        memberApplyReq.setShopApplyType("new");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberRedoApply(memberApplyReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                // success only ever becomes true; a failure leaves it unchanged and shows the
                // server message.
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
     * Uploads from a file path and posts a non-empty returned URL into urlString. An empty
     * response leaves the last URL in place.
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
     * Does the same as the path overload and shares urlString with it.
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
     * Does not show the loading indicator first, yet hides it on both outcomes. A null list is not
     * posted.
     */
    public void getProvinceData() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).listThree(new BaseObserver<>(new ResponseCallback<List<ProvinceBean>>() {
            @Override
            public void onSuccess(List<ProvinceBean> response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    provinceList.postValue(response);
                }
            }

            @Override
            public void onFault(String errorCode, List<ProvinceBean> response, String msg) {
                // The failure toast shows the error code instead of the message.
                CyyIconToast.show(errorCode, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
