/*
 * Serves as the request body of payActionClose; it has only setters, the two int fields default to
 * 0, and orderId stays null if setOrderId is never called.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

/**
 * The order to pay (or whose payment to close), sent to the server and to the pay page.
 */
public class OrderIdBean implements Serializable {
    private String orderId;
    private int wxPay;
    private int version;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWxPay(int wxPay) {
        this.wxPay = wxPay;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
