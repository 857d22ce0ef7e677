/*
 * Serializable query for one page of skus found by spu name or by a list of sku codes within an
 * int shop and site, with string lists of sort orders and columns.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a sku search by name or sku codes, with sort orders and columns.
 */
public class SearchCommodityReq implements Serializable {

    private String spuName;
    /**
     * Orders and columns are separate lists; nothing here checks that they have the same length or
     * pairs them up.
     */
    private List<String> orders;
    private List<String> columns;
    private int shopId;
    private int siteId;
    /**
     * The paging ints read as 0 when unset.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Null unless set, so a search can carry a name, codes, both or neither; no rule here picks
     * between them.
     */
    private List<String> skuCodes;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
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

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }
}
