/*
 * Holds one entry of the after-sales refund list: the ids linking it to orders, three separate
 * refund ids, the member, the agreeing operator and the split of the refunded value. Every member
 * is a plain getter or setter with no checks. Each field keeps exactly what was last set, and
 * unset fields read as null or 0.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * Implements Serializable and has no collection fields, so serializing an instance involves only
 * Strings and primitives.
 */
public class RefundSaleBean implements Serializable {
    /**
     * 售后退款列表 详情
     */

    private String rootId;
    private String orderId;
    /**
     * Unlike the String ids in RefundOrderBean and RefundOrderItemBean, this id is an int, so it
     * cannot hold values above 2147483647.
     */
    private int id;
    private String afsOrderId;
    private double refundAmt;
    /**
     * The three refund id strings are kept apart from one another. Nothing here fills or checks
     * them, so any of them may be null.
     */
    private String outerRefundId;
    private String balanceRefundId;
    private String pointRefundId;
    private String memberPhone;
    private String applyAt;
    /**
     * A long that reads as 0 when unset, so 0 cannot be told apart from a missing member.
     */
    private long memberId;
    private String operator;
    private String agreeRefundRemark; //运营，同意退款时填写的备注
    /**
     * The three returned amounts are separate doubles, and nothing checks that they add up to
     * refundAmt. For example, rpaidAmt 30.0 and rbalanceAmt 20.0 alongside refundAmt 45.0 are
     * stored exactly as set.
     */
    private double rpointAmt;           //退还积分
    private double rpaidAmt;            //退款金额
    private double rbalanceAmt;         //退还余额
    private String operatorNickName; //运营,同意退款时的操作员
    private String createTime;          //创建时间

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAfsOrderId(String afsOrderId) {
        this.afsOrderId = afsOrderId;
    }

    public String getAfsOrderId() {
        return afsOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public void setOuterRefundId(String outerRefundId) {
        this.outerRefundId = outerRefundId;
    }

    public String getOuterRefundId() {
        return outerRefundId;
    }

    public void setBalanceRefundId(String balanceRefundId) {
        this.balanceRefundId = balanceRefundId;
    }

    public String getBalanceRefundId() {
        return balanceRefundId;
    }

    public void setPointRefundId(String pointRefundId) {
        this.pointRefundId = pointRefundId;
    }

    public String getPointRefundId() {
        return pointRefundId;
    }

    public void setApplyAt(String applyAt) {
        this.applyAt = applyAt;
    }

    public String getApplyAt() {
        return applyAt;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperatorNickName(String operatorNickName) {
        this.operatorNickName = operatorNickName;
    }

    public String getOperatorNickName() {
        return operatorNickName;
    }

    public void setAgreeRefundRemark(String agreeRefundRemark) {
        this.agreeRefundRemark = agreeRefundRemark;
    }

    public String getAgreeRefundRemark() {
        return agreeRefundRemark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setRpointAmt(double rpointAmt) {
        this.rpointAmt = rpointAmt;
    }

    public double getRpointAmt() {
        return rpointAmt;
    }

    public void setRpaidAmt(double rpaidAmt) {
        this.rpaidAmt = rpaidAmt;
    }

    public double getRpaidAmt() {
        return rpaidAmt;
    }

    public void setRbalanceAmt(double rbalanceAmt) {
        this.rbalanceAmt = rbalanceAmt;
    }

    public double getRbalanceAmt() {
        return rbalanceAmt;
    }
}
