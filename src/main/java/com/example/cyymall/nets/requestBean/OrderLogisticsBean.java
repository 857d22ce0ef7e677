/*
 * Serializable holder for one logistics line, a status title and its detail text, both plain
 * strings that stay null until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One logistics line: status title and detail text.
 */
public class OrderLogisticsBean implements Serializable {

    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
