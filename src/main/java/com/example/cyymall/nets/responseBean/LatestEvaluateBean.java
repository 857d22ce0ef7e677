/*
 * Carries an evaluation summary as plain mutable state: five int totals, a list of rows, a list of
 * URL strings, and a nested static row type with dozens of fields. Nothing is computed here; each
 * getter reads only its own field, and no call depends on another being made first. The outer
 * getters hand back whatever is stored, including null, while the nested row's String getters turn
 * null into an empty string, so the two levels need different null handling. Neither class
 * declares a serialVersionUID, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes earlier serialized copies unreadable.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.nets.responseBean.order.AppendModelBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response holding the latest evaluations for an item, with counts per category. Implements
 * Serializable so it can be passed through an Intent or Bundle, and the nested EvaluateVOListBean
 * implements it as well.
 */
public class LatestEvaluateBean implements Serializable {
    /**
     * The five int totals default to 0 when never set, so a real 0 cannot be told apart from a
     * missing value. No code here ties them to each other or to the size of evaluateVOList.
     */
    private int badTotal;
    /**
     * Holds the row objects by reference and stays null until set, since nothing initialises it.
     */
    private List<EvaluateVOListBean> evaluateVOList;
    private int goodTotal;
    private int latestTotal;
    private int total;
    /**
     * Like evaluateVOList, this starts as null and is never replaced by an empty list anywhere in
     * this class.
     */
    private List<String> urlList;
    private int videoTotal;


    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean. Callers must null-check it, because there is no fallback like the one in the nested
     * row's String getters.
     */
    public List<String> getUrlList(){
        return urlList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getUrlList. Passing null is accepted.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public int getLatestTotal() {
        return latestTotal;
    }

    public void setLatestTotal(int latestTotal) {
        this.latestTotal = latestTotal;
    }

    public int getVideoTotal() {
        return videoTotal;
    }

    public void setVideoTotal(int videoTotal) {
        this.videoTotal = videoTotal;
    }

    public int getGoodTotal() {
        return goodTotal;
    }

    public void setGoodTotal(int goodTotal) {
        this.goodTotal = goodTotal;
    }

    public int getBadTotal() {
        return badTotal;
    }

    public void setBadTotal(int badTotal) {
        this.badTotal = badTotal;
    }

    /**
     * Returns total exactly as stored and does not recompute it from the other totals. For
     * example, goodTotal 3 and badTotal 1 can sit beside total 0 if only the first two were set.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Follows the same sharing rule as getUrlList: the live list or null is returned, and rows
     * edited through it are the ones serialized with this bean.
     */
    public List<EvaluateVOListBean> getEvaluateVOList() {
        return evaluateVOList;
    }

    public void setEvaluateVOList(List<EvaluateVOListBean> evaluateVOList) {
        this.evaluateVOList = evaluateVOList;
    }

    /**
     * A single evaluation row. Serializable, like the enclosing LatestEvaluateBean.
     */
    public static class EvaluateVOListBean implements Serializable {

        /**
         * Numeric fields such as id, brandId, memberId, shopId and evaluateMemberId default to 0,
         * and their getters return them unchanged, so a row whose id was never set reads back as
         * id 0.
         */
        private int id;
        private String type;
        private String skuCode;//          商品编码
        private String skuName;//          商品名称
        private String outCode; //           外部商品编码
        private String skuImg;//            商品图片
        private int brandId; //           品牌id
        private String brandName;//         品牌名称
        private String orderId;//           订单编码
        private String rootId; //           顶层订单编码
        private String orderItemId;//        订单行编码
        /**
         * This is the one object-typed field besides the Strings. Writing this row with Java
         * serialization also writes this object, which then needs a Serializable type, or the
         * write fails with NotSerializableException.
         */
        private AppendModelBean appendModel;

        private int memberId;//         会员id
        private String memberPhone;//      会员手机号
        private String memberNick;//     会员昵称
        private int shopId;//        站点id
        private String shopName;//       站点名称
        private String siteId;//     站点物理仓Id
        private String siteName;//        站点物理仓名称
        private String deliveryType;//        分拣方式
        private String channel; //           订单来源
        private String orderAt;//            下单时间
        private String receiverName;//       收货人姓名
        private String receiverPhone;//      收货人手机号
        private String businessMgId; //           店长id
        private String businessMgName;//         店长名称
        private String businessMgPhone;//        店长mobile
        private String reviewStatus;//         评价审核状态：Y是；N否
        private String publicType;//        评价公开类型：P私有；U公开
        private String evaluateModel;//         评价内容模板
        private String packageLevel;//        包装满意度等级
        private String serverLevel;//       配送满意度等级
        private String deliveryLevel;//        物流服务满意度等级
        private String skuLevel;//        商品满意度等级
        private String evaluateContent;//           评价内容
        private String packagePhrase;//        包装满意度短语
        private String serverPhrase;//       配送满意度短语
        private String deliveryPhrase;//        物流服务满意度短语
        private String skuPhrase;//        商品满意度短语
        private String pictureUrl;//        图片链接
        private String videoUrl;//        视频链接
        /**
         * The field is named isPicture, but its accessors are isPicture() and setPicture(), which
         * under JavaBeans naming describe a property called picture. Tools that map by field name
         * and tools that map by accessor name will therefore see different names.
         */
        private boolean isPicture;
        private String evaluateAt;//          评价时间
        private int evaluateMemberId;//         评价人Id
        private String evaluatePhone;//           评价人mobile
        private String replyMsg;//             回复信息
        private String replyAt;//            回复时间
        private String appendMsg;//            追加评价信息
        private String appendAt;//            追评时间
        private int isTop;//                是否置顶(0否/1是)
        private String viewRange;//         查看范围
        private String updateTime;
        private String updateBy;

        /**
         * Unlike the String getters, this returns null when the field is unset, with no
         * empty-object fallback, so callers must check before reading from it.
         */
        public AppendModelBean getAppendModel() {
            return appendModel;
        }

        public void setAppendModel(AppendModelBean appendModel) {
            this.appendModel = appendModel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The String getters all use this null-to-empty pattern. Callers can bind results straight
         * to text without null checks, but they cannot tell an unset value from one set to an
         * empty string.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Setters store whatever they receive, including null. The empty-string substitution
         * happens only when reading, so the field itself may still be null, and that null is what
         * gets serialized.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getSkuCode() {
            return skuCode == null ? "" : skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getSkuName() {
            return skuName == null ? "" : skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getOutCode() {
            return outCode == null ? "" : outCode;
        }

        public void setOutCode(String outCode) {
            this.outCode = outCode;
        }

        public String getSkuImg() {
            return skuImg == null ? "" : skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName == null ? "" : brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRootId() {
            return rootId == null ? "" : rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getOrderItemId() {
            return orderItemId == null ? "" : orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberPhone() {
            return memberPhone == null ? "" : memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getMemberNick() {
            return memberNick == null ? "" : memberNick;
        }

        public void setMemberNick(String memberNick) {
            this.memberNick = memberNick;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName == null ? "" : shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSiteId() {
            return siteId == null ? "" : siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSiteName() {
            return siteName == null ? "" : siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getDeliveryType() {
            return deliveryType == null ? "" : deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderAt() {
            return orderAt == null ? "" : orderAt;
        }

        public void setOrderAt(String orderAt) {
            this.orderAt = orderAt;
        }

        public String getReceiverName() {
            return receiverName == null ? "" : receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone == null ? "" : receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getBusinessMgId() {
            return businessMgId == null ? "" : businessMgId;
        }

        public void setBusinessMgId(String businessMgId) {
            this.businessMgId = businessMgId;
        }

        public String getBusinessMgName() {
            return businessMgName == null ? "" : businessMgName;
        }

        public void setBusinessMgName(String businessMgName) {
            this.businessMgName = businessMgName;
        }

        public String getBusinessMgPhone() {
            return businessMgPhone == null ? "" : businessMgPhone;
        }

        public void setBusinessMgPhone(String businessMgPhone) {
            this.businessMgPhone = businessMgPhone;
        }

        /**
         * Returns the raw flag or an empty string. No check limits it to the two values named on
         * the field, so callers comparing against those values should expect other text as well,
         * including empty.
         */
        public String getReviewStatus() {
            return reviewStatus == null ? "" : reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getPublicType() {
            return publicType == null ? "" : publicType;
        }

        public void setPublicType(String publicType) {
            this.publicType = publicType;
        }

        public String getEvaluateModel() {
            return evaluateModel == null ? "" : evaluateModel;
        }

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

        public String getPackageLevel() {
            return packageLevel == null ? "" : packageLevel;
        }

        public void setPackageLevel(String packageLevel) {
            this.packageLevel = packageLevel;
        }

        public String getServerLevel() {
            return serverLevel == null ? "" : serverLevel;
        }

        public void setServerLevel(String serverLevel) {
            this.serverLevel = serverLevel;
        }

        public String getDeliveryLevel() {
            return deliveryLevel == null ? "" : deliveryLevel;
        }

        public void setDeliveryLevel(String deliveryLevel) {
            this.deliveryLevel = deliveryLevel;
        }

        public String getSkuLevel() {
            return skuLevel == null ? "" : skuLevel;
        }

        public void setSkuLevel(String skuLevel) {
            this.skuLevel = skuLevel;
        }

        public String getEvaluateContent() {
            return evaluateContent == null ? "" : evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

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

        public String getDeliveryPhrase() {
            return deliveryPhrase == null ? "" : deliveryPhrase;
        }

        public void setDeliveryPhrase(String deliveryPhrase) {
            this.deliveryPhrase = deliveryPhrase;
        }

        public String getSkuPhrase() {
            return skuPhrase == null ? "" : skuPhrase;
        }

        public void setSkuPhrase(String skuPhrase) {
            this.skuPhrase = skuPhrase;
        }

        /**
         * pictureUrl is a single String kept apart from the outer urlList. Nothing here keeps the
         * two in step, or ties isPicture to whether pictureUrl is empty.
         */
        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public boolean isPicture() {
            return isPicture;
        }

        /**
         * Writes the isPicture field. Because a boolean defaults to false, an unset row reads as
         * false.
         */
        public void setPicture(boolean picture) {
            isPicture = picture;
        }

        /**
         * Times such as evaluateAt, orderAt, replyAt and appendAt are kept as text and never
         * parsed, so their format is whatever was stored, and an empty string stands for an absent
         * time.
         */
        public String getEvaluateAt() {
            return evaluateAt == null ? "" : evaluateAt;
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
            return evaluatePhone == null ? "" : evaluatePhone;
        }

        public void setEvaluatePhone(String evaluatePhone) {
            this.evaluatePhone = evaluatePhone;
        }

        public String getReplyMsg() {
            return replyMsg == null ? "" : replyMsg;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public String getReplyAt() {
            return replyAt == null ? "" : replyAt;
        }

        public void setReplyAt(String replyAt) {
            this.replyAt = replyAt;
        }

        /**
         * appendMsg and appendAt are plain Strings alongside the appendModel object. This class
         * derives neither from the other, so one can be set while the other stays empty or null.
         */
        public String getAppendMsg() {
            return appendMsg == null ? "" : appendMsg;
        }

        public void setAppendMsg(String appendMsg) {
            this.appendMsg = appendMsg;
        }

        public String getAppendAt() {
            return appendAt == null ? "" : appendAt;
        }

        public void setAppendAt(String appendAt) {
            this.appendAt = appendAt;
        }

        /**
         * Returns the int as stored without mapping it to a boolean, so any value other than the
         * two documented on the field passes through unchanged, and an unset row reads 0.
         */
        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getViewRange() {
            return viewRange == null ? "" : viewRange;
        }

        public void setViewRange(String viewRange) {
            this.viewRange = viewRange;
        }

        /**
         * updateTime and updateBy carry no field comment, but like the other Strings they read
         * back as an empty string when null.
         */
        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }
    }
}
