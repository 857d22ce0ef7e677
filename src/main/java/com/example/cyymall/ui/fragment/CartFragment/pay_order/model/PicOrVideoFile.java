/*
 * A mutable bean. The one-argument constructor makes a tile without a URL, as the add tiles need,
 * and the two-argument one makes a finished upload. The empty constructor leaves type 0 and url
 * null, which reads as a photo without a URL.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

/**
 * One tile of a photo/video picker grid: type 0 is a photo, 1 a video, and the add tiles use
 * their own types (2 and 3); url is the uploaded file's URL.
 */
public class PicOrVideoFile {
    private int type;
    private String url;

    public PicOrVideoFile() {
    }

    public PicOrVideoFile(int type) {
        this.type = type;
    }

    public PicOrVideoFile(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
