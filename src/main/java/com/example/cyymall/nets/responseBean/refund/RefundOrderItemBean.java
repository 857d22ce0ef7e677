/*
 * Holds one refunded goods line: the item's codes, name, image and sale unit, the quantity asked
 * for, its prices and amounts, and a select flag. Each field has a plain getter and setter with no
 * checks and no derived values, so the amounts are not computed from one another. For instance,
 * refundAmt is not salePrice times skuQty unless whoever sets it makes it so.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

public class RefundOrderItemBean implements Serializable {
    /**
     * 退款商品 详情
     */
    private String id;
    private String afsOrderId;
    private String spuCode;
    private String skuCode;
    private String skuName;
    private String imgUrl;
    private String skuSaleUnit;
    /**
     * rowNum and skuQty are ints and read as 0 until they are set.
     */
    private int  rowNum;                   //商品明细流水号
    private int  skuQty;                   //申请退货数量
    /**
     * Prices and amounts are doubles with no rounding here. Compare them with a tolerance, or
     * round them first, rather than testing exact equality.
     */
    private double listPrice;                 //商品单价
    private double salePrice;                 //成交价格
    private double pspSubAmt;                 //商品优惠金额
    private double refundAmt;                 //申请退款金额
    private double ppromoSubAmt;              //分摊优惠金额
    /**
     * A boolean read through isSelect that starts as false. Nothing in this class changes it, so
     * marking a line as chosen is left to callers.
     */
    private boolean select;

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

    public void setAfsOrderId(String afsOrderId) {
        this.afsOrderId = afsOrderId;
    }

    public String getAfsOrderId() {
        return afsOrderId;
    }


    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuCode() {
        return spuCode;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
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

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }

    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }
}
