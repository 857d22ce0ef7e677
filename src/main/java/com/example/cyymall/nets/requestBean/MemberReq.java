/*
 * Pairs a phone string with a shop id and passes them as a Parcelable, string first and int
 * second, in both the reading constructor and writeToParcel.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberReq implements Parcelable {

    public MemberReq() {
    }

    protected MemberReq(Parcel in) {
        phone = in.readString();
        shopId = in.readInt();
    }

    /**
     * Android rebuilds instances through this CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<MemberReq> CREATOR = new Creator<MemberReq>() {
        @Override
        public MemberReq createFromParcel(Parcel in) {
            return new MemberReq(in);
        }

        @Override
        public MemberReq[] newArray(int size) {
            return new MemberReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeInt(shopId);
    }

    private String phone;
    /**
     * This is a primitive int, so an unset shop id is sent as 0 rather than null.
     */
    private int shopId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
