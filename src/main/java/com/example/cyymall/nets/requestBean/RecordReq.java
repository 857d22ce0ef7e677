/*
 * Holds a paging request with an object code and a verify-status string, parcelled as three ints
 * followed by the string.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息列表入参.
 */
public class RecordReq implements Parcelable
{
    private int pageNum;
    private int pageSize;
    /**
     * objectCode is an int, so an unset value parcels and reads back as 0, while verifyStatus can
     * stay null.
     */
    private int objectCode;
    private String verifyStatus;

    /**
     * Reads pageNum, pageSize, objectCode and then verifyStatus, matching writeToParcel. The three
     * ints look alike in the parcel, so changing the order in only one method would mix up the
     * values without any error.
     */
    protected RecordReq(Parcel in)
    {
        pageNum = in.readInt();
        pageSize = in.readInt();
        objectCode = in.readInt();
        verifyStatus = in.readString();
    }

    public RecordReq()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(objectCode);
        dest.writeString(verifyStatus);
    }

    public String getVerifyStatus()
    {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus)
    {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<RecordReq> CREATOR = new Creator<RecordReq>()
    {
        @Override
        public RecordReq createFromParcel(Parcel in)
        {
            return new RecordReq(in);
        }

        @Override
        public RecordReq[] newArray(int size)
        {
            return new RecordReq[size];
        }
    };

    public int getPageNum()
    {
        return pageNum;
    }

    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public int getObjectCode()
    {
        return objectCode;
    }

    public void setObjectCode(int objectCode)
    {
        this.objectCode = objectCode;
    }


}
