/*
 * Serializable query for one page of reserve orders spanning several shops and sites, given as
 * lists of string ids.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of reserve orders over shops and sites.
 */
public class ReserveOrderReq implements Serializable {

    /**
     * The paging ints read as 0 when unset.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Both id lists keep the reference passed to their setters and stay null until set; this class
     * does not copy or check them.
     */
    private List<String> shopIdList;
    private List<String> siteIdList;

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

    public List<String> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<String> getSiteIdList() {
        return siteIdList;
    }

    public void setSiteIdList(List<String> siteIdList) {
        this.siteIdList = siteIdList;
    }
}
