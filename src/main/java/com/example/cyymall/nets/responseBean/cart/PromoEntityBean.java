/*
 * Holds a single promotion text for the cart; msg starts null, and nothing here checks or changes
 * it.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * One promotion message of the cart.
 */
public class PromoEntityBean implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
