/*
 * Combines a nested ShopDetailReq with an int applyType and a string shopApplyType so they can be
 * passed together as a Parcelable. The nested object is written with writeParcelable, which
 * records its class name before its data. The constructor reads it back from the same position,
 * then the int, then the string.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberApplyReq implements Parcelable {

    public MemberApplyReq() {
    }

    protected MemberApplyReq(Parcel in) {
        // The class loader of ShopDetailReq is passed so the recorded class can be found while
        // unparceling; a shopVO that was null when written reads back as null.
        shopVO = in.readParcelable(ShopDetailReq.class.getClassLoader());
        applyType = in.readInt();
        shopApplyType = in.readString();
    }

    public static final Creator<MemberApplyReq> CREATOR = new Creator<MemberApplyReq>() {
        @Override
        public MemberApplyReq createFromParcel(Parcel in) {
            return new MemberApplyReq(in);
        }

        @Override
        public MemberApplyReq[] newArray(int size) {
            return new MemberApplyReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shopVO, flags);
        dest.writeInt(applyType);
        dest.writeString(shopApplyType);
    }

    private ShopDetailReq shopVO;
    private int applyType;
    private String shopApplyType;

    public ShopDetailReq getShopVO() {
        return shopVO;
    }

    public void setShopVO(ShopDetailReq shopVO) {
        this.shopVO = shopVO;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getShopApplyType() {
        return shopApplyType;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }
}
