/*
 * A promotion name paired with a double amount. The amount is stored as given, with no sign or
 * range check, and double rounding applies if amounts are summed.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * One order-wide promotion with the amount it takes off.
 */
public class OrderPromoBean implements Serializable {
    private String name;
    private double amt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }
}
