/*
 * Two plain strings with accessors, both null until set. A null markUrl means no overlay is stored
 * on this object.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * An image path with an optional overlay mark, parsed from an imgUrl string that holds JSON.
 */
public class ImgBean implements Serializable {
    private String imgUrl;
    private String markUrl;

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
