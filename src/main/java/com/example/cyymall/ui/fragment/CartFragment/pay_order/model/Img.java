/*
 * A bean for one entry of DeliverGuide's imgs list. isVideo can be set but has no getter here, and
 * both fields start at null and 0.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

/**
 * One uploaded file of a DeliverGuide: its URL and whether it is a video (1) or a photo (0).
 */
public class Img {
    private String imgUrl;
    private int isVideo;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }
}
