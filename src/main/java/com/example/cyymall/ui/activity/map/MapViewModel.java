/*
 * Holds a map screen's position and ids, read from the launch Intent, and sends the related
 * network requests. setDeviceRecord sends an address record and ignores the reply. checkPosition
 * validates new coordinates against siteId; on success it calls updateDeliverGuide, which saves
 * them for shopId and posts true to success. Each step shows the loading state and hides it when
 * its reply arrives.
 */
package com.example.cyymall.ui.activity.map;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CheckPositionReq;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.requestBean.DeviceRecordReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class MapViewModel extends CyyBaseViewModel {

    /**
     * The coordinates stay as the strings passed in the extras; nothing here parses them.
     */
    public String lat;
    public String lon;
    public String address;
    public String tip;
    public int shopId;
    public int siteId;
    public int type;
    /**
     * Only a successful updateDeliverGuide posts to this, always with true; a failure posts
     * nothing.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();


    public void initData(Intent intent) {
        // With a null intent every field keeps its default: null strings and zero ids. Zero ids
        // make checkPosition and updateDeliverGuide return at once.
        if (intent == null) return;
        lat = intent.getStringExtra("lat");
        lon = intent.getStringExtra("lon");
        address = intent.getStringExtra("address");
        tip = intent.getStringExtra("tip");
        type = intent.getIntExtra("type", 0);
        shopId = intent.getIntExtra("shopId", 0);
        siteId = intent.getIntExtra("siteId", 0);
    }
    public void setDeviceRecord(String address){
        DeviceRecordReq req = new DeviceRecordReq();
        req.setType("address");
        req.setAddress(address);
        // Both callbacks are empty, so success and failure of the record request look the same to
        // callers.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPrivilegeRecord(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int code) {}
            @Override
            public void onFault(String errorCode, Object o, String errorMsg) {}
        }));
    }

    //- 修改配送坐标
    public void  updateDeliverGuide(String lat,String lon) {
        // A missing shopId extra reads as 0. In that case nothing is sent, the loading state is
        // never shown and success is not posted.
        if (shopId==0) return;
        showOrHideLoading(true);
        DeliveryRequireReq deliveryRequireReq = new DeliveryRequireReq();
        deliveryRequireReq.setId(shopId);
        deliveryRequireReq.setDeliveryLatitude(lat);
        deliveryRequireReq.setDeliveryLongitude(lon);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .updateDeliverGuide(deliveryRequireReq, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o, int code) {
                        showOrHideLoading(false);
                        // postValue hands the value to the main thread, whatever thread the
                        // callback runs on.
                        success.postValue(true);
                        CyyIconToast.show("修改成功", R.mipmap.cyy_toast_info);
                    }

                    @Override
                    public void onFault(String errorCode, Object o, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }
    //- 校验修改后的坐标
    public void checkPosition(String lat,String lon) {
        // A missing siteId extra reads as 0 and stops the whole check-then-update chain before any
        // request.
        if (siteId==0) return;
        showOrHideLoading(true);
        CheckPositionReq checkPositionReq = new CheckPositionReq();
        checkPositionReq.setSiteId(siteId);
        checkPositionReq.setShopLatitude(lat);
        checkPositionReq.setShopLongitude(lon);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .checkPosition(checkPositionReq, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o, int code) {
                        // Loading is hidden here and shown again by updateDeliverGuide when shopId
                        // is non-zero, so it may flicker between the two requests.
                        showOrHideLoading(false);
                        // Passes the lat and lon given to checkPosition, not the fields read from
                        // the Intent.
                        updateDeliverGuide(lat,lon);
                    }

                    @Override
                    public void onFault(String errorCode, Object o, String errorMsg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }
}
