/*
 * Holds only access_token and openid; a parser matching by field name leaves any other keys in the
 * answer unread.
 */
package com.example.cyymall.wxapi;

/**
 * WeChat's OAuth access-token answer; the field names are WeChat's JSON keys.
 */
public class WXAccessTokenBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
