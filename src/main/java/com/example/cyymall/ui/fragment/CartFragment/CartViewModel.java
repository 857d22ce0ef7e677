/*
 * Backs the shopping cart screen: it reads the stored phone, shop and site from the "bsm_sp"
 * preferences, exposes state through LiveData fields, and fetches cart, rule and count data from
 * the network. initData sets shopId and siteId and then fires several independent requests, and
 * every later cart call depends on those two ids. storeValidate is what leads to the first cart
 * load; if the server returns a different site, it saves that site and reruns initData. Each edit
 * method changes the item list held in cartBean and sends the whole list through editOrderCart. On
 * success editOrderCart posts the new cart, records a tracking event and broadcasts a
 * CartNumEvent; on failure it reloads the cart.
 */
package com.example.cyymall.ui.fragment.CartFragment;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean;
import com.example.cyymall.nets.responseBean.order.ReserveCountBean;
import com.example.cyymall.nets.responseBean.reserve.CanTackCommodityCount;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车ViewModel
 */

public class CartViewModel extends CyyBaseViewModel {

    /**
     * Filled by getSiteList with whatever list the server returns, which may be null or empty.
     */
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();

    /**
     * Site parsed from the stored "site" JSON; it is posted even when parsing yields null.
     */
    public MutableLiveData<SiteBean> siteBeanLiveDate = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopBeanLiveDate = new MutableLiveData<>();

    /**
     * Delivery cut-off time string, posted by getTime only when the response is non-null.
     */
    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();
    /**
     * Latest cart returned by a successful orderCart or editOrderCart call.
     */
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectFlag = new MutableLiveData<>(false);
    public MutableLiveData<List<String>> noticeListLiveData = new MutableLiveData<>();

    /**
     * Set to true when no shop is stored or the user status is STATUS_LOGIN_WITH_ALLFROZEN, in
     * which case initData stops before any request.
     */
    public MutableLiveData<Boolean> showNoShopLiveData = new MutableLiveData<>();
    
    /**
     * True when no phone is stored, meaning no user is signed in.
     */
    public MutableLiveData<Boolean> isTourist = new MutableLiveData<>();
    /**
     * Zero means unknown; orderCart and the request block in initData both stop when either id is
     * 0. initData changes these only when the parsed bean is non-null, so a failed parse keeps the
     * previous value.
     */
    public int siteId;
    public int shopId;

    /**
     * Advance-order count from getNum.
     */
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>();
    /**
     * Whether the server returned a reserve rule; queryReserveRule also saves it under the
     * "isReserve" preference key.
     */
    public MutableLiveData<Boolean> isReserve = new MutableLiveData<>(false);
    /**
     * Take-count result from getOrderNum, which is only requested after queryReserveRule succeeds.
     */
    public MutableLiveData<CanTakeCountBean> countLiveData = new MutableLiveData<>();
    public MutableLiveData<RuleBean> ruleBeanMutableLiveData = new MutableLiveData<>();
    
    public List<String> noticeList = new ArrayList<>();

    public void initData() {
        // If the preferences instance is null, the tourist check is skipped entirely and the
        // method still goes on to read the shop.
        SPUtils instance = SPUtils.getInstance("bsm_sp");
        if (instance != null) {
            String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
            // An empty phone marks the user as a tourist and returns before any shop, site or
            // network work.
            if (TextUtils.isEmpty(phone)) {
                isTourist.postValue(true);
                return;
            }else{
                isTourist.postValue(false);
            }
        }

        ShopBean shopBean =
                JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);

        // A frozen account is treated the same as having no shop, so no cart data is loaded.
        if (shopBean == null || CyyGlobalUtils.getUserStatus()==CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN){
            showNoShopLiveData.postValue(true);
            return;
        }

        shopBeanLiveDate.postValue(shopBean);
        SiteBean siteBean =
                JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        siteBeanLiveDate.postValue(siteBean);
        // With no stored site, siteId stays at its old value (0 on a first call), which makes the
        // check below skip all requests.
        if (siteBean != null) siteId = siteBean.getId();
        if (shopBean != null) shopId = shopBean.getId();

        if (shopId == 0 || siteId == 0) return;
        
        // These five requests run independently of each other; only storeValidate goes on to load
        // the cart.
        getNum();
        onKeyTakeCount();
        queryReserveRule();
        queryOnTimeRule();
        storeValidate(shopId, siteId);
        
    }
    
    /**
     * Saves the list under "siteList" only when it is non-empty, but posts it in every success
     * case, so observers also see null or empty results.
     */
    public void getSiteList(){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> data, int code) {
                showOrHideLoading(false);
                if (data != null && data.size() != 0) {
                    SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(data));
                }
                siteBeanList.postValue(data);
            }

            @Override
            public void onFault(String code, List<SiteBean> data, String message) {
                // On failure siteBeanList is left unchanged, so observers keep the previous list.
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }



    /**
     * 验证站点有效性
     */
    public void storeValidate(int shopId,int siteId){
        // The server replies with the site that is valid for this shop. A null reply does nothing,
        // so the cart is not loaded.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).storeValidate(shopId,siteId,new BaseObserver<>(new ResponseCallback<SiteBean>() {
            @Override
            public void onSuccess(SiteBean data, int code) {
                if (data==null) return;
                // A matching id loads the cart in "mix" mode. Otherwise the returned site replaces
                // the stored one and initData runs again, which reparses it, updates siteId and
                // validates again. The cycle ends once the server returns the same id.
                if (data.getId() == siteId){
                    orderCart("mix");
                }else{
                    CyyIconToast.showInfo("原站点已失效，已经为您切换至"+data.getSiteName());
                    SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(data));
                    initData();
                }
            }

            @Override
            public void onFault(String code, SiteBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 查询购物车 (与sp中的shopId和siteId相匹配)
     */
    public void orderCart(String model) {
        // Returns without a request or loading indicator when either id is unset.
        if (shopId == 0 || siteId == 0) return;
        showOrHideLoading(true);
        CartReq req = new CartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel(model);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).orderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int code) {
                showOrHideLoading(false);
                // Only the two clear models show the "已删除" toast; any other model, such as "mix",
                // just posts the cart.
                if ("clear.off.sell".equals(model) || "clear.off.stock".equals(model)) {
                    CyyIconToast.showCenter("已删除");
                }

                cartBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, CartBean data, String message) {
                showOrHideLoading(false);
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 根据SkuCode 编辑促销购物车
     *
     * @param model       /修改：edit；删除：delete；插入：insert
     * @param skuSelectBean
     * @param promoBean
     */
    public void editPromoCart(String model, PromoSelectBean skuSelectBean, PromoBean promoBean) {
        // Items are matched by skuCode, and every matching entry has its quantity raised by one.
        // If none match, promoBean is raised by one and appended. For example, with A at quantity
        // 2 in the list, adding A gives 3; adding B at quantity 0 appends B at quantity 1. The
        // list inside skuSelectBean is changed in place before the request.
        List<PromoBean> skuCart = skuSelectBean.getList();
        boolean isContains = true; //true:不包含;false:包含
        for (int i = 0; i < skuCart.size(); i++) {
            if (promoBean.getSkuCode().equals(skuCart.get(i).getSkuCode())) {
                PromoBean promoBean1 = skuCart.get(i);
                promoBean1.setSkuQty(promoBean1.getSkuQty() + 1);
                skuCart.set(i, promoBean1);
                isContains = false;
            }
        }
        if (isContains) {
            promoBean.setSkuQty(promoBean.getSkuQty() + 1);
            skuCart.add(promoBean);
        }
        editOrderCart(model, skuCart);
    }


    /**
     * 根据SkuCode 编辑普通购物车
     */
    public void editPromoCart(String model, PromoBean promoBean) {
        // Works like the other overload, but takes its list from cartBean and matches on skuPrefix
        // instead of skuCode.
        if (cartBean == null) return;
        List<PromoBean> skuCart = cartBean.getCartItemList();
        boolean isContains = true; //true:不包含;false:包含
        for (int i = 0; i < skuCart.size(); i++) {
            if (promoBean.getSkuPrefix().equals(skuCart.get(i).getSkuPrefix())) {
                PromoBean promoBean1 = skuCart.get(i);
                promoBean1.setSkuQty(promoBean1.getSkuQty() + 1);
                isContains = false;
            }
        }
        if (isContains) {
            promoBean.setSkuQty(promoBean.getSkuQty() + 1);
            skuCart.add(promoBean);
        }
        editOrderCart(model, skuCart);
    }

    /**
     * 根据SkuCode 编辑普通购物车
     */
    public void editCart(String model, PromoBean promoBean) {
        if (cartBean == null) return;
        List<PromoBean> skuCart = cartBean.getCartItemList();
        // Each entry with the same skuPrefix is replaced by the passed object, so that object's
        // quantity and flags are what the server receives.
        for (int i = 0; i < skuCart.size(); i++) {
            if (promoBean.getSkuPrefix().equals(skuCart.get(i).getSkuPrefix())) {
                skuCart.set(i, promoBean);
            }
        }

        editOrderCart(model, skuCart);

    }
    
    /**
     * 根据Sku 选中或取消 购物车商品
     * 
     */
    public void editSelectCart(String model, PromoBean promoBean) {
        // Only selectFlag is copied onto matching entries; all their other fields stay as they
        // are.
        if (cartBean == null) return;
        List<PromoBean> skuCart = cartBean.getCartItemList();
        for (int i = 0; i < skuCart.size(); i++) {
            if (promoBean.getSkuPrefix().equals(skuCart.get(i).getSkuPrefix())) {
                skuCart.get(i).setSelectFlag(promoBean.getSelectFlag());
            }
        }

        editOrderCart(model, skuCart);

    }
    
    /**
     * 全选/取消全选购物车
     */
    public void editCart(String model, boolean isSelectAll) {
        // A null or empty item list returns without any request.
        if (cartBean==null||cartBean.getCartItemList()==null||cartBean.getCartItemList().size()==0) return;
        List<PromoBean> skuCart = cartBean.getCartItemList();
        for (int i = 0; i < skuCart.size(); i++) {
                skuCart.get(i).setSelectFlag(isSelectAll);
        }
        editOrderCart(model, skuCart);
    }


    /**
     * Sends the whole item list together with the model string. The server's CartBean reply
     * becomes the new cart state for observers.
     */
    public void editOrderCart(String model, List<PromoBean> promoBeanList) {
        showOrHideLoading(true);
        CartEditReq req = new CartEditReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartItemList(promoBeanList);
        req.setCartModel(model);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).editOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int code) {
                showOrHideLoading(false);
                // Only the "delete" model shows the deletion toast.
                if ("delete".equals(model)) CyyIconToast.showCenter("已删除");


                //末端埋点， 更新车信息
                com.cc.track.bean.CartReq cartReq = new com.cc.track.bean.CartReq();
                // The tracking payload is built from the list that was sent, not from the server's
                // reply. Exchange and promo prices are narrowed to int by the casts.
                ArrayList<com.cc.track.bean.CartReq.CartItemList> cartItemLists = new ArrayList<>();
                for (PromoBean cartItemList : req.getCartItemList()) {
                    cartItemLists.add(new com.cc.track.bean.CartReq.CartItemList(cartItemList.getAddTime(), cartItemList.getCanBuyFlag()
                            , (int) cartItemList.getExchangePrice(), cartItemList.isFirstBuyFlag(), cartItemList.getFreeShippingFlag()
                            , cartItemList.getImgUrl(), cartItemList.getInvalidateFlag(), cartItemList.getIsPreSell(), cartItemList.getItemGoodFlag()
                            , cartItemList.getLimitQty(), cartItemList.getListPrice(), cartItemList.getMaxSkuQty(), cartItemList.getMinPurchase()
                            , cartItemList.getMinSaleUnit(), cartItemList.getOverSkuQty(), cartItemList.getPreSaleFlag(), (int) cartItemList.getPromoPrice()
                            , cartItemList.getRowNum(), cartItemList.getSalePrice(), cartItemList.getSelectFlag(), cartItemList.getSkuCode(), cartItemList.getSkuId()
                            , cartItemList.getSkuName(), cartItemList.getSkuPrefix(), cartItemList.getSkuQty(), cartItemList.getSkuSaleUnit()
                            , cartItemList.getSkuSpecNum(), cartItemList.getStatus(), cartItemList.getStockQty()));
                }
                cartReq.setCartItemList(cartItemLists);
                cartReq.setCartModel(req.getCartModel());
                Track.getInstance().trackUpdateCar(cartReq);

                // Broadcast on the default EventBus after every successful edit, so subscribers
                // can refresh cart counts.
                CartNumEvent cartNumEvent = new CartNumEvent();
                EventBus.getDefault().post(cartNumEvent);
                
                cartBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, CartBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                // On failure the cart is reloaded in "mix" mode. Items already changed locally are
                // then replaced on screen by the server's state.
                orderCart("mix"); //刷新购物车
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * Source list for all the edit methods. They change its items in place before sending, so
     * local changes remain even when the request fails.
     */
    public CartBean cartBean = new CartBean();

    /**
     * 查询定时达规则
     */
    public void queryOnTimeRule(){
        // Each id is set on the request only when it is non-zero. A failure is ignored, leaving
        // ruleBeanMutableLiveData unchanged.
        CategoryReq req = new CategoryReq();
        if (shopId != 0) req.setShopId(shopId);
        if (siteId!=0) req.setSiteId(siteId);        
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOnTimeRule(req, new BaseObserver<>(new ResponseCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean data, int code) {
                ruleBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, RuleBean data, String message) {
            }
        }));
    }
    /**
     * 获取送达时间
     */
    public void getTime() {
        // Uses siteId alone; a failure only hides the loading indicator.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryDeliveryRule(siteId, new BaseObserver<>(new ResponseCallback<DeliveryBean>() {
            @Override
            public void onSuccess(DeliveryBean data, int code) {
                showOrHideLoading(false);
                if (data != null) timeLiveData.postValue(data.getCutOffAt());
            }

            @Override
            public void onFault(String code, DeliveryBean data, String message) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 添加心愿单
     */
    public void addMenu(String skuCode) {
        // The skuCode argument is sent in the request's skuId field. The reply is not used apart
        // from hiding the loading indicator.
        showOrHideLoading(true);
        CommodityDetailReq req = new CommodityDetailReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setSkuId(skuCode);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addMenu(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String code, Object data, String message) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取预约数量
     */
    public void getNum() {
        // Each id is added as a one-element string list, and only when it is non-zero; an id of 0
        // leaves that list unset.
        OrderNumReq req = new OrderNumReq();
        if (shopId != 0) {
            List<String> shopIdList = new ArrayList<>();
            shopIdList.add(shopId + "");
            req.setShopIdList(shopIdList);
        }
        if (siteId != 0) {
            List<String> siteIdList = new ArrayList<>();
            siteIdList.add(siteId + "");
            req.setSiteIdList(siteIdList);
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getAdvanceItemCount(req, new BaseObserver<>(new ResponseCallback<ReserveCountBean>() {
            @Override
            public void onSuccess(ReserveCountBean data, int code) {
                if (data != null) {
                    numLiveData.postValue(data.getAdvanceCount());
                }
            }

            @Override
            public void onFault(String code, ReserveCountBean data, String message) {
            }
        }));
    }

    /**
     * 一键添加购物车
     */
    public void onKeyTake() {
        // On success the cart is reloaded in "mix" mode so the added items appear on screen.
        showOrHideLoading(true);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).onKeyTakeV2(shopId, siteId, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                orderCart("mix");
            }

            @Override
            public void onFault(String code, Object data, String message) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 一键添加购物车的商品数量
     */
    public MutableLiveData<CanTackCommodityCount> canTackCommodityCountMutableLiveData = new MutableLiveData<>();

    /**
     * shopId is sent as an int and siteId as a string; a failure leaves the previous count posted.
     */
    public void onKeyTakeCount() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOneKeyTakeCount(shopId, siteId + "", new BaseObserver<>(new ResponseCallback<CanTackCommodityCount>() {
            @Override
            public void onSuccess(CanTackCommodityCount data, int code) {
                canTackCommodityCountMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String code, CanTackCommodityCount data, String message) {
            }
        }));
    }

    /**
     * 判断是否提前下单
     */
    public void queryReserveRule() {
        // Any non-null rule counts as reserve enabled. getOrderNum runs before the flag is
        // updated, whatever the result. setValue here updates synchronously and must run on the
        // main thread, unlike the postValue calls elsewhere.
        CategoryReq req = new CategoryReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryReserveRule(req, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {

                    @Override
                    public void onSuccess(ReserveRuleBean data, int code) {
                        getOrderNum();
                        if (data == null) {
                            isReserve.setValue(false);
                            SPUtils.getInstance("bsm_sp").put("isReserve", false);
                        } else {
                            SPUtils.getInstance("bsm_sp").put("isReserve", true);
                            isReserve.setValue(true);
                        }
                    }

                    @Override
                    public void onFault(String code, ReserveRuleBean data, String message) {
                        CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);

                    }
                }));
    }


    /**
     * 获取现货数量
     */
    public void getOrderNum() {
        // Builds the same request as getNum but calls a different endpoint, and posts the whole
        // response, including null.
        OrderNumReq req = new OrderNumReq();
        if (shopId != 0) {
            List<String> shopIdList = new ArrayList<>();
            shopIdList.add(shopId + "");
            req.setShopIdList(shopIdList);
        }
        if (siteId != 0) {
            List<String> siteIdList = new ArrayList<>();
            siteIdList.add(siteId + "");
            req.setSiteIdList(siteIdList);
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryTakeCommodityCount(req, new BaseObserver<>(new ResponseCallback<CanTakeCountBean>() {
                    @Override
                    public void onSuccess(CanTakeCountBean data, int code) {
                        countLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String code, CanTakeCountBean data, String message) {

                    }
                }));
    }


}
