/*
 * Holds one payment record for an order: identifiers, payment type and sub-type, amounts, status,
 * payment and refund codes, outer payment and refund ids, timestamps and payer details. Every
 * field is private and reached only through its own plain getter and setter, with no checks,
 * conversions or derived values, so a caller reads exactly what was last set. Fields never set
 * keep Java defaults: null for the strings, 0 for payerMember and 0.0 for the three amounts.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * Implementing Serializable with no declared serialVersionUID means Java derives the version from
 * the class shape, so adding, removing or retyping a field makes bytes written under the earlier
 * shape fail to read back.
 */
public class OrderPayBean implements Serializable {

    /**
     * id
     */
    private String id;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 支付类型
     */
    private String paymentType;
    /**
     * 支付方式
     */
    private String paymentSubType;
    /**
     * 支付方式描述
     */
    private String paymentSubTypeDesc;
    /**
     * 支付金额
     */
    private double payAmt;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 支付码
     */
    private String paymentCode;
    /**
     * 退款码
     */
    private String refundCode;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 外部退款单号
     */
    private String outerRefundId;
    /**
     * 外部支付id
     */
    private String outerPaymentId;
    /**
     * 付款人会员id
     */
    private long payerMember;
    /**
     * 付款人手机号
     */
    private String payerPhone;
    /**
     * 付款人昵称
     */
    private String payerNick;
    /**
     * ppayAmt has no description; like payAmt it is a plain double that stays 0.0 unless
     * setPpayAmt is called, and nothing in this class relates it to payAmt or fpayAmt.
     */
    private double ppayAmt;
    /**
     * fpayAmt is likewise set and read only through its own accessors; no sum or check ties it to
     * the other amounts.
     */
    private double fpayAmt;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    /**
     * setPayAmt stores the double as given, with no rounding or sign check, so a value such as
     * 12.3 is kept as the nearest binary double and a negative amount is accepted unchanged.
     */
    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setOuterRefundId(String outerRefundId) {
        this.outerRefundId = outerRefundId;
    }

    public String getOuterRefundId() {
        return outerRefundId;
    }

    public void setOuterPaymentId(String outerPaymentId) {
        this.outerPaymentId = outerPaymentId;
    }

    public String getOuterPaymentId() {
        return outerPaymentId;
    }

    /**
     * payerMember is a long, so setPayerMember accepts ids beyond the int range that OrderHeader
     * uses for memberId; it reads 0 until set.
     */
    public void setPayerMember(long payerMember) {
        this.payerMember = payerMember;
    }

    public long getPayerMember() {
        return payerMember;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerNick(String payerNick) {
        this.payerNick = payerNick;
    }

    public String getPayerNick() {
        return payerNick;
    }

    public void setPpayAmt(double ppayAmt) {
        this.ppayAmt = ppayAmt;
    }

    public double getPpayAmt() {
        return ppayAmt;
    }

    public void setFpayAmt(double fpayAmt) {
        this.fpayAmt = fpayAmt;
    }

    public double getFpayAmt() {
        return fpayAmt;
    }

    public String getPaymentSubTypeDesc() {
        return paymentSubTypeDesc;
    }

    public void setPaymentSubTypeDesc(String paymentSubTypeDesc) {
        this.paymentSubTypeDesc = paymentSubTypeDesc;
    }
}
