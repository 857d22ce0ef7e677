/*
 * Wraps an int apply type, a string apply type and a ShopBean, and parcels them in that order. The
 * nested ShopBean goes through writeValue and readValue rather than a typed call. The parcel
 * therefore records the value's kind with its data, and the reader needs ShopBean's class loader
 * to rebuild it.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.store.ShopBean;

public class ShopPicReq implements Parcelable {
    private int applyType;

    private String shopApplyType;

    private ShopBean shopVO;

    /**
     * applyType, shopApplyType and shopVO are read from the parcel, in that order.
     */
    protected ShopPicReq(Parcel in) {
        applyType = in.readInt();
        shopApplyType = in.readString();
        // readValue returns Object, hence the cast. A null shopVO written with writeValue reads
        // back as null.
        shopVO = (ShopBean) in.readValue(ShopBean.class.getClassLoader());
    }

    public ShopPicReq() {

    }

    public static final Creator<ShopPicReq> CREATOR = new Creator<ShopPicReq>() {
        @Override
        public ShopPicReq createFromParcel(Parcel in) {
            return new ShopPicReq(in);
        }

        @Override
        public ShopPicReq[] newArray(int size) {
            return new ShopPicReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor: the int first, then the string, then the shop.
        dest.writeInt(applyType);
        dest.writeString(shopApplyType);
        dest.writeValue(shopVO);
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

    public ShopBean getShopVO() {
        return shopVO;
    }

    public void setShopVO(ShopBean shopVO) {
        this.shopVO = shopVO;
    }
}
