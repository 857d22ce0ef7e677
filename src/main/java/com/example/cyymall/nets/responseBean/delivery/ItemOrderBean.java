/*
 * Groups an order id with its LogisticsStoreBean items and a public split flag, as a serializable
 * data holder.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class ItemOrderBean implements Serializable {
    private String orderId;
    private List<LogisticsStoreBean> itemVOList;

    /**
     * Public field with no accessors, false unless assigned directly.
     */
    public boolean isSplit;

    public String getOrderId() {
        // Maps a missing id to an empty string, so callers never receive null from this getter.
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<LogisticsStoreBean> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<LogisticsStoreBean> itemVOList) {
        this.itemVOList = itemVOList;
    }
}
