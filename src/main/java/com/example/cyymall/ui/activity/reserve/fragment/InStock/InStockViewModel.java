/*
 * Fetches one page of reserve orders for a single site and shop and publishes the rows through
 * orderList. initData pulls siteId and shopId from the fragment arguments, then calls queryPage.
 * queryPage sends the request, shows a loading state until a callback arrives, and on success
 * posts the list and records whether more pages exist.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.ArrayList;
import java.util.List;

public class InStockViewModel extends CyyBaseViewModel {

    public MutableLiveData<List<ReserveCommodity>> orderList = new MutableLiveData<>();
    /**
     * Page number sent with each request, starting at 1. queryPage reads it but does not change
     * it.
     */
    public int pageNum = 1;
    /**
     * Copied from each successful response's isHasNextPage.
     */
    public boolean hasNextPage = false;
    public int siteId;
    public int shopId;

    /**
     * Null arguments leave the stored ids unchanged and send no request.
     */
    public void initData(Bundle args) {
        if (args != null) {
            siteId = args.getInt("siteId");
            shopId = args.getInt("shopId");
            queryPage();
        }
    }

    public void queryPage() {
        // Bundle.getInt returns 0 for a missing key, so a fragment built without both ids sends no
        // request and shows no loading state.
        if (shopId == 0 || siteId == 0) {
            return;
        }
        showOrHideLoading(true);
        ReserveOrderReq req = new ReserveOrderReq();
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        // The request takes lists of string ids, so each numeric id becomes a one-element list,
        // for example shopId 15 becomes ["15"].
        List<String> shopIdList = new ArrayList<>();//门店ID
        shopIdList.add(shopId+"");
        req.setShopIdList(shopIdList);
        List<String> siteIdList = new ArrayList<>();//站点ID
        siteIdList.add(siteId+"");
        req.setSiteIdList(siteIdList);

        // Loading is hidden in both onFault and onSuccess, so it does not stay visible after
        // either outcome.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryPage(req, new BaseObserver<ResponseBodyBean<ResPageBean<ReserveCommodity>>>(new ResponseCallback<ResPageBean<ReserveCommodity>>() {
            @Override
            public void onFault(String errorCode, ResPageBean<ReserveCommodity> datas, String errorMessage) {
                CyyIconToast.show(errorMessage, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(ResPageBean<ReserveCommodity> reserveCommodityResPageBean, int currentToatlNumber) {
                showOrHideLoading(false);
                if (reserveCommodityResPageBean != null) {
                    // postValue delivers on the main thread whichever thread runs this callback. A
                    // response whose list is null reaches the fragment as null, which it shows as
                    // the empty view.
                    orderList.postValue(reserveCommodityResPageBean.getList());
                    hasNextPage = reserveCommodityResPageBean.isHasNextPage();
                }
            }
        }));

    }
}
