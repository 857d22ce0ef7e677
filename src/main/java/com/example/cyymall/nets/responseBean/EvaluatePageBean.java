/*
 * Holds the evaluation screen's data as plain mutable beans: the page object points to a header,
 * pending item rows, finished evaluations and one order-level evaluation, each a static nested
 * class so it needs no outer instance. Getters return the stored lists and objects themselves, so
 * editing a returned list edits the bean. Only picOrVideoFileList starts non-null, and every other
 * reference field stays null until set. No class declares serialVersionUID, so the JVM derives one
 * from the class shape, and any field change makes older serialized copies unreadable.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.nets.responseBean.order.AppendModelBean;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page data for evaluating one order: the store header, the items still to evaluate, the
 * evaluations already made and the order-level evaluation. Fields carry no SerializedName, so the
 * JSON keys must match the field names.
 */
public class EvaluatePageBean implements Serializable {
    /**
     * Null when no header has been set, so reading the shop or site name needs a null check on
     * this object first.
     */
    private OrderHeaderVO orderHeaderVO;
    /**
     * A list of plain strings, apart from the single pictureUrl strings of the nested evaluations;
     * null until set.
     */
    private List<String> urlList;
    /**
     * Null until set. The rows are held by reference, so a change a screen makes to one row shows
     * through every holder of this list.
     */
    private List<ToEvaluateListBean> toEvaluateList;
    /**
     * Null rather than empty when nothing has been set; nothing here swaps null for an empty list.
     */
    private List<EvaluateListBean> evaluateList;
    /**
     * A single order-level evaluation, null if none has been set.
     */
    private OrderEvaluateBean orderEvaluate;
    /**
     * Primitive, so it reads false when never set rather than null.
     */
    private boolean toEvaluateOrder;

    public OrderHeaderVO getOrderHeaderVO() {
        return orderHeaderVO;
    }

    public void setOrderHeaderVO(OrderHeaderVO orderHeaderVO) {
        this.orderHeaderVO = orderHeaderVO;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<ToEvaluateListBean> getToEvaluateList() {
        return toEvaluateList;
    }

    public void setToEvaluateList(List<ToEvaluateListBean> toEvaluateList) {
        this.toEvaluateList = toEvaluateList;
    }

    /**
     * Returns the stored list or null, so callers check for null before iterating.
     */
    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public OrderEvaluateBean getOrderEvaluate() {
        return orderEvaluate;
    }

    public void setOrderEvaluate(OrderEvaluateBean orderEvaluate) {
        this.orderEvaluate = orderEvaluate;
    }

    public boolean isToEvaluateOrder() {
        return toEvaluateOrder;
    }

    public void setToEvaluateOrder(boolean toEvaluateOrder) {
        this.toEvaluateOrder = toEvaluateOrder;
    }

    /**
     * Store and order time of the order being evaluated.
     */
    public static class OrderHeaderVO implements Serializable {
        /**
         * orderAt is kept as text and never parsed here, so any date formatting or comparison
         * happens in the caller.
         */
        private String orderAt;
        private String shopName;
        private String siteName;

        public String getOrderAt() {
            return orderAt;
        }

        public void setOrderAt(String orderAt) {
            this.orderAt = orderAt;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }

    /**
     * The saved order-level evaluation (package, service and delivery levels with their phrases).
     */
    public static class OrderEvaluateBean implements Serializable {
        /**
         * Each level is a string, not a number, so comparing levels needs String.equals or
         * parsing; == compares references.
         */
        private String packageLevel;
        private String packagePhrase;
        private String serverLevel;
        /**
         * serverLevel pairs with serverPhrase, as package and delivery do with theirs. Each pair
         * is set field by field, so a level can exist without its phrase.
         */
        private String serverPhrase;
        private String deliveryLevel;
        private String deliveryPhrase;
        private String evaluateContent;
        /**
         * pictureUrl and videoUrl are single strings here, unlike the page-level urlList.
         */
        private String pictureUrl;
        private String videoUrl;

        public String getPackageLevel() {
            return packageLevel;
        }

        public void setPackageLevel(String packageLevel) {
            this.packageLevel = packageLevel;
        }

        public String getPackagePhrase() {
            return packagePhrase;
        }

        public void setPackagePhrase(String packagePhrase) {
            this.packagePhrase = packagePhrase;
        }

        public String getServerLevel() {
            return serverLevel;
        }

        public void setServerLevel(String serverLevel) {
            this.serverLevel = serverLevel;
        }

        public String getServerPhrase() {
            return serverPhrase;
        }

        public void setServerPhrase(String serverPhrase) {
            this.serverPhrase = serverPhrase;
        }

        public String getDeliveryLevel() {
            return deliveryLevel;
        }

        public void setDeliveryLevel(String deliveryLevel) {
            this.deliveryLevel = deliveryLevel;
        }

        public String getDeliveryPhrase() {
            return deliveryPhrase;
        }

        public void setDeliveryPhrase(String deliveryPhrase) {
            this.deliveryPhrase = deliveryPhrase;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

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
    }

    /**
     * One item still to be evaluated. The public flags are screen state kept on the row, not server
     * data.
     */
    public static class ToEvaluateListBean implements Serializable {
        /**
         * The sku, content and media fields mirror those of EvaluateListBean. The classes share no
         * supertype, so values move from one to the other only field by field through the
         * accessors.
         */
        private String skuCode;
        private String skuName;
        private String skuImg;
        private String skuLevel;
        /**
         * skuLevel and skuPhrase are set separately, and the bean never derives one from the
         * other.
         */
        private String skuPhrase;
        private String evaluateContent;
        private String pictureUrl;
        private String videoUrl;
        /**
         * selectedTags and tagItems start null, unlike picOrVideoFileList.
         */
        private List<String> selectedTags;
        private List<ReviewTagLayout.TagItem> tagItems;
        /**
         * The only field created with the object, so getPicOrVideoFileList returns an empty list
         * on a new row. Calling setPicOrVideoFileList(null) makes it null again.
         */
        private List<PicOrVideoFile> picOrVideoFileList = new ArrayList<>();
        /**
         * Both counters start at 0 and accept any int; the bean keeps no relation between
         * requestNum and uploadedCount.
         */
        private int requestNum;
        private int uploadedCount;
        /**
         * These flags are public and have no getters, so code reads them directly. setExpand and
         * setPublic are the only setters; the other flags are assigned as fields. All default to
         * false.
         */
        public boolean isExpand;
        public boolean isPublic;
        public boolean evaluated;
        public boolean cancelSelect;
        /**
         * Three independent flags; the bean lets any combination of them be true at once.
         */
        public boolean packageGood;
        public boolean packageMiddle;
        public boolean packageBad;
    
        public void setExpand(boolean expand) {
            this.isExpand = expand;
        }
    
        /**
         * The setter is named setPublic while the field keeps its is-prefix as isPublic.
         */
        public void setPublic(boolean isPublic) {
            this.isPublic = isPublic;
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

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public String getSkuLevel() {
            return skuLevel;
        }

        public void setSkuLevel(String skuLevel) {
            this.skuLevel = skuLevel;
        }

        public String getSkuPhrase() {
            return skuPhrase;
        }

        public void setSkuPhrase(String skuPhrase) {
            this.skuPhrase = skuPhrase;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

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

        public List<String> getSelectedTags() {
            return selectedTags;
        }

        public void setSelectedTags(List<String> selectedTags) {
            this.selectedTags = selectedTags;
        }

        public List<ReviewTagLayout.TagItem> getTagItems() {
            return tagItems;
        }

        public void setTagItems(List<ReviewTagLayout.TagItem> tagItems) {
            this.tagItems = tagItems;
        }

        public List<PicOrVideoFile> getPicOrVideoFileList() {
            return picOrVideoFileList;
        }

        /**
         * Stores the given list itself, so the list this row held before is no longer linked to
         * it.
         */
        public void setPicOrVideoFileList(List<PicOrVideoFile> picOrVideoFileList) {
            this.picOrVideoFileList = picOrVideoFileList;
        }

        public int getRequestNum() {
            return requestNum;
        }

        public void setRequestNum(int requestNum) {
            this.requestNum = requestNum;
        }

        public int getUploadedCount() {
            return uploadedCount;
        }

        public void setUploadedCount(int uploadedCount) {
            this.uploadedCount = uploadedCount;
        }
    }

    /**
     * One evaluation, of type "item" or "order": read back from the server, and also built by the
     * screen to submit.
     */
    public static class EvaluateListBean implements Serializable {
        private String type;
        /**
         * Ids are strings throughout, so comparing one with a numeric id from elsewhere needs a
         * conversion.
         */
        private String rootId;
        private String orderId;
        private String shopId;
        private String skuId;
        /**
         * skuCode has a setter but no getter, so Java code can fill it but never read it back
         * through this class; the same holds for evaluateModel, isPicture and viewRange.
         */
        private String skuCode;
        private String skuName;
        private String skuImg;
        private String skuLevel;
        private String skuPhrase;
        /**
         * The order-level package, server and delivery fields sit beside the item-level sku fields
         * in one class, so one list can hold rows of either kind; fields a row does not use stay
         * null.
         */
        private String packageLevel;
        private String packagePhrase;
        private String serverLevel;
        private String serverPhrase;
        private String deliveryLevel;
        private String deliveryPhrase;
        private String evaluateContent;
        private String evaluateModel;
        /**
         * pictureUrl and videoUrl are single strings, and isPicture is a separate flag; the bean
         * never checks that the flag agrees with which URL is set.
         */
        private String pictureUrl;
        private String videoUrl;
        /**
         * Primitive, so it defaults to false; its setter is named setIsPicture rather than
         * setPicture.
         */
        private boolean isPicture;
        private String viewRange;
        private String reviewStatus;
        private String replyMsg;
        /**
         * replyAt and appendAt stay unparsed text, like orderAt.
         */
        private String replyAt;
        private String appendMsg;
        private String appendAt;
        /**
         * Held by reference and null until set.
         */
        private AppendModelBean appendModel;
        /**
         * A public field with no accessor, so it is read and written directly; it defaults to
         * false.
         */
        public boolean expand;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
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

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public String getSkuLevel() {
            return skuLevel;
        }

        public void setSkuLevel(String skuLevel) {
            this.skuLevel = skuLevel;
        }

        public String getSkuPhrase() {
            return skuPhrase;
        }

        public void setSkuPhrase(String skuPhrase) {
            this.skuPhrase = skuPhrase;
        }

        public String getPackageLevel() {
            return packageLevel;
        }

        public void setPackageLevel(String packageLevel) {
            this.packageLevel = packageLevel;
        }

        public String getPackagePhrase() {
            return packagePhrase;
        }

        public void setPackagePhrase(String packagePhrase) {
            this.packagePhrase = packagePhrase;
        }

        public String getServerLevel() {
            return serverLevel;
        }

        public void setServerLevel(String serverLevel) {
            this.serverLevel = serverLevel;
        }

        public String getServerPhrase() {
            return serverPhrase;
        }

        public void setServerPhrase(String serverPhrase) {
            this.serverPhrase = serverPhrase;
        }

        public String getDeliveryLevel() {
            return deliveryLevel;
        }

        public void setDeliveryLevel(String deliveryLevel) {
            this.deliveryLevel = deliveryLevel;
        }

        public String getDeliveryPhrase() {
            return deliveryPhrase;
        }

        public void setDeliveryPhrase(String deliveryPhrase) {
            this.deliveryPhrase = deliveryPhrase;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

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

        public void setIsPicture(boolean isPicture) {
            this.isPicture = isPicture;
        }

        public void setViewRange(String viewRange) {
            this.viewRange = viewRange;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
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

        public String getAppendMsg() {
            return appendMsg;
        }

        public void setAppendMsg(String appendMsg) {
            this.appendMsg = appendMsg;
        }

        public String getAppendAt() {
            return appendAt;
        }

        public void setAppendAt(String appendAt) {
            this.appendAt = appendAt;
        }

        public AppendModelBean getAppendModel() {
            return appendModel;
        }

        public void setAppendModel(AppendModelBean appendModel) {
            this.appendModel = appendModel;
        }
    }

    /**
     * The evaluations of one order, sent in a single submit.
     */
    public static class SubmitEvaluateListBean implements Serializable {
        /**
         * orderId is stored on its own, so nothing checks that it matches the orderId inside each
         * listed evaluation.
         */
        private String orderId;
        /**
         * Null until set. The list is held by reference, so later edits to it change what this
         * object carries.
         */
        private List<EvaluateListBean> evaluateListBeans;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the stored list or null.
         */
        public List<EvaluateListBean> getEvaluateListBeans() {
            return evaluateListBeans;
        }

        public void setEvaluateListBeans(List<EvaluateListBean> evaluateListBeans) {
            this.evaluateListBeans = evaluateListBeans;
        }
    }
}
