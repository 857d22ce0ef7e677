/*
 * Holds one cart item's SKU, stock and promotion-price data as a plain serializable bean with no
 * logic beyond field access. Every method either stores its argument in a field or returns a
 * field, with no validation or conversion beyond int-to-double widening. Unset numbers therefore
 * read as 0, booleans as false and references as null. Items can nest through limitSplitSubList,
 * which holds more instances of this same type. Prices are all kept as double, but several price
 * setters accept only int.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class PromoBean implements Serializable {
    /**
     * Backs two accessor pairs, get/setSkuPriceFlag2 and get/setSkuPriceFlag, so writing through
     * either pair changes what both getters return.
     */
    private String skuPriceFlag2;


    public String getSkuPriceFlag2() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag2(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    /**
     * Unlike listPrice and exchangePrice, promoPrice has a double setter, so a value such as 12.5
     * keeps its decimals.
     */
    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    /**
     * One of two setSalePrice overloads; Java picks by argument type, so 9.5 binds here and keeps
     * its fraction, while an int such as 9 binds to the int version below.
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    private double promoPrice;
    private boolean firstBuyFlag;


    private String imgUrl;
    private int skuId;
    private boolean canBuyFlag;
    private String skuCode;
    private String skuName;
    private String skuPrefix;
    private String skuSaleUnit;
    private int skuSpecNum;
    private String minSaleUnit;
    private double listPrice;//划线价
    private double salePrice;//销售价(折扣价)-展示价格
    private double exchangePrice;//换购价
    private String itemGoodFlag;//商品标意
    /**
     * Stored as given; nothing here checks it against limitQty, stockQty, maxSkuQty or
     * minPurchase, so any int, including 0 or a negative, is accepted.
     */
    private int skuQty;
    private int rowNum;
    private int limitQty;//最大购买数量
    private boolean selectFlag;//选中
    private boolean freeShippingFlag;//免邮标签
    private boolean invalidateFlag;//已失效
    private int stockQty;//库存
    private int maxSkuQty;
    /**
     * overSkuQty is only stored and returned; nothing in this class derives it from skuQty or any
     * limit.
     */
    public int getOverSkuQty() {
        return overSkuQty;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    private int overSkuQty;
    public void setRowNum(int rowNum){
        this.rowNum = rowNum;
    }
    public int getRowNum(){
        return this.rowNum;
    }
    public void setSkuId(int skuId){
        this.skuId = skuId;
    }
    public int getSkuId(){
        return this.skuId;
    }
    public void setSkuName(String skuName){
        this.skuName = skuName;
    }
    public String getSkuName(){
        return this.skuName;
    }
    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }
    public String getSkuCode(){
        return this.skuCode;
    }
    public void setSkuSaleUnit(String skuSaleUnit){
        this.skuSaleUnit = skuSaleUnit;
    }
    public String getSkuSaleUnit(){
        return this.skuSaleUnit;
    }
    public void setMinSaleUnit(String minSaleUnit){
        this.minSaleUnit = minSaleUnit;
    }
    public String getMinSaleUnit(){
        return this.minSaleUnit;
    }
    public void setSkuSpecNum(int skuSpecNum){
        this.skuSpecNum = skuSpecNum;
    }
    public int getSkuSpecNum(){
        return this.skuSpecNum;
    }
    /**
     * The int is widened to double, so 9 is stored as 9.0 and getSalePrice returns 9.0.
     */
    public void setSalePrice(int salePrice){
        this.salePrice = salePrice;
    }
    public double getSalePrice(){
        return this.salePrice;
    }
    /**
     * Accepts only whole numbers: 20 is widened and read back by getListPrice as 20.0, so a
     * fractional list price cannot be passed through this setter.
     */
    public void setListPrice(int listPrice){
        this.listPrice = listPrice;
    }
    public double getListPrice(){
        return this.listPrice;
    }
    /**
     * Same int-only form as setListPrice: 5 becomes 5.0 in the double field.
     */
    public void setExchangePrice(int exchangePrice){
        this.exchangePrice = exchangePrice;
    }
    public double getExchangePrice(){
        return this.exchangePrice;
    }
    public void setStockQty(int stockQty){
        this.stockQty = stockQty;
    }
    public int getStockQty(){
        return this.stockQty;
    }
    public void setSkuQty(int skuQty){
        this.skuQty = skuQty;
    }
    public int getSkuQty(){
        return this.skuQty;
    }
    public void setSelectFlag(boolean selectFlag){
        this.selectFlag = selectFlag;
    }
    /**
     * Boolean getters in this class use the get prefix; only firstBuyFlag uses is, through
     * isFirstBuyFlag.
     */
    public boolean getSelectFlag(){
        return this.selectFlag;
    }
    public void setImgUrl(String imgUrl){
        this.imgUrl = imgUrl;
    }
    public String getImgUrl(){
        return this.imgUrl;
    }
    public void setItemGoodFlag(String itemGoodFlag){
        this.itemGoodFlag = itemGoodFlag;
    }
    public String getItemGoodFlag(){
        return this.itemGoodFlag;
    }
    public void setFreeShippingFlag(boolean freeShippingFlag){
        this.freeShippingFlag = freeShippingFlag;
    }
    public boolean getFreeShippingFlag(){
        return this.freeShippingFlag;
    }
    public void setMaxSkuQty(int maxSkuQty){
        this.maxSkuQty = maxSkuQty;
    }
    public int getMaxSkuQty(){
        return this.maxSkuQty;
    }
    private String bundlePromotionCode;
    public void setBundlePromotionCode(String bundlePromotionCode){
        this.bundlePromotionCode = bundlePromotionCode;
    }
    public String getBundlePromotionCode(){
        return this.bundlePromotionCode;
    }
    public void setCanBuyFlag(boolean canBuyFlag){
        this.canBuyFlag = canBuyFlag;
    }
    public boolean getCanBuyFlag(){
        return this.canBuyFlag;
    }
    public void setSkuPrefix(String skuPrefix){
        this.skuPrefix = skuPrefix;
    }
    public String getSkuPrefix(){
        return this.skuPrefix;
    }
    public void setLimitQty(int limitQty){
        this.limitQty = limitQty;
    }
    public int getLimitQty(){
        return this.limitQty;
    }
    private int status;
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    private boolean preSaleFlag;
    public void setPreSaleFlag(boolean preSaleFlag){
        this.preSaleFlag = preSaleFlag;
    }
    public boolean getPreSaleFlag(){
        return this.preSaleFlag;
    }
    /**
     * A long stored unchanged; this class fixes no time unit or epoch for it.
     */
    private long addTime;
    public void setAddTime(long addTime){
        this.addTime = addTime;
    }
    public long getAddTime(){
        return this.addTime;
    }
    private String limitType;
    public void setLimitType(String limitType){
        this.limitType = limitType;
    }
    public String getLimitType(){
        return this.limitType;
    }
    public void setInvalidateFlag(boolean invalidateFlag){
        this.invalidateFlag = invalidateFlag;
    }
    public boolean getInvalidateFlag(){
        return this.invalidateFlag;
    }
    /**
     * Holds child items of this same type, so items can nest to any depth; it stays null until
     * set, and the getter returns the stored list itself, so a caller's changes to it show up in
     * this bean.
     */
    private List<PromoBean> limitSplitSubList;
    public void setLimitSplitSubList(List<PromoBean> limitSplitSubList){
        this.limitSplitSubList = limitSplitSubList;
    }
    public List<PromoBean> getLimitSplitSubList(){
        return this.limitSplitSubList;
    }
    private int minPurchase;
    public void setMinPurchase(int minPurchase){
        this.minPurchase = minPurchase;
    }
    public int getMinPurchase(){
        return this.minPurchase;
    }
    /**
     * advanceArriveItemId and arrivedDayMsg are separate fields and are neither derived from nor
     * checked against advanceItemId.
     */
    public String getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public void setAdvanceArriveItemId(String advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public String getArrivedDayMsg() {
        return arrivedDayMsg;
    }

    public void setArrivedDayMsg(String arrivedDayMsg) {
        this.arrivedDayMsg = arrivedDayMsg;
    }

    private String advanceArriveItemId;
    private String arrivedDayMsg;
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

    /**
     * Reads the same skuPriceFlag2 field as getSkuPriceFlag2, so both return identical values.
     */
    public String getSkuPriceFlag() {

        return skuPriceFlag2;
    }

    /**
     * Writes the shared skuPriceFlag2 field; a later setSkuPriceFlag2 call overwrites this value,
     * and the reverse also holds.
     */
    public void setSkuPriceFlag(String skuPriceFlag2) {

        this.skuPriceFlag2 = skuPriceFlag2;
    }

    /**
     * isPreSell is an int kept apart from the boolean preSaleFlag; setting one never changes the
     * other.
     */
    public int getIsPreSell() {
        return isPreSell;
    }

    public void setIsPreSell(int isPreSell) {
        this.isPreSell = isPreSell;
    }

    private int isPreSell;
    private String advanceItemId;

}
