/*
 * Holds one order row, or one review of an ordered item, as a flat set of fields that also carries
 * follow-up and reply data, and tells a multi-type list adapter which layout to use through
 * getItemType. The item type is not derived from any other field; it is whatever setItemType last
 * stored, 0 by default. Some String getters turn null into an empty string while the rest return
 * the raw field, so callers need to know which getters can yield null. Nested data sits in the
 * order item list and in an AppendModelBean, whose own getters also map null to an empty string.
 */
package com.example.cyymall.nets.responseBean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * MultiItemEntity lets BaseRecyclerViewAdapterHelper's multi-type adapters call getItemType for
 * each row; Serializable means the OrderItemBean list and the AppendModelBean must also be
 * serializable for a whole order to be written, and AppendModelBean is.
 */
public class OrderBean implements Serializable, MultiItemEntity {

    /**
     * This is the adapter's layout key and defaults to 0, so an order whose setItemType was never
     * called is shown with whatever layout is registered for 0.
     */
    private int itemType;
    /**
     * A list of picture URLs kept apart from the single pictureUrl string; nothing in this class
     * links the two, and getUrlList returns null until the list is set.
     */
    private List<String> urlList; //pictureUrlList
    private String skuId;
    private String appendAt;
    private String skuImg;
    /**
     * This one field is exposed through two accessor pairs, isPicture/setPicture and
     * isIsPicture/setIsPicture; both pairs read and write it, so a value set through either pair
     * shows in both.
     */
    private boolean isPicture;
    /**
     * appendMsg and appendAt sit on the order itself, apart from the msg inside appendModel;
     * nothing here copies one into the other.
     */
    private String appendMsg;
    /**
     * getAppendModel returns null until it is set, even though the nested bean's own getters
     * return empty strings.
     */
    private AppendModelBean appendModel;
    private String deliveryType;
    private List<OrderItemBean> orderItems;
    private String packagePhrase;
    private String serverPhrase;
    private String orderStatusName;
    private String id;
    private String childId;
    private String siteId;
    private String siteName;
    private int shopId;
    private String shopName;
    private double tradePrice;
    private String orderStatus;
    private String receiverName;
    private String receiverPhone;
    /**
     * orderAtTime and orderAt are separate fields set independently; neither is derived from the
     * other, so one can hold a value while the other is still 0 or null.
     */
    private long orderAtTime;
    private String orderAt;
    private int orderCount;
    /**
     * A plain int with no unit conversion here; an unset value reads as 0.
     */
    private int payExpireTime;
    /**
     * Money amounts here are doubles, so sums and equality tests can show binary rounding; for
     * example, 0.1 + 0.2 yields 0.30000000000000004. No amount is computed from another; each is
     * only what its setter stored.
     */
    private double plpAmt;
    private double pspAmt;
    private double payAmt;
    /**
     * Unlike the other amounts, this is a String, so it must be parsed before any arithmetic and
     * may be null.
     */
    private String specRefundAmt;
    private double ppaidAmt;
    private double fpaidAmt;
    private double ppromoAmt;
    private double fpromoAmt;
    private double ppayAmt;
    private double fpayAmt;
    private String type;
    private String rootId;
    private String skuCode;
    private String skuName;
    private String orderId;
    /**
     * memberId and evaluateMemberId are ints, so an unset id reads as 0 rather than null and can't
     * be told apart from a real 0.
     */
    private int memberId;
    private String memberPhone;
    private String memberNick;
    private String channel;
    private String businessMgId;
    private String businessMgName;
    private double famt;
    private String reviewStatus;
    private String publicType; //公开类型
    private String evaluateModel;
    /**
     * The four level fields are free-form strings; no range or scale is enforced here.
     */
    private String packageLevel;
    private String serverLevel;
    private String deliveryLevel;
    private String skuLevel;
    private String evaluateContent;
    private String deliveryPhrase;
    private String skuPhrase;
    private String pictureUrl;
    private String videoUrl;
    private String evaluateAt;
    private int evaluateMemberId;
    private String evaluatePhone;
    private String replyMsg;
    private String replyAt;
    /**
     * An int rather than a boolean; it reads 0 when unset, and no set of allowed values is
     * enforced.
     */
    private int isTop;
    private String viewRange;
    private String updateTime;

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * Returns "" instead of null, so callers may call string methods on it directly; setting null
     * still stores null, and only this getter hides it.
     */
    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getAppendAt() {
        return appendAt == null ? "" : appendAt;
    }

    public void setAppendAt(String appendAt) {
        this.appendAt = appendAt;
    }

    public String getSkuImg() {
        return skuImg == null ? "" : skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public boolean isPicture() {
        return isPicture;
    }

    public void setPicture(boolean picture) {
        isPicture = picture;
    }

    public String getAppendMsg() {
        return appendMsg == null ? "" : appendMsg;
    }

    public void setAppendMsg(String appendMsg) {
        this.appendMsg = appendMsg;
    }

    public AppendModelBean getAppendModel() {
        return appendModel;
    }

    public void setAppendModel(AppendModelBean appendModel) {
        this.appendModel = appendModel;
    }

    /**
     * Returns the stored list reference or null; unlike the defaulting string getters, it does not
     * substitute an empty list.
     */
    public List<OrderItemBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * This getter and getServerPhrase map null to "", while getDeliveryPhrase and getSkuPhrase
     * return their fields as stored.
     */
    public String getPackagePhrase() {
        return packagePhrase == null ? "" : packagePhrase;
    }

    public void setPackagePhrase(String packagePhrase) {
        this.packagePhrase = packagePhrase;
    }

    public String getServerPhrase() {
        return serverPhrase == null ? "" : serverPhrase;
    }

    public void setServerPhrase(String serverPhrase) {
        this.serverPhrase = serverPhrase;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public long getOrderAtTime() {
        return orderAtTime;
    }

    public void setOrderAtTime(long orderAtTime) {
        this.orderAtTime = orderAtTime;
    }

    public int getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(int payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getPlpAmt() {
        return plpAmt;
    }

    public void setPlpAmt(double plpAmt) {
        this.plpAmt = plpAmt;
    }

    public double getPspAmt() {
        return pspAmt;
    }

    public void setPspAmt(double pspAmt) {
        this.pspAmt = pspAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public String getSpecRefundAmt() {
        return specRefundAmt;
    }

    public void setSpecRefundAmt(String specRefundAmt) {
        this.specRefundAmt = specRefundAmt;
    }

    public double getPpaidAmt() {
        return ppaidAmt;
    }

    public void setPpaidAmt(double ppaidAmt) {
        this.ppaidAmt = ppaidAmt;
    }

    public double getFpaidAmt() {
        return fpaidAmt;
    }

    public void setFpaidAmt(double fpaidAmt) {
        this.fpaidAmt = fpaidAmt;
    }

    public double getPpromoAmt() {
        return ppromoAmt;
    }

    public void setPpromoAmt(double ppromoAmt) {
        this.ppromoAmt = ppromoAmt;
    }

    public double getFpromoAmt() {
        return fpromoAmt;
    }

    public void setFpromoAmt(double fpromoAmt) {
        this.fpromoAmt = fpromoAmt;
    }

    public double getPpayAmt() {
        return ppayAmt;
    }

    public void setPpayAmt(double ppayAmt) {
        this.ppayAmt = ppayAmt;
    }

    public double getFpayAmt() {
        return fpayAmt;
    }

    public void setFpayAmt(double fpayAmt) {
        this.fpayAmt = fpayAmt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only rootId among the three id-like fields id, childId and rootId maps null to ""; getId and
     * getChildId can return null.
     */
    public String getRootId() {
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public String getEvaluateModel() {
        return evaluateModel;
    }

    public void setEvaluateModel(String evaluateModel) {
        this.evaluateModel = evaluateModel;
    }

    public String getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    public String getServerLevel() {
        return serverLevel;
    }

    public void setServerLevel(String serverLevel) {
        this.serverLevel = serverLevel;
    }

    public String getDeliveryLevel() {
        return deliveryLevel;
    }

    public void setDeliveryLevel(String deliveryLevel) {
        this.deliveryLevel = deliveryLevel;
    }

    public String getSkuLevel() {
        return skuLevel;
    }

    public void setSkuLevel(String skuLevel) {
        this.skuLevel = skuLevel;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    /**
     * Returns the field as stored, so it can be null, unlike getPackagePhrase and getServerPhrase.
     */
    public String getDeliveryPhrase() {
        return deliveryPhrase;
    }

    public void setDeliveryPhrase(String deliveryPhrase) {
        this.deliveryPhrase = deliveryPhrase;
    }

    public String getSkuPhrase() {
        return skuPhrase;
    }

    public void setSkuPhrase(String skuPhrase) {
        this.skuPhrase = skuPhrase;
    }

    /**
     * Returns the raw field, so it may be null, unlike AppendModelBean.getPictureUrl, which maps
     * null to an empty string; getVideoUrl below behaves the same way.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Reads the same field as isPicture(), so the two always agree.
     */
    public boolean isIsPicture() {
        return isPicture;
    }

    public void setIsPicture(boolean isPicture) {
        this.isPicture = isPicture;
    }

    public String getEvaluateAt() {
        return evaluateAt;
    }

    public void setEvaluateAt(String evaluateAt) {
        this.evaluateAt = evaluateAt;
    }

    public int getEvaluateMemberId() {
        return evaluateMemberId;
    }

    public void setEvaluateMemberId(int evaluateMemberId) {
        this.evaluateMemberId = evaluateMemberId;
    }

    public String getEvaluatePhone() {
        return evaluatePhone;
    }

    public void setEvaluatePhone(String evaluatePhone) {
        this.evaluatePhone = evaluatePhone;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public String getReplyAt() {
        return replyAt;
    }

    public void setReplyAt(String replyAt) {
        this.replyAt = replyAt;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getViewRange() {
        return viewRange;
    }

    public void setViewRange(String viewRange) {
        this.viewRange = viewRange;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Required by MultiItemEntity; it returns the stored value unchanged, so the layout chosen
     * depends only on what setItemType was given.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
