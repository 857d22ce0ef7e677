/*
 * Serializable holder for one SKU's validation outcome: its code, name, stock quantity, minimum
 * sale unit and two flags, read and written through plain accessors with no checks.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class PreValidateMinBuyQtyVO implements Serializable {

    /**
     * 是否校验起售数量
     */
    private boolean validateStockFlag;
    /**
     * 起售量
     */
    private String minSaleUnit;
    /**
     * sku编码
     */
    private String skuCode;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * 库存
     */
    private int stockQty;
    /**
     * 校验是否通过
     */
    private boolean validateFlag;

    public boolean isValidateStockFlag() {
        return validateStockFlag;
    }

    public void setValidateStockFlag(boolean validateStockFlag) {
        this.validateStockFlag = validateStockFlag;
    }

    /**
     * minSaleUnit is a String while stockQty is an int, so a comparison needs the caller to parse
     * it first. Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public String getMinSaleUnit() {
        return minSaleUnit;
    }

    public void setMinSaleUnit(String minSaleUnit) {
        this.minSaleUnit = minSaleUnit;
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

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    /**
     * validateFlag and validateStockFlag are independent booleans, both false until set.
     */
    public boolean isValidateFlag() {
        return validateFlag;
    }

    public void setValidateFlag(boolean validateFlag) {
        this.validateFlag = validateFlag;
    }
}
