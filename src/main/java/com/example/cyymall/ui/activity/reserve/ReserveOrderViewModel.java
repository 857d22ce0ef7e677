/*
 * Holds the paging state and the network calls for the reserve order list. initData reads siteId
 * and shopId from the intent and requests the first page. queryPage sends the current pageNum,
 * publishes the page's list through orderList, stores hasNextPage and advances pageNum; the
 * activity resets both fields directly before a reload. cancelOrder posts 1 to successLiveData on
 * success. Failures in both calls show an error toast and hide the loading indicator.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderViewModel extends CyyBaseViewModel {

    public int siteId;
    public int shopId;

    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();


    /**
     * pageNum is the next page to request and starts at 1. The activity reads it, where 2 means
     * the first page has just been handled, and resets it.
     */
    public int pageNum = 1;
    public boolean hasNextPage = false;

    public void initData(Intent intent) {
        if (intent != null) {
            siteId = intent.getIntExtra("siteId",0);
            shopId = intent.getIntExtra("shopId",0);

            queryPage();
        }
    }

    public void queryPage() {
        // Zero is the getIntExtra default for a missing extra. In that case no request is sent and
        // orderList gets no value, so a refresh indicator that is already running is not closed by
        // the observer.
        if (shopId == 0 || siteId == 0) {
            return;
        }
        showOrHideLoading(true);
        ReserveOrderReq req = new ReserveOrderReq();
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        // The single shop id and site id go out as one-element string lists.
        List<String>shopIdList = new ArrayList<>();
        shopIdList.add(shopId+"");
        req.setShopIdList(shopIdList);
        List<String>siteIdList = new ArrayList<>();
        siteIdList.add(siteId+"");
        req.setSiteIdList(siteIdList);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryAllPage(req, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<OrderBean> data, int code) {
                        showOrHideLoading(false);
                        // With null data nothing is posted and pageNum does not change. With data,
                        // postValue delivers on the main thread after this callback returns, so
                        // the observer already sees the incremented pageNum.
                        if (data != null) {
                            orderList.postValue(data.getList());
                            hasNextPage = data.isHasNextPage();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String errorCode, ResPageBean<OrderBean> data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    public void cancelOrder(String orderId){
        showOrHideLoading(true);
        OrderReq req = new OrderReq();
        req.setOrderId(orderId);
        // The raw callback ignores the success payload and reports only the fact of success.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).cancelReserveOrder(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(1);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
