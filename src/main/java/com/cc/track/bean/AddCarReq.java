/*
 * Gson-mapped request for adding a single SKU to the cart, carrying session, member and shop
 * context with the SKU's code, name, sale unit, spec number, quantity and origin. Every field is a
 * String, including quantity and spec number, so numeric values travel as text and must be parsed
 * before any arithmetic. AddCarMulit.createAddCarMulit wraps one instance into a batch and copies
 * its skuFrom to the batch level.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 添加到购物车的请求
 */
public class AddCarReq {

    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("skuCode")
    private String skuCode;
    @SerializedName("skuName")
    private String skuName;
    @SerializedName("skuSaleUnit")
    private String skuSaleUnit;
    /**
     * Uses the same JSON key as CartReq.CartItemList.skuSpecNum, which is an Integer there, so
     * moving the value between the two beans needs an explicit parse or format.
     */
    @SerializedName("skuSpecNum")
    private String skuSpecNum;
    /**
     * Same key as the Integer skuQty in CartReq.CartItemList. A value such as "3" here must become
     * 3 there, and a non-numeric string passed to Integer.parseInt throws NumberFormatException.
     */
    @SerializedName("skuQty")
    private String skuQty;
    /**
     * Kept on the item even after createAddCarMulit copies it upward, so the batch and its items
     * can each carry the value.
     */
    @SerializedName("skuFrom")
    private String skuFrom;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuSpecNum() {
        return skuSpecNum;
    }

    public void setSkuSpecNum(String skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public String getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(String skuQty) {
        this.skuQty = skuQty;
    }


    public String getSkuFrom() {
        return skuFrom;
    }

    public void setSkuFrom(String skuFrom) {
        this.skuFrom = skuFrom;
    }

    /**
     * Quotes every field, so a null value prints as 'null' and looks the same as the literal text
     * "null".
     */
    @Override
    public String toString() {
        return "AddCarReq{" +
                "sessionId='" + sessionId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ", skuName='" + skuName + '\'' +
                ", skuSaleUnit='" + skuSaleUnit + '\'' +
                ", skuSpecNum='" + skuSpecNum + '\'' +
                ", skuQty='" + skuQty + '\'' +
                ", skuFrom='" + skuFrom + '\'' +
                '}';
    }
}
