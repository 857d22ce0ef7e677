/*
 * Holds the header of one order: site, shop and tenant, channel, member, order and delivery types,
 * receiver contact and location, order time, amounts for promotions, coupons, freight, balance,
 * points and advance payment, a remark, a delivery guide and a list of order-level promotion
 * beans. Each field has only a plain getter and setter, so no total is computed or checked here;
 * payAmt, totalPayAmt and the discount amounts hold whatever values were set, independent of one
 * another. Unset strings and the list read null, numbers read 0, and couponFreeFareFlag reads
 * false.
 */
package com.example.cyymall.nets.responseBean.pay;

import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the list only if the list object and each OrderPromoBean in it are
 * serializable at run time; otherwise writing an instance throws NotSerializableException. The
 * version id is derived from the class shape, so changing fields stops bytes written earlier from
 * reading back.
 */
public class OrderHeader implements Serializable {
    /**
     * 站点ID
     */
    private String siteId;
    /**
     * 站点名称
     */
    private String siteName;
    /**
     * 下单门店ID
     */
    private int shopId;
    /**
     * 下单门店名称
     */
    private String shopName;
    /**
     * 商户id
     */
    private String tenantId;
    /**
     * 下单商户名称
     */
    private String tenantName;
    /**
     * 下单渠道
     */
    private String channel;
    /**
     * 会员ID
     */
    private int memberId;
    /**
     * 会员手机号
     */
    private String memberPhone;
    /**
     * 会员昵称
     */
    private String memberNick;
    /**
     * 会员等级
     */
    private String memberRankLevel;
    /**
     * 购买方式
     */
    private String orderType;
    /**
     * 配送方式
     */
    private String deliveryType;
    /**
     * 收货人
     */
    private String receiverName;
    /**
     * 收货人手机号码
     */
    private String receiverPhone;
    /**
     * 收货人所在省
     */
    private String receiverAddressProvince;
    /**
     * 收货人所在市
     */
    private String receiverAddressCity;
    /**
     * 收货人所在区
     */
    private String receiverAddressArea;
    /**
     * 收货人所在详细地址
     */
    private String receiverAddressDetail;
    /**
     * 收货人所在经度
     */
    private String receiverLongitude;
    /**
     * 收货人所在纬度
     */
    private String receiverLatitude;
    /**
     * 下单时间
     */
    private String orderAt;
    /**
     * 限时闪购商品金额
     */
    private double plpAmt;
    /**
     * SKU单品促销金额
     */
    private double pspAmt;
    /**
     * 应付金额
     */
    private double payAmt;
    /**
     * 商品促销总金额
     */
    private double totalSkuPromoAmt;
    /**
     * 购物车商品合计 商品促销总金额
     */
    private double pPromoAmt;
    /**
     * 优惠券抵扣金额
     */
    private double pCouponAmt;
    /**
     * 运费优惠金额
     */
    private double fPromoAmt;
    /**
     * 原始运费金额
     */
    private double fAmt;
    /**
     * 总支付金额
     */
    private double totalPayAmt;
    /**
     * 用户备注
     */
    private String remark;
    /**
     * 账户余额抵扣
     */
    private double balanceAmt;
    /**
     * 积分抵扣
     */
    private double pointAmt;
    /**
     * 订单层标签
     */
    private List<OrderPromoBean> orderPromoList;
    /**
     * 优惠券是否免运费
     */
    private boolean couponFreeFareFlag;
    /**
     * 预售支付金额
     */
    private double advancePayAmt;
    /**
     * 运送指南
     */
    private String deliverGuide;

    /**
     * couponFreeFareFlag is a boolean with an is-getter, unlike the int freeFareFlag on
     * OrderCouponBean, so moving a value from one to the other needs an explicit mapping of the
     * int values.
     */
    public boolean isCouponFreeFareFlag() {
        return couponFreeFareFlag;
    }

    public void setCouponFreeFareFlag(boolean couponFreeFareFlag) {
        this.couponFreeFareFlag = couponFreeFareFlag;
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

    /**
     * shopId and memberId are int, so setShopId and setMemberId take values only up to 2147483647;
     * a long id must be narrowed before it can be passed in.
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setMemberRankLevel(String memberRankLevel) {
        this.memberRankLevel = memberRankLevel;
    }

    public String getMemberRankLevel() {
        return memberRankLevel;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverAddressProvince(String receiverAddressProvince) {
        this.receiverAddressProvince = receiverAddressProvince;
    }

    public String getReceiverAddressProvince() {
        return receiverAddressProvince;
    }

    public void setReceiverAddressCity(String receiverAddressCity) {
        this.receiverAddressCity = receiverAddressCity;
    }

    public String getReceiverAddressCity() {
        return receiverAddressCity;
    }

    public void setReceiverAddressArea(String receiverAddressArea) {
        this.receiverAddressArea = receiverAddressArea;
    }

    public String getReceiverAddressArea() {
        return receiverAddressArea;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    /**
     * Longitude and latitude are strings stored verbatim; any numeric use needs Double.parseDouble
     * or similar, which throws on null or non-numeric text.
     */
    public void setReceiverLongitude(String receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }

    public void setReceiverLatitude(String receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    /**
     * orderAt is a string with no format enforced here, so sorting by it gives text order, which
     * matches time order only if the format makes the two agree.
     */
    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public void setPlpAmt(double plpAmt) {
        this.plpAmt = plpAmt;
    }

    public double getPlpAmt() {
        return plpAmt;
    }

    public void setPspAmt(double pspAmt) {
        this.pspAmt = pspAmt;
    }

    public double getPspAmt() {
        return pspAmt;
    }

    /**
     * setPayAmt stores any double, including a negative value or NaN, with no rounding.
     */
    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setTotalSkuPromoAmt(double totalSkuPromoAmt) {
        this.totalSkuPromoAmt = totalSkuPromoAmt;
    }

    public double getTotalSkuPromoAmt() {
        return totalSkuPromoAmt;
    }

    /**
     * The accessors for pPromoAmt, pCouponAmt, fPromoAmt and fAmt capitalise the first letter
     * after get and set, as in getPPromoAmt, so JavaBeans introspection derives property names
     * such as PPromoAmt, while a mapper that reads fields directly uses pPromoAmt; renaming either
     * side changes which name carries the value.
     */
    public void setPPromoAmt(double pPromoAmt) {
        this.pPromoAmt = pPromoAmt;
    }

    public double getPPromoAmt() {
        return pPromoAmt;
    }

    public void setPCouponAmt(double pCouponAmt) {
        this.pCouponAmt = pCouponAmt;
    }

    public double getPCouponAmt() {
        return pCouponAmt;
    }

    public void setFPromoAmt(double fPromoAmt) {
        this.fPromoAmt = fPromoAmt;
    }

    public double getFPromoAmt() {
        return fPromoAmt;
    }

    /**
     * No method combines fAmt and fPromoAmt: setting 10.0 and 4.0 leaves both as is, and any
     * difference such as 6.0 must be computed by the caller.
     */
    public void setFAmt(double fAmt) {
        this.fAmt = fAmt;
    }

    public double getFAmt() {
        return fAmt;
    }

    /**
     * totalPayAmt is not derived from payAmt, balanceAmt, pointAmt or advancePayAmt; each setter
     * writes only its own field.
     */
    public void setTotalPayAmt(double totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public double getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * balanceAmt and pointAmt default to 0.0 when unset, so an absent deduction reads the same as
     * a zero one.
     */
    public void setBalanceAmt(double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public double getBalanceAmt() {
        return balanceAmt;
    }

    public void setPointAmt(double pointAmt) {
        this.pointAmt = pointAmt;
    }

    public double getPointAmt() {
        return pointAmt;
    }

    /**
     * setOrderPromoList keeps the given list reference rather than a copy, so later changes to
     * that list show through getOrderPromoList; null is stored and returned as is.
     */
    public void setOrderPromoList(List<OrderPromoBean> orderPromoList) {
        this.orderPromoList = orderPromoList;
    }

    public List<OrderPromoBean> getOrderPromoList() {
        return orderPromoList;
    }

    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }
}
