package com.example.cyymall.wxapi;

import java.io.Serializable;

/**
 * The phone bound to a WeChat openid.
 */
public class PhoneBean implements Serializable {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // Whether the openid is already bound to a phone (WXEntryActivity then logs in with it).
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
