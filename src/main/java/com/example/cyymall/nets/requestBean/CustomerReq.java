/*
 * Records one behavior string together with the site, shop and channel it came from and a
 * memberId; the int ids read 0 when never set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Customer service visit record.
 */
public class CustomerReq implements Serializable {

    private int siteId;
    private int shopId;
    private String behavior;
    private String channel;
    /**
     * memberId is a long here, while BalanceShopReq keeps memberId as a String; an unset value
     * reads 0.
     */
    private long memberId;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
