/*
 * Serializable line of a reservation: one sku named by code and name, with its sale unit and
 * quantity.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * A reserved sku with its quantity and sale unit.
 */
public class ReserveCommodityDetail implements Serializable {

    private String skuName;
    private String skuCode;
    private String skuSaleUnit;
    /**
     * Quantity is a primitive int, so it reads as 0 when unset, and nothing here stops a zero or
     * negative value.
     */
    private int skuQty;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }
}
