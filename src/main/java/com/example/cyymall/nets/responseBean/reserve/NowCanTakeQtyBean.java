/*
 * Carries one whole-number quantity, nowCanTakeQty, through a plain getter and setter; it reads 0
 * until set.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class NowCanTakeQtyBean implements Serializable {

    private int nowCanTakeQty;

    public int getNowCanTakeQty() {
        return nowCanTakeQty;
    }

    public void setNowCanTakeQty(int nowCanTakeQty) {
        this.nowCanTakeQty = nowCanTakeQty;
    }
}
