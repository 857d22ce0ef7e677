/*
 * Bundles a cart model string, site and shop ids and a list of AddCartBean items into one
 * Parcelable request. writeToParcel writes the three scalars and then the list, and the Parcel
 * constructor reads them back in that order, rebuilding each item through AddCartBean.CREATOR. A
 * null list is written as a null marker and comes back as null, not as an empty list.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：添加购物车
 */
public class AddCartReq implements Parcelable {
    private String cartModel;
    private int siteId;
    private int shopId;
    /**
     * The setter stores the caller's list reference as-is, so later changes to that list show up
     * here.
     */
    private List<AddCartBean> cartItemList;

    public AddCartReq() {
    }


    protected AddCartReq(Parcel in) {
        cartModel = in.readString();
        siteId = in.readInt();
        shopId = in.readInt();
        // A list written as null (size -1) is read back as null here, so callers must handle a
        // null list after unparcelling.
        cartItemList = in.createTypedArrayList(AddCartBean.CREATOR);
    }

    public static final Creator<AddCartReq> CREATOR = new Creator<AddCartReq>() {
        @Override
        public AddCartReq createFromParcel(Parcel in) {
            return new AddCartReq(in);
        }

        @Override
        public AddCartReq[] newArray(int size) {
            return new AddCartReq[size];
        }
    };

    public String getCartModel() {
        return cartModel;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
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

    public List<AddCartBean> getCartItemList() {
        return cartItemList;
    }

    public void setCartItemList(List<AddCartBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartModel);
        dest.writeInt(siteId);
        dest.writeInt(shopId);
        // Each item is written through AddCartBean.writeToParcel.
        dest.writeTypedList(cartItemList);
    }
}
