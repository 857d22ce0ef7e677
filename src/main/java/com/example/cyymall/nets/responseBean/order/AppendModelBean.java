/*
 * Holds the text, picture URL and video URL of a follow-up review.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class AppendModelBean implements Serializable {

    private String msg; // string 追评内容
    private String pictureUrl; // string 图片
    private String videoUrl; // string 视频

    /**
     * Each getter here turns a null field into an empty string, so callers can use the result
     * without a null check, although a setter given null still stores null.
     */
    public String getPictureUrl() {
        return pictureUrl == null ? "" : pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
