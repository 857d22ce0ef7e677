/*
 * Wraps the list of TransportBean entries for a delivery in one field, read and written through a
 * plain getter and setter.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class DeliveryListBean implements Serializable {
    private List<TransportBean> deliveryVOList;

    public List<TransportBean> getDeliveryVOList() {
        return deliveryVOList;
    }

    public void setDeliveryVOList(List<TransportBean> deliveryVOList) {
        this.deliveryVOList = deliveryVOList;
    }
}
