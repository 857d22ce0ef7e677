/*
 * Serializable request body carrying GroupBean entries whose position in the list gives their new
 * order.
 */
package com.example.cyymall.nets.requestBean;

import com.example.cyymall.nets.responseBean.commodity.GroupBean;

import java.io.Serializable;
import java.util.List;

/**
 * Groups in their new order.
 */
public class GroupSortReq implements Serializable {

    private List<GroupBean> list;

    public List<GroupBean> getList() {
        return list;
    }

    public void setList(List<GroupBean> list) {
        this.list = list;
    }
}
