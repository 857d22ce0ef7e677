/*
 * Serializable password reset body holding phone, sms code, password and an object code string,
 * each a plain getter and setter pair.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Password reset: phone, sms code, hashed password and the code's purpose.
 */
public class ResetPasswordReq implements Serializable {

    private String phone;
    private String code;
    /**
     * No hashing happens in this class; the password is kept exactly as passed to the setter.
     */
    private String password;
    private String objectCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }
}
