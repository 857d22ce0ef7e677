/*
 * A URL paired with an int type. Both setters can change either value after construction.
 */
package com.example.cyymall.nets.responseBean;

/**
 * One media URL with its type: 0 picture, 1 video.
 */
public class ImgVideoBean {
    private String url;
    private int urlType;

    /**
     * Accepts any int for urlType, and values other than 0 and 1 are stored unchanged.
     */
    public ImgVideoBean(String url, int urlType) {
        this.url = url;
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
