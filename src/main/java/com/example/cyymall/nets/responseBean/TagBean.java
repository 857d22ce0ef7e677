/*
 * One tag name with accessors, stored as given and null until set.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * One tag shown on a commodity.
 */
public class TagBean implements Serializable {
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
