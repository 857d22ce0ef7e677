/*
 * Holds one shop record as a flat set of private fields, each reached only through its own plain
 * getter and setter. No method reads or changes any field but its own, so members share no state
 * and need no call order; any field can be set or read at any time. Apart from id,
 * customerComplainNum and the two flags, every field is a String, so coordinates, statuses and
 * times are kept as text and any parsing or checking happens in callers. Implementing Serializable
 * lets whole instances be written out and read back with standard Java serialization.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and a new instance
 * starts with id 0, customerComplainNum 0, both flags false and every String null. No
 * serialVersionUID is declared, so standard serialization derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read back.
 */
public class ShopListBean  implements Serializable {

    /**
     * A primitive long, so an id that was never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private long id;
    private String tenantInviteCode;      //经销商码
    private String tenantId;         //经销商id
    private String tenantName;         //经销商名称
    private String shopName;
    private String shopProvince;
    private String shopCity;
    private String shopArea;
    private String shopDetail;
    /**
     * Held as text rather than a number, so a caller that needs the value must parse it and handle
     * null or text that is not a number.
     */
    private String shopLongitude;        //商户位置经度
    private String shopLatitude;         // 商户位置纬度
    private String rankLevel;
    private String contractPhone;
    private String contractName;
    private String referencePhone;      //推荐人
    private String businessMgName;
    private String businessMgPhone;
    private String businessMgId;
    private String applyMemberId;
    private String shopBusinessLicense;
    private String shopLogo;
    /**
     * The delivery address fields are stored apart from the shop address fields above, and setting
     * one group never copies into the other.
     */
    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String deliveryAddressArea;
    private String deliveryAddressDetail;
    private String deliveryLongitude;     // 收货地址经度
    private String deliveryLatitude;      // 收货地址纬度
    /**
     * Typed as a single String, not a collection, so whatever it carries arrives as one piece of
     * text.
     */
    private String storeVOList;

    /**
     * These three markers are Strings, so checks against them must compare text with equals, and
     * one that was never set is null rather than a default.
     */
    private String delFlag;          //删除标志
    private String status;           //上下架标志
    private String verifyStatus;    //审核通过标志


    private String source;
    private String remark;          //备注
    private String createBy;
    private String updateBy;

    /**
     * Primitive booleans default to false, so a record whose flag was never set reads the same as
     * one set to false.
     */
    private boolean tenantMainFlag;  //主要客户
    private boolean autoBindFlag;    //自动叫单

    private String note;

    /**
     * A time kept as text with no parsing, so any format check or ordering by time is left to
     * callers.
     */
    private String lastOrderAt;
    /**
     * A primitive int that is 0 until set, and nothing here checks its range.
     */
    private int  customerComplainNum;
    private String shopApplyType;
    private String strategyCode;
    private String strategyName;
    /**
     * shopChannel and shopChannelDesc are separate fields, and nothing keeps the description in
     * step with the channel value.
     */
    private String shopChannel; // 商户来源
    private String shopOrderType;
    private String shopChannelDesc;
    private String tempShopId;
    private String clueId;



    /**
     * Stores the value as given with no check; like every setter here, it writes only its own
     * field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setTenantInviteCode(String tenantInviteCode) {
        this.tenantInviteCode = tenantInviteCode;
    }

    public String getTenantInviteCode() {
        return tenantInviteCode;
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

    /**
     * Takes any String, including null, empty or non-numeric text, and stores it unchanged.
     */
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

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getRankLevel() {
        return rankLevel;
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

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    /**
     * Replaces the whole text held in storeVOList, since there is no add or merge.
     */
    public void setStoreVOList(String storeVOList) {
        this.storeVOList = storeVOList;
    }

    public String getStoreVOList() {
        return storeVOList;
    }

    public void setApplyMemberId(String applyMemberId) {
        this.applyMemberId = applyMemberId;
    }

    public String getApplyMemberId() {
        return applyMemberId;
    }

    public void setTenantMainFlag(boolean tenantMainFlag) {
        this.tenantMainFlag = tenantMainFlag;
    }

    /**
     * Named with get rather than is, and JavaBeans introspection still treats it as the read
     * method for a boolean property named tenantMainFlag.
     */
    public boolean getTenantMainFlag() {
        return this.tenantMainFlag;
    }

    public void setAutoBindFlag(boolean autoBindFlag) {
        this.autoBindFlag = autoBindFlag;
    }

    public boolean getAutoBindFlag() {
        return this.autoBindFlag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return this.note;
    }

    public void setLastOrderAt(String lastOrderAt) {
        this.lastOrderAt = lastOrderAt;
    }

    public String getLastOrderAt() {
        return this.lastOrderAt;
    }

    /**
     * Overwrites the count outright and accepts negatives; there is no increment, so a caller
     * adding to it must read, add and set it back.
     */
    public void setCustomerComplainNum(int customerComplainNum) {
        this.customerComplainNum = customerComplainNum;
    }

    public int getCustomerComplainNum() {
        return this.customerComplainNum;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public String getShopApplyType() {
        return this.shopApplyType;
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

    public void setShopOrderType(String shopOrderType) {
        this.shopOrderType = shopOrderType;
    }

    public String getShopOrderType() {
        return this.shopOrderType;
    }

    public void setShopChannelDesc(String shopChannelDesc) {
        this.shopChannelDesc = shopChannelDesc;
    }

    public String getShopChannelDesc() {
        return this.shopChannelDesc;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getClueId() {
        return this.clueId;
    }
    /**
     * tempShopId and clueId are plain text with no link between them, so setting one leaves the
     * other as it was.
     */
    public void setTempShopId(String tempShopId) {
        this.tempShopId = tempShopId;
    }

    public String getTempShopId() {
        return this.tempShopId;
    }
}
