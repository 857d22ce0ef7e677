/*
 * Holds a paged query scoped by site and shop, parcelled as two ints followed by two optional page
 * values. pageNum and pageSize are boxed Integers, so "not set" can be told apart from zero. Each
 * of them is written as a presence marker, followed by the int only when the value is present.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseReq implements Parcelable {

    /**
     * siteId : 0
     * shopId : 0
     * pageNum : 0
     * pageSize : 0
     */

    private int siteId;
    private int shopId;
    /**
     * Null means no page value was set, and the no-argument constructor leaves both page fields
     * null.
     */
    private Integer pageNum;
    private Integer pageSize;

    protected PurchaseReq(Parcel in) {
        siteId = in.readInt();
        shopId = in.readInt();
        // A 0 marker means null and no int follows it, so reading an int anyway would shift every
        // later value. Example: with pageNum null and pageSize 20, the values written after the
        // ids are 0, 1, 20, and they read back as null and 20.
        if (in.readByte() == 0) {
            pageNum = null;
        } else {
            pageNum = in.readInt();
        }
        if (in.readByte() == 0) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }
    }

    public PurchaseReq() {

    }

    public static final Creator<PurchaseReq> CREATOR = new Creator<PurchaseReq>() {
        @Override
        public PurchaseReq createFromParcel(Parcel in) {
            return new PurchaseReq(in);
        }

        @Override
        public PurchaseReq[] newArray(int size) {
            return new PurchaseReq[size];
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
        if (pageNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageNum);
        }
        if (pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageSize);
        }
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

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
