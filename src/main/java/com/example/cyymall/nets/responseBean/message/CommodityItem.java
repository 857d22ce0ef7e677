/*
 * Holds only an image URL string for one commodity attached to a message; it starts null.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

/**
 * One commodity attached to a message.
 */
public class CommodityItem implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
