/*
 * Holds query values for a menu request that Gson turns into JSON. Each @SerializedName fixes the
 * JSON key to the field's own name, so renaming a field in Java does not change the wire keys. The
 * class also implements Serializable, so the same object can be put into a Bundle.
 */
package com.example.cyymall.nets.requestBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuReq implements Serializable {

    /**
     * The ids are boxed Integers rather than ints, so a value left unset is null and stays
     * distinct from an explicit 0.
     */
    @SerializedName("siteId")
    private Integer siteId;
    @SerializedName("menuId")
    private Integer menuId;
    @SerializedName("sign")
    private String sign;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("channel")
    private String channel;

    @SerializedName("publishTarget")
    private String publishTarget;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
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
}
