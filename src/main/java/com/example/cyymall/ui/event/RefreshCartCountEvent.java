/*
 * Holds a list of CartCountBean items; the constructor and setter store the given list reference
 * directly, and the getter returns that same reference, so a change made through any holder is
 * seen by all.
 */
package com.example.cyymall.ui.event;

import com.example.cyymall.nets.responseBean.cart.CartCountBean;

import java.util.List;

/**
 * The list is never copied or null-checked, so it may be null or empty.
 */
public class RefreshCartCountEvent implements CyyBaseEvent{

    private List<CartCountBean> cartCountBeanList;

    public RefreshCartCountEvent(List<CartCountBean> cartCountBeanList) {
        this.cartCountBeanList = cartCountBeanList;
    }

    public List<CartCountBean> getCartCountBeanList() {
        return cartCountBeanList;
    }

    public void setCartCountBeanList(List<CartCountBean> cartCountBeanList) {
        this.cartCountBeanList = cartCountBeanList;
    }
}
