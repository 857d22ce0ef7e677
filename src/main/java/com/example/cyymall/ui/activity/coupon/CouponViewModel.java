/*
 * Loads one page of coupons for a use status and scope, then publishes the rows through couponList
 * and the total through a CouponNumEvent on the default EventBus. The fields are filled once from
 * the fragment arguments and read back by CouponFragment for its adapter type and search intent.
 */
package com.example.cyymall.ui.activity.coupon;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CouponReq;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CouponNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponViewModel extends CyyBaseViewModel {
    public int shopId;
    public int siteId;
    public String status;
    public MutableLiveData<List<CouponBean>> couponList = new MutableLiveData<>();

    public void initFragmentData(Bundle bundle) {
        if(bundle != null){
            // A missing useStatus becomes an empty string and missing ids become 0. A null bundle
            // leaves every field unset and sends no request.
            status = bundle.getString("useStatus","");
            shopId = bundle.getInt("shopId");
            siteId = bundle.getInt("siteId");
            getCouponList(status);
        }
    }


    /**
     * Always asks for page 1 with 10 rows, so at most one page is shown. The total on the response
     * can still be larger, for example 10 rows shown with a total of 12.
     */
    public void getCouponList(String type) {
        showOrHideLoading(true);

        CouponReq req = new CouponReq();
        req.setPageNum(1);
        req.setUseStatus(type);
        req.setPageSize(10);
        req.setShopId(shopId);
        req.setSiteId(siteId);

        // The loading indicator is turned on before the call and off in both callbacks, so success
        // and failure each clear it.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).couponList(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CouponBean>>() {
            @Override
            public void onSuccess(ResPageBean<CouponBean> data, int status) {
                showOrHideLoading(false);
                // postValue is used so the result can be handed over from a background thread. The
                // observer then gets it on the main thread.
                couponList.postValue(data.getList());

                // The requested type goes into the event unchanged, so MyCouponActivity can tell
                // which tab label the total belongs to.
                CouponNumEvent event = new CouponNumEvent(type,data.getTotal());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFault(String errorCode, ResPageBean<CouponBean> data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}
