/*
 * Wraps one detail string to hand over; it has only a setter, so nothing here reads the value
 * back.
 */
package com.example.cyymall.nets.responseBean.h5;

import java.io.Serializable;

/**
 * The commodity detail handed to the web page over the bridge.
 */
public class DetailBean implements Serializable {
    private String detail;

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
