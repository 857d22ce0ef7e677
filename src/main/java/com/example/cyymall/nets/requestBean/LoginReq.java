/*
 * Holds the values for one login attempt: phone, objectCode, code, wxOpenid, password and the two
 * boolean flags onKeyLoginFlag and passwordLoginFlag. writeToParcel and the Parcel constructor
 * must agree field by field on order. Fields that were never set stay null or false and travel
 * that way on both the Serializable and the Parcelable path.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Login request that can travel both through Java serialization and as a Parcelable. The two paths
 * carry the same set of fields.
 */
public class LoginReq implements Serializable, Parcelable {
    /**
     * CREATOR is static, so Java serialization skips it; only the Parcelable path uses it to
     * rebuild instances.
     */
    public static final Creator<LoginReq> CREATOR = new Creator<LoginReq>() {
        @Override
        public LoginReq createFromParcel(Parcel in) {
            return new LoginReq(in);
        }

        @Override
        public LoginReq[] newArray(int size) {
            return new LoginReq[size];
        }
    };
    private String phone;
    private String objectCode;
    private String code;
    private boolean onKeyLoginFlag;
    private boolean passwordLoginFlag;
    private String wxOpenid;
    private String password;

    public LoginReq() {
    }

    /**
     * Reads phone, objectCode, code, onKeyLoginFlag, wxOpenid, passwordLoginFlag, password in this
     * order.
     */
    protected LoginReq(Parcel in) {
        phone = in.readString();
        objectCode = in.readString();
        code = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        onKeyLoginFlag = in.readByte() != 0;
        wxOpenid = in.readString();
        passwordLoginFlag = in.readByte() != 0;
        password = in.readString();
    }

    public boolean isOnKeyLoginFlag() {
        return onKeyLoginFlag;
    }

    public void setOnKeyLoginFlag(boolean onKeyLoginFlag) {
        this.onKeyLoginFlag = onKeyLoginFlag;
    }

    public boolean isPasswordLoginFlag() {
        return passwordLoginFlag;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordLoginFlag(boolean passwordLoginFlag) {
        this.passwordLoginFlag = passwordLoginFlag;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must equal the reading constructor's. wxOpenid sits between the two flag bytes,
     * so adding or moving a field on one side only would make the flag reads pick up string data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(objectCode);
        dest.writeString(code);
        // Example: onKeyLoginFlag true writes byte 1, and passwordLoginFlag false writes byte 0.
        dest.writeByte((byte) (onKeyLoginFlag ? 1 : 0));
        dest.writeString(wxOpenid);
        dest.writeByte((byte) (passwordLoginFlag ? 1 : 0));
        dest.writeString(password);
    }
}
