/*
 * Carries four int counters, each with a plain getter and setter; any counter that was never set
 * reads as 0.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class CanTakeCountBean implements Serializable {

    /**
     * canTakeCount	int	可提货数量
     * outStockCount	int	出库数量
     * orderTakeCount	int	提货中数量
     * allCount	int	全部数量
     */

    private int canTakeCount;
    private int outStockCount;
    private int orderTakeCount;
    /**
     * allCount is stored on its own; nothing here computes it from the other three counts or
     * checks it against them, so any relation between them holds only if whoever sets them keeps
     * it.
     */
    private int allCount;


    public int getCanTakeCount() {
        return canTakeCount;
    }

    public void setCanTakeCount(int canTakeCount) {
        this.canTakeCount = canTakeCount;
    }

    public int getOutStockCount() {
        return outStockCount;
    }

    public void setOutStockCount(int outStockCount) {
        this.outStockCount = outStockCount;
    }

    public int getOrderTakeCount() {
        return orderTakeCount;
    }

    public void setOrderTakeCount(int orderTakeCount) {
        this.orderTakeCount = orderTakeCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
