/*
 * Describes one dated entry with an arrival quantity, a time-over point and quantity, and a
 * sale-unit label, all through plain getters and setters. Dates and times stay as Strings, so no
 * format is checked here.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class OverdueBean implements Serializable {

    private String date;
    /**
     * Integer rather than int, so an unset quantity is null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer arriveQty;
    private String timeOverAt;
    private Integer timeOverQty;
    private String skuSaleUnit;

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getArriveQty() {
        return arriveQty;
    }

    public void setArriveQty(Integer arriveQty) {
        this.arriveQty = arriveQty;
    }

    public String getTimeOverAt() {
        return timeOverAt;
    }

    public void setTimeOverAt(String timeOverAt) {
        this.timeOverAt = timeOverAt;
    }

    public Integer getTimeOverQty() {
        return timeOverQty;
    }

    public void setTimeOverQty(Integer timeOverQty) {
        this.timeOverQty = timeOverQty;
    }
}
