/*
 * Holds the coordinates and display mode for a map preview screen, reading them from the launching
 * Intent and optionally replacing the coordinates with a shop's delivery location fetched from the
 * server. initData has to run first, because getShopInfo depends on the shopId set there and
 * returns without a request while it is 0. Observers learn the mode through typeLiveData and learn
 * of new coordinates through changeLocationLiveData, after which they read lat and lon directly
 * from the fields.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class MapPreviewViewModel extends CyyBaseViewModel {

    public String lat;
    public String lon;
    public int type;
    public int shopId;
    public int siteId;
    public MutableLiveData<Integer> typeLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> changeLocationLiveData=new MutableLiveData<>();

    /**
     * Missing extras leave lat and lon null and the three ints at 0; postValue hands type to
     * observers later on the main thread, not during this call.
     */
    public void initData(Intent intent){
        if (intent!=null){
            lat=intent.getStringExtra("lat");
            lon=intent.getStringExtra("lon");
            type=intent.getIntExtra("type",0);
            shopId=intent.getIntExtra("shopId",0);
            siteId=intent.getIntExtra("siteId",0);
            typeLiveData.postValue(type);
        }
    }

    public void getShopInfo() {
        if (shopId==0)return;
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean data, int totalRecord) {
                        if (data != null){
                            // The shop is cached as JSON under "shop" in the "bsm_sp" preferences,
                            // the same key PayOrderViewModel reads its shop from.
                            SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(data));
                            // The fields are assigned before the post so that an observer reacting
                            // to changeLocationLiveData reads the new coordinates.
                            lat=data.getDeliveryLatitude();
                            lon=data.getDeliveryLongitude();
                            changeLocationLiveData.postValue(true);
                        }
                    }

                    @Override
                    public void onFault(String code, ShopBean data, String desc) {
                        // Code "A00001" shows a fixed message asking the user to log in again; any
                        // other failure shows the server's own description.
                        if ("A00001".equals(code)) {
                            CyyIconToast.show("门店失效，请重新登录", Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        } else {
                            CyyIconToast.show(desc, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        }
                    }
                }));
    }
}
