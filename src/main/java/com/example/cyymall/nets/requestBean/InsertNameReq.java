/*
 * Serializable request body giving a group, named by string id, a new name within an int shop and
 * site.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * New name of a group.
 */
public class InsertNameReq implements Serializable {

    /**
     * Shop and site ids read as 0 when unset, while the string group id stays null.
     */
    private int shopId;
    private int siteId;
    /**
     * Stored as given; no trimming, length or emptiness check happens here.
     */
    private String groupName;
    private String id;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
