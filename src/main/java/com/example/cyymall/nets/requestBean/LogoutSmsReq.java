/*
 * Wraps a single phone string so it can be passed as a Parcelable; the whole parcel payload is
 * that one string, which may be null.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoutSmsReq implements Parcelable {
    private String phone; //手机号

    public LogoutSmsReq() {
    }

    /**
     * Consumes exactly the one string that writeToParcel produced; adding a field needs matching
     * changes in both methods.
     */
    protected LogoutSmsReq(Parcel in) {
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
    }

    public static final Creator<LogoutSmsReq> CREATOR = new Creator<LogoutSmsReq>() {
        @Override
        public LogoutSmsReq createFromParcel(Parcel in) {
            return new LogoutSmsReq(in);
        }

        @Override
        public LogoutSmsReq[] newArray(int size) {
            return new LogoutSmsReq[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
