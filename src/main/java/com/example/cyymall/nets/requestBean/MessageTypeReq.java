/*
 * Serializable query for one page of messages of a type, scoped by int shop and site ids and paged
 * by number and size.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of the messages of a type.
 */
public class MessageTypeReq implements Serializable {

    private int shopId;
    private int siteId;
    /**
     * Boxed Integer rather than int, so the type id can be left null instead of reading as 0.
     */
    private Integer messageTypeId;
    /**
     * This string type sits beside the numeric type id, and the class does not tie the two
     * together.
     */
    private String type;
    /**
     * Page size and number read as 0 when unset.
     */
    private int pageSize;
    private int pageNum;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public Integer getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(Integer messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
