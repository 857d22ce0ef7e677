/*
 * Carries a phone and an objectCode and passes them as a Parcelable, with phone written and read
 * first and objectCode second.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginSmsReq implements Parcelable {
    private String phone; //手机号
    private String objectCode;

    public LoginSmsReq() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    /**
     * Reads in the same order writeToParcel writes; swapping either side would exchange the two
     * values.
     */
    protected LoginSmsReq(Parcel in) {
        phone = in.readString();
        objectCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(objectCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginSmsReq> CREATOR = new Creator<LoginSmsReq>() {
        @Override
        public LoginSmsReq createFromParcel(Parcel in) {
            return new LoginSmsReq(in);
        }

        @Override
        public LoginSmsReq[] newArray(int size) {
            return new LoginSmsReq[size];
        }
    };

    /**
     * Labels phone as mobile and objectCode as code in the output, so log text shows those names
     * rather than the field names; a null field prints as null.
     */
    @Override
    public String toString() {
        return "LoginSmsReq{" +
                "mobile='" + phone + '\'' +
                ", code='" + objectCode + '\'' +
                '}';
    }
}
