/*
 * Holds the rules of one coupon batch as a serializable data holder: face value, use threshold,
 * discount cap, stacking counts, validity days, user and receive limits, and two nested models for
 * the stores and goods it applies to. Fields are set and read through paired accessors without
 * checks or derived values. Numeric fields are primitives, so values never set read back as 0 or
 * 0.0, while most coded fields are strings.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponDetailBean implements Serializable {
    /** 是否全场可用 0 否  1 是*/
    private String allSitShow;
    /** 批次号*/
    private String batchNo;
    /** 可叠加张数*/
    private int composition;
    /** 可叠加参与规则 0任意优惠券 1同类型优惠券*/
    private int compositionCount;
    /** 优惠券模板id*/
    private long couponMouldId;
    /** 折扣上限*/
    private double discountCeiling;
    /** 生效天数 0为不生效领取即用*/
    private int effectiveDay;
    /** 是否免运费折扣券 0否1是*/
    private int freeFareFlag;
    /** 有效天数 0为无期限*/
    private int expirationDay;
    /** id */
    private String id;
    /** 活动说明*/
    private String instructions;
    /** 可用用户 1线上用户 2线下用户 3所有用户 4指定用户*/
    private String memberScope;
    /** 优惠券类型 1折扣券 2预充值卡*/
    private String mold;
    /** 优惠面额*/
    private double parValue;
    /** 备注*/
    private String remark;
    /** 到期提醒天数*/
    private int remindDay;
    /** 自身张数*/
    private int selfComposition;
    /** 状态*/
    private String status;
    /** 店铺模型*/
    private CouponStoreModel storeModel;
    /** 门店领取数量*/
    private int storeReceiveCount;
    /** 供应商*/
    private String supplierCode;
    /** 使用门槛 单位 元*/
    private double thresholdAmount;
    /** 领取限制 1无限 2每门店 3每用户*/
    private String thresholdType;
    /** 券总数*/
    private int totalCount;
    /** 个人领取数量*/
    private int userReceiveCount;
    /** 使用开始时间*/
    private String useTimeBegin;
    /** 使用结束时间*/
    private String useTimeEnd;
    /** 商品模型*/
    private CouponSkuBean skuModel;

    /**
     * Returns the nested store scope as stored; it is null until setStoreModel is called, so
     * callers reading its lists need a null check first.
     */
    public CouponStoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(CouponStoreModel storeModel) {
        this.storeModel = storeModel;
    }

    /**
     * Coded flags here are strings compared by text, for example "1" for usable across the whole
     * site, whereas freeFareFlag below is an int compared with 1.
     */
    public String getAllSitShow() {
        return allSitShow;
    }

    public void setAllSitShow(String allSitShow) {
        this.allSitShow = allSitShow;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * The field is a primitive long, so this boxes it into a Long that is never null; an id that
     * was never set reads back as 0.
     */
    public Long getCouponMouldId() {
        return couponMouldId;
    }

    /**
     * Unboxes its argument, so passing null throws a NullPointerException; the long overload
     * further down takes a primitive and cannot receive null.
     */
    public void setCouponMouldId(Long couponMouldId) {
        this.couponMouldId = couponMouldId;
    }

    public int getComposition() {
        return composition;
    }

    public void setComposition(int composition) {
        this.composition = composition;
    }

    public int getCompositionCount() {
        return compositionCount;
    }

    public void setCompositionCount(int compositionCount) {
        this.compositionCount = compositionCount;
    }

    /**
     * Overloads the Long setter; a call with a long or int value picks this version, and both
     * write the same field.
     */
    public void setCouponMouldId(long couponMouldId) {
        this.couponMouldId = couponMouldId;
    }

    public double getDiscountCeiling() {
        return discountCeiling;
    }

    public void setDiscountCeiling(double discountCeiling) {
        this.discountCeiling = discountCeiling;
    }

    /**
     * Because the int defaults to 0, a missing value reads the same as 0, which the field comment
     * treats as usable right after receipt.
     */
    public int getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(int effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public int getFreeFareFlag() {
        return freeFareFlag;
    }

    public void setFreeFareFlag(int freeFareFlag) {
        this.freeFareFlag = freeFareFlag;
    }

    /**
     * Same default rule: an absent expirationDay reads 0, which the field comment treats as no
     * time limit.
     */
    public int getExpirationDay() {
        return expirationDay;
    }

    public void setExpirationDay(int expirationDay) {
        this.expirationDay = expirationDay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getMemberScope() {
        return memberScope;
    }

    public void setMemberScope(String memberScope) {
        this.memberScope = memberScope;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    /**
     * Returns the face value as a double exactly as stored; like thresholdAmount and
     * discountCeiling it is not rounded here.
     */
    public double getParValue() {
        return parValue;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(int remindDay) {
        this.remindDay = remindDay;
    }

    public int getSelfComposition() {
        return selfComposition;
    }

    public void setSelfComposition(int selfComposition) {
        this.selfComposition = selfComposition;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStoreReceiveCount() {
        return storeReceiveCount;
    }

    public void setStoreReceiveCount(int storeReceiveCount) {
        this.storeReceiveCount = storeReceiveCount;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * The threshold is in yuan per its field comment; 0.0 is also what an unset value reads as, so
     * a zero threshold and a missing one look alike.
     */
    public double getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getUserReceiveCount() {
        return userReceiveCount;
    }

    public void setUserReceiveCount(int userReceiveCount) {
        this.userReceiveCount = userReceiveCount;
    }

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

    /**
     * Returns the nested goods scope as stored, null until setSkuModel runs.
     */
    public CouponSkuBean getSkuModel() {
        return skuModel;
    }

    public void setSkuModel(CouponSkuBean skuModel) {
        this.skuModel = skuModel;
    }
}
