/*
 * Paging query bean for the evaluations of one sku, with optional filters. shopId is a String
 * here, and pageNum and pageSize are ints that read 0 when never set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of a sku's evaluations, filtered by level, picture and latest.
 */
public class CommodityEvaluateReq implements Serializable {

    private String shopId;
    /**
     * Boolean rather than boolean, so a filter can be left null, which is different from an
     * explicit false. The getter returns that null, and unboxing it into a boolean would throw
     * NullPointerException.
     */
    private Boolean picture;
    private Boolean latest;
    private String skuLevel;
    private String skuCode;
    private int pageNum;
    private int pageSize;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Boolean getPicture() {
        return picture;
    }

    public void setPicture(Boolean picture) {
        this.picture = picture;
    }

    public Boolean getLatest() {
        return latest;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

    public String getSkuLevel() {
        return skuLevel;
    }

    public void setSkuLevel(String skuLevel) {
        this.skuLevel = skuLevel;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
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
