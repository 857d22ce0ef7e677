/*
 * Holds the order id and SKU name tied to a message as two strings, each stored and returned
 * unchanged, and null until set.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

public class MessageKeywordModel implements Serializable {

    private String orderId;

    private String skuName;

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getOrderId() { return orderId;}//订单ID

    public void setSkuName(String skuName) { this.skuName = skuName; }

    public String getSkuName() { return skuName;}//商品名称
}
