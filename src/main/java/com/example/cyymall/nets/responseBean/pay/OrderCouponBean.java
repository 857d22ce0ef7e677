/*
 * Describes one coupon: number, name, batch number, mold, face value, validity window, reason,
 * threshold type and amount, a free-fare flag, plus a select flag. Every member is a plain field
 * with a getter and setter; no method validates the window, compares amounts with thresholdAmount
 * or changes select by itself. Because the time bounds are kept as strings, any ordering or expiry
 * check needs the caller to parse them first.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class OrderCouponBean implements Serializable {

    /**
     * select is the only field without a description; it defaults to false, changes only via
     * setSelect and is read back through isSelect.
     */
    private boolean select;
    /**
     * 券号
     */
    private String couponNo;
    /**
     * 券名称
     */
    private String couponName;
    /**
     * 发放批次号
     */
    private String batchNo;
    /**
     * 营销模型编号
     */
    private String mold;
    /**
     * 面值
     */
    private double parValue;
    /**
     * 有效开始时间
     */
    private String useTimeBegin;
    /**
     * 有效结束时间
     */
    private String useTimeEnd;
    /**
     * 原因
     */
    private String reason;
    /**
     * 门槛类型
     */
    private String thresholdType;
    /**
     * 是否免运费
     */
    private int freeFareFlag;
    /**
     * 使用门槛金额
     */
    private double thresholdAmount;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getMold() {
        return mold;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public double getParValue() {
        return parValue;
    }

    /**
     * useTimeBegin and useTimeEnd are stored verbatim with no format check, and nothing here
     * ensures the begin time precedes the end time.
     */
    public void setUseTimeBegin(String useTimeBegin) {
        this.useTimeBegin = useTimeBegin;
    }

    public String getUseTimeBegin() {
        return useTimeBegin;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    /**
     * freeFareFlag is an int, not a boolean, so which values mean yes or no is decided by whoever
     * fills it; this class stores any int unchanged.
     */
    public void setFreeFareFlag(int freeFareFlag) {
        this.freeFareFlag = freeFareFlag;
    }

    public int getFreeFareFlag() {
        return freeFareFlag;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public double getThresholdAmount() {
        return thresholdAmount;
    }
}
