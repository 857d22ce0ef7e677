/*
 * Holds the tag and message pair for one SKU promotion line; both are plain strings that start
 * null and are never checked here.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * One promotion line of a SKU: a short tag (for example "运费") and its message.
 */
public class PromoTag implements Serializable {
    private String tag;
    private String msg;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
