/*
 * Holds one route entry of a delivery stage: a time, text and picture string, plus a status field
 * that setStatus fills from the enclosing stage.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;

/**
 * One route entry: time, text and pictures. status is copied from the stage it belongs to.
 */
public class LogisticsDetailBean implements Serializable {
    /**
     * Not linked to the parent LogisticsBean; if the stage status changes later, this copy must be
     * updated separately.
     */
    private String status;
    private String time;
    private String context;
    private String imgUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
