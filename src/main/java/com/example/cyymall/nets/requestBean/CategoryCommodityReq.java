/*
 * Paging query bean for a category within a shop and site. All five fields are ints, so an unset
 * field reads 0 and cannot be told apart from an explicit 0. pageNum and pageSize are stored as
 * given, with no bounds applied.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of the skus of a category.
 */
public class CategoryCommodityReq implements Serializable {

    private int categoryId;
    private int pageNum;
    private int pageSize;
    private int shopId;
    private int siteId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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
}
