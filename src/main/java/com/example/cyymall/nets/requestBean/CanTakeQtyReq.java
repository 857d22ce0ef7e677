/*
 * Names one sku and its sale unit within a shop and site. shopId is an int that reads 0 when never
 * set, while siteId is a String that stays null until set, so the two ids here use different
 * types.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Asks how many units of a reserved sku can be taken now.
 */
public class CanTakeQtyReq implements Serializable {

    private int shopId;
    private String siteId;
    private String skuCode;
    private String skuSaleUnit;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
}
