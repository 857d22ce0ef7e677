/*
 * Serializable query for the zone tags of a category within one shop and site; all three ids are
 * primitive ints that read as 0 when their setters are never called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Zone tags of a category.
 */
public class ZoneTagReq implements Serializable {

    private int shopId;
    private int siteId;
    private int categoryId;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
