/*
 * Serializable query for groups of one shop and site, narrowed by an int type; all three fields
 * read as 0 when unset, and no value range is checked.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Groups of a type for a shop and site.
 */
public class GroupReq implements Serializable {

    private int shopId;
    private int siteId;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
