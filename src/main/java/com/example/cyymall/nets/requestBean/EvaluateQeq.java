/*
 * Serializable request holding a shop id and an order id, set only through the constructor, with
 * no accessors.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Order of a shop whose evaluation page is asked for.
 */
public class EvaluateQeq implements Serializable {

    private String shopId;
    private String orderId;

    public EvaluateQeq(String shopId, String orderId) {
        this.shopId = shopId;
        this.orderId = orderId;
    }
}
