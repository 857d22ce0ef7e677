/*
 * Single-field bean; openid is filled from the JSON key of the same name.
 */
package com.example.cyymall.wxapi;

/**
 * WeChat's user-info answer; only the openid is used.
 */
public class WXUserInfoBean {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
