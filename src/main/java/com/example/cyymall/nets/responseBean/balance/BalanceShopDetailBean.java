/*
 * Holds one balance entry that is scoped to a single shop for a member, identified by shopId and
 * shopName, and Gson maps it from JSON keys named the same as the fields. Ids are boxed Integer,
 * amounts and the consume count are boxed Double, and dates and beglonType are strings, so any
 * absent key reads back as null. Each field has a plain getter and setter pair with no checks or
 * conversions.
 */
package com.example.cyymall.nets.responseBean.balance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceShopDetailBean implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopName")
    private String shopName;
    /**
     * Gson fills this field only when the JSON key is spelled exactly beglonType, because the
     * annotation fixes the name.
     */
    @SerializedName("beglonType")
    private String beglonType;
    @SerializedName("availableAmt")
    private Double availableAmt;
    @SerializedName("totalChargetAmt")
    private Double totalChargetAmt;
    @SerializedName("totalUsedAmt")
    private Double totalUsedAmt;
    @SerializedName("lastConsumeAmt")
    private Double lastConsumeAmt;
    @SerializedName("lastConsumeDate")
    private String lastConsumeDate;
    /**
     * The count is a Double, so an integral value arrives as, for example, 4.0; use intValue() on
     * a non-null result to show it as a whole number.
     */
    @SerializedName("totalConsumeQty")
    private Double totalConsumeQty;
    @SerializedName("createAt")
    private String createAt;
    @SerializedName("updateAt")
    private String updateAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBeglonType() {
        return beglonType;
    }

    public void setBeglonType(String beglonType) {
        this.beglonType = beglonType;
    }

    /**
     * The result may be null. Assigning it to a primitive double unboxes it and throws
     * NullPointerException when the key was missing.
     */
    public Double getAvailableAmt() {
        return availableAmt;
    }

    public void setAvailableAmt(Double availableAmt) {
        this.availableAmt = availableAmt;
    }

    public Double getTotalChargetAmt() {
        return totalChargetAmt;
    }

    public void setTotalChargetAmt(Double totalChargetAmt) {
        this.totalChargetAmt = totalChargetAmt;
    }

    public Double getTotalUsedAmt() {
        return totalUsedAmt;
    }

    public void setTotalUsedAmt(Double totalUsedAmt) {
        this.totalUsedAmt = totalUsedAmt;
    }

    public Double getLastConsumeAmt() {
        return lastConsumeAmt;
    }

    public void setLastConsumeAmt(Double lastConsumeAmt) {
        this.lastConsumeAmt = lastConsumeAmt;
    }

    /**
     * The date is returned as the raw string that was stored; no parsing or formatting happens
     * here.
     */
    public String getLastConsumeDate() {
        return lastConsumeDate;
    }

    public void setLastConsumeDate(String lastConsumeDate) {
        this.lastConsumeDate = lastConsumeDate;
    }

    public Double getTotalConsumeQty() {
        return totalConsumeQty;
    }

    public void setTotalConsumeQty(Double totalConsumeQty) {
        this.totalConsumeQty = totalConsumeQty;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
