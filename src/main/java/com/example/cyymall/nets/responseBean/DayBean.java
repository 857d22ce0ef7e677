/*
 * Serializable holder for one int count of days without an order, reading 0 when the value is
 * never set.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * How many days the shop has gone without an order.
 */
public class DayBean implements Serializable {
    private int noOrderDays;

    public int getNoOrderDays() {
        return noOrderDays;
    }

    public void setNoOrderDays(int noOrderDays) {
        this.noOrderDays = noOrderDays;
    }
}
