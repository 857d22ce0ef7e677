/*
 * Holds one store record as a flat set of private fields, each with a getter and a setter and no
 * other logic. Each method touches only its own field, so members share no state and need no call
 * order; a record can be filled in any order and read back at any time. Most fields are Strings,
 * including the coordinates and the apply, create and update times, so parsing and checking fall
 * to callers, while id and shopId are ints and autoBindFlag is a boolean. Implementing
 * Serializable lets instances pass through standard Java serialization.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with id and shopId 0,
 * autoBindFlag false and every String null. Without a declared serialVersionUID, serialization
 * derives one from the class shape, so changing the fields changes that value and bytes written
 * earlier stop reading back.
 */
public class StoreRecordBean implements Serializable{

    /**
     * A primitive int, so an id that was never set reads as 0, the same as a real 0.
     */
    private int id;
    /**
     * An int here, while ShopListBean.id is a long, so moving a value across needs a cast that
     * keeps only the low 32 bits; for example, 4294967297L becomes 1.
     */
    private int shopId;
    private String shopName;
    private String shopProvince;
    private String shopCity;
    private String shopArea;
    private String shopDetail;
    private String shopLongitude;
    private String shopLatitude;
    private String contractPhone;
    private String contractName;                 // 门店联系人
    private String referencePhone;
    private String businessMgName;
    /**
     * contractLoginPhone is kept apart from contractPhone, and setting either one leaves the other
     * as it was.
     */
    private String contractLoginPhone;
    private String businessMgPhone;
    private String businessMgId;
    private String remark;
    private String tenantId;
    private String shopBusinessLicense;
    private String shopLogo;
    /**
     * The delivery address fields are separate from the shop address fields, and filling one group
     * never fills the other.
     */
    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String deliveryAddressArea;
    private String deliveryAddressDetail;
    /**
     * Coordinates are text, so a caller that needs numbers must parse them and handle null or
     * non-numeric values.
     */
    private String deliveryLongitude;
    private String deliveryLatitude;
    /**
     * verifyStatus is text, so checks against it must compare strings with equals, and one that
     * was never set is null.
     */
    private String verifyStatus;
    private String source;
    private String createBy;
    /**
     * This time, like applyTime and createTime, stays as text with no parsing, so any format check
     * or ordering is left to callers.
     */
    private String updateTime;
    private String tenantInviteCode;


    /**
     * Defaults to false, so a flag that was never set reads the same as false.
     */
    private boolean autoBindFlag;    //自动叫单
    private String note;
    private String strategyCode;
    private String strategyName;
    private String shopChannel; // 商户来源
    private String shopChannelDesc;
    private String shopApplyType;
    /**
     * allocApprover and allocApproverDesc are set separately, and nothing keeps the description in
     * step with the value.
     */
    private String allocApprover;
    private String allocApproverDesc;
    private String  applyTime;
    private String createTime;

    /**
     * Separate from shopLogo, and writing one never changes the other, so a caller reading a logo
     * must choose which of the two to use.
     */
    private String shopLogoUpload; //返回的字段商户Logo


    /**
     * Stores the value as given, since no setter in this class checks its input.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setTenantInviteCode(String tenantInviteCode) {
        this.tenantInviteCode = tenantInviteCode;
    }

    public String getTenantInviteCode() {
        return tenantInviteCode;
    }

    /**
     * Accepts any int, including 0 or negatives, with no check.
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public String getShopApplyType() {
        return shopApplyType;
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

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAutoBindFlag(boolean autoBindFlag) {
        this.autoBindFlag = autoBindFlag;
    }

    /**
     * Named with get rather than is, and JavaBeans introspection still takes it as the read method
     * for the boolean property autoBindFlag.
     */
    public boolean getAutoBindFlag() {
        return this.autoBindFlag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return this.note;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public String getStrategyCode() {
        return this.strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getStrategyName() {
        return this.strategyName;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public String getShopChannel() {
        return this.shopChannel;
    }

    public void setShopChannelDesc(String shopChannelDesc) {
        this.shopChannelDesc = shopChannelDesc;
    }

    public String getShopChannelDesc() {
        return this.shopChannelDesc;
    }

    public void setAllocApprover(String allocApprover) {
        this.allocApprover = allocApprover;
    }

    public String getAllocApprover() {
        return this.allocApprover;
    }

    public void setAllocApproverDesc(String allocApproverDesc) {
        this.allocApproverDesc = allocApproverDesc;
    }

    public String getAllocApproverDesc() {
        return this.allocApproverDesc;
    }

    public String getContractLoginPhone() {
        return contractLoginPhone;
    }

    /**
     * Stores the login phone as given, with no format check, and leaves contractPhone untouched.
     */
    public void setContractLoginPhone(String contractLoginPhone) {
        this.contractLoginPhone = contractLoginPhone;
    }

    public String getShopLogoUpload() {
        return shopLogoUpload;
    }

    /**
     * Replaces the stored text outright, including with null.
     */
    public void setShopLogoUpload(String shopLogoUpload) {
        this.shopLogoUpload = shopLogoUpload;
    }
}
