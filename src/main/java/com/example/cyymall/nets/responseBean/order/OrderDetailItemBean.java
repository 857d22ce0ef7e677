/*
 * Holds one line item of an order detail as a plain serializable data carrier: identifiers,
 * supplier and SKU description, prices and subtotals, promotion and presale markers, and pickup
 * counts. Every field is private and is read or written only through its own getter and setter.
 * Each accessor stores or returns the value unchanged, with no validation, conversion or
 * computation. No field depends on another, so the setters can be called in any order and for any
 * subset. Fields never set keep Java defaults: null for String and Integer, 0 or 0.0 for numbers,
 * false for booleans.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through standard Java serialization; every field
 * type here is a primitive, String or Integer, and each of these is itself serializable.
 */
public class OrderDetailItemBean implements Serializable {
    /**
     * Item identifiers are Strings, so they compare with equals rather than ==, and an absent id
     * reads as null.
     */
    private String id;
    private int rowNum;
    /**
     * skuId is a primitive int, so a missing value cannot be told apart from 0;
     * advanceArriveItemId uses Integer instead, where null can mean absent.
     */
    private int skuId;
    private String imgUrl;
    private String orderId;
    private String parentItemId;
    private String rootItemId;
    private String supplierCode;
    private String supplierName;
    /**
     * select is false on every new instance and changes only through setSelect; nothing in this
     * class reads it.
     */
    private boolean select;
    /**
     * allocRate, like several amount and limit fields below, is carried as a String. A caller
     * doing arithmetic must parse it and handle null or non-numeric text itself.
     */
    private String allocRate;
    private String deliveryType;
    private String skuCode;
    private String skuName;
    private String skuSaleUnit;
    private String skuSpecName;
    private int skuSpecNum;
    private String skuUnit;
    private String itemGoodFlag;
    private int itemGoodType;
    private int skuQty;
    /**
     * Prices and subtotals are binary doubles and carry floating-point rounding. Adding 0.1 and
     * 0.2 gives 0.30000000000000004, which matters when amounts are summed or compared for
     * equality.
     */
    private double listPrice;
    private double salePrice;
    /**
     * plpSubAmt and pspSubAmt are stored as given and are not derived from listPrice, salePrice or
     * skuQty. A list price of 12.5 with skuQty 3 shows 37.5 here only if whoever filled the bean
     * set that value.
     */
    private double plpSubAmt;
    private double pspSubAmt;
    /**
     * specRefundSubAmt, itemPromoAmt and orderPromoAmt are Strings, while the neighbouring amounts
     * are doubles. Using them in a calculation needs an explicit parse such as Double.parseDouble,
     * which throws on null or non-numeric text.
     */
    private String specRefundSubAmt;
    private double paySubAmt;
    private String createTime;
    private String updateTime;
    private String bundlePromotionCode;
    /**
     * limitQty is an int here and shopLimitQty is a String. The limitQty of the same name in the
     * order item bean is a String, so values do not copy between the two classes without
     * conversion.
     */
    private int limitQty;
    private String shopLimitQty;
    private int actualQty;
    private String categoryCode;
    private String firstCategoryCode;
    private String categoryName;
    private String refundInfo;
    private double tradeAmt;
    private boolean advanceFlag;
    private double promoPrice;
    private String itemPromoAmt;
    private String orderPromoAmt;
    /**
     * isPreSale keeps the is prefix in the field and uses getIsPreSale/setIsPreSale, not the isX
     * getter used by advanceFlag and select. Accessor-based tools therefore see a property named
     * isPreSale, while the other two booleans appear as advanceFlag and select.
     */
    private boolean isPreSale;
    /**
     * itemPromotionVOList and itemOrderPromotionVOList are single Strings, held and returned
     * as-is; any structure inside them must be parsed by the caller.
     */
    private String itemPromotionVOList;
    private String itemOrderPromotionVOList;
    private double fsubAmt; //优惠后实际付款总金额
    private double ppromoSubAmt;//子订单金额支付总优惠金额(积分优惠+其他优惠)
    private double fpromoSubAmt;//子订单其他支付总优惠金额
    private double ppaySubAmt;//总积分支付金额
    private double fpaySubAmt; //总反现支付金额
    private double ppaidSubAmt;//累计支付积分
    private double fpaidSubAmt;//累计支付现金
    private double pbalanceSubAmt;//累计支付余额
    private double fbalanceSubAmt;
    private double advanceAmt;
    /**
     * The four pickup counts below are independent ints that start at 0. Nothing keeps them within
     * skuQty or rejects negatives.
     */
    private int skuPrepareQty; //准备取货数量
    private int skuLeaveTakeQty; //超时自离取货数量
    private int skuTakeQty;//已取货数量
    private int timeOverQty;//超时取货数量
    /**
     * Tools that map by field name see skuPriceFlag2, and tools that map bean accessors see
     * skuPriceFlag, so a mapping key has to match the style the reading code uses.
     */
    private String skuPriceFlag2; //价格标识，通过 getSkuPriceFlag/setSkuPriceFlag 访问

    private int overSkuQty;


    /**
     * advanceArriveItemId is an Integer and advanceItemId is a String, so comparing the two needs
     * an explicit conversion.
     */
    private Integer advanceArriveItemId;
    private String advanceItemId;
    public Integer getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public void setAdvanceArriveItemId(Integer advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }



    /**
     * This follows the boolean isX getter form, so accessor-based mapping exposes it as
     * advanceFlag. advanceAmt is stored separately and is not cleared when the flag is false.
     */
    public boolean isAdvanceFlag() {
        return advanceFlag;
    }

    public void setAdvanceFlag(boolean advanceFlag) {
        this.advanceFlag = advanceFlag;
    }

    public double getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(double advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    /**
     * Reads skuPriceFlag2 under the accessor name skuPriceFlag. Renaming the field or this
     * accessor pair changes the key that name-based or accessor-based mapping expects.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag(String skuPriceFlag) {
        this.skuPriceFlag2 = skuPriceFlag;
    }

    public int getOverSkuQty() {
        return overSkuQty;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setAllocRate(String allocRate) {
        this.allocRate = allocRate;
    }

    public String getAllocRate() {
        return allocRate;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodType(int itemGoodType) {
        this.itemGoodType = itemGoodType;
    }

    public int getItemGoodType() {
        return itemGoodType;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setSpecRefundSubAmt(String specRefundSubAmt) {
        this.specRefundSubAmt = specRefundSubAmt;
    }

    public String getSpecRefundSubAmt() {
        return specRefundSubAmt;
    }

    public void setPaySubAmt(double paySubAmt) {
        this.paySubAmt = paySubAmt;
    }

    public double getPaySubAmt() {
        return paySubAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public int getLimitQty() {
        return limitQty;
    }

    public void setShopLimitQty(String shopLimitQty) {
        this.shopLimitQty = shopLimitQty;
    }

    public String getShopLimitQty() {
        return shopLimitQty;
    }

    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }

    public int getActualQty() {
        return actualQty;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setTradeAmt(double tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public double getTradeAmt() {
        return tradeAmt;
    }

    public void setItemPromoAmt(String itemPromoAmt) {
        this.itemPromoAmt = itemPromoAmt;
    }

    public String getItemPromoAmt() {
        return itemPromoAmt;
    }

    public void setOrderPromoAmt(String orderPromoAmt) {
        this.orderPromoAmt = orderPromoAmt;
    }

    public String getOrderPromoAmt() {
        return orderPromoAmt;
    }

    /**
     * This setter and getIsPreSale use the get prefix for a boolean. They still form a matching
     * read/write pair for tools that pair setX with getX.
     */
    public void setIsPreSale(boolean isPreSale) {
        this.isPreSale = isPreSale;
    }

    public boolean getIsPreSale() {
        return isPreSale;
    }

    public void setItemPromotionVOList(String itemPromotionVOList) {
        this.itemPromotionVOList = itemPromotionVOList;
    }

    public String getItemPromotionVOList() {
        return itemPromotionVOList;
    }

    public void setItemOrderPromotionVOList(String itemOrderPromotionVOList) {
        this.itemOrderPromotionVOList = itemOrderPromotionVOList;
    }

    public String getItemOrderPromotionVOList() {
        return itemOrderPromotionVOList;
    }

    public void setFsubAmt(double fsubAmt) {
        this.fsubAmt = fsubAmt;
    }

    public double getFsubAmt() {
        return fsubAmt;
    }

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }

    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }

    public void setFpromoSubAmt(double fpromoSubAmt) {
        this.fpromoSubAmt = fpromoSubAmt;
    }

    public double getFpromoSubAmt() {
        return fpromoSubAmt;
    }

    public void setPpaySubAmt(double ppaySubAmt) {
        this.ppaySubAmt = ppaySubAmt;
    }

    public double getPpaySubAmt() {
        return ppaySubAmt;
    }

    public void setFpaySubAmt(double fpaySubAmt) {
        this.fpaySubAmt = fpaySubAmt;
    }

    public double getFpaySubAmt() {
        return fpaySubAmt;
    }

    public void setPpaidSubAmt(double ppaidSubAmt) {
        this.ppaidSubAmt = ppaidSubAmt;
    }

    public double getPpaidSubAmt() {
        return ppaidSubAmt;
    }

    public void setFpaidSubAmt(double fpaidSubAmt) {
        this.fpaidSubAmt = fpaidSubAmt;
    }

    public double getFpaidSubAmt() {
        return fpaidSubAmt;
    }

    public void setPbalanceSubAmt(double pbalanceSubAmt) {
        this.pbalanceSubAmt = pbalanceSubAmt;
    }

    public double getPbalanceSubAmt() {
        return pbalanceSubAmt;
    }

    public void setFbalanceSubAmt(double fbalanceSubAmt) {
        this.fbalanceSubAmt = fbalanceSubAmt;
    }

    public double getFbalanceSubAmt() {
        return fbalanceSubAmt;
    }

    /**
     * Returns 0 until setSkuPrepareQty is called, because the backing field is a primitive int.
     */
    public int getSkuPrepareQty() {
        return skuPrepareQty;
    }

    public void setSkuPrepareQty(int skuPrepareQty) {
        this.skuPrepareQty = skuPrepareQty;
    }

    public int getSkuLeaveTakeQty() {
        return skuLeaveTakeQty;
    }

    public void setSkuLeaveTakeQty(int skuLeaveTakeQty) {
        this.skuLeaveTakeQty = skuLeaveTakeQty;
    }

    public int getSkuTakeQty() {
        return skuTakeQty;
    }

    public void setSkuTakeQty(int skuTakeQty) {
        this.skuTakeQty = skuTakeQty;
    }

    public int getTimeOverQty() {
        return timeOverQty;
    }

    /**
     * Accepts any int, including negatives or values above skuQty; no range check happens here.
     */
    public void setTimeOverQty(int timeOverQty) {
        this.timeOverQty = timeOverQty;
    }
}
