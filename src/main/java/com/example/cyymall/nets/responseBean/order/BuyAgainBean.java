/*
 * Holds the payload of validateBuyAgain and buyAgainWithSiteId, which are both GET calls that take
 * an order id and an int siteId.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * Result of the buy-again check: flag true means the order can be placed again at once, otherwise
 * msg says why not.
 */
public class BuyAgainBean implements Serializable {
    /**
     * False on a new instance, so an unset flag reads as not allowed.
     */
    private boolean flag;
    private String msg;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
