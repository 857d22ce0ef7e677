/*
 * Holds what an H5 container page needs and makes its two server calls. getData must run first: it
 * fills orderId, type, url and shopId from the launch Intent and takes the site, shop and user
 * from CyyGlobalUtils. addOrderCart later sends the siteId and shopId that getData stored. On
 * success it posts one selected SKU to the cart, records a tracking event, shows a toast and posts
 * a CartNumEvent on EventBus. payActionClose sends an order id and ignores the answer, and the
 * share and picture fields are public values with no logic here.
 */
package com.example.cyymall.ui.webView;

import android.content.Intent;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * State of the H5 container (cashier, activity centre and the other H5 pages): the launch extras
 * (orderId, type, shopId, url), the current user, site and shop, the share card and the picture an
 * H5 page asks to save. It also adds to the cart from an activity page and tells the server when
 * the cashier of an order is closed.
 */
public class PayViewModel extends CyyBaseViewModel {

    public String orderId;
    public int type;
    public int shopId;
    /**
     * Stays 0 when getData finds no current site, and addOrderCart then sends 0.
     */
    public int siteId;
    public String url;

    public SiteBean siteBean;
    public UserBean userBean;

    public String shareUrl;
    public String shareName;
    public String shareContent;
    public String picUrl;

    /**
     * A picture as a data URL ("data:image/...;base64,...") that the page asked to save or share.
     */
    public String base64Str;

    /**
     * shopId is "" when the caller had no shop, an int otherwise (a restored cashier passes it as
     * an int too); without it the current shop is used.
     */
    public void getData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        // A missing "type" extra gives 0.
        type = intent.getIntExtra("type", 0);
        url = intent.getStringExtra("url");
        Serializable shop = intent.getSerializableExtra("shopId");
        ShopBean shopBean = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean();
        // Any extra that is not an Integer, such as "" or a missing one (null), falls back to the
        // current shop. If there is no current shop either, shopId keeps its earlier value, which
        // is 0 on a fresh instance.
        if (shop instanceof Integer) {
            shopId = (Integer) shop;
        } else if (shopBean != null) {
            shopId = shopBean.getId();
        }
        siteBean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean();
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
        userBean = CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean();
    }

    /**
     * Adds the spec chosen on an activity page to the cart ("append", one selected item).
     */
    public void addOrderCart(SpecBean specBean, int num) {
        // The loading state turned on here is turned off in both callbacks, so every answer clears
        // it.
        showOrHideLoading(true);
        List<AddCartBean> addCartBeanList = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        // num goes straight into skuQty without a range check; the request always carries this one
        // item, marked selected.
        addCartBean.setSkuQty(num);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(specBean.getListPrice());
        addCartBean.setSalePrice(specBean.getSalePrice());
        addCartBean.setSkuCode(specBean.getSkuCode());
        addCartBean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        addCartBean.setSkuName(specBean.getSkuName());
        addCartBean.setUnitRate(specBean.getUnitRate());
        addCartBeanList.add(addCartBean);

        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(addCartBeanList);
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(addCartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int code) {
                showOrHideLoading(false);
                // The tracking request is built from addCartBean, which the callback captures.
                // Numbers become strings through + "", so a unitRate of 12 is sent as "12".
                AddCarReq carReq = new AddCarReq();
                carReq.setSkuName(addCartBean.getSkuName());
                carReq.setSkuCode(addCartBean.getSkuCode());
                carReq.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                carReq.setSkuSpecNum(addCartBean.getUnitRate() + "");
                carReq.setSkuQty(addCartBean.getSkuQty() + "");
                carReq.setSkuFrom("ActivityCenter_shopCar_Source");
                Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(carReq));
                CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info);
                // Posted only after a successful add, never from onFault.
                EventBus.getDefault().post(new CartNumEvent());
            }

            @Override
            public void onFault(String errorCode, CartBean result, String errorMsg) {
                // The toast shows the server's errorMsg as it stands.
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Tells the server the cashier of this order was left; the answer is not used.
     */
    public void payActionClose(String orderId) {
        // The parameter, not the orderId field, is what gets sent, so the caller picks which order
        // is closed.
        OrderIdBean orderIdBean = new OrderIdBean();
        orderIdBean.setOrderId(orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).payActionClose(orderIdBean, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {
            }
        }));
    }
}
