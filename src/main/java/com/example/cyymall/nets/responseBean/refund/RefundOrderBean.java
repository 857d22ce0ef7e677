/*
 * Holds one refund order as a flat set of fields, each with a getter and a setter, plus two lists:
 * the refunded goods as RefundOrderItemBean entries and a list of RefundDetailBean records. No
 * method does more than read or write its own field, so there are no checks, no conversions and no
 * required call order. Any setter can run at any time, and each getter returns whatever was last
 * set. Unset object fields read as null and unset numeric fields read as 0, so a caller cannot
 * tell a missing amount from a zero one.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so an instance can be written with Java object serialization. Writing
 * succeeds only if every non-null field value, including the elements of both lists, is itself
 * serializable.
 */
public class RefundOrderBean implements Serializable {
    /**
     * 退款订单 详情
     */
    private String id;
    private String orderId;
    private String siteName;
    /**
     * Shop and member ids are long, while the order, site and root ids are String. An unset long
     * reads as 0, not null.
     */
    private long shopId;
    private String shopName;
    private String refundRemark;
    private String imgUrl;
    private String refundType;
    /**
     * Every money and point amount in this class is a double, so a value such as 0.1 is stored
     * approximately. For example, 0.1 + 0.2 yields 0.30000000000000004, so round amounts before
     * showing or comparing them.
     */
    private double refundAmt;
    /**
     * The order status, refund status and refund type are free strings. Nothing here limits them
     * to a fixed set of values, so comparisons must match the exact text.
     */
    private String orderStatus;
    private String refundStatus;
    private String outPayType;          //支付方式
    private String refundDetail;
    private String rootId;
    private String channel;             //来源
    /**
     * Every time field is a String that holds whatever text was set. Nothing here parses it,
     * checks its format or checks the order of times, for instance that applyAt comes before
     * refundAt.
     */
    private String applyAt;             //申请时间
    private String refundReason;
    /**
     * Held as a String, not a boolean, so readers must compare its text rather than test it as
     * true or false.
     */
    private String allOrderRefund;      //是否全部退货
    private String memberPhone;
    private long memberId;
    private String siteId;
    private double rpointAmt;           //退还积分
    private double rpaidAmt;            //退款金额
    private double rbalanceAmt;         //退还余额
    private double famt;
    private double sellerRefundAmt;     //运营人员同意退款金额
    private String buyerOverdueAt;      //买家处理逾期时间
    private String sellerOverdueAt;     //卖家处理逾期时间
    /**
     * A plain int that is not computed from afsOrderItemVOList. It can therefore differ from the
     * list size or from the sum of the items' skuQty.
     */
    private int refundCount;            //商品个数
    private String refundAt;            //退款时间
    private String closeAt;

    /**
     * Both lists are stored and returned by reference with no copy. Changes made to a list
     * obtained from a getter show up in this bean, and a list that was never set reads as null
     * rather than empty.
     */
    private List<RefundOrderItemBean> afsOrderItemVOList; //退款商品明细
    private List<RefundDetailBean> afsOrderRecordVOList;

    public List<RefundOrderItemBean> getAfsOrderItemVOList() {
        return afsOrderItemVOList;
    }

    public void setAfsOrderItemVOList(List<RefundOrderItemBean> afsOrderItemVOList) {
        this.afsOrderItemVOList = afsOrderItemVOList;
    }

    public List<RefundDetailBean> getAfsOrderRecordVOList() {
        return afsOrderRecordVOList;
    }

    public void setAfsOrderRecordVOList(List<RefundDetailBean> afsOrderRecordVOList) {
        this.afsOrderRecordVOList = afsOrderRecordVOList;
    }

    public String getOutPayType() {
        return outPayType;
    }

    public void setOutPayType(String outPayType) {
        this.outPayType = outPayType;
    }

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

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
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

    public void setApplyAt(String applyAt) {
        this.applyAt = applyAt;
    }

    public String getApplyAt() {
        return applyAt;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public double getRefundAmt() {
        return refundAmt;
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

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setAllOrderRefund(String allOrderRefund) {
        this.allOrderRefund = allOrderRefund;
    }

    public String getAllOrderRefund() {
        return allOrderRefund;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    public String getRefundAt() {
        return refundAt;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public String getCloseAt() {
        return closeAt;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setBuyerOverdueAt(String buyerOverdueAt) {
        this.buyerOverdueAt = buyerOverdueAt;
    }

    public String getBuyerOverdueAt() {
        return buyerOverdueAt;
    }

    public void setSellerOverdueAt(String sellerOverdueAt) {
        this.sellerOverdueAt = sellerOverdueAt;
    }

    public String getSellerOverdueAt() {
        return sellerOverdueAt;
    }

    public void setSellerRefundAmt(double sellerRefundAmt) {
        this.sellerRefundAmt = sellerRefundAmt;
    }

    public double getSellerRefundAmt() {
        return sellerRefundAmt;
    }

    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public void setRpointAmt(double rpointAmt) {
        this.rpointAmt = rpointAmt;
    }

    public double getRpointAmt() {
        return rpointAmt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public double getFamt() {
        return famt;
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
