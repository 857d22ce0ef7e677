/*
 * Wraps a single OrderCouponBean under batchVo, which stays null until setBatchVo is called.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class BatchBean implements Serializable {

    private OrderCouponBean batchVo;

    public OrderCouponBean getBatchVo() {
        return batchVo;
    }

    public void setBatchVo(OrderCouponBean batchVo) {
        this.batchVo = batchVo;
    }
}
