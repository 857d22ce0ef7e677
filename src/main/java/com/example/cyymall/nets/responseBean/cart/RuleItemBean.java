/*
 * Pairs a rule title with its text for the cart tip popup; both strings start null, and nothing
 * here checks or trims them.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * One titled rule text shown in the cart tip popup.
 */
public class RuleItemBean implements Serializable {
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
