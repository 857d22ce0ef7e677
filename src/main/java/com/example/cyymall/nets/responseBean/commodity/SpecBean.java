package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 分光多规格商品的信息
 */
public class SpecBean implements Serializable {

    private String skuCode;//商品编码
    private String skuName;//商品名称
    private String skuSaleUnitName;// 销售单位名称
    /**
     * The field name ends in 2 while the accessors below are getSkuPriceFlag/setSkuPriceFlag; Gson
     * reads the key skuPriceFlag2, so the field name must stay as is.
     */
    private String skuPriceFlag2;
    /**
     * Prices are double, so sums and comparisons of money may carry binary rounding error; format
     * or round before display.
     */
    private double listPrice;
    private double salePrice;
    private List<PromoTag> saleRebatePromoMsgList;
    private int unitStatus;
    private int unitRate;
    /**
     * With Gson the JSON key is isSale, matching the field; the accessors isSale/setSale follow
     * the bean convention for a property named sale.
     */
    private boolean isSale;//商品是否可售卖
    private boolean isReserve;

    /**
     * Local UI state for the spec picker, not expected from the server; it defaults to false after
     * parsing.
     */
    private boolean select;//如果它被用户选定了 是否为true
    private boolean famPromoFlag;
    private boolean orderPromoFlag;
    /**
     * Keys only; the full promotion objects come separately in promoList.
     */
    private List<String> simplePromoList;//可用促销活动Key
    private List<PromoTag> promoList;
    /**
     * Start and end times stay as unparsed strings, so ordering or comparing them needs explicit
     * parsing.
     */
    private String promoStartAt;
    private String promoEndAt;
    /**
     * Example: a rule of spend 100 get 20 off would carry 20 here, with the threshold in
     * thresholdAmt or thresholdFamt.
     */
    private double feePayAmt;//满减商品 满多少减多少 金额
    /**
     * Thresholds arrive as strings while feePayAmt is a double, so arithmetic with them needs
     * parsing, and a null or empty value must be handled.
     */
    private String  thresholdAmt;//原价满金额
    private String  thresholdFamt;//特价满金额
    /**
     * Primitive ints default to 0 when the key is missing, so 0 cannot be told apart from an
     * absent limit.
     */
    private int limitQty;
    private int limitStockQty;
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag(String skuPriceFlag) {
        this.skuPriceFlag2 = skuPriceFlag;
    }

    /**
     * Getter named isReserve reads field isReserve; a bean-based mapper would see the property as
     * reserve, while Gson uses the field name.
     */
    public boolean isReserve() {
        return isReserve;
    }

    public void setReserve(boolean isReserve) {
        this.isReserve = isReserve;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean isSale) {
        this.isSale = isSale;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Sets the value of skuCode.
     *
     * @param skuCode the value for skuCode
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Gets the value of skuCode.
     *
     * @return the value of skuCode
     */
    public String getSkuCode() {
        return skuCode;
    }

    /**
     * Sets the value of skuSaleUnitName.
     *
     * @param skuSaleUnitName the value for skuSaleUnitName
     */
    public void setSkuSaleUnitName(String skuSaleUnitName) {
        this.skuSaleUnitName = skuSaleUnitName;
    }

    /**
     * Gets the value of skuSaleUnitName.
     *
     * @return the value of skuSaleUnitName
     */
    public String getSkuSaleUnitName() {
        return skuSaleUnitName;
    }

    /**
     * Sets the value of listPrice.
     *
     * @param listPrice the value for listPrice
     */
    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    /**
     * Gets the value of listPrice.
     *
     * @return the value of listPrice
     */
    public double getListPrice() {
        return listPrice;
    }

    /**
     * Sets the value of salePrice.
     *
     * @param salePrice the value for salePrice
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Gets the value of salePrice.
     *
     * @return the value of salePrice
     */
    public double getSalePrice() {
        return salePrice;
    }

    /**
     * 商品名称
     */
    public String getSkuName() {
        return skuName;
    }

    /**
     * Sets the value of skuName.
     *
     * @param skuName the value for skuName
     */
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Sets the value of unitRate.
     *
     * @param unitRate the value for unitRate
     */
    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }

    /**
     * Gets the value of unitRate.
     *
     * @return the value of unitRate
     */
    public int getUnitRate() {
        return unitRate;
    }


    /**
     * Sets the value of unitStatus.
     *
     * @param unitStatus the value for unitStatus
     */
    public void setUnitStatus(int unitStatus) {
        this.unitStatus = unitStatus;
    }

    /**
     * Gets the value of unitStatus.
     *
     * @return the value of unitStatus
     */
    public int getUnitStatus() {
        return unitStatus;
    }

    public void setFamPromoFlag(boolean famPromoFlag) {
        this.famPromoFlag = famPromoFlag;
    }

    /**
     * Boolean getters here use the get prefix rather than is, unlike isSale and isSelect above.
     */
    public boolean getFamPromoFlag() {
        return famPromoFlag;
    }

    public void setOrderPromoFlag(boolean orderPromoFlag) {
        this.orderPromoFlag = orderPromoFlag;
    }

    public boolean getOrderPromoFlag() {
        return orderPromoFlag;
    }

    public void setSimplePromoList(List<String> simplePromoList) {
        this.simplePromoList = simplePromoList;
    }

    public List<String> getSimplePromoList() {
        return simplePromoList;
    }

    public void setPromoList(List<PromoTag> promoList) {
        this.promoList = promoList;
    }

    public List<PromoTag> getPromoList() {
        return promoList;
    }

    public void setFeePayAmt(double feePayAmt) {
        this.feePayAmt = feePayAmt;
    }

    public double getFeePayAmt() {
        return feePayAmt;
    }

    public void setThresholdAmt(String thresholdAmt) {
        this.thresholdAmt = thresholdAmt;
    }

    public String getThresholdAmt() {
        return thresholdAmt;
    }

    public void setThresholdFamt(String thresholdFamt) {
        this.thresholdFamt = thresholdFamt;
    }

    public String getThresholdFamt() {
        return thresholdFamt;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public int getLimitQty() {
        return limitQty;
    }

    public List<PromoTag> getSaleRebatePromoMsgList() {
        return saleRebatePromoMsgList;
    }

    public void setSaleRebatePromoMsgList(List<PromoTag> saleRebatePromoMsgList) {
        this.saleRebatePromoMsgList = saleRebatePromoMsgList;
    }

    public String getPromoStartAt() {
        return promoStartAt;
    }

    public void setPromoStartAt(String promoStartAt) {
        this.promoStartAt = promoStartAt;
    }

    public String getPromoEndAt() {
        return promoEndAt;
    }

    public void setPromoEndAt(String promoEndAt) {
        this.promoEndAt = promoEndAt;
    }

    public int getLimitStockQty() {
        return limitStockQty;
    }

    public void setLimitStockQty(int limitStockQty) {
        this.limitStockQty = limitStockQty;
    }
}
