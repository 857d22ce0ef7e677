/*
 * Drives an order search screen: it keeps a keyword history, runs paged order searches for the
 * locally stored shop, and wraps order actions (buy-again check and submit, cancel, confirm
 * receipt) plus a shop lookup and a visit report. initData should run first, because it loads
 * shopId, siteBean and the saved history that the search and buy-again calls depend on. The
 * history is held in dataList, published through historyList and saved as JSON in the "bsm_sp"
 * preferences after each change. Request results come back through the MutableLiveData fields via
 * postValue. The failure paths shown display an error toast and hide the loading state.
 */
package com.example.cyymall.ui.activity.order;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderSearchViewModel extends CyyBaseViewModel {

    /**
     * Preferences key for the history, stored as a JSON array of strings; initData reads it, and
     * deleteData, setData and clearData rewrite it.
     */
    private static final String ORDER_SEARCH_HISTORY_KEY = "orderSearchHistory";
    /**
     * 删除状态 默认false
     */
    public MutableLiveData<Boolean> isDelete = new MutableLiveData<>(false);
    /**
     * 历史记录数据源
     */
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    /**
     * 数据集合
     */
    public List<String> dataList = new ArrayList<>();
    /**
     * 订单列表
     */
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    /**
     * Id of the shop saved under "shop"; it stays 0 when none is stored, and queryPage does
     * nothing while it is 0.
     */
    public int shopId;
    /**
     * Site saved under "site"; its id goes with both buy-again requests, which are skipped while
     * it is null.
     */
    public SiteBean siteBean;
    /**
     * 是否有下一页
     */
    public boolean hasNextPage;
    /**
     * 页码
     */
    public int pageNum;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 再次购买校验结果
     */
    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData = new MutableLiveData<>();
    /**
     * 操作成功后的类型
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    /**
     * 本店数据
     */
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    /**
     * Paging starts at page 1; queryPage moves to the next page after each successful response,
     * and setData resets it.
     */
    public OrderSearchViewModel() {
        pageNum = 1;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // If no shop can be read, shopBean is null and shopId keeps its previous value.
        ShopBean shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        // When this yields null, the history methods below replace it with an empty list before
        // using it.
        dataList = (List<String>) JsonUtils.fromJsonString(SPUtils.getInstance("bsm_sp").getString(ORDER_SEARCH_HISTORY_KEY), getStringListType());
        historyList.postValue(dataList);
    }

    /**
     * Builds the runtime type List<String> so the stored JSON is parsed into a list of strings;
     * the null owner fits because List is a top-level type.
     */
    private Type getStringListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);
    }

    /**
     * 按照选择删除
     */
    public void deleteData(String data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Removes the first entry equal to the given keyword; an absent keyword leaves the list
        // unchanged, but it is still republished and saved.
        if (dataList.contains(data)) {
            dataList.remove(data);
        }
        // Publishes the same list instance, then saves its JSON form so the history is there the
        // next time initData runs.
        historyList.postValue(dataList);
        SPUtils.getInstance("bsm_sp").put(ORDER_SEARCH_HISTORY_KEY, JsonUtils.ListToJsonString(dataList));
    }

    /**
     * 添加数据
     */
    public void setData(String data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Removing before inserting at index 0 keeps each keyword once and moves a repeated search
        // to the top. For example, history [b, a] plus "a" becomes [a, b].
        if (dataList.contains(data)) {
            dataList.remove(data);
        }
        dataList.add(0, data);
        historyList.postValue(dataList);
        // A new keyword always starts from the first page, whatever page the previous search
        // reached.
        pageNum = 1;
        // The search starts before the history is saved; if shopId is 0, queryPage returns at
        // once, but the keyword is still recorded.
        queryPage(data);
        SPUtils.getInstance("bsm_sp").put(ORDER_SEARCH_HISTORY_KEY, JsonUtils.ListToJsonString(dataList));
    }

    /**
     * 清空
     */
    public void clearData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        historyList.postValue(dataList);
        // Saves an empty JSON array rather than removing the key, so the next initData reads an
        // empty list.
        SPUtils.getInstance("bsm_sp").put(ORDER_SEARCH_HISTORY_KEY, JsonUtils.ListToJsonString(new ArrayList<>()));
    }

    /**
     * 条件查询
     *
     * @param shopKeyWord 搜索关键字
     */
    public void queryPage(String shopKeyWord) {
        // Without a shop there is nothing to search, so the call returns before showing the
        // loading state.
        if (shopId == 0) {
            return;
        }

        showOrHideLoading(true);
        OrderQeq orderQeq = new OrderQeq();
        orderQeq.setShopId(shopId);
        orderQeq.setPageNum(pageNum);
        orderQeq.setShopKeyWord(shopKeyWord);
        // Only shopId, pageNum and the keyword vary between searches; the object code, the
        // query-all flag and the page size are fixed here.
        orderQeq.setObjectCode(1);
        orderQeq.setQueryAllFlag(false);
        orderQeq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryPage(orderQeq, new BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onSuccess(ResPageBean<OrderBean> bean, int code) {
                showOrHideLoading(false);
                if (bean != null) {
                    // Posts only this page's items; joining pages together is up to the observer.
                    orderList.postValue(bean.getList());
                    // After a success pageNum already points to the next page. For example, a
                    // first search that succeeds leaves pageNum at 2, so calling queryPage again
                    // with the same keyword fetches page 2 while hasNextPage is true.
                    hasNextPage = bean.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<OrderBean> baseBean, String errMsg) {
                // A failure leaves pageNum and hasNextPage unchanged, so calling again retries the
                // same page.
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * 校验是否可再次购买
     */
    public void validateBuyAgain() {
        // orderId must be set on this object before the call; if it or the site is missing, the
        // method returns silently without a loading state.
        if (TextUtils.isEmpty(orderId) || siteBean == null) {
            return;
        }

        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .validateBuyAgain(orderId, siteBean.getId(),
                        new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                            @Override
                            public void onSuccess(BuyAgainBean bean, int code) {
                                showOrHideLoading(false);
                                // The check result is posted as received, and observers of
                                // buyAgainBeanMutableLiveData decide what follows.
                                buyAgainBeanMutableLiveData.postValue(bean);
                            }

                            @Override
                            public void onFault(String errCode, BuyAgainBean baseBean, String errMsg) {
                                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                                showOrHideLoading(false);
                            }
                        }));
    }

    /**
     * 再次购买
     */
    public void buyAgainWithSiteId(int type) {
        // Uses the same guards as validateBuyAgain. The response body is ignored; on success the
        // caller's type is echoed through successLiveData so the observer can tell which action
        // finished.
        if (TextUtils.isEmpty(orderId) || siteBean == null) {
            return;
        }

        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .buyAgainWithSiteId(orderId, siteBean.getId(),
                        new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                            @Override
                            public void onSuccess(BuyAgainBean bean, int code) {
                                showOrHideLoading(false);
                                successLiveData.postValue(type);
                            }

                            @Override
                            public void onFault(String errCode, BuyAgainBean baseBean, String errMsg) {
                                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                                showOrHideLoading(false);
                            }
                        }));
    }


    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        // Uses the orderId parameter rather than the orderId field.
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).cancelOrder(orderReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
                showOrHideLoading(false);
                // Success posts 2, the same value confirmOrder posts.
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String errCode, Object baseBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * 确认收货
     */
    public void confirmOrder(String orderId) {
        // The order id is passed directly rather than wrapped in a request object as cancelOrder
        // does.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).confirmOrder(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String errCode, Object baseBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 根据店铺id获取查询数据
     *
     * @param shopId 店铺id
     */
    public void findByShopId(int shopId) {
        // Looks up the shop given as the parameter, not the shopId field, and passes a fixed true
        // flag to the request.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean bean, int code) {
                // A null body posts nothing, but the loading state is still hidden.
                if (bean != null) {
                    shopBeanLiveData.postValue(bean);
                }
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errCode, ShopBean baseBean, String errMsg) {
                // Every failure shows this fixed message instead of errMsg.
                CyyIconToast.show("该本店已取消关联", 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 店铺统计
     */
    public void shopVisit(int shopId) {
        // Reports a shop visit without showing a loading state; both the success and the failure
        // callback do nothing.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).shopVisit(shopId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
            }

            @Override
            public void onFault(String errCode, Object baseBean, String errMsg) {

            }
        }));
    }
}
