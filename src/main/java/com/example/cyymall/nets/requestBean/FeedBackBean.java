/*
 * Serializable feedback body with text content, an image string and a numeric feedback type.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * User feedback of a type with an optional image.
 */
public class FeedBackBean implements Serializable {

    /**
     * The image is a single string and stays null unless its setter is called.
     */
    private String img;
    private String content;
    /**
     * Primitive int, so an unset type id reads as 0.
     */
    private int typeId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
