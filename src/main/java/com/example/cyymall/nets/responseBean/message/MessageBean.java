/*
 * Holds one element of the messageCenterList result. With no declared serialVersionUID, the
 * default one follows the class shape, so changing its fields makes earlier serialized copies
 * unreadable.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

/**
 * One message category of the message center, with its latest text and unread count. It travels as
 * a Serializable extra to the detail screen.
 */
public class MessageBean implements Serializable {
    /**
     * Integer rather than int, so it is null when unset; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer id;
    private String type;
    private String name;
    private String icon;
    private String content;
    private String createTime;
    /**
     * Also an Integer that can be null, so test for null before comparing it with 0.
     */
    private Integer noReadCount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(Integer noReadCount) {
        this.noReadCount = noReadCount;
    }
}
