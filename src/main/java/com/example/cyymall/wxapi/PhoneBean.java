/*
 * A Serializable bean with two fields and plain accessors, so it can travel in an Intent or
 * Bundle.
 */
package com.example.cyymall.wxapi;

import java.io.Serializable;

/**
 * The phone bound to a WeChat openid. flag is true when a phone is bound, so the app can log in
 * with it; otherwise the user is sent to bind one.
 */
public class PhoneBean implements Serializable {
    private boolean flag;
    private String phone;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
