/*
 * Holds the state and network calls shared by several refund screens. Each screen passes its
 * launching Intent to one entry method (initData, getData, getApplyData or getSelectData), which
 * copies extras into the public fields and starts requests. Every request shows the loading
 * indicator before the call and hides it in both callbacks. Results reach the screens through the
 * MutableLiveData fields, and successLiveData carries a code for which write succeeded: 1 for
 * cancel, 2 for save, 4 for update. Image URLs live in strings and are converted to and from one
 * comma-joined string by getUrls and getUrl.
 */
package com.example.cyymall.ui.activity.refund;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.RefundCancelReq;
import com.example.cyymall.nets.requestBean.RefundItemReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaleBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class RefundViewModel extends CyyBaseViewModel {

    /**
     * Filled either straight from the Intent (type 200 in getApplyData) or from the getById
     * response.
     */
    public MutableLiveData<RefundOrderBean> refundOrderBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<RefundSaleBean> refundSaleBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Item rows handed over by getSelectData for the selection screen.
     */
    public MutableLiveData<List<OrderDetailItemBean>> refundList = new MutableLiveData<>();

    /**
     * Result of evalRefundOrder, posted even when the response body is null.
     */
    public MutableLiveData<RefundSaveBean> refundSaveBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OrderDetailItemBean>> orderDetailLiveData = new MutableLiveData<>();
    /**
     * Value of the refund_type extra: 200 means an existing refund order arrives as "bean", 201
     * means a new application built from selected rows, and any other value, including the default
     * 0, loads nothing from the Intent.
     */
    public int type;
    public RefundOrderBean refundOrderBean;
    public String childId;
    public EvalRefundOrderReq evalRefundOrderReq;
    public ShopBean shopBean;
    public String id;
    public String orderId;
    /**
     * Latest URL returned by upload; null or empty responses are not posted.
     */
    public MutableLiveData<String> urlString = new MutableLiveData<>();
    /**
     * Image URLs, replaced as a whole by getUrls and joined by getUrl.
     */
    public List<String> strings = new ArrayList<>();

    /**
     * Entry for the refund list screen: shopId comes from the "shopId" extra (0 if absent), not
     * from the stored shop, and the first request asks for page pageNum.
     */
    public void initData(Intent intent) {
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            queryRefundPage();
        }
    }

    /**
     * Entry for the refund detail screen: both requests use the same orderId extra, run
     * concurrently and post to separate LiveData fields.
     */
    public void getData(Intent intent) {
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (intent != null) {
            id = intent.getStringExtra("orderId");
            getById(id);
            queryRefundDetail(id);
        }
    }

    public void getApplyData(Intent intent) {
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        // If no shop is stored, shopId keeps its previous value.
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        if (intent != null) {
            type = intent.getIntExtra("refund_type", 0);
            if (type == 200) {
                // postValue delivers on a later main-thread pass, so observers see the bean after
                // this method returns.
                refundOrderBean = (RefundOrderBean) intent.getSerializableExtra("bean");
                refundOrderBeanMutableLiveData.postValue(refundOrderBean);
            } else if (type == 201) {
                childId = intent.getStringExtra("childId");
                // The request built by getSelectStore on the selection screen is sent at once, and
                // its result arrives in refundSaveBeanMutableLiveData.
                evalRefundOrderReq = (EvalRefundOrderReq) intent.getSerializableExtra("data");
                List<OrderDetailItemBean> list = (List<OrderDetailItemBean>) intent.getSerializableExtra("list");
                orderDetailLiveData.postValue(list);
                evalRefundOrder(evalRefundOrderReq);
            }
        }
    }

    /**
     * No network call here; orderId and childId are kept so the submit action can build its
     * request later.
     */
    public void getSelectData(Intent intent) {
        if (intent != null) {
            List<OrderDetailItemBean> list = (List<OrderDetailItemBean>) intent.getSerializableExtra("list");
            orderId = intent.getStringExtra("id");
            childId = intent.getStringExtra("childId");
            refundList.postValue(list);
        }
    }

    /**
     * Sets the flag on every row in place; the caller has to refresh its adapter afterwards.
     */
    public void setSelect(List<OrderDetailItemBean> data, boolean status) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(status);
        }
    }

    /**
     * Next page to request; it grows only after a successful response with data, so a failed load
     * asks for the same page again. After two successful loads it is 3.
     */
    public int pageNum = 1;
    /**
     * Copied from the last successful page response.
     */
    public boolean hasNextPage;
    public int shopId;

    public void queryRefundPage() {
        showOrHideLoading(true);
        RefundReq refundReq = new RefundReq();
        refundReq.setShopId(shopId);
        refundReq.setPageNum(pageNum);
        refundReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryRefundPage(refundReq, new BaseObserver<>(new ResponseCallback<ResPageBean<RefundOrderBean>>() {
                    @Override
                    public void onSuccess(@Nullable ResPageBean<RefundOrderBean> data, int statusCode) {
                        showOrHideLoading(false);
                        if (data != null) {
                            // The LiveData holds only this page's list, not the pages loaded
                            // before it.
                            refundOrderList.setValue(data.getList());
                            hasNextPage = data.isHasNextPage();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable ResPageBean<RefundOrderBean> data, @NonNull String msg) {
                        showOrHideLoading(false);
                        // Observers get null on failure, which lets them tell a failed load apart
                        // from a returned list.
                        refundOrderList.postValue(null);
                    }
                }));
    }

    public MutableLiveData<List<RefundOrderBean>> refundOrderList = new MutableLiveData<>();

    /**
     * Adds one RefundItemReq per selected row, copying its row number and sku quantity; unselected
     * rows are skipped. For three rows where only the second is selected, the item list holds one
     * entry with that row's rowNum and skuQty. With nothing selected, the item list is set but
     * empty.
     */
    public EvalRefundOrderReq getSelectStore(String id, List<OrderDetailItemBean> data) {
        EvalRefundOrderReq evalRefundOrderReq = new EvalRefundOrderReq();
        evalRefundOrderReq.setOrderId(id);
        List<RefundItemReq> req = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                RefundItemReq reason = new RefundItemReq();
                reason.setRowNum(data.get(i).getRowNum());
                reason.setSkuQty(data.get(i).getSkuQty());
                req.add(reason);
            }
        }
        if (req.size() >= 0) {
            evalRefundOrderReq.setRefundItemList(req);
        }
        return evalRefundOrderReq;
    }

    /**
     * State of the select-all toggle, flipped by the selection screen's select-all icon.
     */
    public boolean isSelectAll = false;

    /**
     * Returns a new list that holds the same row objects, not copies, and never returns null; with
     * no selected rows it is empty.
     */
    public List<OrderDetailItemBean> getSelectList(List<OrderDetailItemBean> data) {
        List<OrderDetailItemBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                list.add(data.get(i));
            }
        }
        return list;
    }


    /**
     * Posts only non-null data; on failure the server message is shown as an error toast.
     */
    public void getById(String id) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getById(id, new BaseObserver<>(new ResponseCallback<RefundOrderBean>() {
                    @Override
                    public void onSuccess(@Nullable RefundOrderBean data, int statusCode) {
                        showOrHideLoading(false);
                        if (data != null) {
                            refundOrderBeanMutableLiveData.postValue(data);
                        }
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable RefundOrderBean data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * On failure nothing is posted and no toast is shown; only the loading indicator is hidden.
     */
    public void queryRefundDetail(String id) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryRefundDetail(id, new BaseObserver<>(new ResponseCallback<RefundSaleBean>() {
                    @Override
                    public void onSuccess(@Nullable RefundSaleBean data, int statusCode) {
                        showOrHideLoading(false);
                        if (data != null) {
                            refundSaleBeanMutableLiveData.postValue(data);
                        }
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable RefundSaleBean data, @NonNull String msg) {
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Success posts 1 to successLiveData whatever the response body holds.
     */
    public void cancel(String id) {
        showOrHideLoading(true);
        RefundCancelReq refundCancelReq = new RefundCancelReq();
        refundCancelReq.setId(id);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .cancel(refundCancelReq, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(@Nullable Object data, int statusCode) {
                        showOrHideLoading(false);
                        CyyIconToast.showCenter("已撤销");
                        successLiveData.postValue(1);
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable Object data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));

    }

    /**
     * Success posts 4 to successLiveData.
     */
    public void upDate(RefundUpdateReq refundUpdateReq) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .update(refundUpdateReq, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(@Nullable Object data, int statusCode) {
                        showOrHideLoading(false);
                        CyyIconToast.show("提交成功", R.mipmap.cyy_toast_warn);
                        successLiveData.postValue(4);
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable Object data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Unlike getById, success posts data even when it is null, so observers must handle a null
     * result.
     */
    public void evalRefundOrder(EvalRefundOrderReq evalRefundOrderReq) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .evalRefundOrder(evalRefundOrderReq, new BaseObserver<>(new ResponseCallback<RefundSaveBean>() {
                    @Override
                    public void onSuccess(@Nullable RefundSaveBean data, int statusCode) {
                        showOrHideLoading(false);
                        refundSaveBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable RefundSaveBean data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Success posts the returned URL to urlString; adding it to strings is left to the caller.
     */
    public void upload(String outletsId, String file) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .uploadImage(outletsId, file, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String data, int statusCode) {
                        showOrHideLoading(false);
                        if (!TextUtils.isEmpty(data)) {
                            urlString.postValue(data);
                        }
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable String data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Success posts 2 to successLiveData.
     */
    public void save(RefundSaveBean refundSaveBean) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .save(refundSaveBean, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String data, int statusCode) {
                        showOrHideLoading(false);
                        CyyIconToast.showCenter("申请已提交，请等待处理");
                        successLiveData.postValue(2);
                    }

                    @Override
                    public void onFault(@NonNull String code, @Nullable String data, @NonNull String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }


    /**
     * Joins strings with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an empty
     * list gives "".
     */
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i == strings.size() - 1) {
                builder.append(strings.get(i));
            } else {
                builder.append(strings.get(i)).append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Reverses getUrl: "a,b" fills strings with [a, b]. A null or empty input returns early and
     * leaves strings uncleared. String.split drops trailing empty parts, so "a,b," also gives [a,
     * b], while "a,,b" keeps an empty entry.
     */
    public void getUrls(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            strings.clear();
            if (!urlString.contains(",")) {
                strings.add(urlString);
                return;
            }
            String[] split = urlString.split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
        }
    }
}
