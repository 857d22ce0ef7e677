/*
 * Paging request bean scoped by memberId, which is a String here. pageNum and pageSize read 0 when
 * never set and accept any int, negatives included, since the setters copy values without checks.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * One page of a member's per-shop point records.
 */
public class BalanceShopReq implements Serializable {

    private String memberId;
    private int pageNum;
    private int pageSize;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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
