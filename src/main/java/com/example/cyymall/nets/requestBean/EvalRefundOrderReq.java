/*
 * Serializable request body naming an order by string id and holding the RefundItemReq entries
 * whose refund is to be evaluated.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * Order and items a refund is evaluated for.
 */
public class EvalRefundOrderReq implements Serializable {

    private String orderId;
    /**
     * The setter keeps the list reference, so later changes to that list show up here.
     */
    private List<RefundItemReq> refundItemList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<RefundItemReq> getRefundItemList() {
        return refundItemList;
    }

    public void setRefundItemList(List<RefundItemReq> refundItemList) {
        this.refundItemList = refundItemList;
    }
}
