/*
 * Holds four independent order counts as int fields with plain accessors. Each count reads 0 until
 * set, and no total or cross-check is computed from them. The class is Serializable with no
 * declared serialVersionUID, so changing its fields changes the derived one.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class OrderCountBean implements Serializable {
    private int waitPaymentCount;
    private int waitShipCount;
    private int shippedCount;
    private int afsOrderCount;

    public int getWaitPaymentCount() {
        return waitPaymentCount;
    }

    public void setWaitPaymentCount(int waitPaymentCount) {
        this.waitPaymentCount = waitPaymentCount;
    }

    public int getWaitShipCount() {
        return waitShipCount;
    }

    public void setWaitShipCount(int waitShipCount) {
        this.waitShipCount = waitShipCount;
    }

    public int getShippedCount() {
        return shippedCount;
    }

    public void setShippedCount(int shippedCount) {
        this.shippedCount = shippedCount;
    }

    public int getAfsOrderCount() {
        return afsOrderCount;
    }

    public void setAfsOrderCount(int afsOrderCount) {
        this.afsOrderCount = afsOrderCount;
    }
}
