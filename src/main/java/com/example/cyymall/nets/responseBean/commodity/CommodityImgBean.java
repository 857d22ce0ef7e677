/*
 * Serializable holder pairing an image address with a mark address, each exposed through a plain
 * getter and setter with no checks, so either may be null.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

public class CommodityImgBean implements Serializable {
    private String imgUrl;
    private String markUrl;
    private String url;
    private String url2;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMarkUrl() {
        return markUrl;
    }

    public void setMarkUrl(String markUrl) {
        this.markUrl = markUrl;
    }
}
