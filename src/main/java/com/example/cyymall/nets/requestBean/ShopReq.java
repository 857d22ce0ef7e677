/*
 * Holds a request for a single shop id, parcelled as one int.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopReq implements Parcelable {

    /**
     * shopId : 0
     */

    private int shopId;

    /**
     * Only one value crosses the parcel, so this constructor and writeToParcel stay in step while
     * each handles its single int. An unset id round-trips as 0.
     */
    protected ShopReq(Parcel in) {
        shopId = in.readInt();
    }

    public ShopReq() {

    }

    public static final Creator<ShopReq> CREATOR = new Creator<ShopReq>() {
        @Override
        public ShopReq createFromParcel(Parcel in) {
            return new ShopReq(in);
        }

        @Override
        public ShopReq[] newArray(int size) {
            return new ShopReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
