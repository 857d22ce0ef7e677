/*
 * Drives the order confirmation screen by loading the cached shop and user from preferences,
 * taking the cart items and shop and site ids from the Intent, and then asking the server for the
 * on-time rule and a pre-settlement of the cart. The PayBean posted to payBeanMutableLiveData is
 * the state createOrder later submits, so nothing is ordered until a pre-settlement has stored a
 * bean with a header. Calling preSettleOrder again with a coupon code replaces that bean. Other
 * calls fetch the delivery cut-off time, refresh the shop and record a place-order behaviour, and
 * every result reaches the UI through the LiveData fields.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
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

public class PayOrderViewModel extends CyyBaseViewModel {

    /**
     * Cart items sent as the item list of every pre-settlement; initData appends to this list
     * rather than replacing it.
     */
    public List<PromoBean> promoBeans = new ArrayList<>();
    public MutableLiveData<PayBean> payBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<DeliverGuide> deliverGuideMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> confirmOrderBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Starts false and becomes true only when pre-settlement fails, which signals the screen
     * through this value.
     */
    public MutableLiveData<Boolean> isBack = new MutableLiveData<>(false);
    public ShopBean shopBean;
    public int shopId;
    public int siteId;
    public UserBean userBean;
    public List<OrderStoreBean> ysList = new ArrayList<>();
    public List<OrderStoreBean> ptList = new ArrayList<>();
    public String guide;
    public boolean hasChange=false;
    public  double freight=0.0;
    public int payType=0;
    public boolean isShowCoupon=true;
    public MutableLiveData<RuleBean> ruleBeanMutableLiveData=new MutableLiveData<>();


    public void initData(Intent intent){
        // Both beans come from JSON cached in the "bsm_sp" preferences, and this happens even when
        // the Intent is null.
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (intent!=null ){
            // Requires a serializable "cartList" extra holding PromoBean items, because the cast
            // is unchecked and the value is passed straight to addAll.
            promoBeans.addAll((List<PromoBean>) intent.getSerializableExtra("cartList"));
            shopId=intent.getIntExtra("shopId",0);
            siteId=intent.getIntExtra("siteId",0);
            // The two requests are started one after the other without waiting, so their responses
            // can arrive in either order.
            queryOnTimeRule();
            preSettleOrder("");
        }
    }

    /**
     * A null or empty code sends no coupon; for example, "C1" sends the one-element list ["C1"].
     * Each call rebuilds the request from shopId, siteId and promoBeans.
     */
    public void preSettleOrder(String code) {
        showOrHideLoading(true);
        PreOrderReq req=new PreOrderReq();
        CategoryReq categoryReq=new CategoryReq();
        categoryReq.setShopId(shopId);
        categoryReq.setSiteId(siteId);
        // The header always carries both ids, even when they are 0, unlike queryOnTimeRule, which
        // leaves zero ids unset.
        req.setHeaderVO(categoryReq);
        if (!TextUtils.isEmpty(code)){
            List<String> list=new ArrayList<>();
            list.add(code);
            req.setSelectCouponNoList(list);
        }
        req.setItemVOList(promoBeans);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).preSettleOrder(req, new BaseObserver<>(new ResponseCallback<PayBean>() {
            @Override
            public void onSuccess(PayBean data, int totalRecord) {
                showOrHideLoading(false);
                payBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, PayBean data, String desc) {
                showOrHideLoading(false);
                CyyIconToast.show(desc, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                isBack.postValue(true);
            }
        }));
    }

    public void createOrder(String remark) {
        // Nothing happens, and no loading indicator appears, until a pre-settled bean with a
        // header is stored.
        if (payBeanMutableLiveData.getValue() != null && payBeanMutableLiveData.getValue().getHeaderVO() != null) {
            // The remark is written into the stored bean itself, so the same object the screen
            // shows is the one submitted.
            payBeanMutableLiveData.getValue().getHeaderVO().setRemark(remark);
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).createOrder(payBeanMutableLiveData.getValue(), new BaseObserver<>(new ResponseCallback<ConfirmOrderBean>() {
                @Override
                public void onSuccess(ConfirmOrderBean data, int totalRecord) {
                    showOrHideLoading(false);
                    confirmOrderBeanMutableLiveData.postValue(data);
                }

                @Override
                public void onFault(String code, ConfirmOrderBean data, String desc) {
                    // A failure leaves confirmOrderBeanMutableLiveData unchanged, so observers
                    // only ever see successful orders.
                    CyyIconToast.show(desc, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }

    }

    public void getTime() {
        showOrHideLoading(true);
        // Only siteId is sent; a successful response with null data hides the loading indicator
        // without posting a time.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryDeliveryRule(siteId, new BaseObserver<>(new ResponseCallback<DeliveryBean>() {
            @Override
            public void onSuccess(DeliveryBean data, int totalRecord) {
                showOrHideLoading(false);
                if (data != null) {
                    timeLiveData.postValue(data.getCutOffAt());
                }
            }
            @Override
            public void onFault(String code, DeliveryBean data, String desc) {
                showOrHideLoading(false);
                CyyIconToast.show(desc, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 用户行为添加
     */
    public void behaviorAdd(String skuId, int num) {
        // A fire-and-forget report tagged "place_order"; both callbacks are empty, so success and
        // failure are both silent.
        UserBehaviorBean userBehaviorBean=new UserBehaviorBean();
        userBehaviorBean.setNum(num);
        userBehaviorBean.setShopId(shopId);
        userBehaviorBean.setSiteId(siteId);
        userBehaviorBean.setSkuId(skuId);
        userBehaviorBean.setUserBehavior("place_order");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).behaviorAdd(userBehaviorBean,new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int totalRecord) {

            }
            @Override
            public void onFault(String code, Object data, String desc) {

            }
        }));
    }

    public void queryOnTimeRule() {
        CategoryReq req = new CategoryReq();
        // A zero id is left unset on the request instead of being sent as 0.
        if (shopId != 0) {
            req.setShopId(shopId);
        }
        if (siteId != 0) {
            req.setSiteId(siteId);
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOnTimeRule(req, new BaseObserver<>(new ResponseCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean data, int totalRecord) {
                ruleBeanMutableLiveData.postValue(data);
            }

            // A failure is ignored, so ruleBeanMutableLiveData keeps its previous value, if it has
            // one.
            @Override
            public void onFault(String code, RuleBean data, String desc) {

            }
        }));
    }

    /**
     * Refreshes shopBean in the same way MapPreviewViewModel refreshes its coordinates, but posts
     * nothing, so callers read shopBean later.
     */
    public void getShopInfo() {
        if (shopId==0)return;
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean data, int totalRecord) {
                        if (data != null){
                            SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(data));
                            shopBean=data;
                        }
                    }

                    @Override
                    public void onFault(String code, ShopBean data, String desc) {
                        // On failure, shopBean is reloaded from the cached copy, which keeps the
                        // last good value or the one read in initData.
                        String spShop = SPUtils.getInstance("bsm_sp").getString("shop");
                        shopBean = JsonUtils.toJavaBean(spShop, ShopBean.class);
                        if ("A00001".equals(code)) {
                            CyyIconToast.show("门店失效，请重新登录", Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        } else {
                            CyyIconToast.show(desc, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        }
                    }
                }));
    }


}
