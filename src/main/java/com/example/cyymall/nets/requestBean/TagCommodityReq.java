/*
 * Serializable query for one page of the skus of a zone tag within a category, shop and site,
 * paged by number and size, with string lists of sort orders and columns.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the skus of a zone tag.
 */
public class TagCommodityReq implements Serializable {

    /**
     * Category, shop and site ids are primitive ints that read as 0 when unset.
     */
    private int categoryId;
    private int shopId;
    private int siteId;
    /**
     * Unlike TagAllCommodityReq, this request pages by number rather than by an afterKey, and both
     * paging ints read as 0 when unset.
     */
    private int pageNum;
    private int pageSize;
    private String zoneKey;
    /**
     * Orders and columns are independent lists whose references the setters keep; no check matches
     * their lengths.
     */
    private List<String> orders;
    private List<String> columns;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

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

    public String getZoneKey() {
        return zoneKey;
    }

    public void setZoneKey(String zoneKey) {
        this.zoneKey = zoneKey;
    }

    public List<String> getOrders() {
        return orders;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }
}
