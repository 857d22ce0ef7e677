/*
 * Serializable query for one page of a group's skus, with the group named by string id within an
 * int shop and site, and narrowed by type and an optional spu name.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of the skus of a group.
 */
public class ListByGroupReq implements Serializable {

    private String id;
    private int siteId;
    private int shopId;
    private int type;
    /**
     * Stays null unless set, so a request may carry no name filter at all.
     */
    private String spuName;
    /**
     * Paging fields are primitive ints that read as 0 when unset; no check enforces a minimum page
     * or size.
     */
    private int pageNum;
    private int pageSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
