/*
 * Holds one store name for a coupon's list of usable stores; the string starts null and is not
 * checked.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

/**
 * One store a coupon can be used in.
 */
public class CouponSiteBean implements Serializable {
    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
