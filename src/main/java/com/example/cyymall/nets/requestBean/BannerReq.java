/*
 * Holds an advertise position string and a site id, and flattens them into a Parcel in that order.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * //描述：广告请求
 */
public class BannerReq implements Parcelable {
    private String advertisePosition;
    private int siteId;

    public BannerReq() {
    }

    /**
     * Reads the string first and then the int, the same order writeToParcel writes them.
     */
    protected BannerReq(Parcel in) {
        advertisePosition = in.readString();
        siteId = in.readInt();
    }

    public static final Creator<BannerReq> CREATOR = new Creator<BannerReq>() {
        @Override
        public BannerReq createFromParcel(Parcel in) {
            return new BannerReq(in);
        }

        @Override
        public BannerReq[] newArray(int size) {
            return new BannerReq[size];
        }
    };

    public String getAdvertisePosition() {
        return advertisePosition;
    }

    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched with the Parcel constructor; swapping the two would misread both
        // fields.
        dest.writeString(advertisePosition);
        dest.writeInt(siteId);
    }
}
