/*
 * Holds the name of a new group together with the int shop and site ids it belongs to; the setters
 * store values without checks, so a null or empty groupName passes through unchanged.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * New group for a shop and site.
 */
public class CreateGroupReq implements Serializable {

    private int shopId;
    private int siteId;
    private String groupName;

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
}
