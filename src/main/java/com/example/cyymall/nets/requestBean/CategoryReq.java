package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Shop/site scoped query; unset ids stay null and are left out of the JSON.
 */
public class CategoryReq implements Serializable {

    private Integer siteId;
    private Integer shopId;
    private String publishTarget;
    private String channel;
    private String sign;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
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
}
