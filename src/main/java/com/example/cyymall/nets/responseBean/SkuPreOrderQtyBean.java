/*
 * A single-field wrapper: getSkuAdvanceOrderQty returns null until set, so reading the quantities
 * needs a null check on it first.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * Wraps the advance order quantities of one SKU.
 */
public class SkuPreOrderQtyBean implements Serializable {
    private SkuAdvanceOrderQty skuAdvanceOrderQty;

    public SkuAdvanceOrderQty getSkuAdvanceOrderQty() {
        return skuAdvanceOrderQty;
    }

    public void setSkuAdvanceOrderQty(SkuAdvanceOrderQty skuAdvanceOrderQty) {
        this.skuAdvanceOrderQty = skuAdvanceOrderQty;
    }
}
