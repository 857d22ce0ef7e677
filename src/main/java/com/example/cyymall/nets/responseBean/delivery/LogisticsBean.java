/*
 * Groups the route entries of one delivery stage under that stage's status string.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

/**
 * One stage of a delivery route: its status and the route entries of that stage.
 */
public class LogisticsBean implements Serializable {
    private String status;
    /**
     * May be null or empty; each LogisticsDetailBean also has its own status field, and this class
     * does not keep the two in sync.
     */
    private List<LogisticsDetailBean> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LogisticsDetailBean> getList() {
        return list;
    }

    public void setList(List<LogisticsDetailBean> list) {
        this.list = list;
    }
}
