/*
 * Keeps the state for the reserve order detail screen. initData reads the phone, user, site and
 * shop from the "bsm_sp" preferences and the order id from the intent, then starts the detail
 * query. Results reach the activity through two LiveData: the order detail itself and a flag set
 * to 1 after a successful cancel. Both requests switch the loading indicator on before calling and
 * off in either callback, and on failure they show the server's error description as a toast.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class ReserveOrderDetailViewModel extends CyyBaseViewModel {

    /**
     * Only non-null server results are posted here. The activity's pay buttons read getValue()
     * from it and do nothing while it is still null.
     */
    public MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives 1 after a successful cancel; no other value is posted in this class.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    public ShopBean shopBean;
    public SiteBean siteBean;
    /**
     * shopId and siteId keep their default 0 when no stored shop or site parses to a non-null
     * bean.
     */
    public int shopId;
    public int siteId;
    public String phone;
    public String orderId;
    public UserBean userBean;

    public void initData(Intent intent) {
        if (SPUtils.getInstance("bsm_sp") != null) {
            // The phone falls back to an empty string when the key is absent, which blocks the
            // proxy-pay button.
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        }
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (null != siteBean) {
            siteId = siteBean.getId();
        }
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (null != shopBean) {
            shopId = shopBean.getId();
        }
        // With a null intent the stored values are still refreshed, but orderId keeps its old
        // value and no query runs.
        if (null == intent) return;
        orderId = intent.getStringExtra("orderId");
        queryOrderDetail(orderId);
    }

    public void queryOrderDetail(String orderId) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        // The callback may run off the main thread, which is why the result goes out with
        // postValue rather than setValue.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryReserveOrderDetail(orderReq, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {

            @Override
            public void onSuccess(OrderDetailBean data, int code) {
                showOrHideLoading(false);
                if (null != data) {
                    // When data is null the loading indicator is still hidden, but nothing is
                    // posted, so the screen keeps its previous state.
                    orderDetailBeanMutableLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, OrderDetailBean data, String errDesc) {
                CyyIconToast.show(errDesc, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void cancelOrder(String orderId) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).cancelReserveOrder(orderReq, new BaseObserver<>(new ResponseCallback() {

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                // Posts 1 whatever data the server returns; the activity's observer responds by
                // querying the order again.
                successLiveData.postValue(1);
            }

            @Override
            public void onFault(String errCode, Object data, String errDesc) {
                CyyIconToast.show(errDesc, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
