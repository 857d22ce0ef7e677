/*
 * Links a SKU code to a count. count is a primitive int, so a value that was never set reads as 0,
 * the same as an entry with nothing in the cart.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * How many of one SKU are in the cart.
 */
public class CartCountBean implements Serializable {
    private String skuCode;
    private int count;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
