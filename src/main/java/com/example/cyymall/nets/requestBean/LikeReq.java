/*
 * Bundles three names and three numeric ids and passes them between components as a Parcelable.
 * Reading and writing both take three strings (nickName, shopName, siteName) and then three ints
 * (proposeId, shopId, siteId). Any change to one side must be mirrored on the other, or values
 * land in the wrong fields.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeReq implements Parcelable {

    public LikeReq() {
    }

    protected LikeReq(Parcel in) {
        nickName = in.readString();
        shopName = in.readString();
        siteName = in.readString();
        // The ids are primitive ints, so an id that was never set travels as 0 and cannot be told
        // apart from a real 0.
        proposeId = in.readInt();
        shopId = in.readInt();
        siteId = in.readInt();
    }

    /**
     * Android calls createFromParcel with a Parcel positioned at this object's data, and the
     * protected constructor consumes that data.
     */
    public static final Creator<LikeReq> CREATOR = new Creator<LikeReq>() {
        @Override
        public LikeReq createFromParcel(Parcel in) {
            return new LikeReq(in);
        }

        @Override
        public LikeReq[] newArray(int size) {
            return new LikeReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(shopName);
        dest.writeString(siteName);
        dest.writeInt(proposeId);
        dest.writeInt(shopId);
        dest.writeInt(siteId);
    }

    private String nickName;
    private String shopName;
    private String siteName;
    private int proposeId;
    private int shopId;
    private int siteId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getProposeId() {
        return proposeId;
    }

    public void setProposeId(int proposeId) {
        this.proposeId = proposeId;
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
}
