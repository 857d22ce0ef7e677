/*
 * Holds one reserved item's record as a plain Serializable value with getters and setters: ids and
 * codes, names and units, list, sale and promo prices with their subtotals, a set of quantity
 * counters, and time and image strings. No method computes anything, so every amount and quantity
 * is kept exactly as set and any totals or remaining counts must come from elsewhere. Primitive
 * fields default to false, 0 or 0.0, while the boxed quantities and all strings start as null.
 * Only getRowNum and getSkuArriveQty turn a null into 0; every other Integer getter passes null
 * through. No serialVersionUID is declared, so Java derives one from the class shape, and adding
 * or removing members changes it.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * //描述：预约剩余数量
 */
public class AllReserveCommodity implements Serializable {

    /**
     * Not transient, so the selection state is serialized along with the item data.
     */
    private boolean selectFlag;

    private String id;

    /**
     * A numeric id kept apart from the string skuCode; setting one does not update the other.
     */
    private int skuId;

    private int bdcNum;

    private int ydcNum;

    /**
     * 挂牌价
     */
    private double listPrice;

    /**
     * Stored as given; nothing here derives it from listPrice and a quantity.
     */
    private double plpSubAmt;

    /**
     * 促销价
     */
    private double salePrice;

    /**
     * Like plpSubAmt, this is not recomputed when salePrice or a quantity changes.
     */
    private double pspSubAmt;

    /**
     * 序号
     */
    private Integer rowNum;

    /**
     * 交易主键ID
     */
    private String orderId;

    /**
     * 单品ID
     */
    private String skuCode;

    /**
     * 外部编码
     */
    private String outerCode;

    /**
     * 商品ID
     */
    private String spuCode;

    /**
     * 单品名称
     */
    private String skuName;

    /**
     * 单品销售单位
     */
    private String skuSaleUnit;

    /**
     * 单品规格
     */
    private String skuSpecName;

    /**
     * 单品规格值
     */
    private int skuSpecNum;

    /**
     * 单品基本单位
     */
    private String skuUnit;

    /**
     * 单品数量
     */
    private Integer skuQty;

    /**
     * 记录单品下架时已提货数量
     */
    private Integer skuTakeQty;

    /**
     * 可提货数量
     */
    private Integer canTakeQty;

    /**
     * 当前实际可提货数量
     */
    private Integer nowTakQty;

    /**
     * 订单可提货数量
     */
    private Integer futureTakeQty;

    /**
     * 标准价可提货数量
     */
    private Integer nowCanTakeQty;

    /**
     * 促销可提货数量
     */
    private Integer futureCanTakeQty;

    /**
     * 可提货数量
     */
    private Integer skuArriveQty;

    /**
     * 超时未购剩余数量
     */
    private Integer timeOverQty;

    /**
     * 促销价
     */
    private double promoPrice;

    /**
     * Returned as stored; it is a separate field from salePrice and is not synchronised with it.
     */
    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    /**
     *  下单时间标识
     */
    private String skuPriceFlag2;

    /**
     *  下单时间
     */
    private String createTime;

    /**
     *  skuUrl
     */
    private String skuUrl;

    /**
     *  实际支付金额
     */
    private double skuPayAmt;

    /**
     * 下单时间
     */
    private String orderAt;

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * The accessor pair is named skuPriceFlag but reads and writes the field skuPriceFlag2.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    /**
     * Overloaded with setRowNum(int): an int argument picks the other overload and a null or
     * Integer argument picks this one, and both store into the same boxed field.
     */
    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public int getBdcNum() {
        return bdcNum;
    }

    public void setBdcNum(int bdcNum) {
        this.bdcNum = bdcNum;
    }

    public int getYdcNum() {
        return ydcNum;
    }

    public void setYdcNum(int ydcNum) {
        this.ydcNum = ydcNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    /**
     * Autoboxes into rowNum, so after this call getRowNum can no longer return the null-default 0
     * unless 0 was passed.
     */
    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * Unboxes rowNum, and returns 0 while rowNum is null.
     */
    public int getRowNum() {
        return rowNum == null ? 0 : rowNum;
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

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuCode() {
        return spuCode;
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

    public void setSkuQty(Integer skuQty) {
        this.skuQty = skuQty;
    }

    /**
     * May return null; unboxing it straight into an int throws NullPointerException.
     */
    public Integer getSkuQty() {
        return skuQty;
    }

    public void setSkuTakeQty(Integer skuTakeQty) {
        this.skuTakeQty = skuTakeQty;
    }

    public Integer getSkuTakeQty() {
        return skuTakeQty;
    }

    public void setCanTakeQty(Integer canTakeQty) {
        this.canTakeQty = canTakeQty;
    }

    public Integer getCanTakeQty() {
        return canTakeQty;
    }

    public void setNowTakQty(Integer nowTakQty) {
        this.nowTakQty = nowTakQty;
    }

    public Integer getNowTakQty() {
        return nowTakQty;
    }

    public void setFutureTakeQty(Integer futureTakeQty) {
        this.futureTakeQty = futureTakeQty;
    }

    public Integer getFutureTakeQty() {
        return futureTakeQty;
    }

    /**
     * Takes a primitive, so passing a null Integer throws on unboxing, and the field stays null
     * until this is first called.
     */
    public void setNowCanTakeQty(int nowCanTakeQty) {
        this.nowCanTakeQty = nowCanTakeQty;
    }

    /**
     * Returns null until the setter runs, even though the setter itself only accepts non-null
     * values.
     */
    public Integer getNowCanTakeQty() {
        return nowCanTakeQty;
    }

    public void setFutureCanTakeQty(Integer futureCanTakeQty) {
        this.futureCanTakeQty = futureCanTakeQty;
    }

    public Integer getFutureCanTakeQty() {
        return futureCanTakeQty;
    }

    public void setSkuArriveQty(Integer skuArriveQty) {
        this.skuArriveQty = skuArriveQty;
    }

    /**
     * Returns int from an Integer field, and 0 while skuArriveQty is
     * null.
     */
    public int getSkuArriveQty() {
        return skuArriveQty == null ? 0 : skuArriveQty;
    }

    public void setTimeOverQty(Integer timeOverQty) {
        this.timeOverQty = timeOverQty;
    }

    public Integer getTimeOverQty() {
        // Passes null through, unlike getSkuArriveQty just above.
        return timeOverQty;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setSkuUrl(String skuUrl) {
        this.skuUrl = skuUrl;
    }

    public String getSkuUrl() {
        return skuUrl;
    }

    public void setSkuPayAmt(double skuPayAmt) {
        this.skuPayAmt = skuPayAmt;
    }

    /**
     * The stored amount is returned unchanged and is not checked against the prices or quantities.
     */
    public double getSkuPayAmt() {
        return skuPayAmt;
    }


    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public String getOrderAt() {
        return orderAt;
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
        // Returns 0 until set, because the field is a primitive int.
        return skuId;
    }
}
