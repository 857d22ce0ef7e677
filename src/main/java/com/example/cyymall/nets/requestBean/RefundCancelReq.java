/*
 * Serializable request body holding only the string id of the refund to cancel.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Refund to cancel.
 */
public class RefundCancelReq implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
