/*
 * Holds a mutable int count that must be supplied at construction, as there is no no-argument
 * constructor; setCartNum can change it later.
 */
package com.example.cyymall.ui.event;

public class ReserveCartNumEventNew implements CyyBaseEvent {
    private int cartNum;

    public ReserveCartNumEventNew(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
