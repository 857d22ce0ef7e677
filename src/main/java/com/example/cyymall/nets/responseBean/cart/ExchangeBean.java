/*
 * Describes one item that can be exchanged within a bundle promotion, carrying its prices,
 * quantity limits, current stock and selection flags. All numeric values, including the quantities
 * and addTime, are doubles, and skuId is a long. Unlike the other beans in this package, the class
 * does not implement Serializable, so Java object serialization of any graph that references it
 * throws NotSerializableException. Every accessor reads or writes one field with no checks.
 */
package com.example.cyymall.nets.responseBean.cart;

public class ExchangeBean {

    /**
     * addTime is held as a double and is never converted into a date in this class.
     */
    private double addTime;
    private String bundlePromotionCode;//兑换代码
    private double exchangePrice;//兑换价格
    private boolean freeShippingFlag;//是否包邮
    private String itemGoodFlag;//预留参数用于表示商品好评率。固定返回1
    private String limitType;//兑换商品销售规则，1为仅开卡会员可兑换，2不限制
    private double listPrice;//定价（原价）
    /**
     * Nothing here keeps skuQty within maxSkuQty or stockQty. For example, setSkuQty(5) is
     * accepted even when maxSkuQty is 2, so limits must be enforced by callers.
     */
    private double maxSkuQty;//每笔订单最大购买量
    private double salePrice;//销售价，优先销售价，无则定价
    private boolean selectFlag;//是否已兑换标识
    private String skuCode;//商品编号
    private long skuId;//商品Id
    private String skuName;//商品名称
    private double skuQty;//商品当前选中数量
    private String skuSaleUnit;//销售单位
    private double stockQty;//当前对应站点下可用库存

    public double getAddTime() {
        return addTime;
    }

    public void setAddTime(double addTime) {
        this.addTime = addTime;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public boolean getFreeShippingFlag() {
        return freeShippingFlag;
    }

    public void setFreeShippingFlag(boolean freeShippingFlag) {
        this.freeShippingFlag = freeShippingFlag;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getMaxSkuQty() {
        return maxSkuQty;
    }

    public void setMaxSkuQty(double maxSkuQty) {
        this.maxSkuQty = maxSkuQty;
    }

    /**
     * Returns the stored value only; any fallback from sale price to list price must already have
     * been applied by whoever set it.
     */
    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * The boolean getter uses the get prefix, so code that resolves properties by name must look
     * for getSelectFlag.
     */
    public boolean getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(double skuQty) {
        this.skuQty = skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public double getStockQty() {
        return stockQty;
    }

    public void setStockQty(double stockQty) {
        this.stockQty = stockQty;
    }
}
