/*
 * Holds one order line item as a plain serializable data carrier: supplier, SKU and SPU
 * description, prices, subtotals, presale limits and a set of payment and discount totals. Each
 * field is private and is reached through one getter/setter pair that stores or returns the value
 * unchanged, with no validation or calculation, so the setters may be called in any order. Unset
 * fields keep Java defaults: null for Strings, 0 for ints and 0.0 for doubles. Most field names
 * match the order detail item bean, but some members and types differ; for example, limitQty is a
 * String here.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * There are no boolean fields here, unlike the detail bean, so state consists only of ids, text,
 * counts and amounts.
 */
public class OrderItemBean implements Serializable {
    private String id;
    private int rowNum;
    private String orderId;//订单号
    private String imgUrl;//地址,商品的url
    private String parentItemId;//套装商品的父id
    private String rootItemId;//套装商品的最底层父id
    private String supplierCode;//供应商代码
    private String supplierName;//供应商名称
    private String deliveryType;//配货方式
    private String skuCode;//SKU code
    private String skuName;//产品名称
    /**
     * spuCode and spuName exist only in this bean, so copying by name into the detail item bean
     * drops them.
     */
    private String spuCode;//SPU code
    private String spuName;//产品名称
    private String skuSaleUnit;//销售单位
    private String skuSpecName;//规格名称包装描述
    private int skuSpecNum;//包装描述数字
    private String skuUnit;//商品单位
    private String itemGoodFlag;//是否团品
    private int skuQty;//购买数量
    /**
     * Prices are binary doubles and carry rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so compare amounts with a tolerance or after rounding.
     */
    private double listPrice;//商品原价
    private double salePrice;//商品销售价
    /**
     * Not computed from the unit prices and skuQty: a list price of 8.0 with skuQty 5 shows
     * plpSubAmt 40.0 only if the sender filled it in.
     */
    private double plpSubAmt;//总原价
    private double pspSubAmt;//总售价
    /**
     * Held as a String and never calculated here, so the product described, such as 8.0 × 5 =
     * 40.0, exists only if a caller set it. Numeric use needs a parse, which fails on null.
     */
    private String specRefundSubAmt;//商品最大退款金额(商品原价*购买数量)
    private double paySubAmt;//实际付款金额
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String bundlePromotionCode;//套装code
    /**
     * limitQty and shopLimitQty are Strings while actualQty is an int. Comparing a limit against
     * actualQty requires parsing first, and a null limit cannot be parsed.
     */
    private String limitQty;//预售商品限购数量
    private String shopLimitQty;//预售商品限购数量
    private int actualQty;//预售商品实际可购买数量
    private String categoryCode;//小类代码
    private String firstCategoryCode;//大类代码
    private String categoryName;//小类名称
    /**
     * Stored as given; the detail bean holds tradeAmt and has no tradePrice, so the two do not
     * copy across by name.
     */
    private double tradePrice;//预售商品的定金金额(定金金额)
    private double fsubAmt; //优惠后实际付款总金额
    private double ppromoSubAmt;//子订单金额支付总优惠金额(积分优惠+其他优惠)
    private double fpromoSubAmt;//子订单其他支付总优惠金额
    private double ppaySubAmt;//总积分支付金额
    private double fpaySubAmt; //总反现支付金额
    private double ppaidSubAmt;//累计支付积分
    private double fpaidSubAmt;//累计支付现金
    private double pbalanceSubAmt;//累计支付余额
    /**
     * Like the eight amount fields above it, this is a standalone double. The bean keeps no total
     * across them, so any sum must be added by callers.
     */
    private double fbalanceSubAmt;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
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

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public String getSpecRefundSubAmt() {
        return specRefundSubAmt;
    }

    public void setSpecRefundSubAmt(String specRefundSubAmt) {
        this.specRefundSubAmt = specRefundSubAmt;
    }

    public double getPaySubAmt() {
        return paySubAmt;
    }

    public void setPaySubAmt(double paySubAmt) {
        this.paySubAmt = paySubAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    /**
     * Returns the raw String as set, which stays null until setLimitQty is called.
     */
    public String getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public String getShopLimitQty() {
        return shopLimitQty;
    }

    public void setShopLimitQty(String shopLimitQty) {
        this.shopLimitQty = shopLimitQty;
    }

    public int getActualQty() {
        return actualQty;
    }

    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public double getFsubAmt() {
        return fsubAmt;
    }

    public void setFsubAmt(double fsubAmt) {
        this.fsubAmt = fsubAmt;
    }

    public double getFpromoSubAmt() {
        return fpromoSubAmt;
    }

    public void setFpromoSubAmt(double fpromoSubAmt) {
        this.fpromoSubAmt = fpromoSubAmt;
    }

    public double getPpaySubAmt() {
        return ppaySubAmt;
    }

    public void setPpaySubAmt(double ppaySubAmt) {
        this.ppaySubAmt = ppaySubAmt;
    }

    public double getFpaySubAmt() {
        return fpaySubAmt;
    }

    public void setFpaySubAmt(double fpaySubAmt) {
        this.fpaySubAmt = fpaySubAmt;
    }

    public double getPpaidSubAmt() {
        return ppaidSubAmt;
    }

    public void setPpaidSubAmt(double ppaidSubAmt) {
        this.ppaidSubAmt = ppaidSubAmt;
    }

    public double getFpaidSubAmt() {
        return fpaidSubAmt;
    }

    public void setFpaidSubAmt(double fpaidSubAmt) {
        this.fpaidSubAmt = fpaidSubAmt;
    }

    public double getPbalanceSubAmt() {
        return pbalanceSubAmt;
    }

    public void setPbalanceSubAmt(double pbalanceSubAmt) {
        this.pbalanceSubAmt = pbalanceSubAmt;
    }

    public double getFbalanceSubAmt() {
        return fbalanceSubAmt;
    }

    public void setFbalanceSubAmt(double fbalanceSubAmt) {
        this.fbalanceSubAmt = fbalanceSubAmt;
    }

    /**
     * The ppromoSubAmt pair sits at the end rather than beside its field. Its position among the
     * accessors has no effect on behaviour.
     */
    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }
}
