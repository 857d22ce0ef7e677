/*
 * Carries one order's details as plain fields that callers fill through setters and read through
 * getters. No method computes anything except getIntegralHour, which supplies a default when its
 * field is null. Related data sits in nested objects held by reference: a header bean and lists of
 * items, payments and promotions. Because the class is Serializable, serializing an instance also
 * writes that header and every list element, so each of them must be serializable too or writing
 * fails with NotSerializableException. No call order is required, and a field that is never set
 * stays null, 0, 0.0 or false.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {
    /**
     * Held as a String, not as a nested object, so nothing in this class parses or checks its
     * contents; the same holds for structureVO.
     */
    private  String totalOrderItemVO;
    private  String  structureVO;
    /**
     * The amount fields are double, so arithmetic on them is binary floating point: 0.1 + 0.2
     * gives 0.30000000000000004. Round before showing or comparing totals. An amount that is never
     * set reads as 0.0, which cannot be told apart from a real zero.
     */
    private  double couponPromoAmt;
    private  double orderPromoAmt;
    private  double saleRebatePromoAmt;
    private  double tradeAmt;
    /**
     * Each f- or p-prefixed amount is an independent field with its own setter. Nothing here keeps
     * any pair, or any sum of them, consistent, so a caller that needs a total must add the values
     * itself.
     */
    private  double ftradeAmt;
    private  double frefundAmt;
    private  double famt;
    private  double ppromoAmt;
    private  double fpromoAmt;
    private  double ppayAmt;
    private  double fpayAmt;
    private  double pbalanceAmt;
    private  double fbalanceAmt;
    private  double ppaidAmt;
    private  double fpaidAmt;
    /**
     * A whole number that defaults to 0 when unset, kept apart from the double amounts, so mixing
     * it with them in arithmetic widens it to double.
     */
    private  int  integralAmt;
    /**
     * Null until setPromoVOList is called, so readers must check it before iterating; the same
     * holds for itemVOList and orderPaymentVOList.
     */
    private  List<OrderDiscount> promoVOList;
    private String id;
    private String childId;
    private String supplierCode;
    private String supplierName;
    private String childrenIds;
    private String siteId;
    private String siteName;
    private String deliverGuide;
    private String deliveryTime;
    private String orderStatusName;
    /**
     * An int that reads 0 when never set, which looks the same as an explicit zero quantity.
     */
    private int skuLeaveTakeQty;
    private double freeSendAmt;
    /**
     * Numeric ids such as shopId and memberId default to 0 when absent, whereas payMemberId is
     * text. Comparing memberId with payMemberId needs a conversion such as Long.parseLong, which
     * throws on null or non-numeric text.
     */
    private long shopId;
    private String shopName;
    private String tenantId;
    private String tenantName;
    private String channel;
    private long memberId;
    private String memberPhone;
    private String memberNick;
    private String memberRankLevel;
    private String parentId;
    private String rootId;
    private String childRefundOrderId;
    private String childOrderId;
    private String orderType;
    private String deliveryType;
    private String orderTitle;
    private int orderCount;
    private String startDeliveryAt;
    private String deliveryArrivalAt;
    private double plpAmt;
    private double pspAmt;
    private double payAmt;
    /**
     * Unlike the other amounts this one is text and may be null. Double.parseDouble throws
     * NullPointerException for null and NumberFormatException for non-numeric text, so guard
     * before doing arithmetic with it.
     */
    private String specRefundAmt;
    private String orderStatus;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddressProvince;
    private String receiverAddressCity;
    private String receiverAddressArea;
    private String receiverAddressDetail;
    private String receiverLongitude;
    private String receiverLatitude;
    private String paymentSubType;
    private String remark;
    private String refundType;
    private String createBy;
    private String createTime;
    /**
     * An int with no unit or range enforced here; it reads 0 when unset.
     */
    private int   payExpireTime;
    private String payAt;
    private String completedAt;
    /**
     * orderAt and orderAtTime have independent setters, so nothing here guarantees that the text
     * and the long describe the same moment.
     */
    private long   orderAtTime;
    private String orderAt;
    private String updateBy;
    private String updateTime;
    private String refundAt;
    private String refundRemark;
    private String splitAt;
    private double advanceAmt;   //差价款
    private String payMemberId;
    private String payMemberNick;
    private String payMemberPhone;
    /**
     * Defaults to false, so an order whose data never sets it reads as having no refund button.
     */
    private boolean refundButton;
    private String onTimeRule;
    private double tailSubAmt;   //尾款
    /**
     * Null until setHeaderSubVO is called. OrderDetailHeaderBean is Serializable, so it is written
     * along with this bean.
     */
    private OrderDetailHeaderBean headerSubVO; //头部信息
    private List<OrderDetailItemBean> itemVOList;  //列表SKU
    private List<OrderPayBean> orderPaymentVOList;  //支付信息
    /**
     * Stored as an int, not a boolean, and no code here limits it to particular values.
     */
    private int invoiceFlag;


    /**
     * Only null triggers the fallback. A field that was never set, or setIntegralHour(null),
     * yields "72", while any other string, such as "48", comes back unchanged. The default is
     * applied on read, so the field itself stays null and serialization stores null, not "72".
     */
    public String getIntegralHour() {
        if (integralHour==null){
            return "72";
        }
        return integralHour;
    }
    /**
     * Declared below its getter, which Java allows. The raw field may be null even though the
     * getter never returns null.
     */
    private  String integralHour;

    public void setIntegralHour(String integralHour) {
        this.integralHour = integralHour;
    }
    public String getDeliverGuide() {
        return deliverGuide;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public String getOnTimeRule() {
        return onTimeRule;
    }

    public void setOnTimeRule(String onTimeRule) {
        this.onTimeRule = onTimeRule;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this bean's header.
     */
    public OrderDetailHeaderBean getHeaderSubVO() {
        return headerSubVO;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getSkuLeaveTakeQty() {
        return skuLeaveTakeQty;
    }

    public void setSkuLeaveTakeQty(int skuLeaveTakeQty) {
        this.skuLeaveTakeQty = skuLeaveTakeQty;
    }

    public void setHeaderSubVO(OrderDetailHeaderBean headerSubVO) {
        this.headerSubVO = headerSubVO;
    }

    public List<OrderDetailItemBean> getItemVOList() {
        return itemVOList;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show through
     * getItemVOList, and changes made through the getter's result alter this bean.
     */
    public void setItemVOList(List<OrderDetailItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public List<OrderPayBean> getOrderPaymentVOList() {
        return orderPaymentVOList;
    }

    /**
     * As with setItemVOList, the list is kept by reference, so callers share it with this bean.
     */
    public void setOrderPaymentVOList(List<OrderPayBean> orderPaymentVOList) {
        this.orderPaymentVOList = orderPaymentVOList;
    }

    /**
     * Order ids here are Strings, while OrderDetailHeaderBean.id is an int; the header's String
     * field is orderId.
     */
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setChildId(String childId){
        this.childId = childId;
    }
    public String getChildId(){
        return this.childId;
    }
    public void setSupplierCode(String supplierCode){
        this.supplierCode = supplierCode;
    }
    public String getSupplierCode(){
        return this.supplierCode;
    }
    public void setSupplierName(String supplierName){
        this.supplierName = supplierName;
    }
    public String getSupplierName(){
        return this.supplierName;
    }
    public void setChildrenIds(String childrenIds){
        this.childrenIds = childrenIds;
    }
    public String getChildrenIds(){
        return this.childrenIds;
    }
    public void setSiteId(String siteId){
        this.siteId = siteId;
    }
    public String getSiteId(){
        return this.siteId;
    }
    public void setSiteName(String siteName){
        this.siteName = siteName;
    }
    public String getSiteName(){
        return this.siteName;
    }
    public void setFreeSendAmt(double freeSendAmt){
        this.freeSendAmt = freeSendAmt;
    }
    public double getFreeSendAmt(){
        return this.freeSendAmt;
    }
    /**
     * Takes a long, so a shop id must be numeric before it is stored; 0 remains the value when it
     * is never set.
     */
    public void setShopId(long shopId){
        this.shopId = shopId;
    }
    public long getShopId(){
        return this.shopId;
    }
    public void setShopName(String shopName){
        this.shopName = shopName;
    }
    public String getShopName(){
        return this.shopName;
    }
    public void setTenantId(String tenantId){
        this.tenantId = tenantId;
    }
    public String getTenantId(){
        return this.tenantId;
    }
    public void setTenantName(String tenantName){
        this.tenantName = tenantName;
    }
    public String getTenantName(){
        return this.tenantName;
    }
    public void setChannel(String channel){
        this.channel = channel;
    }
    public String getChannel(){
        return this.channel;
    }
    /**
     * Stores a numeric member id, while setPayMemberId takes a String, so the two ids live in
     * different types.
     */
    public void setMemberId(long memberId){
        this.memberId = memberId;
    }
    public long getMemberId(){
        return this.memberId;
    }
    public void setMemberPhone(String memberPhone){
        this.memberPhone = memberPhone;
    }
    public String getMemberPhone(){
        return this.memberPhone;
    }
    public void setMemberNick(String memberNick){
        this.memberNick = memberNick;
    }
    public String getMemberNick(){
        return this.memberNick;
    }
    public void setMemberRankLevel(String memberRankLevel){
        this.memberRankLevel = memberRankLevel;
    }
    public String getMemberRankLevel(){
        return this.memberRankLevel;
    }
    public void setParentId(String parentId){
        this.parentId = parentId;
    }
    public String getParentId(){
        return this.parentId;
    }
    public void setRootId(String rootId){
        this.rootId = rootId;
    }
    public String getRootId(){
        return this.rootId;
    }
    public void setChildRefundOrderId(String childRefundOrderId){
        this.childRefundOrderId = childRefundOrderId;
    }
    public String getChildRefundOrderId(){
        return this.childRefundOrderId;
    }
    public void setChildOrderId(String childOrderId){
        this.childOrderId = childOrderId;
    }
    public String getChildOrderId(){
        return this.childOrderId;
    }
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return this.orderType;
    }
    public void setDeliveryType(String deliveryType){
        this.deliveryType = deliveryType;
    }
    public String getDeliveryType(){
        return this.deliveryType;
    }
    public void setOrderTitle(String orderTitle){
        this.orderTitle = orderTitle;
    }
    public String getOrderTitle(){
        return this.orderTitle;
    }
    public void setOrderCount(int orderCount){
        this.orderCount = orderCount;
    }
    public int getOrderCount(){
        return this.orderCount;
    }
    public void setPlpAmt(double plpAmt){
        this.plpAmt = plpAmt;
    }
    public double getPlpAmt(){
        return this.plpAmt;
    }
    public void setPspAmt(double pspAmt){
        this.pspAmt = pspAmt;
    }
    public double getPspAmt(){
        return this.pspAmt;
    }
    public void setPayAmt(double payAmt){
        this.payAmt = payAmt;
    }
    public double getPayAmt(){
        return this.payAmt;
    }
    /**
     * Accepts any text, including values that do not parse as numbers; no validation happens here.
     */
    public void setSpecRefundAmt(String specRefundAmt){
        this.specRefundAmt = specRefundAmt;
    }
    public String getSpecRefundAmt(){
        return this.specRefundAmt;
    }
    public void setOrderStatus(String orderStatus){
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus(){
        return this.orderStatus;
    }
    public void setReceiverName(String receiverName){
        this.receiverName = receiverName;
    }
    public String getReceiverName(){
        return this.receiverName;
    }
    public void setReceiverPhone(String receiverPhone){
        this.receiverPhone = receiverPhone;
    }
    public String getReceiverPhone(){
        return this.receiverPhone;
    }
    public void setReceiverAddressProvince(String receiverAddressProvince){
        this.receiverAddressProvince = receiverAddressProvince;
    }
    public String getReceiverAddressProvince(){
        return this.receiverAddressProvince;
    }
    public void setReceiverAddressCity(String receiverAddressCity){
        this.receiverAddressCity = receiverAddressCity;
    }
    public String getReceiverAddressCity(){
        return this.receiverAddressCity;
    }
    public void setReceiverAddressArea(String receiverAddressArea){
        this.receiverAddressArea = receiverAddressArea;
    }
    public String getReceiverAddressArea(){
        return this.receiverAddressArea;
    }
    public void setReceiverAddressDetail(String receiverAddressDetail){
        this.receiverAddressDetail = receiverAddressDetail;
    }
    public String getReceiverAddressDetail(){
        return this.receiverAddressDetail;
    }
    public void setReceiverLongitude(String receiverLongitude){
        this.receiverLongitude = receiverLongitude;
    }
    public String getReceiverLongitude(){
        return this.receiverLongitude;
    }
    public void setReceiverLatitude(String receiverLatitude){
        this.receiverLatitude = receiverLatitude;
    }
    public String getReceiverLatitude(){
        return this.receiverLatitude;
    }
    public void setPaymentSubType(String paymentSubType){
        this.paymentSubType = paymentSubType;
    }
    public String getPaymentSubType(){
        return this.paymentSubType;
    }
    public void setOrderAt(String orderAt){
        this.orderAt = orderAt;
    }
    public String getOrderAt(){
        return this.orderAt;
    }
    /**
     * Changing orderAtTime leaves orderAt as it was, and the reverse also holds, so update both
     * when one changes.
     */
    public void setOrderAtTime(long orderAtTime){
        this.orderAtTime = orderAtTime;
    }
    public long getOrderAtTime(){
        return this.orderAtTime;
    }
    /**
     * Stored as given; nothing here rejects zero or negative values.
     */
    public void setPayExpireTime(int payExpireTime){
        this.payExpireTime = payExpireTime;
    }
    public int getPayExpireTime(){
        return this.payExpireTime;
    }
    public void setPayAt(String payAt){
        this.payAt = payAt;
    }
    public String getPayAt(){
        return this.payAt;
    }public void setStartDeliveryAt(String startDeliveryAt){
        this.startDeliveryAt = startDeliveryAt;
    }
    public String getStartDeliveryAt(){
        return this.startDeliveryAt;
    }
    public void setDeliveryArrivalAt(String deliveryArrivalAt){
        this.deliveryArrivalAt = deliveryArrivalAt;
    }
    public String getDeliveryArrivalAt(){
        return this.deliveryArrivalAt;
    }
    public void setCompletedAt(String completedAt){
        this.completedAt = completedAt;
    }
    public String getCompletedAt(){
        return this.completedAt;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }
    public void setRefundType(String refundType){
        this.refundType = refundType;
    }
    public String getRefundType(){
        return this.refundType;
    }
    public void setRefundAt(String refundAt){
        this.refundAt = refundAt;
    }
    public String getRefundAt(){
        return this.refundAt;
    }
    public void setRefundRemark(String refundRemark){
        this.refundRemark = refundRemark;
    }
    public String getRefundRemark(){
        return this.refundRemark;
    }
    public void setCreateBy(String createBy){
        this.createBy = createBy;
    }
    public String getCreateBy(){
        return this.createBy;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setUpdateBy(String updateBy){
        this.updateBy = updateBy;
    }
    public String getUpdateBy(){
        return this.updateBy;
    }
    public void setUpdateTime(String updateTime){
        this.updateTime = updateTime;
    }
    public String getUpdateTime(){
        return this.updateTime;
    }
    public void setSplitAt(String splitAt){
        this.splitAt = splitAt;
    }
    public String getSplitAt(){
        return this.splitAt;
    }
    public void setPayMemberId(String payMemberId){
        this.payMemberId = payMemberId;
    }
    public String getPayMemberId(){
        return this.payMemberId;
    }
    public void setPayMemberNick(String payMemberNick){
        this.payMemberNick = payMemberNick;
    }
    public String getPayMemberNick(){
        return this.payMemberNick;
    }
    public void setPayMemberPhone(String payMemberPhone){
        this.payMemberPhone = payMemberPhone;
    }
    public String getPayMemberPhone(){
        return this.payMemberPhone;
    }
    public void setRefundButton(boolean refundButton){
        this.refundButton = refundButton;
    }
    /**
     * Returns the primitive directly, so it never yields null; an unset flag reads as false.
     */
    public boolean getRefundButton(){
        return this.refundButton;
    }
    public void setTradeAmt(double tradeAmt){
        this.tradeAmt = tradeAmt;
    }
    /**
     * Returns only the stored value; it is not recomputed from the promo or paid amounts.
     */
    public double getTradeAmt(){
        return this.tradeAmt;
    }
    public void setTotalOrderItemVO(String totalOrderItemVO){
        this.totalOrderItemVO = totalOrderItemVO;
    }
    public String getTotalOrderItemVO(){
        return this.totalOrderItemVO;
    }
    public void setStructureVO(String structureVO){
        this.structureVO = structureVO;
    }
    public String getStructureVO(){
        return this.structureVO;
    }
    public void setCouponPromoAmt(double couponPromoAmt){
        this.couponPromoAmt = couponPromoAmt;
    }
    public double getCouponPromoAmt(){
        return this.couponPromoAmt;
    }
    public void setOrderPromoAmt(double orderPromoAmt){
        this.orderPromoAmt = orderPromoAmt;
    }
    public double getOrderPromoAmt(){
        return this.orderPromoAmt;
    }
    public void setSaleRebatePromoAmt(double saleRebatePromoAmt){
        this.saleRebatePromoAmt = saleRebatePromoAmt;
    }
    public double getSaleRebatePromoAmt(){
        return this.saleRebatePromoAmt;
    }
    public void setFtradeAmt(double ftradeAmt){
        this.ftradeAmt = ftradeAmt;
    }
    public double getFtradeAmt(){
        return this.ftradeAmt;
    }
    public void setFrefundAmt(double frefundAmt){
        this.frefundAmt = frefundAmt;
    }
    public double getFrefundAmt(){
        return this.frefundAmt;
    }
    public void setFamt(double famt){
        this.famt = famt;
    }
    /**
     * Returns whatever setFamt stored, 0.0 if never set; no other field feeds it.
     */
    public double getFamt(){
        return this.famt;
    }
    public void setPpromoAmt(double ppromoAmt){
        this.ppromoAmt = ppromoAmt;
    }
    public double getPpromoAmt(){
        return this.ppromoAmt;
    }
    public void setFpromoAmt(double fpromoAmt){
        this.fpromoAmt = fpromoAmt;
    }
    public double getFpromoAmt(){
        return this.fpromoAmt;
    }
    public void setPpayAmt(double ppayAmt){
        this.ppayAmt = ppayAmt;
    }
    public double getPpayAmt(){
        return this.ppayAmt;
    }
    public void setFpayAmt(double fpayAmt){
        this.fpayAmt = fpayAmt;
    }
    public double getFpayAmt(){
        return this.fpayAmt;
    }
    public void setPbalanceAmt(double pbalanceAmt){
        this.pbalanceAmt = pbalanceAmt;
    }
    public double getPbalanceAmt(){
        return this.pbalanceAmt;
    }
    public void setFbalanceAmt(double fbalanceAmt){
        this.fbalanceAmt = fbalanceAmt;
    }
    public double getFbalanceAmt(){
        return this.fbalanceAmt;
    }
    public void setPpaidAmt(double ppaidAmt){
        this.ppaidAmt = ppaidAmt;
    }
    public double getPpaidAmt(){
        return this.ppaidAmt;
    }
    public void setFpaidAmt(double fpaidAmt){
        this.fpaidAmt = fpaidAmt;
    }
    public double getFpaidAmt(){
        return this.fpaidAmt;
    }

    /**
     * Returns 0 when never set, which looks the same as a real zero balance of this kind.
     */
    public int getIntegralAmt() {
        return integralAmt;
    }

    public void setIntegralAmt(int integralAmt) {
        this.integralAmt = integralAmt;
    }

    public List<OrderDiscount> getPromoVOList() {
        return promoVOList;
    }

    /**
     * Keeps the caller's list by reference, like the other list setters, so edits to it show
     * through getPromoVOList.
     */
    public void setPromoVOList(List<OrderDiscount> promoVOList) {
        this.promoVOList = promoVOList;
    }

    /**
     * A stored value only; nothing here derives it from payAmt, advanceAmt or the paid amounts.
     */
    public double getTailSubAmt() {
        return tailSubAmt;
    }

    public void setTailSubAmt(double tailSubAmt) {
        this.tailSubAmt = tailSubAmt;
    }

    /**
     * Returns the stored double as is, 0.0 when unset, with no rounding applied.
     */
    public double getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(double advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    /**
     * Separate from ppromoAmt, fpromoAmt, couponPromoAmt, orderPromoAmt and saleRebatePromoAmt. No
     * code here derives it from them, so it holds only what setPromoAmt stores.
     */
    private double promoAmt;

    public double getPromoAmt() {
        return promoAmt;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }
}
