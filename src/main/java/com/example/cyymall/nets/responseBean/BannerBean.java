/*
 * Serializable holder for one banner entry: an int id, image and link strings, and three int
 * settings for looping and timing, each with a plain getter and setter.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * One advertisement or carousel picture with the link it opens. isCarousel 0 turns auto-loop on;
 * carouselTime and countdown are in seconds.
 */
public class BannerBean implements Serializable {
    private int id;
    private String advertiseImg;
    private String linkUrl;
    /**
     * Any int is accepted; this class does not limit the flag to 0 and 1.
     */
    private int isCarousel;
    /**
     * Held as whole seconds, so 5 means five seconds; unset, both timings read as 0, and nothing
     * here rejects that.
     */
    private int carouselTime;
    private int countdown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdvertiseImg() {
        return advertiseImg;
    }

    public void setAdvertiseImg(String advertiseImg) {
        this.advertiseImg = advertiseImg;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getIsCarousel() {
        return isCarousel;
    }

    public void setIsCarousel(int isCarousel) {
        this.isCarousel = isCarousel;
    }

    public int getCarouselTime() {
        return carouselTime;
    }

    public void setCarouselTime(int carouselTime) {
        this.carouselTime = carouselTime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
