/*
 * Gson-mapped cart payload made of top-level session, member, phone, shop and site identifiers, a
 * cartModel string, and a list of CartItemList rows. Each row describes one SKU in the cart with
 * its prices, purchase limits, stock, flags and quantity. The outer class only holds and exposes
 * these values, while CartItemList adds a full-argument constructor for building rows by hand.
 * Every row field uses a boxed type, so a key missing from the JSON leaves null rather than zero
 * or false.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CartReq implements Serializable {
    /**
     * Keeps the JSON order of the rows. It is returned by reference from getCartItemList, so edits
     * to that list show up in this request.
     */
    @SerializedName("cartItemList")
    private List<CartItemList> cartItemList;
    /**
     * Passed through as given; this class defines and checks no values for it.
     */
    @SerializedName("cartModel")
    private String cartModel;
    @SerializedName("memberId")
    private String memberId;//会员id
    @SerializedName("phone")
    private String phone;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("siteId")
    private String siteId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns null if the list was never set or the key was absent from the JSON, so check for
     * null before iterating.
     */
    public List<CartItemList> getCartItemList() {
        return cartItemList;
    }

    public void setCartItemList(List<CartItemList> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public String getCartModel() {
        return cartModel;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Leaves out phone, so strings built from this object for logging never show the phone even
     * when it is set. The item list prints through CartItemList.toString.
     */
    @Override
    public String toString() {
        return "CartReq{" +
                "cartItemList=" + cartItemList +
                ", cartModel='" + cartModel + '\'' +
                ", shopId='" + shopId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", siteId='" + siteId + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }

    /**
     * One cart row. It declares only the all-field constructor, so there is no no-argument
     * constructor. Gson can still create instances during deserialization without calling it; in
     * that case none of the constructor's assignments run and fields are filled straight from the
     * JSON.
     */
    public static class CartItemList {
        /**
         * Boxed like every field in this class. An absent key leaves null, and auto-unboxing such
         * a value into long, int, boolean or double throws NullPointerException.
         */
        @SerializedName("addTime")
        private Long addTime;
        @SerializedName("canBuyFlag")
        private Boolean canBuyFlag;
        /**
         * Prices use two types: exchangePrice and promoPrice are Integer, while listPrice and
         * salePrice are Double. Comparing or adding them needs an explicit conversion, for example
         * promoPrice.doubleValue().
         */
        @SerializedName("exchangePrice")
        private Integer exchangePrice;
        @SerializedName("firstBuyFlag")
        private Boolean firstBuyFlag;
        @SerializedName("freeShippingFlag")
        private Boolean freeShippingFlag;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("invalidateFlag")
        private Boolean invalidateFlag;
        /**
         * Held separately from the Boolean preSaleFlag. This class does not keep the two in step,
         * so setting one leaves the other unchanged.
         */
        @SerializedName("isPreSell")
        private Integer isPreSell;
        /**
         * Typed String, unlike the other fields ending in Flag, which are Boolean.
         */
        @SerializedName("itemGoodFlag")
        private String itemGoodFlag;
        /**
         * limitQty, maxSkuQty, minPurchase, overSkuQty and stockQty are independent quantity
         * fields. Nothing here checks that skuQty lies within any of them.
         */
        @SerializedName("limitQty")
        private Integer limitQty;
        @SerializedName("listPrice")
        private Double listPrice;
        @SerializedName("maxSkuQty")
        private Integer maxSkuQty;
        @SerializedName("minPurchase")
        private Integer minPurchase;
        /**
         * A String, while the minPurchase field beside it is an Integer count.
         */
        @SerializedName("minSaleUnit")
        private String minSaleUnit;
        @SerializedName("overSkuQty")
        private Integer overSkuQty;
        @SerializedName("preSaleFlag")
        private Boolean preSaleFlag;
        @SerializedName("promoPrice")
        private Integer promoPrice;
        @SerializedName("rowNum")
        private Integer rowNum;
        @SerializedName("salePrice")
        private Double salePrice;
        @SerializedName("selectFlag")
        private Boolean selectFlag;
        @SerializedName("skuCode")
        private String skuCode;
        /**
         * skuId is numeric and skuCode is text. Both are stored as given, and no link between them
         * is checked.
         */
        @SerializedName("skuId")
        private Integer skuId;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("skuPrefix")
        private String skuPrefix;
        /**
         * Integer here but String under the same key in AddCarReq, so moving a quantity between
         * the two beans needs Integer.parseInt or String.valueOf.
         */
        @SerializedName("skuQty")
        private Integer skuQty;
        @SerializedName("skuSaleUnit")
        private String skuSaleUnit;
        @SerializedName("skuSpecNum")
        private Integer skuSpecNum;
        /**
         * Plain Integer with no codes defined or checked in this class.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("stockQty")
        private Integer stockQty;

        /**
         * Assigns all 29 arguments positionally, in declaration order. Several neighbours share a
         * type, such as firstBuyFlag and freeShippingFlag, or maxSkuQty and minPurchase. Swapping
         * two of them still compiles but silently stores the values in the wrong fields. Any
         * argument may be null.
         */
        public CartItemList(Long addTime, Boolean canBuyFlag, Integer exchangePrice, Boolean firstBuyFlag, Boolean freeShippingFlag, String imgUrl, Boolean invalidateFlag, Integer isPreSell, String itemGoodFlag, Integer limitQty, Double listPrice, Integer maxSkuQty, Integer minPurchase, String minSaleUnit, Integer overSkuQty, Boolean preSaleFlag, Integer promoPrice, Integer rowNum, Double salePrice, Boolean selectFlag, String skuCode, Integer skuId, String skuName, String skuPrefix, Integer skuQty, String skuSaleUnit, Integer skuSpecNum, Integer status, Integer stockQty) {
            this.addTime = addTime;
            this.canBuyFlag = canBuyFlag;
            this.exchangePrice = exchangePrice;
            this.firstBuyFlag = firstBuyFlag;
            this.freeShippingFlag = freeShippingFlag;
            this.imgUrl = imgUrl;
            this.invalidateFlag = invalidateFlag;
            this.isPreSell = isPreSell;
            this.itemGoodFlag = itemGoodFlag;
            this.limitQty = limitQty;
            this.listPrice = listPrice;
            this.maxSkuQty = maxSkuQty;
            this.minPurchase = minPurchase;
            this.minSaleUnit = minSaleUnit;
            this.overSkuQty = overSkuQty;
            this.preSaleFlag = preSaleFlag;
            this.promoPrice = promoPrice;
            this.rowNum = rowNum;
            this.salePrice = salePrice;
            this.selectFlag = selectFlag;
            this.skuCode = skuCode;
            this.skuId = skuId;
            this.skuName = skuName;
            this.skuPrefix = skuPrefix;
            this.skuQty = skuQty;
            this.skuSaleUnit = skuSaleUnit;
            this.skuSpecNum = skuSpecNum;
            this.status = status;
            this.stockQty = stockQty;
        }

        /**
         * These getters and setters pass the boxed values straight through, so a getter can return
         * null and a setter accepts null.
         */
        public Long getAddTime() {
            return addTime;
        }

        public void setAddTime(Long addTime) {
            this.addTime = addTime;
        }

        public Boolean getCanBuyFlag() {
            return canBuyFlag;
        }

        public void setCanBuyFlag(Boolean canBuyFlag) {
            this.canBuyFlag = canBuyFlag;
        }

        public Integer getExchangePrice() {
            return exchangePrice;
        }

        public void setExchangePrice(Integer exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public Boolean getFirstBuyFlag() {
            return firstBuyFlag;
        }

        public void setFirstBuyFlag(Boolean firstBuyFlag) {
            this.firstBuyFlag = firstBuyFlag;
        }

        public Boolean getFreeShippingFlag() {
            return freeShippingFlag;
        }

        public void setFreeShippingFlag(Boolean freeShippingFlag) {
            this.freeShippingFlag = freeShippingFlag;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Boolean getInvalidateFlag() {
            return invalidateFlag;
        }

        public void setInvalidateFlag(Boolean invalidateFlag) {
            this.invalidateFlag = invalidateFlag;
        }

        public Integer getIsPreSell() {
            return isPreSell;
        }

        public void setIsPreSell(Integer isPreSell) {
            this.isPreSell = isPreSell;
        }

        public String getItemGoodFlag() {
            return itemGoodFlag;
        }

        public void setItemGoodFlag(String itemGoodFlag) {
            this.itemGoodFlag = itemGoodFlag;
        }

        public Integer getLimitQty() {
            return limitQty;
        }

        public void setLimitQty(Integer limitQty) {
            this.limitQty = limitQty;
        }

        public Double getListPrice() {
            return listPrice;
        }

        public void setListPrice(Double listPrice) {
            this.listPrice = listPrice;
        }

        public Integer getMaxSkuQty() {
            return maxSkuQty;
        }

        public void setMaxSkuQty(Integer maxSkuQty) {
            this.maxSkuQty = maxSkuQty;
        }

        public Integer getMinPurchase() {
            return minPurchase;
        }

        public void setMinPurchase(Integer minPurchase) {
            this.minPurchase = minPurchase;
        }

        public String getMinSaleUnit() {
            return minSaleUnit;
        }

        public void setMinSaleUnit(String minSaleUnit) {
            this.minSaleUnit = minSaleUnit;
        }

        public Integer getOverSkuQty() {
            return overSkuQty;
        }

        public void setOverSkuQty(Integer overSkuQty) {
            this.overSkuQty = overSkuQty;
        }

        public Boolean getPreSaleFlag() {
            return preSaleFlag;
        }

        public void setPreSaleFlag(Boolean preSaleFlag) {
            this.preSaleFlag = preSaleFlag;
        }

        public Integer getPromoPrice() {
            return promoPrice;
        }

        public void setPromoPrice(Integer promoPrice) {
            this.promoPrice = promoPrice;
        }

        public Integer getRowNum() {
            return rowNum;
        }

        public void setRowNum(Integer rowNum) {
            this.rowNum = rowNum;
        }

        public Double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
        }

        public Boolean getSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(Boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuPrefix() {
            return skuPrefix;
        }

        public void setSkuPrefix(String skuPrefix) {
            this.skuPrefix = skuPrefix;
        }

        public Integer getSkuQty() {
            return skuQty;
        }

        public void setSkuQty(Integer skuQty) {
            this.skuQty = skuQty;
        }

        public String getSkuSaleUnit() {
            return skuSaleUnit;
        }

        public void setSkuSaleUnit(String skuSaleUnit) {
            this.skuSaleUnit = skuSaleUnit;
        }

        public Integer getSkuSpecNum() {
            return skuSpecNum;
        }

        public void setSkuSpecNum(Integer skuSpecNum) {
            this.skuSpecNum = skuSpecNum;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getStockQty() {
            return stockQty;
        }

        public void setStockQty(Integer stockQty) {
            this.stockQty = stockQty;
        }

        /**
         * Prints all 29 fields. Strings are quoted and other values are not, so a null string
         * shows as 'null' and a null number as null.
         */
        @Override
        public String toString() {
            return "CartItemList{" +
                    "addTime=" + addTime +
                    ", canBuyFlag=" + canBuyFlag +
                    ", exchangePrice=" + exchangePrice +
                    ", firstBuyFlag=" + firstBuyFlag +
                    ", freeShippingFlag=" + freeShippingFlag +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", invalidateFlag=" + invalidateFlag +
                    ", isPreSell=" + isPreSell +
                    ", itemGoodFlag='" + itemGoodFlag + '\'' +
                    ", limitQty=" + limitQty +
                    ", listPrice=" + listPrice +
                    ", maxSkuQty=" + maxSkuQty +
                    ", minPurchase=" + minPurchase +
                    ", minSaleUnit='" + minSaleUnit + '\'' +
                    ", overSkuQty=" + overSkuQty +
                    ", preSaleFlag=" + preSaleFlag +
                    ", promoPrice=" + promoPrice +
                    ", rowNum=" + rowNum +
                    ", salePrice=" + salePrice +
                    ", selectFlag=" + selectFlag +
                    ", skuCode='" + skuCode + '\'' +
                    ", skuId=" + skuId +
                    ", skuName='" + skuName + '\'' +
                    ", skuPrefix='" + skuPrefix + '\'' +
                    ", skuQty=" + skuQty +
                    ", skuSaleUnit='" + skuSaleUnit + '\'' +
                    ", skuSpecNum=" + skuSpecNum +
                    ", status=" + status +
                    ", stockQty=" + stockQty +
                    '}';
        }
    }
}
