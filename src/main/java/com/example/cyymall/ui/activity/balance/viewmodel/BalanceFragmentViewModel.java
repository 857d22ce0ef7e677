/*
 * Loads a member's balance or points change history for one tab, one page at a time, and publishes
 * each page through balanceList. initFragmentData reads the tab's type and status from the
 * fragment arguments and fetches at once, and getData picks one of two endpoints that share the
 * same request shape and callbacks. pageNum, hasNextPage and balanceList are shared state: each
 * successful response advances pageNum, so the next getData call asks for the following page,
 * while a failure posts null and leaves pageNum unchanged.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BalanceReq;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class BalanceFragmentViewModel extends CyyBaseViewModel {

    /**
     * Holds only the latest page's items, not an accumulated list; null tells observers that the
     * request failed.
     */
    public MutableLiveData<List<BalanceDetailBean>> balanceList = new MutableLiveData<>();

    public int type;
    public String status;
    /**
     * A 1-based page counter, incremented only after a successful response with a non-null body.
     */
    public int pageNum = 1;
    public boolean hasNextPage;

    public void initFragmentData(Bundle arguments) {
        if (arguments != null) {
            // Missing keys fall back to the Bundle defaults of type 0 and status null; with type
            // 0, getData sends no request.
            type = arguments.getInt("type");
            status = arguments.getString("status");
        }
        getData();
    }

    public void getData() {
        // Type 1 selects the balance log and type 2 the points log; any other value does nothing
        // and never shows the loader.
        if (type == 1) {
            memberBalanceChangeLog();
        } else if (type == 2) {
            memberPointChangeLog();
        }
    }

    public void memberBalanceChangeLog() {
        showOrHideLoading(true);
        BalanceReq req = new BalanceReq();
        req.setPageNum(pageNum);
        // The tab's status, such as "recharge", "consume" or "" for the all tab, is sent as the
        // request's type filter.
        req.setType(status);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberBalanceChangeLog(req,
                new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceDetailBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<BalanceDetailBean> bean, int code) {
                        showOrHideLoading(false);
                        // A null body hides the loader but posts nothing and keeps pageNum, so the
                        // same page is requested again on the next call.
                        if (bean != null) {
                            balanceList.postValue(bean.getList());
                            hasNextPage = bean.isHasNextPage();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String errorCode,ResPageBean<BalanceDetailBean> bean, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        balanceList.postValue(null);
                    }
                }));
    }

    /**
     * Mirrors memberBalanceChangeLog step for step but calls the points change log endpoint.
     */
    public void memberPointChangeLog() {
        showOrHideLoading(true);
        BalanceReq req = new BalanceReq();
        req.setPageNum(pageNum);
        req.setType(status);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPointChangeLog(req,
                new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceDetailBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<BalanceDetailBean> bean, int code) {
                        showOrHideLoading(false);
                        if (bean != null) {
                            balanceList.postValue(bean.getList());
                            hasNextPage = bean.isHasNextPage();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String errorCode,ResPageBean<BalanceDetailBean> bean, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        balanceList.postValue(null);
                    }
                }));
    }


}
