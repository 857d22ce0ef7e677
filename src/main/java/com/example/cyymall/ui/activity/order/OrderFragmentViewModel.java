/*
 * Backs an order list screen: getData restores the stored site list and current site, reads the
 * screen arguments and starts a paged order query whose status filter comes from the order type.
 * Results and action outcomes go to observers through MutableLiveData fields: pages to orderList,
 * action results to successLiveData, shop details to shopBeanLiveData and buy-again validation to
 * buyAgainBeanMutableLiveData. The buy-again calls read shared state (orderId, siteBean,
 * orderItemBeans) that must be set before they run. A successful buyAgainWithSiteId sends a
 * tracking event for the items and then calls anotherOrderAdd. Two static helpers format payment
 * records for display.
 */
package com.example.cyymall.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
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

public class OrderFragmentViewModel extends CyyBaseViewModel {

    /**
     * Receives the list of each fetched page, or null when the request fails, so an observer can
     * tell a failed load from an empty page.
     */
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    /**
     * Carries an int result code rather than data: the caller's type for buy-again actions, and 2
     * for both cancel and confirm.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    /**
     * 页数
     */
    public int pageNum = 1;


    /**
     * Only the value 100 matters to getPage: 100 sends queryAllFlag false and any other value
     * sends true; it starts at 100 until getData reads the arguments.
     */
    public int allOrderType = 100;
    /**
     * 根据类型判断是哪个订单类型不同的数据
     */
    public int type;
    /**
     * 订单Id
     */
    public String orderId;

    /**
     * Sent with every page query, and with anotherOrderAdd only when it is nonzero, so 0 acts as
     * "no shop".
     */
    public int shopId;
    private List<SiteBean> list = new ArrayList<>();

    /**
     * Builds the runtime type List<SiteBean> for the JSON parser, because a generic list type has
     * no class literal after type erasure.
     */
    private Type getSiteBeanListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(
                null, List.class, SiteBean.class);
    }

    /**
     * Current site restored in getData; validateBuyAgain and buyAgainWithSiteId do nothing at all
     * while this is null.
     */
    public SiteBean siteBean;

    /**
     * Site data is restored before the arguments are read. If arguments is null no request is made
     * and allOrderType, type and shopId keep their current values.
     */
    public void getData(Bundle arguments) {
        String siteListJson = SPUtils.getInstance("bsm_sp").getString("siteList");
        CyyLogUtils.e("", siteListJson);
        // Unchecked cast of the list parsed from the "siteList" key in the "bsm_sp" preferences.
        list = (List<SiteBean>) JsonUtils.fromJsonString(siteListJson, getSiteBeanListType());

        String siteJson = SPUtils.getInstance("bsm_sp").getString("site");
        siteBean = JsonUtils.toJavaBean(siteJson, SiteBean.class);
        if (arguments != null) {
            allOrderType = arguments.getInt("allOrderType");
            type = arguments.getInt("type");
            shopId = arguments.getInt("shopId");

            // Uses the current pageNum, so this loads page 1 only if nothing has advanced pageNum
            // yet.
            getPage(type);
        }

    }

    /**
     * Maps the type code to a status filter, e.g. type 102 queries "os.wait.ship" and type 100
     * sends an empty status; a type outside the handled values sends no request.
     */
    public void getPage(int type) {
        boolean queryAllFlag = true;
        // allOrderType 100 gives queryAllFlag false; any other value gives true.
        if (allOrderType == 100) {
            queryAllFlag = false;
        } else {
            queryAllFlag = true;
        }
        if (type == 100) {
            queryPage(queryAllFlag, "");
        } else if (type == 101) {
            queryPage(queryAllFlag, "os.wait.payment");
        } else if (type == 102) {
            queryPage(queryAllFlag, "os.wait.ship");
        } else if (type == 103) {
            queryPage(queryAllFlag, "os.shipped");
        } else if (type == 103) {
            queryPage(queryAllFlag, "os.completed");

        } else if (type == 104) {
            queryPage(queryAllFlag, "os.completed");
        }
    }
    //是否要加载更多
    public boolean hasNextPage;

    /**
     * 列表页查询
     */
    public void queryPage(boolean queryAllFlag, String status) {
        // The loading indicator shown here is hidden by both callbacks.
        showOrHideLoading(true);
        OrderQeq orderReq = new OrderQeq();
        orderReq.setShopId(shopId);
        orderReq.setPageNum(pageNum);
        orderReq.setStatus(status);
        orderReq.setObjectCode(1);
        orderReq.setQueryAllFlag(queryAllFlag);
        orderReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryPage(orderReq, new BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>>(new ResponseCallback<ResPageBean<OrderBean>>() {

                    @Override
                    public void onFault(String errCode, ResPageBean<OrderBean> data, String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        // Null is posted on failure so observers can stop refreshing or
                        // loading-more states.
                        orderList.postValue(null);
                    }

                    @Override
                    public void onSuccess(ResPageBean<OrderBean> orderBeanResPageBean, int code) {
                        showOrHideLoading(false);
                        if (orderBeanResPageBean != null) {

                            // pageNum advances only after a non-null page arrives, e.g. pageNum 1
                            // requests page 1 and becomes 2 on success; a failure leaves it
                            // unchanged so a retry asks for the same page. A refresh needs pageNum
                            // set back to 1 first.
                            orderList.postValue(orderBeanResPageBean.getList());
                            // Read by the caller to decide whether another queryPage call is
                            // worthwhile.
                            hasNextPage = orderBeanResPageBean.isHasNextPage();
                            pageNum++;
                        }

                    }

                }));
    }

    /**
     * 再来一单
     */
    public void bugAgain(String orderId, int type) {
        // Reorders by the given order id and ignores the response body; on success only the
        // caller's type is posted.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .buyAgain(orderId, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object bean, String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(Object obj, int code) {
                        showOrHideLoading(false);
                        successLiveData.postValue(type);
                    }
                }));

    }

    public void validateBuyAgain() {
        // Needs orderId set and a restored siteBean; otherwise returns silently without showing
        // loading.
        if (!TextUtils.isEmpty(orderId) && siteBean != null) {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                    .validateBuyAgain(orderId, siteBean.getId(), new BaseObserver(new ResponseCallback<BuyAgainBean>() {
                        @Override
                        public void onFault(String errCode, BuyAgainBean bean, String errMsg) {
                            CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                            showOrHideLoading(false);
                        }

                        @Override
                        public void onSuccess(BuyAgainBean obj, int code) {
                            showOrHideLoading(false);
                            // The validation result goes to its own LiveData so the screen can
                            // inspect it before calling buyAgainWithSiteId.
                            buyAgainBeanMutableLiveData.postValue(obj);
                        }
                    }));
        }
    }

    public MutableLiveData<SiteBean> siteBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the result of validateBuyAgain.
     */
    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData = new MutableLiveData<>();

    public void buyAgainWithSiteId(int type) {
        // Same preconditions as validateBuyAgain. On success it posts type, reports the items in
        // orderItemBeans as an add-to-cart tracking event, then calls anotherOrderAdd with the
        // same items.
        if (!TextUtils.isEmpty(orderId) && siteBean != null) {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                    .buyAgainWithSiteId(orderId, siteBean.getId(), new BaseObserver(new ResponseCallback<BuyAgainBean>() {
                        @Override
                        public void onFault(String errCode, BuyAgainBean bean, String errMsg) {
                            CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                            showOrHideLoading(false);
                        }

                        @Override
                        public void onSuccess(BuyAgainBean obj, int code) {
                            showOrHideLoading(false);
                            successLiveData.postValue(type);
                            // When orderItemBeans is null the tracking event is skipped.
                            if (orderItemBeans != null) {
                                AddCarMulit addCarMulit = new AddCarMulit();
                                ArrayList<AddCarReq> addCarList = new ArrayList<>();
                                addCarMulit.setSkuItemList(addCarList);
                                for (OrderItemBean orderDetailItemBean : orderItemBeans) {
                                    AddCarReq addCarReq = new AddCarReq();
                                    addCarReq.setSkuName(orderDetailItemBean.getSkuName());
                                    addCarReq.setSkuCode(orderDetailItemBean.getSkuCode());
                                    addCarReq.setSkuSaleUnit(orderDetailItemBean.getSkuSaleUnit());
                                    // Spec number and quantity become strings by concatenation,
                                    // e.g. a quantity of 3 becomes "3".
                                    addCarReq.setSkuSpecNum(orderDetailItemBean.getSkuSpecNum() + "");
                                    addCarReq.setSkuQty(orderDetailItemBean.getSkuQty() + "");
                                    addCarList.add(addCarReq);
                                }
                                // Marks the tracking event as coming from the order list.
                                addCarMulit.setSkuFrom("orderList_shopCar_Source");
                                Track.getInstance().trackAddCar(addCarMulit);
                            }
                            // Runs only after a successful buy-again and after the tracking event.
                            anotherOrderAdd();
                        }
                    }));
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        // The id is wrapped in a request object, unlike confirmOrder, which passes it directly.
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .cancelOrder(orderReq, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object bean, String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(Object obj, int code) {
                        showOrHideLoading(false);
                        // Posts the same code as confirmOrder, so an observer handles both results
                        // alike.
                        successLiveData.postValue(2);
                    }
                }));
    }

    /**
     * 确认收货订单
     */
    public void confirmOrder(String orderId) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .confirmOrder(orderId, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object bean, String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(Object obj, int code) {
                        showOrHideLoading(false);
                        // Same success code as cancelOrder.
                        successLiveData.postValue(2);
                    }
                }));
    }


    public void findByShopId(int shopId) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .findByShopId(shopId, true, new BaseObserver(new ResponseCallback<ShopBean>() {
                    @Override
                    public void onFault(String errCode, ShopBean bean, String errMsg) {
                        // Shows a fixed message instead of the server's errMsg for any failure.
                        CyyIconToast.show("该本店已取消关联", 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(ShopBean obj, int code) {
                        // A null shop leaves shopBeanLiveData unchanged, so observers are not
                        // notified.
                        if (obj != null) {
                            shopBeanLiveData.postValue(obj);
                        }
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Joins the outer payment ids with no separator, skipping entries whose id is the text "null";
     * e.g. "A1", "null", "B2" gives "A1B2". A null or empty list gives "".
     */
    public static String getOrderNum(List<OrderPayBean> orderPays) {
        if (orderPays == null || orderPays.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (OrderPayBean orderPay : orderPays) {
            if (!"null".equals(orderPay.getOuterPaymentId())) {
                sb.append(orderPay.getOuterPaymentId());
            }
        }
        return sb.toString();
    }

    /**
     * Each recognised payment subtype adds a fixed label followed by "|", and unrecognised
     * subtypes add nothing; e.g. point.pay then wx.pay gives two labels joined by a single "|".
     */
    public static String getPayType(List<OrderPayBean> orderPays) {
        if (orderPays == null || orderPays.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (OrderPayBean orderPay : orderPays) {
            if ("point.pay".equals(orderPay.getPaymentSubType())) {
                sb.append("赠送金抵扣|");
            } else if ("balance.pay".equals(orderPay.getPaymentSubType())) {
                sb.append("余额抵扣|");
            } else if ("wx.pay".equals(orderPay.getPaymentSubType())) {
                sb.append("微信支付|");
            } else if ("zfb.kl.hf".equals(orderPay.getPaymentSubType())) {
                sb.append("支付宝支付|");
            }

        }
        // no known payment type matched, nothing to trim
        if (sb.length() == 0) {
            return "";
        }
        // Drops the trailing "|"; the length check above keeps the end index from going negative.
        return sb.substring(0, sb.length() - 1).toString();
    }

    /**
     * Records a shop visit and ignores the outcome: both callbacks are empty, with no loading or
     * LiveData change.
     */
    public void shopVisit(int shopId) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .shopVisit(shopId, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object bean, String errMsg) {

                    }

                    @Override
                    public void onSuccess(Object obj, int code) {

                    }
                }));
    }

    public OrderBean orderBean;

    /**
     * Items of the order being bought again, filled by the caller; buyAgainWithSiteId and
     * anotherOrderAdd both read it.
     */
    public List<OrderItemBean> orderItemBeans = new ArrayList<>();

    /**
     * 再次下单
     */
    public void anotherOrderAdd() {
        // Site and shop ids are set only when known (siteBean non-null, shopId nonzero), and each
        // item copies only its SKU code and quantity. The result is ignored because both callbacks
        // are empty.
        BuyAgainBeanPoint buyAgainBeanPoint = new BuyAgainBeanPoint();
        if (siteBean != null) {
            buyAgainBeanPoint.setSiteId(siteBean.getId());
        }
        if (shopId != 0) {
            buyAgainBeanPoint.setShopId(shopId);
        }
        List<OrderDetailItemBean> itemDetails = new ArrayList<>();
        for (OrderItemBean orderItem : orderItemBeans) {
            OrderDetailItemBean detailItemBean = new OrderDetailItemBean();

            detailItemBean.setSkuCode(orderItem.getSkuCode());
            detailItemBean.setSkuQty(orderItem.getSkuQty());
            itemDetails.add(detailItemBean);
        }
        buyAgainBeanPoint.setDetails(itemDetails);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .anotherOrderAdd(buyAgainBeanPoint, new BaseObserver(new ResponseCallback<ReserveRuleBean>() {

                    @Override
                    public void onFault(String errCode, ReserveRuleBean data, String errMsg) {
                    }

                    @Override
                    public void onSuccess(ReserveRuleBean reserveRuleBean, int code) {
                    }
                }));
    }
}
