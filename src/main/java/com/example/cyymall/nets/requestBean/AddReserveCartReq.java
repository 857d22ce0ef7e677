/*
 * Holds a reserve cart request with the same fields and the same parcel layout as AddCartReq: cart
 * model, site id and shop id, then a typed list of AddCartBean items. writeToParcel and the Parcel
 * constructor must stay in the same order, because each read consumes exactly what the matching
 * write produced. As a separate type with its own CREATOR, it has to be kept in step with
 * AddCartReq by hand if the two should stay alike.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：添加预约购物车
 */
public class AddReserveCartReq implements Parcelable {

    private String cartModel;
    private int siteId;
    private int shopId;
    /**
     * The setter keeps the given reference, and a null list round-trips through a parcel as null.
     */
    private List<AddCartBean> cartItemList;

    public AddReserveCartReq() {
    }


    protected AddReserveCartReq(Parcel in) {
        cartModel = in.readString();
        siteId = in.readInt();
        shopId = in.readInt();
        // Elements come back as new AddCartBean objects built by its CREATOR, not as the instances
        // that were written.
        cartItemList = in.createTypedArrayList(AddCartBean.CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type.
     */
    public static final Creator<AddReserveCartReq> CREATOR = new Creator<AddReserveCartReq>() {
        @Override
        public AddReserveCartReq createFromParcel(Parcel in) {
            return new AddReserveCartReq(in);
        }

        @Override
        public AddReserveCartReq[] newArray(int size) {
            return new AddReserveCartReq[size];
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
