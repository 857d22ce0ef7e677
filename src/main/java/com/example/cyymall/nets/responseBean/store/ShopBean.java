/*
 * Describes one shop as flat fields: tenant data, shop address and coordinates, contact and
 * manager details, a separate delivery address with its own coordinates, approval and status text,
 * and a select flag callers can toggle. Every member is a plain field read or write except
 * toString, which joins most fields into one line. tenantMainFlag has two getters that return the
 * same field, and nothing here checks that any field agrees with another.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing members changes it, and instances serialized under the old shape then fail to read
 * with InvalidClassException. Every field type is a primitive or String, which keeps writeObject
 * from throwing NotSerializableException.
 */
public class ShopBean implements Serializable {
    /**
     * id is an int, unlike the String tenantId, so it reads 0 rather than null when never set and
     * holds at most 2147483647.
     */
    private int id;
    private String tenantId;
    private String tenantName;
    private String shopName;
    /**
     * The shop address is split into province, city, area and detail with no combined form;
     * joining them by concatenation turns a null part into the text "null", e.g. a null city gives
     * "Province null Area".
     */
    private String shopProvince;
    private String shopCity;
    private String shopArea;
    private String shopDetail;
    /**
     * Coordinates are Strings; numeric use needs Double.parseDouble, which throws
     * NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String shopLongitude;
    private String shopLatitude;
    /**
     * Phone and name fields are unchecked Strings; no format or length rule is applied here.
     */
    private String contractPhone;
    private String contractName;
    private String referencePhone;
    private String businessMgName;
    private String businessMgPhone;
    private String businessMgId;
    private String shopBusinessLicense;
    private String shopLogo;
    /**
     * The delivery address and coordinates mirror the shop ones field for field but are
     * independent, so setting one group never changes the other.
     */
    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String deliveryAddressArea;
    private String deliveryAddressDetail;
    private String deliveryLongitude;
    private String deliveryLatitude;
    private String note;
    /**
     * verifyOkTime and lastOrderAt are raw Strings; comparing them as times needs parsing first.
     */
    private String verifyOkTime;
    private String lastOrderAt;
    /**
     * allocApprover and allocApproverDesc are separate Strings; nothing keeps the description in
     * step with the value.
     */
    private String allocApprover;
    private String allocApproverDesc;
    /**
     * Starts false when never set.
     */
    private boolean tenantMainFlag;
    /**
     * status is free text; this class maps no values to meanings.
     */
    private String status;

    private String deliverGuide;
    private String afsMgId;

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public String getAfsMgId() {
        return afsMgId;
    }

    public void setAfsMgId(String afsMgId) {
        this.afsMgId = afsMgId;
    }

    /**
     * The is-prefixed boolean getter follows JavaBeans naming, so select is exposed as a property
     * named select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Declared among the methods; its position has no effect, and it starts false until setSelect
     * changes it.
     */
    private boolean select;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
    public String getTenantName() {
        return tenantName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getShopName() {
        return shopName;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }
    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }
    public String getShopCity() {
        return shopCity;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }
    public String getShopArea() {
        return shopArea;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }
    public String getShopDetail() {
        return shopDetail;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }
    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }
    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }
    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    public String getContractName() {
        return contractName;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }
    public String getReferencePhone() {
        return referencePhone;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }
    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgPhone(String businessMgPhone) {
        this.businessMgPhone = businessMgPhone;
    }
    public String getBusinessMgPhone() {
        return businessMgPhone;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }
    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }
    public String getShopBusinessLicense() {
        return shopBusinessLicense;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }
    public String getShopLogo() {
        return shopLogo;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }
    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }
    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }
    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public void setDeliveryAddressDetail(String deliveryAddressDetail) {
        this.deliveryAddressDetail = deliveryAddressDetail;
    }
    public String getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }
    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }
    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setNote(String note) {
        this.note = note;
    }
    public String getNote() {
        return note;
    }

    public void setVerifyOkTime(String verifyOkTime) {
        this.verifyOkTime = verifyOkTime;
    }
    public String getVerifyOkTime() {
        return verifyOkTime;
    }

    public void setLastOrderAt(String lastOrderAt) {
        this.lastOrderAt = lastOrderAt;
    }
    public String getLastOrderAt() {
        return lastOrderAt;
    }

    public void setAllocApprover(String allocApprover) {
        this.allocApprover = allocApprover;
    }
    public String getAllocApprover() {
        return allocApprover;
    }

    public void setAllocApproverDesc(String allocApproverDesc) {
        this.allocApproverDesc = allocApproverDesc;
    }
    public String getAllocApproverDesc() {
        return allocApproverDesc;
    }

    public void setTenantMainFlag(boolean tenantMainFlag) {
        this.tenantMainFlag = tenantMainFlag;
    }
    /**
     * Under JavaBeans naming both this and isTenantMainFlag map to the property tenantMainFlag,
     * and both return the same field.
     */
    public boolean getTenantMainFlag() {
        return tenantMainFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTenantMainFlag() {
        return tenantMainFlag;
    }

    /**
     * Builds the text by concatenation in declaration order; String fields are wrapped in single
     * quotes while id, tenantMainFlag and select are printed bare.
     */
    @Override
    public String toString() {
        // deliverGuide and afsMgId are not included. A null String still gets quotes, e.g. a shop
        // with id 7 and no tenantId begins ShopBean{id=7, tenantId='null', ...
        return "ShopBean{" +
                "id=" + id +
                ", tenantId='" + tenantId + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopProvince='" + shopProvince + '\'' +
                ", shopCity='" + shopCity + '\'' +
                ", shopArea='" + shopArea + '\'' +
                ", shopDetail='" + shopDetail + '\'' +
                ", shopLongitude='" + shopLongitude + '\'' +
                ", shopLatitude='" + shopLatitude + '\'' +
                ", contractPhone='" + contractPhone + '\'' +
                ", contractName='" + contractName + '\'' +
                ", referencePhone='" + referencePhone + '\'' +
                ", businessMgName='" + businessMgName + '\'' +
                ", businessMgPhone='" + businessMgPhone + '\'' +
                ", businessMgId='" + businessMgId + '\'' +
                ", shopBusinessLicense='" + shopBusinessLicense + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", deliveryAddressProvince='" + deliveryAddressProvince + '\'' +
                ", deliveryAddressCity='" + deliveryAddressCity + '\'' +
                ", deliveryAddressArea='" + deliveryAddressArea + '\'' +
                ", deliveryAddressDetail='" + deliveryAddressDetail + '\'' +
                ", deliveryLongitude='" + deliveryLongitude + '\'' +
                ", deliveryLatitude='" + deliveryLatitude + '\'' +
                ", note='" + note + '\'' +
                ", verifyOkTime='" + verifyOkTime + '\'' +
                ", lastOrderAt='" + lastOrderAt + '\'' +
                ", allocApprover='" + allocApprover + '\'' +
                ", allocApproverDesc='" + allocApproverDesc + '\'' +
                ", tenantMainFlag=" + tenantMainFlag +
                ", status='" + status + '\'' +
                ", select=" + select +
                '}';
    }
}
