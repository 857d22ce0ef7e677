/*
 * Holds one item line of an order: row number, supplier, SKU code, name, quantity, units and spec
 * count, gift flag, bundle code, prices, image, several promotion and payment discount amounts,
 * presale and advance markers, purchase limits, a list of promotion beans, add time, a stock
 * overflow count and a first-buy flag. Members are plain fields with accessors and no logic, so
 * skuPayAmt, skuPromoAmt and the sub-amounts are stored values, never computed here from salePrice
 * and skuQty. pPromoSubAmt and pPaySubAmt each have two accessor pairs, preSaleFlag has two
 * getters, and skuPriceFlag2 is reached under the shorter name skuPriceFlag; every alias reads or
 * writes the same single field.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with Java serialization needs promoVOList and each PromotionBean in it to be
 * serializable at run time; otherwise NotSerializableException is thrown. Field changes alter the
 * derived version id, so bytes from an earlier shape no longer read back.
 */
public class OrderStoreBean implements Serializable {
    /**
     * 序号
     */
    private int rowNum;
    /**
     * 供货商编码
     */
    private String supplierCode;
    /**
     * 供货商名称
     */
    private String supplierName;
    /**
     * SKU码
     */
    private String skuCode;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 购买数量
     */
    private int skuQty;
    /**
     * SKU单位
     */
    private String skuUnit;
    /**
     * SKU销售单位
     */
    private String skuSaleUnit;
    /**
     * SKU规格数量
     */
    private int skuSpecNum;
    /**
     * 是否赠品
     */
    private String itemGoodFlag;
    /**
     * 捆绑促销活动码
     */
    private String bundlePromotionCode;
    /**
     * 零售价
     */
    private double salePrice;
    /**
     * 体验价
     */
    private double listPrice;
    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 促销让利金额
     */
    private double pPromoSubAmt;
    /**
     * 支付让利金额
     */
    private double pPaySubAmt;
    /**
     * 是否预售(false:否，true:是)
     */
    private boolean preSaleFlag;
    /**
     * 限购类型
     */
    private String limitType;
    /**
     * 限购数量
     */
    private int limitQty;
    /**
     * sku促销
     */
    private List<PromotionBean> promoVOList;
    /**
     * 购物车商品添加时间
     */
    private long addTime;
    /**
     * SKU应付总金额
     */
    private double skuPayAmt;
    /**
     * 购物车商品促销总金额
     */
    private double pspSubAmt;
    /**
     * 限时闪购商品让利总额
     */
    private double plpSubAmt;
    /**
     * 首次分配商品优先标识
     */
    private boolean firstBuyFlag;
    /**
     * 预售价商品标识
     */
    private String skuPriceFlag2;
    /**
     * 超出库存的件数
     */
    private int overSkuQty;
    /**
     * 预售商品尖货编码
     */
    private String advanceItemId;
    /**
     * 预售商品到货编码
     */
    private String advanceArriveItemId;
    /**
     * 预售标识
     */
    private boolean advanceFlag;
    /**
     * 商品促销金额
     */
    private double skuPromoAmt;
    /**
     * 预售支付金额
     */
    private double advancePayAmt;

    public boolean isFirstBuyFlag() {
        return firstBuyFlag;
    }

    public void setFirstBuyFlag(boolean firstBuyFlag) {
        this.firstBuyFlag = firstBuyFlag;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public String getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public void setAdvanceArriveItemId(String advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    /**
     * getSkuPriceFlag and setSkuPriceFlag work on skuPriceFlag2, so accessor-based mapping exposes
     * the value as skuPriceFlag while field-based mapping uses skuPriceFlag2; renaming either side
     * changes which key carries it.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag(String skuPriceFlag) {
        this.skuPriceFlag2 = skuPriceFlag;
    }

    /**
     * overSkuQty is independent of skuQty: setting 5 and 2 keeps both values, and nothing here
     * subtracts one from the other or checks one against the other.
     */
    public int getOverSkuQty() {
        return overSkuQty;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getRowNum() {
        return rowNum;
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

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * This pair and setpPromoSubAmt/getpPromoSubAmt below write and read the same field, so a
     * value set through either pair is seen through both; bean introspection derives property
     * PPromoSubAmt from this pair and pPromoSubAmt from the lower-case pair.
     */
    public void setPPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }

    public double getPPromoSubAmt() {
        return pPromoSubAmt;
    }

    /**
     * pPaySubAmt has the same two accessor pairs: this one and setpPaySubAmt/getpPaySubAmt further
     * down.
     */
    public void setPPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }

    public double getPPaySubAmt() {
        return pPaySubAmt;
    }

    public void setPreSaleFlag(boolean preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    /**
     * getPreSaleFlag and isPreSaleFlag both return preSaleFlag, which defaults to false.
     */
    public boolean getPreSaleFlag() {
        return preSaleFlag;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getLimitType() {
        return limitType;
    }

    /**
     * limitType and limitQty are only stored; this class does not cap skuQty by limitQty.
     */
    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public int getLimitQty() {
        return limitQty;
    }

    /**
     * setPromoVOList keeps the given list reference, so outside changes to it show through
     * getPromoVOList, and null is kept as is.
     */
    public void setPromoVOList(List<PromotionBean> promoVOList) {
        this.promoVOList = promoVOList;
    }

    public List<PromotionBean> getPromoVOList() {
        return promoVOList;
    }

    /**
     * addTime is a long stored unchanged; its unit is not fixed here, so callers must agree on it
     * before comparing or formatting.
     */
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setSkuPayAmt(double skuPayAmt) {
        this.skuPayAmt = skuPayAmt;
    }

    public double getSkuPayAmt() {
        return skuPayAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public double getSkuPromoAmt() {
        return skuPromoAmt;
    }

    public void setSkuPromoAmt(double skuPromoAmt) {
        this.skuPromoAmt = skuPromoAmt;
    }

    public double getpPromoSubAmt() {
        return pPromoSubAmt;
    }

    public void setpPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }

    public double getpPaySubAmt() {
        return pPaySubAmt;
    }

    public void setpPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }

    public boolean isPreSaleFlag() {
        return preSaleFlag;
    }

    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    /**
     * advanceFlag and preSaleFlag are separate booleans; setting one leaves the other unchanged.
     */
    public boolean isAdvanceFlag() {
        return advanceFlag;
    }

    public void setAdvanceFlag(boolean advanceFlag) {
        this.advanceFlag = advanceFlag;
    }
}
