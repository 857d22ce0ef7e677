/*
 * Pairs a count with a list of orders. total and the list are set apart, and nothing here keeps
 * total equal to the list's size, so each is read for its own purpose.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The orders of a shop that still wait for an evaluation of an item, with their total.
 */
public class WaitEvaluateOrderBean implements Serializable {
    private int total;
    private List<EsOrderVOS> esOrderVOS;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EsOrderVOS> getEsOrderVOS() {
        return esOrderVOS;
    }

    public void setEsOrderVOS(List<EsOrderVOS> esOrderVOS) {
        this.esOrderVOS = esOrderVOS;
    }
}
