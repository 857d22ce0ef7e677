/*
 * Holds one site row from getSiteList, getSiteListNew and storeValidate, with its delivery mode
 * and times as strings plus a local selection flag.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * One delivery site. distributionMode "0" is same-city delivery, anything else express; cutOffAt is
 * the order cut-off time. select is the row's selection state.
 */
public class SiteBean implements Serializable {
    private int id;
    private String siteName;
    /**
     * Compared as text, so the check must use the string "0"; null, which is the default, then
     * falls into the express branch.
     */
    private String distributionMode;
    /**
     * deliveryTime and cutOffAt are raw strings; parsing them into times and handling null is up
     * to the caller.
     */
    private String deliveryTime;
    private String cutOffAt;
    /**
     * Starts false; selecting one site does not clear the others.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
