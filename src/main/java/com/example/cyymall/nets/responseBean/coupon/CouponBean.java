/*
 * Carries one coupon held by a user as a serializable data holder: its own identifiers, status
 * codes and times, plus a nested CouponDetailBean with the rules of the batch it was issued from.
 * Every field is a plain value set and read through paired accessors, with no validation or
 * derived values. The boolean selection flag is the only field not described as coupon data.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponBean implements Serializable {
    /** 优惠券批次对象*/
    private CouponDetailBean batchVo;
    /** 优惠券批次id*/
    private String couponBatchId;
    /** 优惠券编号 对应 batchVo 批次编号*/
    private String couponNo;
    /** 优惠券状态 1:已领取, 2: 已作废, 3:已使用 4:已使用(线上订单) 5:已退回 6:核销中 7:已用待退回 8: 已核销 9: 已退单 * */
    private String couponStatus;
    /** id*/
    private String id;
    /** 订单编号*/
    private String orderNo;
    /** 领取时间*/
    private String receivedTime;
    /** 使用时间*/
    private String usedTime;
    /** 使用状态 1已使用 0未使用*/
    private String useStatus;
    /** 使用开始时间*/
    private String useTimeBegin;
    /** 使用结束时间*/
    private String useTimeEnd;

    /**
     * Starts false on each new instance and changes only through setSelect, so a rebuilt list of
     * coupons needs its flags reset or carried over explicitly.
     */
    private boolean isSelect; //是否选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public CouponDetailBean getBatchVo() {
        return batchVo;
    }

    public void setBatchVo(CouponDetailBean batchVo) {
        this.batchVo = batchVo;
    }

    public String getCouponBatchId() {
        return couponBatchId;
    }

    public void setCouponBatchId(String couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    /**
     * Status codes are stored as strings, so a check for the used state must compare against "3",
     * not the int 3; a value never set stays null.
     */
    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Uses a lowercase i, unlike getId in CouponDetailBean, so callers must use getid and setid
     * exactly as spelled.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * These start and end times are strings kept apart from the ones in batchVo, and nothing here
     * parses them or keeps the two pairs in step.
     */
    public String getUseTimeBegin() {
        return useTimeBegin;
    }

    public void setUseTimeBegin(String useTimeBegin) {
        this.useTimeBegin = useTimeBegin;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }
}
