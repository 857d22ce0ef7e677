/*
 * Holds one site's warehouse and delivery-rule values as a serializable bean. Each accessor stores
 * or returns a single field with no checks, parsing or conversion. Numbers default to 0,
 * onTimeFlag to false and every String to null until set.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

public class RuleBean implements Serializable {

    private int id;
    private String siteName;
    private String warehouseName;
    private String businessPerson;
    private String distributionMode;
    private String regionType;
    private String siteType;
    /**
     * Kept as text, unlike the int status in PromoBean; nothing here parses or limits its values.
     */
    private String status;
    /**
     * An int rather than a boolean, so any value, including negatives, is stored unchanged.
     */
    private int isDelete;
    /**
     * Kept as a raw string, like deliveryTime; no time format is parsed or checked here.
     */
    private String cutOffAt;
    private String desc;
    private String outCode;
    /**
     * A single String despite the plural name, as is skuList; this class does no splitting into
     * items.
     */
    private String warehouseList;
    private String skuList;
    /**
     * An int, so only whole amounts can be held.
     */
    private int freeSendAmt;
    private String deliveryTime;
    private String siteRegions;
    /**
     * Longitude and latitude are Strings with no parsing or range check, so any text, including an
     * empty one, is stored as coordinates.
     */
    private String longitude;
    private String latitude;
    private String warehouseCode;
    /**
     * Read through isOnTimeFlag, and not tied in any way to onTimeRule.
     */
    private boolean onTimeFlag;
    private String onTimeRule;
    private String deliveryRuleMsg;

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

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getBusinessPerson() {
        return businessPerson;
    }

    public void setBusinessPerson(String businessPerson) {
        this.businessPerson = businessPerson;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOutCode() {
        return outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public String getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(String warehouseList) {
        this.warehouseList = warehouseList;
    }

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public int getFreeSendAmt() {
        return freeSendAmt;
    }

    public void setFreeSendAmt(int freeSendAmt) {
        this.freeSendAmt = freeSendAmt;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getSiteRegions() {
        return siteRegions;
    }

    public void setSiteRegions(String siteRegions) {
        this.siteRegions = siteRegions;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public boolean isOnTimeFlag() {
        return onTimeFlag;
    }

    public void setOnTimeFlag(boolean onTimeFlag) {
        this.onTimeFlag = onTimeFlag;
    }

    public String getOnTimeRule() {
        return onTimeRule;
    }

    public void setOnTimeRule(String onTimeRule) {
        this.onTimeRule = onTimeRule;
    }

    /**
     * Returned exactly as stored; no message is built here from the other rule fields.
     */
    public String getDeliveryRuleMsg() {
        return deliveryRuleMsg;
    }

    public void setDeliveryRuleMsg(String deliveryRuleMsg) {
        this.deliveryRuleMsg = deliveryRuleMsg;
    }
}
