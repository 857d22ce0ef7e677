/*
 * Serializable request body renaming the shop with the given int id to a new string name, stored
 * as given.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * New name of a shop.
 */
public class ShopNamReq implements Serializable {

    private int id;
    private String shopName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
