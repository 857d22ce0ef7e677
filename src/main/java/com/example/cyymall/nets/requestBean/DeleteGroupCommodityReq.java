/*
 * Serializable request body naming a group by its string id and listing the integer sku ids to
 * remove from it.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * Skus to remove from a group.
 */
public class DeleteGroupCommodityReq implements Serializable {

    private String id;
    /**
     * Null until set; the setter keeps the list reference as given.
     */
    private List<Integer> skuIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Integer> skuIds) {
        this.skuIds = skuIds;
    }
}
