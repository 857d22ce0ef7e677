/*
 * Keeps the reservation cart for the waiting-to-reserve screen in sync with the server and loads
 * the prepaid-deposit rule. initData takes the site and shop ids from the saved Bundle, and every
 * request sends them, so they must be set before any other call. Each successful cart request
 * posts the returned CartBean into cartBeanMutableLiveData. The edit methods then read that value
 * back as their starting list, change it and send the whole list to reserveOrderCart together with
 * a mode string. Failures show an error toast, and a failed edit also reloads the cart with mode
 * "mix".
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.List;

/**
 * 待预订
 */
public class WaitReserveViewModel extends CyyBaseViewModel {
    /**
     * 站点Id
     */
    public int siteId;
    public int shopId;
    public SiteBean siteBean;
    /**
     * Latest cart returned by the server; each editCart and editSelectCart call builds its request
     * from this value, so they do nothing until a first load has posted it.
     */
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> selectFlag = new MutableLiveData<>(false);//选中状态
    public MutableLiveData<ReserveRuleBean> reserveRuleBeanMutableLiveData = new MutableLiveData<>();//查询规则返

    public MutableLiveData<String> reserveRuleMutableLiveData = new MutableLiveData<>();//查询规则


    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the site as JSON from the "bsm_sp" preferences under the key "site"; this happens
        // even when there is no Bundle.
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        // Without a Bundle, siteId and shopId stay 0 and no cart is loaded here.
        if (savedInstanceState != null) {
            siteId = savedInstanceState.getInt("siteId");
            shopId = savedInstanceState.getInt("shopId");
            orderCart("mix");
        }
    }


    /**
     * 修改购物车
     */
    public void editCart(String model, PromoBean promoBean) {
        // Nothing can be edited until a cart has been loaded.
        if (cartBeanMutableLiveData.getValue() == null) {
            return;
        }
        // The matching items are replaced in the item list of the current cart, and that list is
        // what gets sent.
        List<PromoBean> skuIdList = cartBeanMutableLiveData.getValue().getCartItemList();
        for (int i = 0; i < skuIdList.size(); i++) {
            // An item matches on SKU code, sale unit and good flag, and every match is replaced,
            // not just the first. The three fields of promoBean must be non-null because equals is
            // called on them.
            if(promoBean.getSkuCode().equals(skuIdList.get(i).getSkuCode()) &&
                    promoBean.getSkuSaleUnit().equals(skuIdList.get(i).getSkuSaleUnit()) &&
                    promoBean.getItemGoodFlag().equals(skuIdList.get(i).getItemGoodFlag())){
                skuIdList.set(i, promoBean);
            }
        }
        // The full item list is sent, not only the changed item, and the server's answer becomes
        // the new cart.
        editOrderCart(model, skuIdList);
    }

    /**
     * 实品全选 取消全选
     */
    public void editCart(String model, boolean isSelected) {
        // A null cart, a null item list or an empty item list all skip the request.
        if (cartBeanMutableLiveData.getValue() == null || cartBeanMutableLiveData.getValue().getCartItemList() == null
                || cartBeanMutableLiveData.getValue().getCartItemList().size() == 0) {
            return;
        }
        // Only the items returned by DataUtils.getReserveList get the new select flag and are
        // sent.
        List<PromoBean> skuIdList = DataUtils.getReserveList(cartBeanMutableLiveData.getValue().getCartItemList());
        for (int i = 0; i < skuIdList.size(); i++) {
            skuIdList.get(i).setSelectFlag(isSelected);
        }
        editOrderCart(model, skuIdList);
    }

    /**
     * 实品 选中/未选中商品
     */
    public void editSelectCart(String model, PromoBean promoBean) {
        if (cartBeanMutableLiveData.getValue() == null) {
            return;
        }
        List<PromoBean> skuIdList = cartBeanMutableLiveData.getValue().getCartItemList();
        for (int i = 0; i < skuIdList.size(); i++) {
            // Unlike editCart, this match ignores the good flag, so every item with the same SKU
            // code and sale unit takes the new select flag.
            if(promoBean.getSkuCode().equals(skuIdList.get(i).getSkuCode()) &&
                    promoBean.getSkuSaleUnit().equals(skuIdList.get(i).getSkuSaleUnit())){
                skuIdList.get(i).setSelectFlag(promoBean.getSelectFlag());
            }
        }
        editOrderCart(model, skuIdList);
    }

    /**
     * 修改购物车
     *
     * @param skuIdList
     */
    public void editOrderCart(String model, List<PromoBean> skuIdList) {
        // The loading indicator is hidden again in both the success and the failure callback.
        showOrHideLoading(true);
        CartEditReq cartEditReq = new CartEditReq();
        cartEditReq.setSiteId(siteId);
        cartEditReq.setShopId(shopId);
        cartEditReq.setCartItemList(skuIdList);
        cartEditReq.setCartModel(model);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).reserveOrderCart(cartEditReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int dataType) {
                showOrHideLoading(false);
                // Only the "delete" mode shows a confirmation toast; other modes just refresh the
                // cart.
                if ("delete".equals(model)) {
                    CyyIconToast.showCenter("已删除");
                }
                // postValue lets the callback deliver the cart whatever thread it runs on.
                cartBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(@NonNull String errorCode, CartBean data, @NonNull String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                // After a failed edit the cart is reloaded from the server, so the screen shows
                // the server's state again.
                orderCart("mix");
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Requests the cart for a mode without sending any items. The modes "clear.off.sell" and
     * "clear.off.stock" show a success toast, and every successful reply replaces the cart.
     */
    public void orderCart(String model) {
        showOrHideLoading(true);
        CartEditReq cartEditReq = new CartEditReq();
        cartEditReq.setSiteId(siteId);
        cartEditReq.setShopId(shopId);
        cartEditReq.setCartModel(model);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).reserveOrderCart(cartEditReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int dataType) {
                showOrHideLoading(false);
                if ("clear.off.sell".equals(model) || "clear.off.stock".equals(model)) {
                    CyyIconToast.show("清除成功", R.mipmap.cyy_toast_warn);
                }
                cartBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(@NonNull String errorCode, CartBean data, @NonNull String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 查询预付金规则
     */
    public void queryReserveRule() {

        // This request shows no loading indicator. Its result is posted to
        // reserveRuleBeanMutableLiveData, and a failure only shows a toast.
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
                    @Override
                    public void onSuccess(ReserveRuleBean data, int dataType) {
                        reserveRuleBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(@NonNull String errorCode, ReserveRuleBean data, @NonNull String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }
}
