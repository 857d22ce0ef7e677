/*
 * Pairs a status string with an int count, both fixed at construction and read through getters.
 */
package com.example.cyymall.ui.event;

public class CouponNumEvent implements CyyBaseEvent {
    private int num;
    private String status;

    /**
     * Arguments come as status then count, the reverse of the field order.
     */
    public CouponNumEvent(String status, int num) {
        this.num = num;
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }
}
