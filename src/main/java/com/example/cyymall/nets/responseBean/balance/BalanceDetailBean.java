/*
 * Stores one ledger entry as plain fields read through accessors. No field is computed from
 * another, so afterAmt holds whatever was set, not changeAmt added to an earlier value. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and a field change
 * breaks the reading of instances serialized before it.
 */
package com.example.cyymall.nets.responseBean.balance;

import java.io.Serializable;

/**
 * One balance or point change. type is "recharge" or a use; subType tells the kind of change (100,
 * 101, 200, 201). It travels as a Serializable extra to the detail screen.
 */
public class BalanceDetailBean implements Serializable {
    private int id;
    private String type;
    /**
     * subType is text even though its values are numbers, so compare it with "100".equals(subType)
     * rather than by parsing.
     */
    private String subType;
    private String subTypeDesc;
    /**
     * The amounts are doubles, so sums can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, and formatting to two places hides it.
     */
    private double changeAmt;
    private double afterAmt;
    /**
     * createAt stays text, and no parsing is done here.
     */
    private String createAt;
    private String remark;
    private String orderId;
    private String shopName;
    private String siteName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeDesc() {
        return subTypeDesc;
    }

    public void setSubTypeDesc(String subTypeDesc) {
        this.subTypeDesc = subTypeDesc;
    }

    public double getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(double changeAmt) {
        this.changeAmt = changeAmt;
    }

    public double getAfterAmt() {
        return afterAmt;
    }

    public void setAfterAmt(double afterAmt) {
        this.afterAmt = afterAmt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
