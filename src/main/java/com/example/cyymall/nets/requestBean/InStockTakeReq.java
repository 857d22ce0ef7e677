/*
 * Holds one stock-take line for a site and shop and passes it between Android components as a
 * Parcelable. The constructor that takes a Parcel and writeToParcel must walk the same five values
 * in the same order: siteId, shopId, skuQty, skuCode, skuSaleUnit. That order differs from the
 * order the fields are declared in. The two Integer fields may be null, so each travels behind a
 * presence byte.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class InStockTakeReq implements Parcelable {

    public InStockTakeReq() {
    }

    protected InStockTakeReq(Parcel in) {
        siteId = in.readString();
        // A leading flag byte marks whether the nullable Integer follows
        if (in.readByte() == 0) {
            shopId = null;
        } else {
            shopId = in.readInt();
        }
        if (in.readByte() == 0) {
            skuQty = null;
        } else {
            skuQty = in.readInt();
        }
        skuCode = in.readString();
        skuSaleUnit = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through CREATOR; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<InStockTakeReq> CREATOR = new Creator<InStockTakeReq>() {
        @Override
        public InStockTakeReq createFromParcel(Parcel in) {
            return new InStockTakeReq(in);
        }

        @Override
        public InStockTakeReq[] newArray(int size) {
            return new InStockTakeReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
        // Example: a null shopId writes only byte 0, while shopId 7 writes byte 1 and then int 7,
        // which the reading constructor turns back into 7.
        if (shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopId);
        }
        if (skuQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skuQty);
        }
        // The strings come after both flagged Integers, so moving them on one side only would
        // shift every later read.
        dest.writeString(skuCode);
        dest.writeString(skuSaleUnit);
    }

    private String siteId;
    private Integer shopId;
    private String skuCode;
    private Integer skuQty;
    private String skuSaleUnit;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Integer getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(Integer skuQty) {
        this.skuQty = skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
}
