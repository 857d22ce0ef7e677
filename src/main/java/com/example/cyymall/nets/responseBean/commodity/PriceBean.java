/*
 * Serializable price entry for one SKU at one site, held in CommodityBean.sitePriceList: it pairs
 * a selected unit and its price with names, values, rates and discounted prices for up to three
 * unit levels, plus status, hotValue, sales and stock figures. Every accessor is a plain get or
 * set with no checks, so codes such as unit and status accept any int, and the String prices and
 * rates arrive unparsed. Types differ across levels: unitOne and unitTwo are ints but unitThree is
 * a String, and all three rates are Strings here, though CommodityBean stores two of them as ints.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

public class PriceBean implements Serializable {
    /**
     * Unlike CommodityBean, this class does not override equals or hashCode, so two entries with
     * the same id are still distinct objects in a set.
     */
    private int id;
    //站点id
    private int siteId;
    /**
     * skuId is a number and skuCode a String; nothing here keeps the two in step.
     */
    private int skuId;
    private String skuCode;
    //1-大.2,中.3,小,4,散称
    private int unit;
    //单位名称
    private String unitName;
    //兑换值
    private double value;
    //售价
    private String unitPrice;
    //大单位折扣价
    private String unitOnePrice;
    //中单位折扣价
    private String unitTwoPrice;
    //小单位折扣价
    private String unitThreePrice;
    //大单位
    private int unitOne;
    //大单位名称
    private String unitOneName;
    //大单位兑换值
    private double unitOneValue;
    //大单位比例
    private String unitOneRate;
    //中单位比例
    private String unitTwoRate;
    //小单位比例
    private String unitThreeRate;
    //中单位
    private int unitTwo;
    //中单位名称
    private String unitTwoName;
    //中单位兑换值
    private double unitTwoValue;
    //小单位
    private String unitThree;
    //小单位名称
    private String unitThreeName;
    //小单位兑换值
    private double unitThreeValue;
    //状态 0 无效,1有效
    private int status;
    //热度
    private int hotValue;
    //总销量

    private int salesCount;
    //实时库存
    private int actualStock;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * Accepts any int; the four codes in the field comment are not enforced, e.g. setUnit(9) is
     * stored as is.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * value and the per-level values are doubles, so fractional conversions fit but arithmetic on
     * them is approximate.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    /**
     * Prices are Strings and may be null; parse before comparing, since text order puts "10.00"
     * before "9.50".
     */
    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitOnePrice(String unitOnePrice) {
        this.unitOnePrice = unitOnePrice;
    }

    public String getUnitOnePrice() {
        return unitOnePrice;
    }

    public void setUnitTwoPrice(String unitTwoPrice) {
        this.unitTwoPrice = unitTwoPrice;
    }

    public String getUnitTwoPrice() {
        return unitTwoPrice;
    }

    public void setUnitThreePrice(String unitThreePrice) {
        this.unitThreePrice = unitThreePrice;
    }

    public String getUnitThreePrice() {
        return unitThreePrice;
    }

    public void setUnitOne(int unitOne) {
        this.unitOne = unitOne;
    }

    public int getUnitOne() {
        return unitOne;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public String getUnitOneName() {
        return unitOneName;
    }

    public void setUnitOneValue(double unitOneValue) {
        this.unitOneValue = unitOneValue;
    }

    public double getUnitOneValue() {
        return unitOneValue;
    }

    /**
     * Rates are Strings here, so reading one as a number needs a parse that fails on null or
     * non-numeric text.
     */
    public void setUnitOneRate(String unitOneRate) {
        this.unitOneRate = unitOneRate;
    }

    public String getUnitOneRate() {
        return unitOneRate;
    }

    public void setUnitTwoRate(String unitTwoRate) {
        this.unitTwoRate = unitTwoRate;
    }

    public String getUnitTwoRate() {
        return unitTwoRate;
    }

    public void setUnitThreeRate(String unitThreeRate) {
        this.unitThreeRate = unitThreeRate;
    }

    public String getUnitThreeRate() {
        return unitThreeRate;
    }

    public void setUnitTwo(int unitTwo) {
        this.unitTwo = unitTwo;
    }

    public int getUnitTwo() {
        return unitTwo;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }

    public String getUnitTwoName() {
        return unitTwoName;
    }

    public void setUnitTwoValue(double unitTwoValue) {
        this.unitTwoValue = unitTwoValue;
    }

    public double getUnitTwoValue() {
        return unitTwoValue;
    }

    public void setUnitThree(String unitThree) {
        this.unitThree = unitThree;
    }

    public String getUnitThree() {
        return unitThree;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public String getUnitThreeName() {
        return unitThreeName;
    }

    public void setUnitThreeValue(double unitThreeValue) {
        this.unitThreeValue = unitThreeValue;
    }

    public double getUnitThreeValue() {
        return unitThreeValue;
    }

    /**
     * 0 and 1 are the documented values, but any int is stored.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public int getHotValue() {
        return hotValue;
    }


    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getSalesCount() {
        return salesCount;
    }

    /**
     * Like salesCount, 0 when never set, so an unset stock reads the same as zero stock.
     */
    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public int getActualStock() {
        return actualStock;
    }
}
