/*
 * Carries a nickname, a shop name, a site name, the proposeName, proposeContent and proposeUrl
 * strings, and shop and site ids. It is parcelled as six strings followed by two ints. The
 * protected constructor, used by CREATOR, reads the values back in that same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitReportReq implements Parcelable {
    private String nickName;
    private String shopName ;
    private String siteName ;
    private String proposeName ;
    private String proposeContent ;
    private String proposeUrl;
    /**
     * The ids are ints, so unset ones parcel as 0, while unset strings stay null.
     */
    private int shopId;
    private int siteId;

    /**
     * Strings come first, then ints. Reading an int before all six strings are consumed would take
     * string data as a number and misplace every later field.
     */
    protected SubmitReportReq(Parcel in) {
        nickName = in.readString();
        shopName = in.readString();
        siteName = in.readString();
        proposeName = in.readString();
        proposeContent = in.readString();
        proposeUrl = in.readString();
        shopId = in.readInt();
        siteId = in.readInt();
    }

    public SubmitReportReq() {

    }

    public static final Creator<SubmitReportReq> CREATOR = new Creator<SubmitReportReq>() {
        @Override
        public SubmitReportReq createFromParcel(Parcel in) {
            return new SubmitReportReq(in);
        }

        @Override
        public SubmitReportReq[] newArray(int size) {
            return new SubmitReportReq[size];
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
        dest.writeString(proposeName);
        dest.writeString(proposeContent);
        dest.writeString(proposeUrl);
        // shopId is written before siteId, and the constructor reads them in that order. Both are
        // plain ints, so a swap on one side alone would exchange the ids without any error.
        dest.writeInt(shopId);
        dest.writeInt(siteId);
    }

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

    public String getProposeName() {
        return proposeName;
    }

    public void setProposeName(String proposeName) {
        this.proposeName = proposeName;
    }

    public String getProposeContent() {
        return proposeContent;
    }

    public void setProposeContent(String proposeContent) {
        this.proposeContent = proposeContent;
    }

    public String getProposeUrl() {
        return proposeUrl;
    }

    public void setProposeUrl(String proposeUrl) {
        this.proposeUrl = proposeUrl;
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
