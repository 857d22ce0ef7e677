/*
 * Describes one rule record as a long id plus name, status, channel, scope, operator, charge-rule
 * and instruction texts, each reached by a plain getter and setter. No member parses, validates or
 * combines another. The scope strings and the list strings are stored side by side, so they can
 * disagree without any error here.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ReserveRuleBean implements Serializable {
    /**
     * A long, so ids above 2147483647, the int maximum, still fit; it reads 0 when unset.
     */
    private long id;
    private String ruleName;
    private String status;
    private String channel;
    private String siteScope;
    private String shopScope;
    private String remark;
    private String operateBy;
    private String operateNm;
    /**
     * operateTime is a raw String; no time format is checked or parsed here.
     */
    private String operateTime;
    /**
     * chargeRule and chargeRuleMsg are both plain text; nothing here turns chargeRule into a
     * structured form.
     */
    private String chargeRule;

    /**
     * shopIdList and siteList are each a single String, not a collection; this class does no
     * splitting, and an unset value is null rather than empty.
     */
    private String shopIdList;
    private String siteList;
    private String chargeRuleMsg;

    public String getTakeInstruction() {
        return takeInstruction;
    }

    public void setTakeInstruction(String takeInstruction) {
        this.takeInstruction = takeInstruction;
    }

    /**
     * takeInstruction and rollInstruction are declared among the methods; with no initializer
     * their position has no effect and both start null.
     */
    private String takeInstruction;

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
    public String getRuleName() {
        return ruleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
    public String getChannel() {
        return channel;
    }

    public void setSiteScope(String siteScope) {
        this.siteScope = siteScope;
    }
    public String getSiteScope() {
        return siteScope;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }
    public String getShopScope() {
        return shopScope;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setOperateBy(String operateBy) {
        this.operateBy = operateBy;
    }
    public String getOperateBy() {
        return operateBy;
    }

    public void setOperateNm(String operateNm) {
        this.operateNm = operateNm;
    }
    public String getOperateNm() {
        return operateNm;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }
    public String getOperateTime() {
        return operateTime;
    }

    public void setChargeRule(String chargeRule) {
        this.chargeRule = chargeRule;
    }
    public String getChargeRule() {
        return chargeRule;
    }
    public void setShopIdList(String shopIdList) {
        this.shopIdList = shopIdList;
    }
    public String getShopIdList() {
        return shopIdList;
    }

    public void setSiteList(String siteList) {
        this.siteList = siteList;
    }
    public String getSiteList() {
        return siteList;
    }

    public void setChargeRuleMsg(String chargeRuleMsg) {
        this.chargeRuleMsg = chargeRuleMsg;
    }
    public String getChargeRuleMsg() {
        return chargeRuleMsg;
    }

    public String getRollInstruction() {
        return rollInstruction;
    }

    public void setRollInstruction(String rollInstruction) {
        this.rollInstruction = rollInstruction;
    }

    private String rollInstruction;
}
