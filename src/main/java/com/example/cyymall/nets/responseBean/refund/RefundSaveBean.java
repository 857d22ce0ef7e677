/*
 * Gathers the values sent to save a refund: the order id, a RefundHeadBean header, a list of
 * RefundItemBean goods lines, the amount, reason, remark, type, image and a child merchant id. It
 * only stores and returns these values. Building the header and lines, and keeping refundAmt
 * consistent with the lines, is left to the code that fills it.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared, but writing an instance also needs headerVO and every itemVOList
 * element to be serializable.
 */
public class RefundSaveBean implements Serializable {
    private String orderId;  //订单id
    private RefundHeadBean headerVO;            //头单据
    /**
     * Stored and returned by reference with no copy, and reads as null if it was never set.
     */
    private List<RefundItemBean> itemVOList;    //goods
    private double refundAmt;                   // 退款金额
    private String refundDetail;
    private String refundReason;                // 售后原因
    private String refundRemark;                // 备注
    private String childId;                     //子商户id
    private String refundType;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public RefundHeadBean getHeaderVO() {
        return headerVO;
    }

    public void setHeaderVO(RefundHeadBean headerVO) {
        this.headerVO = headerVO;
    }

    public List<RefundItemBean> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<RefundItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
