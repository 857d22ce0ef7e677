/*
 * Holds a request made of a site id, a shop id and a province-top name, parcelled as two ints
 * followed by one string.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceTopReq implements Parcelable {

    /**
     * siteId : 0
     * shopId : 0
     * provinceTopName : string
     */

    private int siteId;
    private int shopId;
    private String provinceTopName;

    /**
     * Reads siteId, shopId and provinceTopName in the order writeToParcel writes them. Both ids
     * are plain ints, so swapping their reads would silently exchange the values.
     */
    protected ProvinceTopReq(Parcel in) {
        siteId = in.readInt();
        shopId = in.readInt();
        provinceTopName = in.readString();
    }

    public ProvinceTopReq() {

    }

    public static final Creator<ProvinceTopReq> CREATOR = new Creator<ProvinceTopReq>() {
        @Override
        public ProvinceTopReq createFromParcel(Parcel in) {
            return new ProvinceTopReq(in);
        }

        @Override
        public ProvinceTopReq[] newArray(int size) {
            return new ProvinceTopReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(siteId);
        dest.writeInt(shopId);
        // writeString accepts null and readString returns it, so an unset name survives the round
        // trip as null.
        dest.writeString(provinceTopName);
    }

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

    public String getProvinceTopName() {
        return provinceTopName;
    }

    public void setProvinceTopName(String provinceTopName) {
        this.provinceTopName = provinceTopName;
    }
}
