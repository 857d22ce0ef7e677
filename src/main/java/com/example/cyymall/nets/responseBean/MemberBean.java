/*
 * Holds a member's profile as flat mutable fields, each with a setter and a getter that only write
 * or read that one field. No field is derived from another, and calls can come in any order.
 * Unlike the evaluation row bean, the String getters here return null as stored rather than an
 * empty string, so callers must null-check. The class is Serializable and declares no
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a field makes earlier serialized copies unreadable.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    /**
     * The id is a long, unlike the int ids in the other beans here, so a value above 2147483647 is
     * held without overflow. It reads 0 until set.
     */
    private long id;
    private String wxOpenid;
    private String memberPhone;
    private String memberNick;
    private String source;
    private String status;
    private String businessMgId;
    private String businessMgPhone;
    private String businessMgName;
    /**
     * delFlag is a String, not a boolean; this class does not interpret it, so callers compare the
     * text themselves.
     */
    private String delFlag;
    private String memberType;

    /**
     * Timestamps are kept as text and never parsed here, so their format is whatever the setter
     * received.
     */
    private String firstOrderAt;
    private String createTime;
    private String updateTime;

    /**
     * storeVOList and shopVOList are typed as String, so whatever they hold stays as one unparsed
     * string, and their getters return it unchanged.
     */
    private String storeVOList;
    private String shopVOList;

    /**
     * visitorFlag is also plain text with no mapping to a boolean in this class.
     */
    private String visitorFlag;

    private String bindDate;
    private String headerImg;
    /**
     * availableBalanceAmt, availablePoint and memberCount are ints that default to 0, so an unset
     * value and a real zero read the same. No unit or scale is applied to the amount here.
     */
    private int availableBalanceAmt;
    private int availablePoint;
    private int memberCount;
    private String memberIdentityType;
    private String outerIdentityId;
    private String shopAccountType;
    private String memberSource;
    private String memberSourceDesc;

    /**
     * Every setter in this class assigns its argument as given, with null accepted for each String
     * field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setBusinessMgPhone(String businessMgPhone) {
        this.businessMgPhone = businessMgPhone;
    }

    public String getBusinessMgPhone() {
        return businessMgPhone;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setFirstOrderAt(String firstOrderAt) {
        this.firstOrderAt = firstOrderAt;
    }

    public String getFirstOrderAt() {
        return firstOrderAt;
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

    public void setStoreVOList(String storeVOList) {
        this.storeVOList = storeVOList;
    }

    public String getStoreVOList() {
        return storeVOList;
    }

    public void setShopVOList(String shopVOList) {
        this.shopVOList = shopVOList;
    }

    public String getShopVOList() {
        return shopVOList;
    }

    public void setVisitorFlag(String visitorFlag) {
        this.visitorFlag = visitorFlag;
    }

    public String getVisitorFlag() {
        return visitorFlag;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    public String getBindDate() {
        return bindDate;
    }

    public void setAvailableBalanceAmt(int availableBalanceAmt) {
        this.availableBalanceAmt = availableBalanceAmt;
    }

    public int getAvailableBalanceAmt() {
        return availableBalanceAmt;
    }

    public void setAvailablePoint(int availablePoint) {
        this.availablePoint = availablePoint;
    }

    public int getAvailablePoint() {
        return availablePoint;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberIdentityType(String memberIdentityType) {
        this.memberIdentityType = memberIdentityType;
    }

    public String getMemberIdentityType() {
        return memberIdentityType;
    }

    public void setOuterIdentityId(String outerIdentityId) {
        this.outerIdentityId = outerIdentityId;
    }

    public String getOuterIdentityId() {
        return outerIdentityId;
    }

    public void setShopAccountType(String shopAccountType) {
        this.shopAccountType = shopAccountType;
    }

    public String getShopAccountType() {
        return shopAccountType;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSourceDesc(String memberSourceDesc) {
        this.memberSourceDesc = memberSourceDesc;
    }

    public String getMemberSourceDesc() {
        return memberSourceDesc;
    }
}
