/*
 * Holds one recharge option: a whole-number amount, a bonus points amount that may be fractional,
 * and a selection flag.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class RechargeBean implements Serializable {

    /**
     * rechargeAmt	充值金额
     * givePointAmt	赠送的积分
     */

    private int rechargeAmt;
    private double givePointAmt;
    /**
     * Defaults to false; because its accessors are isSelect and setSelect, JavaBeans tools see a
     * property named select.
     */
    private boolean isSelect;


    public int getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(int rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public double getGivePointAmt() {
        return givePointAmt;
    }

    public void setGivePointAmt(double givePointAmt) {
        this.givePointAmt = givePointAmt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
