/*
 * Holds the shop being edited and its logo path for the image upload screen. getData seeds
 * urlLiveData from the ShopBean in the Intent. upload sends a local file, and when the server
 * returns a non-empty path it stores that path as the shop logo, submits an update application
 * through memberModifyApply and publishes the path so the view reloads the image. Loading is shown
 * for each request and hidden in both of its callbacks.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class StoreImgUploadViewModel extends CyyBaseViewModel{

    /**
     * Image path as returned by the server, not a full URL; the view prefixes the base address.
     */
    public MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public ShopBean shopBean;

    public void getData(Intent intent) {
        if (intent != null) {
            // A missing extra leaves shopBean null; later uploads then still update the image but
            // submit no application.
            shopBean = (ShopBean) intent.getSerializableExtra("shop");
            if (shopBean != null) {
                urlLiveData.postValue(shopBean.getShopLogo());
            }
        }
    }

    public void upload(String fileKey,String filePath){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(fileKey, filePath, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                // An empty returned path only hides the loading indicator and changes nothing
                // else.
                if(!TextUtils.isEmpty(data)){
                    if (shopBean != null) {
                        shopBean.setShopLogo(data);
                        // memberModifyApply shows the loading indicator again right after it was
                        // hidden above.
                        memberModifyApply(shopBean);
                    }
                    urlLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, String data, String errMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errMsg,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void memberModifyApply(ShopBean shopBean) {
        showOrHideLoading(true);
        ShopPicReq req = new ShopPicReq();
        req.setShopApplyType("update");
        req.setApplyType(1);
        req.setShopVO(shopBean);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberModifyApply(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                CyyIconToast.show("修改成功，请等待审核",0,CyyIconToast.LEVEL_INFO);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errCode, Object data, String errMsg) {
                CyyIconToast.show(errMsg,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
