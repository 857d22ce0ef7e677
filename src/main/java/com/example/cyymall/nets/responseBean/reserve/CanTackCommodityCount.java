/*
 * Holds the payload of queryOneKeyTakeCount and onKeyTakeCount: a list of ReserveCommodityDetail
 * items.
 */
package com.example.cyymall.nets.responseBean.reserve;

import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;

import java.io.Serializable;
import java.util.List;

/**
 * The reserved commodities that can be taken now.
 */
public class CanTackCommodityCount implements Serializable {
    /**
     * Null and empty are different states here, and callers must handle both.
     */
    private List<ReserveCommodityDetail> itemList;

    public List<ReserveCommodityDetail> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReserveCommodityDetail> itemList) {
        this.itemList = itemList;
    }
}
