package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Refund change.
 */
public class RefundUpdateReq implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
