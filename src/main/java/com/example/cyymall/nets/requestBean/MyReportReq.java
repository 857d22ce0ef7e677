/*
 * Carries only paging values and passes them as a Parcelable, pageNum first and pageSize second,
 * on both read and write.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyReportReq implements Parcelable {

    public MyReportReq() {
    }

    protected MyReportReq(Parcel in) {
        // Swapping these two reads would quietly exchange page number and page size, because both
        // are plain ints and the Parcel does no type check.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<MyReportReq> CREATOR = new Creator<MyReportReq>() {
        @Override
        public MyReportReq createFromParcel(Parcel in) {
            return new MyReportReq(in);
        }

        @Override
        public MyReportReq[] newArray(int size) {
            return new MyReportReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    /**
     * Both default to 0 until set.
     */
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
