/*
 * Holds one popup record as plain data: its schedule window, image and link, scope id lists, audit
 * fields and display frequency. It also holds a nested frequency object and a list of
 * PopupItemBean entries, each carrying its own image URL and link. Every accessor only reads or
 * writes its own field, with no checks or conversion. Unset fields stay at Java defaults: 0 for
 * id, and null for the strings, the object and the list.
 */
package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the serialization id is computed from the
 * class shape and changes whenever fields are added or removed. Serializing an instance also needs
 * the PopupItemBean elements and the popFrequencyVO object to be serializable.
 */
public class PopupBean implements Serializable {
    /**
     * Primitive int, so a missing id reads as 0 rather than null and cannot be told apart from a
     * real id of 0.
     */
    private int id;
    /**POP名称*/
    private String popName;
    /**POP类型*/
    private String popType;
    //弹窗类型 0：优惠券 1：POP广告 2：赠品
    private String isPop;
    /**POP状态 0禁用 1启用*/
    private String popStatus;
    /**上线时间*/
    private String beginAt;
    /**下线时间*/
    private String endAt;
    /**图片Url*/
    private String popUrl;
    /**点图后Url*/
    private String popLink;
    /**站点范围ids*/
    private String siteScope;
    /**居家批发ids*/
    private String shopScope;
    /**弹窗页面 0：强制弹窗 1：用户自定义*/
    private String popPage;
    /**创建人*/
    private String createBy;
    /**创建时间*/
    private String createTime;
    /**修改人*/
    private String updateBy;
    /**
     * Kept separate from createBy; both are free strings, and nothing here ties one to the other.
     */
    private String createNick;
    /**修改时间*/
    private String updateTime;
    /**APP 首页弹窗是否进入页面出现弹窗 0：用户自定义|1：每天首次登录弹窗|2:每次进入首页弹窗*/
    private String frequency;

    /**
     * Held by reference next to the frequency string; the two are set independently, so nothing
     * here keeps them consistent.
     */
    private PopFrequencyVO popFrequencyVO;
    //广告图集合类
    private List<PopupItemBean> popImgVos;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean; it is null when the list was never set.
     */
    public List<PopupItemBean> getPopImgVos() {
        return popImgVos;
    }

    public void setPopImgVos(List<PopupItemBean> popImgVos) {
        this.popImgVos = popImgVos;
    }

    public PopFrequencyVO getPopFrequencyVO() {
        return popFrequencyVO;
    }

    public void setPopFrequencyVO(PopFrequencyVO popFrequencyVO) {
        this.popFrequencyVO = popFrequencyVO;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPopName() {
        return popName;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getPopStatus() {
        return popStatus;
    }

    public void setPopStatus(String popStatus) {
        this.popStatus = popStatus;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(String beginAt) {
        this.beginAt = beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public void setPopUrl(String popUrl) {
        this.popUrl = popUrl;
    }

    public String getPopLink() {
        return popLink;
    }

    public void setPopLink(String popLink) {
        this.popLink = popLink;
    }

    public String getSiteScope() {
        return siteScope;
    }

    public void setSiteScope(String siteScope) {
        this.siteScope = siteScope;
    }

    public String getShopScope() {
        return shopScope;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }

    public String getPopPage() {
        return popPage;
    }

    public void setPopPage(String popPage) {
        this.popPage = popPage;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateNick() {
        return createNick;
    }

    public void setCreateNick(String createNick) {
        this.createNick = createNick;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getIsPop() {
        return isPop;
    }

    public void setIsPop(String isPop) {
        this.isPop = isPop;
    }
}
