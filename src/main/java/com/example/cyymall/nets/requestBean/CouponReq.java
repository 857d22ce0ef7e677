/*
 * Paging query bean for coupons: pageNum, pageSize, shopId and siteId are ints that read 0 when
 * never set, and useStatus is a String that stays null until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of coupons in a use status.
 */
public class CouponReq implements Serializable {

    private int pageNum;
    private int pageSize;
    /**
     * useStatus is free text; the bean does not restrict it to any set of values.
     */
    private String useStatus;
    private int shopId;
    private int siteId;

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

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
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
