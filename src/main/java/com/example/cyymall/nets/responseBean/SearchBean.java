/*
 * Holds one keyword string with accessors, null until set; nothing trims or checks it.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * One hot search keyword.
 */
public class SearchBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
