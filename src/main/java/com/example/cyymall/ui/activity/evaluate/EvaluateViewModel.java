/*
 * Holds the evaluation list page's state and loads it from the server. queryPage sends shopId,
 * pageNum and the fixed page size to one of two endpoints, chosen by currentTab, and posts the
 * page to orderList. On success it advances pageNum and stores hasNextPage; on failure it posts
 * null. Most fields are public and set directly by EvaluateListActivity before each call, so the
 * activity and this class share the paging state. deleteEvaluate reports success through
 * deleteResult.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeleteEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateViewModel extends CyyBaseViewModel {
    //商铺id
    public int shopId;
    /**
     * Set from the intent and changed by the activity. While true, the activity skips reloading on
     * resume.
     */
    public boolean isView;
    public String fromPage;
    //当前选中的tab
    public int currentTab = 0;

    /**
     * Row index of the evaluation being deleted; -1 until a delete is confirmed.
     */
    public int currentPosition = -1;
    /**
     * Total count from the pending-tab endpoint; -1 until the first such response.
     */
    public int total = -1;
    //是否是tab切换 true为切换tab
    public Boolean isSwitch = false;
    public int type;
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    /**
     * Next page to request, starting at 1. Each successful response increments it, and the
     * activity resets it to 1.
     */
    public int pageNum = 1;
    public boolean hasNextPage;
    public MutableLiveData<Boolean> isViewLiveData = new MutableLiveData<>();

    //大图预览用的图片和视频链接
    public List<String> imageVideoUrls = new ArrayList<>();

    //初始化数据
    public void initData(Intent intent) {
        if (intent != null) {
            // Missing extras give shopId 0, isView false and fromPage null.
            shopId = intent.getIntExtra("shopId", 0);
            isView = intent.getBooleanExtra("isView", false);
            fromPage = intent.getStringExtra("fromPage");
            if (isView) {
                // LiveData keeps this value, so an observer registered later still receives it and
                // switches the page to the evaluated tab.
                isViewLiveData.postValue(true);
            }
        }
    }

    //訂單列表
    public void queryPage() {
        // Both callbacks hide the loading indicator again.
        showOrHideLoading(true);
        ShopEvaluateReq req = new ShopEvaluateReq();
        req.setShopId(shopId);
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);

        // Tab 0 calls the pending-order endpoint, which also returns total. Tab 1 calls the
        // evaluated list, which also returns media URLs.
        if (currentTab == 0) {
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryEvaluateOrderCount(req, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                @Override
                public void onSuccess(ResPageBean<OrderBean> data, int code) {
                    EvaluateViewModel.this.showOrHideLoading(false);
                    if (data != null) {
                        orderList.postValue(data.getList());
                        total = data.getTotal();
                        hasNextPage = data.isHasNextPage();
                        // Advanced after posting, so the activity's observer already sees the next
                        // page number when it runs.
                        pageNum += 1;
                    }
                }

                @Override
                public void onFault(String errorCode, ResPageBean<OrderBean> data, String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    EvaluateViewModel.this.showOrHideLoading(false);
                    // null tells the observer to stop the spinner and, if nothing is loaded, show
                    // the empty view.
                    orderList.postValue(null);
                }
            }));
        } else {
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryEvaluatedOrderList(req, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                @Override
                public void onSuccess(ResPageBean<OrderBean> data, int code) {
                    EvaluateViewModel.this.showOrHideLoading(false);
                    if (data != null) {
                        // pageNum here is still the page just requested. The URL list is rebuilt
                        // on a first page or a tab switch and grows on later pages, so it covers
                        // the rows the adapter shows.
                        if (isSwitch || pageNum == 1) {
                            imageVideoUrls.clear();
                        }
                        //给大图用的链接数组
                        if (ListUtils.isNotEmpty(data.getUrlList())) {
                            imageVideoUrls.addAll(data.getUrlList());
                        }

                        orderList.postValue(data.getList());
                        hasNextPage = data.isHasNextPage();
                        pageNum += 1;
                    }
                }

                @Override
                public void onFault(String errorCode, ResPageBean<OrderBean> data, String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    EvaluateViewModel.this.showOrHideLoading(false);
                    orderList.postValue(null);
                }
            }));
        }
    }


    //删除评价
    public void deleteEvaluate(String id) {
        DeleteEvaluateReq bean = new DeleteEvaluateReq();
        bean.setId(id);
        // Only the id is sent. On success, true is posted so the activity removes the row; on
        // failure, the server message is shown and nothing is posted.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).deleteEvaluate(id, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                EvaluateViewModel.this.showOrHideLoading(false);
                deleteResult.postValue(true);

            }

            @Override
            public void onFault(String errorCode, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                EvaluateViewModel.this.showOrHideLoading(false);
            }
        }));
    }
}
