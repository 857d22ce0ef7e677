/*
 * Groups a recharge code, a custom amount range given as a start and an end value, and the list of
 * preset recharge options.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;
import java.util.List;

public class TemplateBean implements Serializable {

    /**
     * rechargeCode	充值代码
     * zdyStartAmt	自定义开始金额
     * zdyEndAmt	自定义结束金额
     * list	模板列表
     */

    private int rechargeCode;
    /**
     * Nothing here checks that zdyStartAmt is no greater than zdyEndAmt; both read 0 until set.
     */
    private int zdyStartAmt;
    private int zdyEndAmt;

    /**
     * Stored and returned by reference, and null until setList is called.
     */
    private List<RechargeBean> list;

    public int getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(int rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public int getZdyStartAmt() {
        return zdyStartAmt;
    }

    public void setZdyStartAmt(int zdyStartAmt) {
        this.zdyStartAmt = zdyStartAmt;
    }

    public int getZdyEndAmt() {
        return zdyEndAmt;
    }

    public void setZdyEndAmt(int zdyEndAmt) {
        this.zdyEndAmt = zdyEndAmt;
    }

    public List<RechargeBean> getList() {
        return list;
    }

    public void setList(List<RechargeBean> list) {
        this.list = list;
    }
}
