/*
 * Backs the order detail screen. It reads the stored profile, site and shop, requests the order
 * detail and its delivery records, and publishes each result through LiveData for the view to
 * observe. Cancel, confirm and buy-again actions call the network layer; on success they post a
 * value on successLiveData, and on failure they show the server message as an error toast.
 * getOrderDetailData must run first because it sets orderId, siteId and shopId. The buy-again flow
 * and queryOnTimeRule also depend on the detail that queryOrderDetail has already loaded.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.RefundItemReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述：订单详情
 */
public class OrderDetailViewModel extends CyyBaseViewModel {

    public ShopBean shopBean;
    public SiteBean siteBean;
    public UserBean userBean;
    public String phone;
    /**
     * Holds the "allOrderType" intent extra, which defaults to 100 when the caller omits it.
     */
    public int allOrderType;
    /**
     * Zero means no stored shop was found; anotherOrderAdd sends the shop id only when it is
     * non-zero.
     */
    public int shopId;
    /**
     * Zero means no stored site was found; validateBuyAgain and buyAgainWithSiteId do nothing
     * while it is zero, and anotherOrderAdd then omits it.
     */
    public int siteId;

    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();  //选中tab位置

    public MutableLiveData<DeliverGuide> deliverGuideMutableLiveData = new MutableLiveData<>();  //导购员信息

    public MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();  //订单详情

    /**
     * Carries a code for which action succeeded: the caller's menuPosition for buy-again, and 2
     * for cancel or confirm.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();  //操作成功
    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();  //加载更多

    public MutableLiveData<DeliveryListBean> beanMutableLiveData = new MutableLiveData<>();  //物流信息
    /**
     * Receives the validation result from validateBuyAgain, so the view can decide whether to
     * continue with buyAgainWithSiteId.
     */
    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData = new MutableLiveData<>();

    public List<OrderDetailItemBean> originalList = new ArrayList<>();
    public List<OrderDetailItemBean> subList = new ArrayList<>();

    public List<OrderStoreBean> ysList = new ArrayList<>();
    public List<OrderStoreBean> ptList = new ArrayList<>();

    public String orderId;
    public String childId;
    public boolean marquee;

    /**
     * 获取订单详情数据
     */
    public void getOrderDetailData(Intent intent){
        if(SPUtils.getInstance("bsm_sp")!=null){
            phone =  SPUtils.getInstance("bsm_sp").getString("phone","");
        }
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"),UserBean.class);

        siteBean =  JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"),SiteBean.class);
        if(siteBean!=null) siteId = siteBean.getId();
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"),ShopBean.class);
        if(shopBean!=null) shopId = shopBean.getId();

        if(intent!=null){
            allOrderType = intent.getIntExtra("allOrderType", 100);     //全部订单table类型
            orderId = intent.getStringExtra("orderId");
            childId = intent.getStringExtra("childId");

            // The detail and delivery requests start together without waiting for each other, and
            // both turn the loading indicator on and off.
            queryOrderDetail(orderId,childId);

            queryOrderDelivery(orderId);
        }

    }

    /**
     * 再次购买
     */
    public void bugAgain(String orderId,int menuPosition){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).buyAgain(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(menuPosition);
            }
            @Override
            public void onFault(String errorCode, Object data, String errorMessage) {
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 验证再次购买
     */
    public void validateBuyAgain(){
        if(orderDetailBeanMutableLiveData.getValue()!=null && siteId!=0){
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).validateBuyAgain(orderId,siteId, new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {

                @Override
                public void onSuccess(BuyAgainBean obj, int code) {
                    showOrHideLoading(false);
                    buyAgainBeanMutableLiveData.postValue(obj);
                }
                @Override
                public void onFault(String errorCode, BuyAgainBean data, String errorMessage) {
                    CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }

    /**
     * 带站点id再次购买
     */
    public void buyAgainWithSiteId(int menuPosition){

        if(orderDetailBeanMutableLiveData.getValue()!=null && siteId!=0)
        {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).buyAgainWithSiteId(orderId, siteId, new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {

                @Override
                public void onSuccess(BuyAgainBean buyAgainBean, int code) {
                    showOrHideLoading(false);
                    successLiveData.postValue(menuPosition);

                    // Builds one tracking entry per order line by copying name, code, sale unit,
                    // spec count and quantity, with numbers turned into strings. It then reports
                    // all entries to Track as a single add-to-cart event tagged with the
                    // order-detail source.
                    if(orderDetailBeanMutableLiveData.getValue()!=null){
                        AddCarMulit addCarMulit = new AddCarMulit();
                        ArrayList<AddCarReq> skuItemList = new ArrayList<>();
                        addCarMulit.setSkuItemList(skuItemList);
                        for (OrderDetailItemBean addCar : orderDetailBeanMutableLiveData.getValue().getItemVOList()) {
                            AddCarReq addCarReq = new AddCarReq();
                            addCarReq.setSkuName(addCar.getSkuName());
                            addCarReq.setSkuCode(addCar.getSkuCode());
                            addCarReq.setSkuSaleUnit(addCar.getSkuSaleUnit());
                            addCarReq.setSkuSpecNum(addCar.getSkuSpecNum()+"");
                            addCarReq.setSkuQty(addCar.getSkuQty()+"");
                            skuItemList.add(addCarReq);
                        }
                        addCarMulit.setSkuFrom("orderDetail_shopCar_Source");
                        Track.getInstance().trackAddCar(addCarMulit);
                    }

                    // After the tracking event, it also sends the order lines with the stored site
                    // and shop to anotherOrderAdd, whose result is ignored.
                    anotherOrderAdd();
                }
                @Override
                public void onFault(String errorCode, BuyAgainBean data, String errorMessage) {
                    CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }

    }

    /**
     * 取消
     * @param orderId
     */
    public void cancelOrder(String orderId){
        OrderReq req = new OrderReq();
        req.setOrderId(orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).cancelOrder(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                showOrHideLoading(false);
                // The fixed code 2 marks a completed cancel, and confirmOrder posts the same code.
                successLiveData.postValue(2);
            }
            @Override
            public void onFault(String errorCode, Object data, String errorMessage) {
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 订单详情数据查询
     */
    public void queryOrderDetail(String orderId,String childId){

        showOrHideLoading(true);

        OrderReq req = new OrderReq();
        req.setOrderId(orderId);
        req.setChildId(childId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOrderDetail(req, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {

            @Override
            public void onSuccess(OrderDetailBean obj, int code) {

                showOrHideLoading(false);
                if(obj!=null){
                    // Stores the order's own shop and site ids for queryOnTimeRule. The site id
                    // arrives as a string and is parsed into an int here.
                    orderShopId = (int) obj.getShopId();
                    orderSiteId = Integer.parseInt(obj.getSiteId());

                    orderDetailBeanMutableLiveData.postValue(obj);
                }

            }
            @Override
            public void onFault(String errorCode, OrderDetailBean data, String errorMessage) {
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * Stays null until queryOrderDetail succeeds with a non-null result.
     */
    public Integer orderShopId;
    public Integer orderSiteId;

    /**
     * 查询按时达规则
     */
    public void queryOnTimeRule(){

        CategoryReq categoryReq = new CategoryReq();

        if(orderShopId!=0){
            categoryReq.setShopId(orderShopId);
        }
        if(orderSiteId!=0){
            categoryReq.setSiteId(orderSiteId);
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOnTimeRule(categoryReq, new BaseObserver<>(new ResponseCallback<RuleBean>() {

            @Override
            public void onSuccess(RuleBean obj, int code) {
                ruleBeanMutableLiveData.postValue(obj);
            }
            @Override
            public void onFault(String errorCode, RuleBean data, String errorMessage) {
            }
        }));
    }
    public MutableLiveData<RuleBean> ruleBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 全部退货
     * @param items
     */
    public EvalRefundOrderReq getSelectAllStore(String orderId, List<OrderDetailItemBean> items){

        EvalRefundOrderReq req = new EvalRefundOrderReq();
        req.setOrderId(orderId);

        List<RefundItemReq> reqs = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            RefundItemReq refundItemReq = new RefundItemReq();
            refundItemReq.setRowNum(items.get(i).getRowNum());
            refundItemReq.setSkuQty(items.get(i).getSkuQty());
            reqs.add(refundItemReq);
        }
        if(reqs.size()>=0){
            req.setRefundItemList(reqs);
        }
        return req;
    }

    /**
     * 获取订单号
     * @param payList
     * @return
     */
    public static String getOrderNum(List<OrderPayBean> payList){

        if(payList==null || payList.size()==0){
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (OrderPayBean pay:payList) {
            if(TextUtils.isEmpty(pay.getOuterPaymentId()) || "null".equals(pay.getOuterPaymentId())){
                continue;
            }
            sb.append(pay.getOuterPaymentId());
        }
        return sb.toString();
    }

    /**
     * 支付方式
     * @param payList
     * @return
     */
    public static String getPayType(List<OrderPayBean> payList){

        if(payList==null || payList.size()==0){
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (OrderPayBean pay: payList) {
            sb.append(pay.getPaymentSubTypeDesc() +"|");
        }

        if(TextUtils.isEmpty(sb)){
            return "";
        }else {
            return sb.substring(0, sb.length() - 1);
        }

    }

    /**
     * 确认
     * @param orderId
     */
    public void confirmOrder(String orderId){
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).confirmOrder(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object obj, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }
            @Override
            public void onFault(String errorCode, Object data, String errorMessage) {
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 添加到购物车
     */
    public void anotherOrderAdd(){

        BuyAgainBeanPoint point = new BuyAgainBeanPoint();

        if(siteId!=0){
            point.setSiteId(siteId);
        }
        if(shopId!=0){
            point.setShopId(shopId);
        }

        if(orderDetailBeanMutableLiveData.getValue()!=null){
            // Passes the order's line items directly as the details to add back to the cart.
            point.setDetails(orderDetailBeanMutableLiveData.getValue().getItemVOList());
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).anotherOrderAdd(point, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {

            @Override
            public void onSuccess(ReserveRuleBean obj, int code) {
            }
            @Override
            public void onFault(String errorCode, ReserveRuleBean data, String errorMessage) {
            }
        }));

    }

    /**
     * 查询订单物流
     * @param orderId
     */
    public void queryOrderDelivery(String orderId){

        showOrHideLoading(true);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOrderDelivery(orderId, new BaseObserver<>(new ResponseCallback<DeliveryListBean>() {

            @Override
            public void onSuccess(DeliveryListBean obj, int code) {
                showOrHideLoading(false);
                if(obj!=null){
                    if(obj.getDeliveryVOList().size()>0){
                        // Marks the first delivery record as selected, so the view shows it by
                        // default. An empty list is posted unchanged.
                        obj.getDeliveryVOList().get(0).setSelect(true);   //默认选中第一个
                    }
                }
                beanMutableLiveData.postValue(obj);
            }
            @Override
            public void onFault(String errorCode, DeliveryListBean data, String errorMessage) {
                // Only hides the loading indicator on failure; no toast is shown and
                // beanMutableLiveData keeps its previous value.
                showOrHideLoading(false);
            }
        }));

    }

}
