/*
 * Loads a product's evaluations for one shop and SKU, choosing the request by the user status read
 * in initData. initData fills shopId and skuCode from the launching Intent and then calls
 * queryPage. For a logged-in-with-shop user, queryPage fires two independent requests: the
 * evaluation page and the orders still waiting for evaluation. Any other status gets only the
 * evaluation page, from a separate endpoint. Results reach the screen through the LiveData fields,
 * and the caller must set the filter fields (isPicture, isLatest, skuLevel, pageNum) before
 * queryPage, which reads them but never advances pageNum.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopWaitEvaluateReq;
import com.example.cyymall.nets.responseBean.EsOrderVOS;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.WaitEvaluateOrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluateViewModel extends CyyBaseViewModel {
    public int shopId;
    public String shopName = "";//名称
    public String siteName = "";//站点名称
    public String skuCode ;//商品前台ID
    public String orderId;//订单Id
    public String skuLevel;//评分 1、2、3、4、5 字符串数字
    /**
     * Stays -1 until the first successful evaluation response sets it from the server total;
     * waitTotal works the same way for the waiting-order count.
     */
    public int total = -1;
    public int waitTotal = -1;
    public boolean hasNextPage;
    public boolean isPicture;
    public boolean isLatest;
    public List<String> imageVideoUrls = new ArrayList<>();
    public MutableLiveData<LatestEvaluateBean> overViewData = new MutableLiveData<>();
    public MutableLiveData<LatestEvaluateBean> overViewDataImage = new MutableLiveData<>();
    public MutableLiveData<List<EsOrderVOS>> waitOrderList = new MutableLiveData<>();
    /**
     * Page index sent with each evaluation request; it starts at 1 and is only read here, so
     * paging code elsewhere must increment or reset it.
     */
    public int pageNum = 1;
    public int userStatus = 1;//用户状态，默认游客，1游客、2登录

    public void initData(Intent intent) {
        // Status is read before the Intent and the query because queryPage branches on it; the
        // default of 1 holds only until this line runs.
        userStatus = CyyGlobalUtils.getUserStatus();
        if (intent != null) {
            // Missing extras leave shopId at 0 and skuCode null, and the query still runs with
            // those values.
            shopId = intent.getIntExtra("shopId", 0);
            skuCode = intent.getStringExtra("skuCode");
        }
        queryPage();
    }

    public void queryPage() {
        // Only this status gets the waiting-order request; every other value takes the else
        // branch.
        if (userStatus == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP){
            CommodityEvaluateReq req = new CommodityEvaluateReq();
            req.setShopId(String.valueOf(shopId));
            req.setPicture(isPicture);
            req.setLatest(isLatest);
            req.setSkuLevel(skuLevel);
            req.setSkuCode(skuCode);
            req.setPageNum(pageNum);
            req.setPageSize(ResponseCode.PAGE_SIZE);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getOverViewEvaluate(req,
                    new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                        @Override
                        public void onSuccess(LatestEvaluateBean netBean, int status) {
                            // Both requests in this branch hide the loading indicator on their
                            // own, so whichever finishes first hides it.
                            showOrHideLoading(false);
                            if (netBean != null) {
                                overViewData.postValue(netBean);
                                total = netBean.getTotal();
                                // A full page means more may follow: a list of exactly PAGE_SIZE
                                // items sets hasNextPage true, while PAGE_SIZE minus one items or
                                // a null list sets it false.
                                hasNextPage = netBean.getEvaluateVOList() != null && netBean.getEvaluateVOList().size() == ResponseCode.PAGE_SIZE;
                            }
                        }
                        @Override
                        public void onFault(String code, LatestEvaluateBean netBean, String error) {
                            CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR);
                            showOrHideLoading(false);
                        }
                    }));
            ShopWaitEvaluateReq shopWaitEvaluateReq = new ShopWaitEvaluateReq();
            shopWaitEvaluateReq.setShopId(String.valueOf(shopId));
            shopWaitEvaluateReq.setSkuCode(skuCode);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryShopWaitEvaluate(shopWaitEvaluateReq, new BaseObserver<>(new ResponseCallback<WaitEvaluateOrderBean>() {
                @Override
                public void onSuccess(WaitEvaluateOrderBean res, int status) {
                    showOrHideLoading(false);
                    // Needs a positive total and a non-empty list; otherwise orderId,
                    // waitOrderList and waitTotal keep their previous values.
                    if (res != null && res.getTotal() > 0 && ListUtils.isNotEmpty(res.getEsOrderVOS())){
                        // The first waiting order becomes the target orderId.
                        orderId = res.getEsOrderVOS().get(0).getId();
                        waitOrderList.postValue(res.getEsOrderVOS());
                        waitTotal = res.getTotal();
                    }
                }
                @Override
                public void onFault(String code, WaitEvaluateOrderBean data, String error) {
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        } else {
            // The guest request uses the same pageNum and page size 10 as the hasNextPage check.
            CommodityEvaluateReq req = new CommodityEvaluateReq();
            req.setShopId(String.valueOf(shopId));
            req.setPicture(isPicture);
            req.setLatest(isLatest);
            req.setSkuLevel(skuLevel);
            req.setSkuCode(skuCode);
            req.setPageNum(pageNum);
            req.setPageSize(ResponseCode.PAGE_SIZE);
            // Same request body as the logged-in branch, sent to the guest endpoint, and no
            // waiting-order query is made.
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getOverViewEvaluateUa(req,
                    new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                        @Override
                        public void onSuccess(LatestEvaluateBean netBean, int status) {
                            showOrHideLoading(false);
                            if (netBean != null) {
                                overViewData.postValue(netBean);
                                total = netBean.getTotal();
                                hasNextPage = netBean.getEvaluateVOList() != null && netBean.getEvaluateVOList().size() == ResponseCode.PAGE_SIZE;
                            }
                        }
                        @Override
                        public void onFault(String code, LatestEvaluateBean netBean, String error) {
                            CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR);
                            showOrHideLoading(false);
                        }
                    }));
        }
    }
}
