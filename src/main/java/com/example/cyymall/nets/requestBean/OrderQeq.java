/*
 * Holds a paged order query and passes it as a Parcelable. Its values are page size and number,
 * shop id, a status string, queryAllFlag, an int objectCode and a shopKeyWord. Read and write both
 * follow pageSize, pageNum, shopId, status, flag byte, objectCode, shopKeyWord. Here pageSize
 * comes before pageNum, unlike MenuCommodityReq and MyReportReq.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderQeq implements Parcelable {

    public OrderQeq() {
    }

    protected OrderQeq(Parcel in) {
        pageSize = in.readInt();
        pageNum = in.readInt();
        shopId = in.readInt();
        status = in.readString();
        // The flag is one byte: writeToParcel stores 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        queryAllFlag = in.readByte() != 0;
        // objectCode is an int in this class, so it uses writeInt and readInt, and an unset value
        // travels as 0.
        objectCode = in.readInt();
        shopKeyWord = in.readString();
    }

    public static final Creator<OrderQeq> CREATOR = new Creator<OrderQeq>() {
        @Override
        public OrderQeq createFromParcel(Parcel in) {
            return new OrderQeq(in);
        }

        @Override
        public OrderQeq[] newArray(int size) {
            return new OrderQeq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageSize);
        dest.writeInt(pageNum);
        dest.writeInt(shopId);
        // Strings are mixed in among the ints and the flag byte, so each field's position depends
        // on all the fields before it; change both methods together.
        dest.writeString(status);
        dest.writeByte((byte) (queryAllFlag ? 1 : 0));
        dest.writeInt(objectCode);
        dest.writeString(shopKeyWord);
    }

    private int pageSize;
    private int pageNum;
    private int shopId;
    private String status;
    private boolean queryAllFlag;
    private int objectCode;
    private String shopKeyWord;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isQueryAllFlag() {
        return queryAllFlag;
    }

    public void setQueryAllFlag(boolean queryAllFlag) {
        this.queryAllFlag = queryAllFlag;
    }

    public int getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(int objectCode) {
        this.objectCode = objectCode;
    }

    public String getShopKeyWord() {
        return shopKeyWord;
    }

    public void setShopKeyWord(String shopKeyWord) {
        this.shopKeyWord = shopKeyWord;
    }
}
