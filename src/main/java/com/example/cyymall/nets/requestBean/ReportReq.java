/*
 * Serializable query for one page of proposals of a type; the type is a string, while paging uses
 * primitive ints.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of proposals of a type.
 */
public class ReportReq implements Serializable {

    /**
     * Page number and page size read as 0 when unset.
     */
    private int pageNum;
    private String type;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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
}
