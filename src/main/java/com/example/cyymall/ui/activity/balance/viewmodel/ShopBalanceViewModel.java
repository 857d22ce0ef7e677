/*
 * Pages through the per-shop balances of the member whose id comes in the intent and publishes
 * each fetched page through balanceList. memberPointshopsInfoPage either restarts at page 1 or
 * advances one page, then requests 20 items. On success it records hasNextPage; on failure it
 * undoes the advance and shows an error toast.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BalanceShopReq;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class ShopBalanceViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<BalanceShopDetailBean>> balanceList = new MutableLiveData<>();
    public int pageNum = 1;
    /**
     * Replaced by the intent extra, which is null if the extra is missing.
     */
    public String memberId = "";
    public boolean hasNextPage;
    public void initData(Intent intent) {
        if(intent != null) {
            memberId = intent.getStringExtra("memberId");
        }
        // The first load always starts from page 1.
        memberPointshopsInfoPage(false);
    }
    public void memberPointshopsInfoPage(boolean isLoadMore) {
        showOrHideLoading(true);
        if (isLoadMore) {
            // pageNum is rolled back on failure, so a failed load-more retries that page on the
            // next attempt.
            pageNum++;
        } else {
            // A refresh resets to page 1, so a refresh after several load-mores starts over.
            pageNum = 1;
        }
        BalanceShopReq req = new BalanceShopReq();
        req.setMemberId(memberId);
        req.setPageNum(pageNum);
        // Uses a fixed page size of 20 rather than the shared ResponseCode.PAGE_SIZE that
        // BalanceFragmentViewModel uses.
        req.setPageSize(20);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPointshopsInfoPage(req,
                new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceShopDetailBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<BalanceShopDetailBean> bean, int code) {
                        showOrHideLoading(false);
                        // A null body hides the loader without posting or rolling back, so pageNum
                        // stays advanced.
                        if (bean != null) {
                            balanceList.postValue(bean.getList());
                            hasNextPage = bean.isHasNextPage();
                        }
                    }

                    @Override
                    public void onFault(String errorCode,ResPageBean<BalanceShopDetailBean> bean, String errorMsg) {
                        // Example: at pageNum 3, a load-more raises it to 4, the request fails,
                        // and it drops back to 3.
                        if (isLoadMore) {
                            pageNum--;
                        }
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

}
