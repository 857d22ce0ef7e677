/*
 * Carries four reservation counts (cart, advance, one-key-take and overall), each an int with a
 * plain getter and setter. Nothing here computes allCount from the other three or checks it
 * against their sum, so it holds whatever was set, and every count reads 0 until its setter is
 * called.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class ReserveCountBean implements Serializable {
    /**
     * 购物车预定总数量
     */
    private int cartCount;
    /**
     * 预售预定总数量
     */
    private int advanceCount;
    /**
     * 所有预约单总数量
     */
    private int allCount;
    /**
     * 一键取货预定总数量
     */
    private int onkeyTakeCount;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getAdvanceCount() {
        return advanceCount;
    }

    public void setAdvanceCount(int advanceCount) {
        this.advanceCount = advanceCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getOnkeyTakeCount() {
        return onkeyTakeCount;
    }

    public void setOnkeyTakeCount(int onkeyTakeCount) {
        this.onkeyTakeCount = onkeyTakeCount;
    }
}
