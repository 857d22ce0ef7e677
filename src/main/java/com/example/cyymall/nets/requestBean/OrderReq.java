/*
 * Identifies an order by orderId and childId, two string ids, and passes them as a Parcelable with
 * orderId first and childId second.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderReq implements Parcelable {

    public OrderReq() {
    }

    /**
     * Both ids are strings, so a null survives the round trip as null rather than turning into a
     * default value.
     */
    protected OrderReq(Parcel in) {
        orderId = in.readString();
        childId = in.readString();
    }

    public static final Creator<OrderReq> CREATOR = new Creator<OrderReq>() {
        @Override
        public OrderReq createFromParcel(Parcel in) {
            return new OrderReq(in);
        }

        @Override
        public OrderReq[] newArray(int size) {
            return new OrderReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the constructor reads; swapping these lines would exchange the
     * two ids on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(childId);
    }

    private String orderId;
    private String childId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
