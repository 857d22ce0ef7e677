/*
 * Serializable query for the skus of every zone tag of a category, paged by a string afterKey
 * cursor rather than a page number.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Skus of every zone tag of a category, paged by afterKey.
 */
public class TagAllCommodityReq implements Serializable {

    private int categoryId;
    private int shopId;
    private int siteId;
    private int pageSize;
    /**
     * Together with the page size, this key alone drives paging; it stays null until set and is
     * stored exactly as passed.
     */
    private String afterKey;
    /**
     * The zone key string is held beside the int category, shop and site ids, which read as 0 when
     * unset.
     */
    private String zoneKey;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(String afterKey) {
        this.afterKey = afterKey;
    }

    public String getZoneKey() {
        return zoneKey;
    }

    public void setZoneKey(String zoneKey) {
        this.zoneKey = zoneKey;
    }
}
