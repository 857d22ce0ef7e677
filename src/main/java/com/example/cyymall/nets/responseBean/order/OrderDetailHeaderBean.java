/*
 * Carries a few header fields of one order and is reached from OrderDetailBean through
 * headerSubVO. It only stores and returns values, and being Serializable lets it be written out
 * with that parent bean.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class OrderDetailHeaderBean implements Serializable {
    /**
     * An int that defaults to 0, distinct from the String orderId; nothing here ties either one to
     * OrderDetailBean's String id.
     */
    private int id;
    private String orderId;
    private String cutOffAt;
    private String businessMgId;
    private String businessMgName;
    private String extOrderType;
    /**
     * Kept as text; any parsing into a date is left to the caller.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public String getExtOrderType() {
        return extOrderType;
    }

    public void setExtOrderType(String extOrderType) {
        this.extOrderType = extOrderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
