/*
 * Serializable query naming a shop and a site by int id; both read as 0 when their setters are
 * never called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Groups of a shop and site.
 */
public class GroupListReq implements Serializable {

    private int shopId;
    private int siteId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
