/*
 * Holds two parallel tiers, small and big, each made of an int amount, a String config and an int
 * limit amount, all reached by plain getters and setters. Nothing links the tiers or checks one
 * value against another, so any ordering between small and big values, or between an amount and
 * its limit, rests with whoever fills the object.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ChargeRuleModel implements Serializable {

    /**
     * Unset int fields read 0 and unset config Strings read null, so a missing tier looks like a
     * zero tier.
     */
    private int smallAmt;
    private String smallConfig;
    private int smallLimitAmt;
    private int bigAmt;
    private String bigConfig;
    private int bigLimitAmt;

    public void setSmallAmt(int smallAmt) {
        this.smallAmt = smallAmt;
    }

    public int getSmallAmt() {
        return smallAmt;
    }

    public void setSmallConfig(String smallConfig) {
        this.smallConfig = smallConfig;
    }

    public String getSmallConfig() {
        return smallConfig;
    }

    public void setSmallLimitAmt(int smallLimitAmt) {
        this.smallLimitAmt = smallLimitAmt;
    }

    public int getSmallLimitAmt() {
        return smallLimitAmt;
    }

    public void setBigAmt(int bigAmt) {
        this.bigAmt = bigAmt;
    }

    public int getBigAmt() {
        return bigAmt;
    }

    public void setBigConfig(String bigConfig) {
        this.bigConfig = bigConfig;
    }

    public String getBigConfig() {
        return bigConfig;
    }

    public void setBigLimitAmt(int bigLimitAmt) {
        this.bigLimitAmt = bigLimitAmt;
    }

    public int getBigLimitAmt() {
        return bigLimitAmt;
    }
}
