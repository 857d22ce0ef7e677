/*
 * Wraps a list of LogisticsBean entries in one data field, exposed through a plain getter and
 * setter.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class LogisticsRouteVO implements Serializable {
    private List<LogisticsBean> data;

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }
}
