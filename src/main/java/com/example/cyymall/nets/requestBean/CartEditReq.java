/*
 * Bundles the site and shop ids, a list of PromoBean cart items and a cartModel string into one
 * Serializable request; the int ids read 0 if never set.
 */
package com.example.cyymall.nets.requestBean;

import com.example.cyymall.nets.responseBean.cart.PromoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Cart change: the items and how they apply (cartModel).
 */
public class CartEditReq implements Serializable {

    private int siteId;
    private int shopId;
    private List<PromoBean> cartItemList;
    private String cartModel;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<PromoBean> getCartItemList() {
        return cartItemList;
    }

    /**
     * The caller's list is stored by reference, so later changes to it show up here; Java
     * serialization of this object also needs every PromoBean in it to be Serializable.
     */
    public void setCartItemList(List<PromoBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public String getCartModel() {
        return cartModel;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }
}
