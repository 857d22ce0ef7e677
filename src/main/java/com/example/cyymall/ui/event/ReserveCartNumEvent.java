/*
 * Holds a mutable int count that can be given at construction or set later through setCartNum.
 */
package com.example.cyymall.ui.event;

public class ReserveCartNumEvent implements CyyBaseEvent{

    private int cartNum;

    /**
     * Leaves cartNum at Java's default of 0 until setCartNum is called.
     */
    public ReserveCartNumEvent() {
    }

    public ReserveCartNumEvent(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
