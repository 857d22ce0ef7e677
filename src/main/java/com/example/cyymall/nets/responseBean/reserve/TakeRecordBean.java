/*
 * Holds one take entry as three Strings: quantity text, a payment time and a take order id. The
 * quantity is already text, so arithmetic on it needs parsing first; unset fields read null.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class TakeRecordBean implements Serializable {

    private String takeQtyTxt;
    private String payAt;
    private String takeOrderId;

    public String getTakeQtyTxt() {
        return takeQtyTxt;
    }

    public void setTakeQtyTxt(String takeQtyTxt) {
        this.takeQtyTxt = takeQtyTxt;
    }

    public String getPayAt() {
        return payAt;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public String getTakeOrderId() {
        return takeOrderId;
    }

    public void setTakeOrderId(String takeOrderId) {
        this.takeOrderId = takeOrderId;
    }
}
