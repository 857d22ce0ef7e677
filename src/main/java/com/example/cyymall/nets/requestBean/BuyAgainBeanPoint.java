/*
 * Holds a buy-again request made of optional site and shop ids and a list of OrderDetailItemBean,
 * and flattens it into a Parcel. Each id travels as a marker byte, followed by an int only when
 * the id is present. The list goes through writeList and readArrayList, which record each
 * element's type, so elements must be of a kind Parcel.writeValue accepts or writing throws a
 * RuntimeException. The constructor reads the two markers and the list in exactly the order
 * writeToParcel writes them.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;

import java.util.List;

/**
 * //描述：再次购买
 */
public class BuyAgainBeanPoint implements Parcelable {
    private Integer siteId;
    private Integer shopId;
    private List<OrderDetailItemBean> details;

    protected BuyAgainBeanPoint(Parcel in) {
        if (in.readByte() == 0) {
            siteId = null;
        } else {
            siteId = in.readInt();
        }
        if (in.readByte() == 0) {
            shopId = null;
        } else {
            shopId = in.readInt();
        }
        // Uses the OrderDetailItemBean class loader to resolve element classes; a list written as
        // null comes back as null.
        details = in.readArrayList(OrderDetailItemBean.class.getClassLoader());
    }

    public BuyAgainBeanPoint() {
    }

    public static final Creator<BuyAgainBeanPoint> CREATOR = new Creator<BuyAgainBeanPoint>() {
        @Override
        public BuyAgainBeanPoint createFromParcel(Parcel in) {
            return new BuyAgainBeanPoint(in);
        }

        @Override
        public BuyAgainBeanPoint[] newArray(int size) {
            return new BuyAgainBeanPoint[size];
        }
    };

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }


    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public List<OrderDetailItemBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderDetailItemBean> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null siteId writes the byte 0 alone, while siteId 12 writes byte 1 and then int 12;
        // the constructor mirrors this branch.
        if (siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(siteId);
        }
        if (shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopId);
        }
        // Writes each element with its type tag, unlike writeTypedList in the cart requests.
        dest.writeList(details);
    }
}
