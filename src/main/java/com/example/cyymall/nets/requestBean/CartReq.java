/*
 * Three-field query bean: siteId and shopId are ints that read 0 when never set, and cartModel is
 * a String that reads null; the setters store values without checks.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Cart query for one shop and site.
 */
public class CartReq implements Serializable {

    private int siteId;
    private int shopId;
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

    public String getCartModel() {
        return cartModel;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }
}
