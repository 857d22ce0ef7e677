/*
 * Paging request bean: pageNum and pageSize are ints that read 0 when never set, and type is a
 * String left null until set. No range check is made, so callers choose both the page numbering
 * and the page size.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of balance or point change records of a type.
 */
public class BalanceReq implements Serializable {

    private int pageNum;
    private int pageSize;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
