/*
 * Serves as the request body of behaviorAdd; it exposes only setters, so nothing in this class
 * reads the values back.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * One user action on a SKU (for example add to cart or buy), reported to the server.
 */
public class UserBehaviorBean implements Serializable {
    private String skuId;
    /**
     * An int quantity with no range check here; it stays 0 when setNum is never called.
     */
    private int num;
    private int shopId;
    private int siteId;
    private String userBehavior;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
