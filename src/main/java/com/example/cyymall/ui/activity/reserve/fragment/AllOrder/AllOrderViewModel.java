/*
 * Holds the paging state and the ids for one shop and site, and runs the reserve-order page query
 * and the order cancel through Retrofit. Results leave only through the two LiveData fields, which
 * AllOrderFragment observes. The fragment also reads and writes pageNum and hasNextPage directly.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import android.os.Bundle;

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

public class AllOrderViewModel extends CyyBaseViewModel {
        public int siteId;
        public int shopId;
        public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
        public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
        /**
         * Number of the next page to request. It starts at 1 and advances only after a non-null
         * successful response.
         */
        public int pageNum = 1;
        public boolean hasNextPage = false;




        public AllOrderViewModel() {
        }

    /**
     * A null Bundle changes nothing; otherwise the ids are replaced and paging restarts at page 1.
     */
    public void initData(Bundle bundle) {
        if(null!=bundle){
            siteId = bundle.getInt("siteId");
            shopId = bundle.getInt("shopId");
            pageNum=1;
            queryPage();
        }
    }


    public void queryPage() {
        // Both ids stay 0 until initData runs, so no request is sent before the arguments arrive.
        if(shopId==0||siteId==0)
            return;
            showOrHideLoading(true);
            ReserveOrderReq orderReq = new ReserveOrderReq();
            orderReq.setPageNum(pageNum);
            orderReq.setPageSize(ResponseCode.PAGE_SIZE);

            List<String> shopIds = new ArrayList<>();
            // Each id is sent as a one-element string list, so shop 12 becomes ["12"].
            shopIds.add(shopId+"");
            orderReq.setShopIdList(shopIds);

            List<String> siteIds = new ArrayList<>();
            siteIds.add(siteId+"");
            orderReq.setSiteIdList(siteIds);

            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryAllPage(orderReq,new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                @Override
                public void onSuccess(ResPageBean<OrderBean> resPageBean, int code) {
                    showOrHideLoading(false);
                    if(null!=resPageBean){
                        orderList.postValue(resPageBean.getList());
                        hasNextPage = resPageBean.isHasNextPage();
                        // Advancing only here means a failed request leaves pageNum unchanged, so
                        // the next load asks for the same page again.
                        pageNum++;
                    }
                }

                @Override
                public void onFault(String code, ResPageBean<OrderBean> result, String msg) {
                    showOrHideLoading(false);
                    CyyIconToast.show(msg, 0,CyyIconToast.LEVEL_ERROR);
                }
            }));
        }



        public void cancelOrder(String orderId){
            showOrHideLoading(true);
            OrderReq orderReq = new OrderReq();
            orderReq.setOrderId(orderId);

            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).cancelReserveOrder(orderReq,new BaseObserver<>(new ResponseCallback() {
                @Override
                public void onSuccess(Object o, int code) {
                    showOrHideLoading(false);
                    // 1 is the signal the fragment waits for to reload the list; nothing is posted
                    // on failure.
                    successLiveData.postValue(1);
                }

                @Override
                public void onFault(String code, Object result, String message) {
                    CyyIconToast.show(message, 0,CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }

}
