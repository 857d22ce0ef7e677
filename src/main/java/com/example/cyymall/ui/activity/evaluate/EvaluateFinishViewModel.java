/*
 * Fetches the shop's orders page by page for the evaluation-finished screen and hands each page to
 * the observer through orderList. initData reads shopId and orderId from the Intent and starts the
 * first query only when an Intent is present. queryPage sends the current pageNum, which the
 * activity advances and resets.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class EvaluateFinishViewModel extends CyyBaseViewModel {
    public int shopId;
    public String orderId;//订单ID
    /**
     * Stays -1 until a successful response sets it from the page's total.
     */
    public int total = -1;
    public boolean hasNextPage;
    public int type;
    public int pageNum = 1;
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();

    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            orderId = intent.getStringExtra("orderId");
            Log.e("TAG", "initData:orderId " + orderId);
            queryPage();
        }
    }

    public void queryPage() {
        // Shown at the start of every query and hidden in both callbacks.
        showOrHideLoading(true);
        ShopEvaluateReq shopEvaluateReq = new ShopEvaluateReq();
        shopEvaluateReq.setShopId(shopId);
        shopEvaluateReq.setPageNum(pageNum);
        shopEvaluateReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryEvaluateOrderCount(shopEvaluateReq, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onSuccess(ResPageBean<OrderBean> res, int status) {
                showOrHideLoading(false);
                if (res != null) {
                    // Posts the list as returned; leaving out the current order is done by the
                    // observer.
                    orderList.postValue(res.getList());
                    total = res.getTotal();
                    // Unlike the product evaluation view model, this next-page flag comes from the
                    // server rather than from the list size.
                    hasNextPage = res.isHasNextPage();
                }
            }

            @Override
            public void onFault(String code, ResPageBean<OrderBean> res, String error) {
                CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                // Posted so the observing activity ends its refresh or load-more state.
                orderList.postValue(null);
            }
        }));
    }
}
