/*
 * Read-only pair of type and url. With no setters, both keep the values they were built with (0
 * and null by default).
 */
package com.example.cyymall.ui.activity.commodity.adapter;

/**
 * One page of VideoPagerAdapter: a media URL and its type (1 = video, anything else = image).
 */
public class UrlBean {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
