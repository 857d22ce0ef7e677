/*
 * Describes one goods item linked to a coupon as a serializable data holder, keeping identifiers,
 * name, spec, unit, supplier details, pricing and purchase limits. Accessors only set and return
 * fields, and several numeric-looking values stay strings that callers must parse.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponSkuCommodityBean implements Serializable {

    /** 商品自带编号*/
    private String skuCode;

    /** uuid **/
    private String uuId;

    /** 商品名称*/
    private String skuName;

  /** 商品规格*/
    private String skuSpec;

    /** 单位*/
    private String skuUnit;

    /** 价格bolist json*/
    private String priceBOList;

    /** 出厂价*/
    private double exFactoryPrice;

    /** 目标金额*/
    private String targetAmt;

    /** 供应商编码*/
    private String supplierCode;

    /** 供应商名称*/
    private String supplierName;

    /** 是否免运费 1是*/
    private String freeShipFlag;

    /**  商品购买上限*/
    private String limitQty;

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getUuId() {
        return uuId;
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

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    /**
     * Stores the price list as raw JSON text per the field comment; nothing here parses or checks
     * it, so a caller decoding it must handle null and malformed text.
     */
    public void setPriceBOList(String priceBOList) {
        this.priceBOList = priceBOList;
    }

    public String getPriceBOList() {
        return priceBOList;
    }

    public void setExFactoryPrice(double exFactoryPrice) {
        this.exFactoryPrice = exFactoryPrice;
    }

    /**
     * The only numeric price field; an unset value reads 0.0 since the field is a primitive
     * double.
     */
    public double getExFactoryPrice() {
        return exFactoryPrice;
    }

    /**
     * Kept as a string, so arithmetic needs parsing first, and null comes back when the value was
     * never set.
     */
    public void setTargetAmt(String targetAmt) {
        this.targetAmt = targetAmt;
    }

    public String getTargetAmt() {
        return targetAmt;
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

    public void setFreeShipFlag(String freeShipFlag) {
        this.freeShipFlag = freeShipFlag;
    }

    /**
     * Returns the string flag unchanged; per the field comment "1" means free shipping, so compare
     * by text.
     */
    public String getFreeShipFlag() {
        return freeShipFlag;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    /**
     * The purchase limit is also a string; parse it before comparing with a quantity, and treat
     * null as unset.
     */
    public String getLimitQty() {
        return limitQty;
    }
}
