/*
 * Holds the push payload fields as plain strings: the template type that decides routing, plus an
 * order id, a SKU name and a verify result.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

/**
 * The payload of a pushed template message: templateType picks the screen to open.
 */
public class MessageTypeBean implements Serializable {
    /**
     * A String that stays null when unset; calling equals on it then throws NullPointerException,
     * so callers must guard it or compare from the constant side.
     */
    private String templateType;
    private String orderId;
    private String skuName;
    private String verifyResult;

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }
}
