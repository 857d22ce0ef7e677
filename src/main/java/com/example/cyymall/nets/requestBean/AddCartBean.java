/*
 * Carries one cart line item (list and sale price, selection flag, name, unit rate, code,
 * quantity, unit and two optional ids) and flattens it into an Android Parcel, either alone or
 * nested in the cart request objects. writeToParcel and the Parcel constructor form a pair. The
 * constructor, reached through CREATOR, reads back the exact sequence writeToParcel emits, so
 * adding, removing or reordering a field must be done in both places together. The boolean and the
 * nullable Integer each travel with a leading byte because the plain int and string writers used
 * here cannot carry them directly.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * //描述：添加购物车
 */
public class AddCartBean implements Parcelable {
    private double listPrice;
    private double salePrice;
    private boolean selectFlag;
    private String skuName;
    private int unitRate;
    private String skuCode;
    private int skuQty;
    private String skuSaleUnit;
    private String itemGoodFlag;
    /**
     * Boxed so it can be absent; a null survives a parcel round trip through the marker byte
     * written ahead of it.
     */
    private Integer advanceArriveItemId;
    private String advanceItemId;

    public AddCartBean() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them.
     */
    protected AddCartBean(Parcel in) {
        listPrice = in.readDouble();
        salePrice = in.readDouble();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        selectFlag = in.readByte() != 0;
        skuName = in.readString();
        unitRate = in.readInt();
        skuCode = in.readString();
        skuQty = in.readInt();
        skuSaleUnit = in.readString();
        itemGoodFlag = in.readString();
        // A marker byte of 0 means the id was null and no int follows; reading an int regardless
        // would shift every later field by four bytes.
        if (in.readByte() == 0) {
            advanceArriveItemId = null;
        } else {
            advanceArriveItemId = in.readInt();
        }
        advanceItemId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances, for example when the request
     * classes call createTypedArrayList, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<AddCartBean> CREATOR = new Creator<AddCartBean>() {
        @Override
        public AddCartBean createFromParcel(Parcel in) {
            return new AddCartBean(in);
        }

        @Override
        public AddCartBean[] newArray(int size) {
            return new AddCartBean[size];
        }
    };

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public Integer getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public void setAdvanceArriveItemId(Integer advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the flattened fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(listPrice);
        dest.writeDouble(salePrice);
        // One byte is written per boolean: 1 for true and 0 for false.
        dest.writeByte((byte) (selectFlag ? 1 : 0));
        dest.writeString(skuName);
        dest.writeInt(unitRate);
        dest.writeString(skuCode);
        dest.writeInt(skuQty);
        dest.writeString(skuSaleUnit);
        dest.writeString(itemGoodFlag);
        // A null id writes the single byte 0, while id 7 writes byte 1 and then int 7; the
        // constructor branches on that first byte.
        if (advanceArriveItemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(advanceArriveItemId);
        }
        // Written last, so the constructor must also read it last.
        dest.writeString(advanceItemId);
    }
}
