/*
 * Models a member account as returned by the server: identity, contact, referral manager, status
 * codes, timestamps, balance and points, and several type flags. Each field is reached through a
 * plain getter/setter pair with no validation or conversion. toString renders the values into one
 * line for logging or debugging. Codes such as status, delFlag and memberType are kept as Strings,
 * so comparisons must use string equality, for example "0".equals(getDelFlag()) rather than ==.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class UserBean implements Serializable{
    /**
     * id : 10
     * source : 1
     * status : 1
     * businessMgPhone :
     * businessMgName :
     * businessMgId :
     * delFlag : 0
     * memberType : 0
     * firstOrderAt : null
     * createTime : 1556786010000
     * updateTime : 1556786010000
     * storeVOList :
     * shopVOList :
     * visitorFlag : false
     */

    private long id;
    /**
     * The primitive fields (id, visitorFlag, availableBalanceAmt, availablePoint, memberCount)
     * cannot be null. An omitted value leaves 0 or false, so a real zero looks the same as an
     * absent one. The String fields stay null instead.
     */
    private String wxOpenid;
    private String memberPhone;
    private String memberNick;
    private String source;
    private String status;
    private String businessMgPhone;
    private String businessMgName;
    private String businessMgId;
    private String delFlag;
    private String memberType;
    /**
     * The sample above shows firstOrderAt as null, so readers of this and the other optional
     * String fields must handle null.
     */
    private String firstOrderAt;
    /**
     * createTime and updateTime are kept as the server's raw text. Callers must parse them before
     * comparing, because string order differs from numeric order when lengths differ: "9" sorts
     * after "10".
     */
    private String createTime;
    private String updateTime;
    /**
     * Held as a single String, so this bean never exposes parsed store or shop entries. Any
     * structure must be parsed by the caller from this text.
     */
    private String storeVOList;
    private String shopVOList;
    private boolean visitorFlag;
    private String headerImg;
    private String bindDate;
    /**
     * Balance, points and member count are int, so values above Integer.MAX_VALUE (2147483647)
     * cannot be held in these fields.
     */
    private int availableBalanceAmt;
    private int availablePoint;
    private int memberCount;
    private String memberIdentityType;
    private String specFlag;
    private String outerIdentityId;

    private String shopAccountType;
    private String memberSource;
    private String memberSourceDesc;
    /**
     * id is a long. Passing an int widens without loss, but handing the result to an int parameter
     * needs an explicit cast that drops bits above 2^31-1.
     */
    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }
    public String getSpecFlag() {
        return specFlag;
    }

    public void setSpecFlag(String specFlag) {
        this.specFlag = specFlag;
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

    public void setVisitorFlag(boolean visitorFlag) {
        this.visitorFlag = visitorFlag;
    }
    /**
     * The getter uses the get prefix rather than is, so code that looks the property up by
     * accessor name must use getVisitorFlag.
     */
    public boolean getVisitorFlag() {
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

    /**
     * Concatenation turns null Strings into the text null, so an unset nickname appears as
     * memberNick='null'. id, visitorFlag and the counts print their values without quotes. A newly
     * added field appears in the output only if it is appended here by hand.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", wxOpenid='" + wxOpenid + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberNick='" + memberNick + '\'' +
                ", source='" + source + '\'' +
                ", status='" + status + '\'' +
                ", businessMgPhone='" + businessMgPhone + '\'' +
                ", businessMgName='" + businessMgName + '\'' +
                ", businessMgId='" + businessMgId + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", memberType='" + memberType + '\'' +
                ", firstOrderAt='" + firstOrderAt + '\'' +
                ", createTime=" + createTime +
                ", updateTime='" + updateTime + '\'' +
                ", storeVOList='" + storeVOList + '\'' +
                ", shopVOList='" + shopVOList + '\'' +
                ", visitorFlag=" + visitorFlag +
                ", headerImg='" + headerImg + '\'' +
                ", bindDate='" + bindDate + '\'' +
                ", availableBalanceAmt=" + availableBalanceAmt +
                ", availablePoint=" + availablePoint +
                ", memberCount=" + memberCount +
                ", memberIdentityType='" + memberIdentityType + '\'' +
                ", outerIdentityId='" + outerIdentityId + '\'' +
                ", shopAccountType='" + shopAccountType + '\'' +
                ", memberSource='" + memberSource + '\'' +
                ", memberSourceDesc='" + memberSourceDesc + '\'' +
                '}';
    }
}
