/*
 * Plain holder for a sku code and a shop id. Both getters return an empty string instead of null
 * when the field is unset.
 */
package com.example.cyymall.nets.requestBean;

public class ShopWaitEvaluateReq {
    /**
     * shopId : string
     * skuCode : string
     */

    private String skuCode;
    private String shopId;

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
