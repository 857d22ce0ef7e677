/*
 * Serializable query for one page of a shop's orders that are waiting for an evaluation or already
 * have one; shop id, page number and page size are primitive ints.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of a shop's orders to evaluate or evaluated.
 */
public class ShopEvaluateReq implements Serializable {

    private int shopId;
    /**
     * All three read as 0 when unset, and nothing here checks that they are positive.
     */
    private int pageNum;
    private int pageSize;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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
