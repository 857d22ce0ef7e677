/*
 * Describes one reserved SKU line as a flat set of identifiers, name and unit text, prices, date
 * strings, status text and two message strings, plus num and selectFlag, which callers can change
 * freely. Every member is a direct field read or write with no checks or derived values. Any
 * relation between num and skuQty, or between prices, is not enforced here.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ReserveCommodity implements Serializable {
    /**
     * id, orderId, skuCode and itemId are Strings while skuId is an int, so skuId cannot be null
     * and reads 0 when never set.
     */
    private String imgUrl;
    private String id;
    private String orderId;
    private int skuId;
    private String skuCode;
    private String skuName;
    private String skuSaleUnit;
    private String skuSpecName;
    /**
     * skuQty and num are separate ints; neither setter limits the other, and both accept negative
     * values.
     */
    private int skuQty;
    /**
     * Dates and times are raw Strings; comparing them as times needs parsing, since String order
     * matches time order only for fixed-width, most-significant-first formats such as yyyy-MM-dd.
     */
    private String skuArriveDate;
    /**
     * takeStatus is free text; no value is mapped to a meaning in this class.
     */
    private String takeStatus;
    private String skuTimeOverDate;
    /**
     * Prices are binary doubles, so sums carry rounding: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and display or equality checks need explicit rounding.
     */
    private double listPrice;
    private double salePrice;
    private double pspSubAmt;
    private String createTime;
    private String orderAt;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Declared among the methods; with no initializer its position has no effect and it starts
     * null.
     */
    private String itemId;

    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    /**
     * num starts at 0 and selectFlag at false; only their setters change them.
     */
    private int num;
    private boolean selectFlag;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
    public String getSkuCode() {
        return skuCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
    public int getSkuId() {
        return skuId;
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

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }
    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuArriveDate(String skuArriveDate) {
        this.skuArriveDate = skuArriveDate;
    }
    public String getSkuArriveDate() {
        return skuArriveDate;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }
    public String getTakeStatus() {
        return takeStatus;
    }

    public void setSkuTimeOverDate(String skuTimeOverDate) {
        this.skuTimeOverDate = skuTimeOverDate;
    }
    public String getSkuTimeOverDate() {
        return skuTimeOverDate;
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

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }
    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public String getArrivedTimeOverMsg() {
        return arrivedTimeOverMsg;
    }

    public void setArrivedTimeOverMsg(String arrivedTimeOverMsg) {
        this.arrivedTimeOverMsg = arrivedTimeOverMsg;
    }

    private String arrivedTimeOverMsg;

    private String arrivedDayMsg;


    public String getArrivedDayMsg() {
        return arrivedDayMsg;
    }

    public void setArrivedDayMsg(String arrivedDayMsg) {
        this.arrivedDayMsg = arrivedDayMsg;
    }
}
