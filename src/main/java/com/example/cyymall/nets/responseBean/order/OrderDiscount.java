/*
 * Pairs a promotion name with the amount it removed, held as a double.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * One promotion applied to an order, with the amount it took off.
 */
public class OrderDiscount implements Serializable {
    private String promoName;
    /**
     * A double, so a sum of several discounts can pick up binary rounding error; round it before
     * showing or comparing totals.
     */
    private double promoAmt;

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public double getPromoAmt() {
        return promoAmt;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }
}
