/*
 * Holds an order id, a pay amount, a payContinue flag and a message string about limited-price
 * SKUs, each with a plain getter and setter and no logic. Unset, payContinue reads false through
 * isPayContinue, payAmt reads 0.0, and orderId and limitSkuExpireMsg read null, so callers must
 * handle a null message.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {
    /**
     * 预约单号
     */
    private String orderId;
    /**
     * 支付金额
     */
    private double payAmt;
    /**
     * 是否继续支付
     */
    private boolean payContinue;
    /**
     * 限制价格SKU即将过期的文案。
     */
    private String limitSkuExpireMsg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public boolean isPayContinue() {
        return payContinue;
    }

    public void setPayContinue(boolean payContinue) {
        this.payContinue = payContinue;
    }

    public String getLimitSkuExpireMsg() {
        return limitSkuExpireMsg;
    }

    public void setLimitSkuExpireMsg(String limitSkuExpireMsg) {
        this.limitSkuExpireMsg = limitSkuExpireMsg;
    }
}
