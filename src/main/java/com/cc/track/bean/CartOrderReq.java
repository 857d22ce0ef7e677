/*
 * Request bean that callers fill through setters and pass to Track.trackAddOrderCar; it has no
 * getters, and its fields are read only during Gson serialization, under the names given.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of TrackService.updateOrderIdBySku: the order just placed and the SKU codes it holds, so
 * the server can tie earlier add-to-cart events to the order.
 */
public class CartOrderReq {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("skuCodeList")
    private List<String> skuCodeList;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkuCodeList(List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    /**
     * Used for logging; a null orderId or list prints as null.
     */
    @Override
    public String toString() {
        return "CartOrderReq{" +
                "orderId='" + orderId + '\'' +
                ", skuCodeList=" + skuCodeList +
                '}';
    }
}
