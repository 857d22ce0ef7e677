/*
 * Carries a site id with a shop latitude and longitude. The coordinates are Strings, so no numeric
 * parsing or range check happens here, and siteId reads 0 when never set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Shop position check for a site.
 */
public class CheckPositionReq implements Serializable {

    private int siteId;
    private String shopLatitude;
    private String shopLongitude;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }
}
