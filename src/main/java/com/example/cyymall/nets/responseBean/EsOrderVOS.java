/*
 * Serializable holder for the string id of one order that still holds an item to evaluate.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * An order that still holds an item waiting to be evaluated.
 */
public class EsOrderVOS implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
