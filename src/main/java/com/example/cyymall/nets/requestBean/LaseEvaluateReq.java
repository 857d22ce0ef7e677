/*
 * Serializable query for one page of the latest evaluations of a sku, chosen by its sku code.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Latest evaluations of a sku.
 */
public class LaseEvaluateReq implements Serializable {

    /**
     * Page number and size read as 0 when unset; nothing here checks that they are positive.
     */
    private int pageNum;
    private int pageSize;
    private String skuCode;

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

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
