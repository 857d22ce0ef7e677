/*
 * Query bean whose ids are Integer, so null can mean unset, and which can travel inside a Parcel.
 * The Parcel constructor must read the fields in exactly the order writeToParcel writes them:
 * siteId, shopId, publishTarget, channel, sign.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shop/site scoped query; unset ids stay null and are left out of the JSON. Parcelable because
 * PreOrderReq carries it as its headerVO.
 */
public class CategoryReq implements Parcelable {

    private Integer siteId;
    private Integer shopId;
    private String publishTarget;
    private String channel;
    private String sign;

    public CategoryReq() {
    }

    protected CategoryReq(Parcel in) {
        // readValue restores a null written by writeValue, so an unset id stays null after a round
        // trip.
        siteId = (Integer) in.readValue(Integer.class.getClassLoader());
        shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        publishTarget = in.readString();
        channel = in.readString();
        sign = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR; the system uses it to rebuild single instances
     * and arrays.
     */
    public static final Creator<CategoryReq> CREATOR = new Creator<CategoryReq>() {
        @Override
        public CategoryReq createFromParcel(Parcel in) {
            return new CategoryReq(in);
        }

        @Override
        public CategoryReq[] newArray(int size) {
            return new CategoryReq[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, which is what lets a null Integer pass
        // through.
        dest.writeValue(siteId);
        dest.writeValue(shopId);
        dest.writeString(publishTarget);
        dest.writeString(channel);
        dest.writeString(sign);
    }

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
