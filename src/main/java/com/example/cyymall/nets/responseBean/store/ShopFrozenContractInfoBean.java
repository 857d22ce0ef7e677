/*
 * Holds five Strings, a day message and four business fields, with plain getters and setters and a
 * toString that prints all five. Nothing here validates or formats them, and unset fields read
 * null.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

public class ShopFrozenContractInfoBean implements Serializable {

    private String dayMsg;
    private String businessName;
    private String businessPhone;
    private String businessEwm;
    private String businessTx;

    public String getDayMsg() {
        return dayMsg;
    }

    public void setDayMsg(String dayMsg) {
        this.dayMsg = dayMsg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessEwm() {
        return businessEwm;
    }

    public void setBusinessEwm(String businessEwm) {
        this.businessEwm = businessEwm;
    }

    public String getBusinessTx() {
        return businessTx;
    }

    public void setBusinessTx(String businessTx) {
        this.businessTx = businessTx;
    }

    /**
     * Lists the fields in declaration order, each wrapped in single quotes, so an unset value
     * shows as 'null'; e.g. with only dayMsg unset the output starts
     * ShopFrozenContractInfoBean{dayMsg='null', businessName='...
     */
    @Override
    public String toString() {
        return "ShopFrozenContractInfoBean{" +
                "dayMsg='" + dayMsg + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessPhone='" + businessPhone + '\'' +
                ", businessEwm='" + businessEwm + '\'' +
                ", businessTx='" + businessTx + '\'' +
                '}';
    }
}
