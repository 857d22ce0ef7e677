/*
 * Identifies one popup by popId within a shop and site, along with the channel, publishTarget and
 * sign strings. The three ids are ints that read 0 when never set, so a popId of 0 cannot be told
 * apart from an unset one.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Popup click or close report.
 */
public class ClosePopReq implements Serializable {

    private int shopId;
    private int siteId;
    private int popId;
    private String channel;
    /**
     * publishTarget and sign are stored as given; nothing here derives them.
     */
    private String publishTarget;
    private String sign;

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

    public int getPopId() {
        return popId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPublishTarget() {
        return publishTarget;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
