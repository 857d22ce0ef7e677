package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

public class RefundDetailBean implements Serializable {
    /**
     * An int here, while RefundItemBean keeps its id as a String, so ids from the two beans need
     * converting before they are compared.
     */
    private int id;
    private String afsOrderId;
    /**
     * A double, so refund sums follow binary floating point: 0.1 + 0.2 gives 0.30000000000000004,
     * and a total built from several refunds may differ from a decimal figure in its last digits.
     */
    private double refundAmt;
    /**
     * Unlike refundAmt, this amount is a string, so a caller comparing the two has to parse it and
     * handle null or non-numeric text itself.
     */
    private String sellerRefundAmt;
    /**
     * Primitive long, so an absent member id reads as 0.
     */
    private long memberId;
    private String memberPhone;
    //退款原因
    private String refundReason;
    //备注信息
    private String refundRemark;
    //上传图片（可选，多个图片以排序）
    private String imgUrl;
    //退款记录列表
    //操作角色
    private String operatorRole;
    //操作时间
    private String operatorAt;
    //操作内容 同意退款、拒绝退款、取消售后、售后中/退款中
    private String operatorAction;
    //拒绝原因 拒绝退款时必传
    private String rejectReason;
    //备注 取消售后（非必填）、同意退款（非必填）
    private String agreeRefundRemark;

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
    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }
    public double getRefundAmt() {
        return refundAmt;
    }
    public void setSellerRefundAmt(String sellerRefundAmt) {
        this.sellerRefundAmt = sellerRefundAmt;
    }
    public String getSellerRefundAmt() {
        return sellerRefundAmt;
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
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
    public String getRefundReason() {
        return refundReason;
    }
    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }
    public String getRefundRemark() {
        return refundRemark;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }
    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }
    public String getOperatorRole() {
        return operatorRole;
    }
    public void setOperatorAt(String operatorAt) {
        this.operatorAt = operatorAt;
    }
    public String getOperatorAt() {
        return operatorAt;
    }
    public void setOperatorAction(String operatorAction) {
        this.operatorAction = operatorAction;
    }
    public String getOperatorAction() {
        return operatorAction;
    }
    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
    public String getRejectReason() {
        return rejectReason;
    }
    public void setAgreeRefundRemark(String agreeRefundRemark) {
        this.agreeRefundRemark = agreeRefundRemark;
    }
    public String getAgreeRefundRemark() {
        return agreeRefundRemark;
    }
}
