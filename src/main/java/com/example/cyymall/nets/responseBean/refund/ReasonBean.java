/*
 * Pairs one refund reason string with a selection flag that starts false.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * One refund reason in the reason popup. select is the row's selection state.
 */
public class ReasonBean implements Serializable {
    private String reason;
    /**
     * Setting it on one row does not clear the others; a single choice must be enforced by whoever
     * calls the setter.
     */
    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
