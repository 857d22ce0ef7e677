/*
 * Serializable request body confirming account cancellation with a phone number and the sms code
 * sent to it; both are plain strings, unchecked here.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Phone and sms code confirming account cancellation.
 */
public class LogoutReq implements Serializable {

    private String phone;
    private String code;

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
}
