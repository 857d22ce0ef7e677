/*
 * Loads the logistics page's data for one order. getData reads the stored shop and user JSON from
 * shared preferences and, given an intent, starts the delivery request and the order-detail
 * request with its orderId. Each response is posted to its own LiveData for the activity. The
 * activity also reads and writes itemVOList as the orders of the selected package. The static
 * getData flattens grouped route data into one timeline list.
 */
package com.example.cyymall.ui.activity.logistics;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class LogisticsViewModel extends CyyBaseViewModel {
    /**
     * Delivery batches. The first batch is marked selected before posting, and a null or empty
     * result is still posted so the page can show its empty state.
     */
    public MutableLiveData<DeliveryListBean> beanMutableLiveData = new MutableLiveData<>();
    public String orderId;
    /**
     * Orders of the selected package; the activity replaces this on each package change and reads
     * it for its popup.
     */
    public List<ItemOrderBean> itemVOList = new ArrayList<>();
    /**
     * Parsed from the "shop" and "userInfo" JSON in shared preferences; the activity null-checks
     * both before use.
     */
    public ShopBean shopBean;
    public UserBean userBean;

    public MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();

    public void getData(Intent intent){
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        // With a null intent only the stored beans are loaded and no request starts.
        if (intent != null){
            orderId = intent.getStringExtra("orderId");
            queryOrderDelivery(orderId);
            queryOrderDetail(orderId, "");
        }
    }

    /**
     * Only a non-null result is posted. On failure the server message is shown as a toast and the
     * LiveData stays unchanged.
     */
    public void queryOrderDetail(String orderId, String itemId){
        showOrHideLoading(true);
        OrderReq req = new OrderReq();
        req.setOrderId(orderId);
        req.setChildId(itemId);
        RetrofitUilts retrofitUilts = RetrofitUilts.getInstance(CyyGlobalUtils.getApplication());
        retrofitUilts.queryOrderDetail(req, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean data, int statusCode) {
                showOrHideLoading(false);
                if (data != null) {
                    orderDetailBeanMutableLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String code, OrderDetailBean data, String msg) {
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void queryOrderDelivery(String orderId) {
        showOrHideLoading(true);
        RetrofitUilts retrofitUilts = RetrofitUilts.getInstance(CyyGlobalUtils.getApplication());
        retrofitUilts.queryOrderDelivery(orderId, new BaseObserver<>(new ResponseCallback<DeliveryListBean>() {
            @Override
            public void onSuccess(DeliveryListBean data, int statusCode) {
                showOrHideLoading(false);
                // Setting select on the first batch makes it start highlighted in the package
                // list, matching the batch the activity fills first.
                if (data != null && data.getDeliveryVOList() != null && data.getDeliveryVOList().size() > 0) {
                    TransportBean shipmentVO = data.getDeliveryVOList().get(0);
                    shipmentVO.setSelect(true);
                }
                // Posted even when null or empty, so the activity's observer takes its empty
                // branch.
                beanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, DeliveryListBean data, String msg) {
                // A failure only hides loading and posts nothing, so the delivery observer never
                // runs.
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Flattens route groups into one list and stamps each group's status onto its own entries in
     * place. For example, group A (status s1, two entries) and group B (status s2, one entry) give
     * three entries, the first two with s1. The list and every group's getList() must be non-null.
     */
    public static List<LogisticsDetailBean> getData(List<LogisticsBean> list){
        List<LogisticsDetailBean> temp = new ArrayList<>();
        for (LogisticsBean bean : list) {
            for (LogisticsDetailBean logisticsDetailBean : bean.getList()) {
                logisticsDetailBean.setStatus(bean.getStatus());
            }
            temp.addAll(bean.getList());
        }
        return temp;
    }
}
