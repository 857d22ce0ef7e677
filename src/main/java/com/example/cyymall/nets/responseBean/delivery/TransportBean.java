/*
 * Describes one delivery batch of an order: carrier name and tracking number as strings, the items
 * in two list shapes, the route object and a local tab flag.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

/**
 * One shipment (delivery batch) of an order: carrier, tracking number, its items and its route.
 * select is the batch tab's selection state.
 */
public class TransportBean implements Serializable {
    private String logisticName;
    private String logisticNo;
    /**
     * Holds LogisticsStoreBean entries, while orders holds ItemOrderBean entries; the two lists
     * are set independently, and nothing here keeps them consistent.
     */
    private List<LogisticsStoreBean> itemVOList;
    private List<ItemOrderBean> orders;
    /**
     * May be null when no route was set, so callers must check it before reading route data.
     */
    private LogisticsRouteVO logisticsRouteVO;
    /**
     * Starts false on a new instance; selecting one batch does not clear the flag on the other
     * batches.
     */
    private boolean select;

    public String getLogisticName() {
        return logisticName;
    }

    public void setLogisticName(String logisticName) {
        this.logisticName = logisticName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public List<LogisticsStoreBean> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<LogisticsStoreBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public List<ItemOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ItemOrderBean> orders) {
        this.orders = orders;
    }

    public LogisticsRouteVO getLogisticsRouteVO() {
        return logisticsRouteVO;
    }

    public void setLogisticsRouteVO(LogisticsRouteVO logisticsRouteVO) {
        this.logisticsRouteVO = logisticsRouteVO;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
