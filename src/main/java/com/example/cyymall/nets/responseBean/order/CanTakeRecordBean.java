/*
 * Records one pickup entry as an integer quantity, a creation time kept as an unparsed string, and
 * an order id string; unset fields read as 0 or null.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class CanTakeRecordBean implements Serializable {

    private int orderQty;
    private String createAt;
    private String takeOrderId;

    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getTakeOrderId() {
        return takeOrderId;
    }

    public void setTakeOrderId(String takeOrderId) {
        this.takeOrderId = takeOrderId;
    }
}
