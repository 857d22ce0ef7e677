/*
 * Holds six query values, every one a String, so shopId and siteId are text here, although several
 * other requests in this package hold them as ints. Fields that are never set stay null.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Advert query by position; ids travel as strings.
 */
public class AdvertiseListReq implements Serializable {

    /**
     * Any string, including null or empty, is stored exactly as given; no format is checked.
     */
    private String advertisePosition;
    private String publishTarget;
    private String channel;
    /**
     * sign is only stored and returned; nothing in this class computes it.
     */
    private String sign;
    private String siteId;
    private String shopId;

    public String getAdvertisePosition() {
        return advertisePosition;
    }

    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public String getPublishTarget() {
        return publishTarget;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
