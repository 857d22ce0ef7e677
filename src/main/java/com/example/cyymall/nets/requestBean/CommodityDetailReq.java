/*
 * Names one sku by skuId, a String, within an int shopId and siteId; the ints read 0 and skuId
 * reads null if never set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Sku query for one shop and site.
 */
public class CommodityDetailReq implements Serializable {

    private int shopId;
    private int siteId;
    private String skuId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
