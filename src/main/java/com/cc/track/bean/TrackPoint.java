/*
 * Gson-mapped tracking event that records where and when an action happened. It holds the page and
 * URI trail; the event category, location, type, action and time; network, coordinates, app and
 * device details; and the shop, member, phone and site the event belongs to. String fields start
 * as empty strings, so a newly built event serializes them as "" rather than leaving them out.
 * isUpload starts at 1 and id at 0. Time, coordinates and versions are all kept as text that
 * callers fill in.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 事件埋点
 */

public class TrackPoint {
    /**
     * A plain int, so it reads 0 until setId is called, and that is indistinguishable from a
     * stored 0.
     */
    @SerializedName("id")
    private int id;//数据库id
    //虚拟屏幕唯一id
    @SerializedName("sessionId")
    private String sessionId = "";
    //上传状态
    @SerializedName("state")
    private String state = "";
    //页面名称
    @SerializedName("eventPage")
    private String eventPage = "";
    //搜索特有
    @SerializedName("objectId")
    private String objectId = "";
    //事件分类
    @SerializedName("eventCategory")
    private String eventCategory = "";
    //	询价内容	事件具体名称
    @SerializedName("eventLocation")
    private String eventLocation = "";
    //事件类型 曝光	标识是曝光/点击
    @SerializedName("eventType")
    private String eventType = "";
    //事件类型 点击	标识是曝光/点击
    @SerializedName("eventAction")
    private String eventAction = "";
    //时间
    @SerializedName("eventTime")
    private String eventTime = "";
    //上个页面	跳转来的页面
    @SerializedName("fromUri")
    private String fromUri = "";
    //当前页面
    @SerializedName("currentUri")
    private String currentUri = "";
    //跳转页面
    @SerializedName("toUri")
    private String toUri = "";
    //网络类型
    @SerializedName("netType")
    private String netType = "";
    //埋点参数
    @SerializedName("eventParams")
    private String eventParams = "";
    //经度
    @SerializedName("lng")
    private String lng = "";
    //纬度
    @SerializedName("lat")
    private String lat = "";
    //版本号
    @SerializedName("appVersion")
    private String appVersion = "";
    // 商城id
    @SerializedName("shopId")
    private String shopId = "";
    //会员id
    @SerializedName("memberId")
    private String memberId = "";
    /**
     * Empty by default like the other strings, but every setter here accepts null, which replaces
     * the "" default. Gson does the same when the JSON holds an explicit null, while a key absent
     * from the JSON keeps "".
     */
    @SerializedName("phone")
    private String phone = "";
    // 站点id
    @SerializedName("siteId")
    private String siteId = "";
    //    版本类型
    @SerializedName("terminal")
    private String terminal = "";
    //    端类型
    @SerializedName("devType")
    private String devType = "";
    //    品牌机型 华为 xxx 苹果 xxx
    @SerializedName("equModel")
    private String equModel = "";
    //    版本号 xxx
    @SerializedName("lastVersion")
    private String lastVersion = "";
    //    品牌
    @SerializedName("brand")
    private String brand = "";
    /**
     * Starts at 1 rather than the int default 0, so a new event carries 1 until setIsUpload
     * changes it.
     */
    @SerializedName("isUpload")
    private int isUpload = 1;//是否上传的了

    private boolean isVisible;

    /**
     * Bean-style boolean accessors: the getter is isVisible and the setter is setVisible, dropping
     * the is prefix of the field name.
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEventPage() {

        return eventPage;
    }

    public void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getEventAction() {
        return eventAction;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    /**
     * No format is imposed on the time; whatever text the caller sets is serialized as is.
     */
    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventParams() {
        return eventParams;
    }

    public void setEventParams(String eventParams) {
        this.eventParams = eventParams;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getEquModel() {
        return equModel;
    }

    public void setEquModel(String equModel) {
        this.equModel = equModel;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFromUri() {
        return fromUri;
    }

    public void setFromUri(String fromUri) {
        this.fromUri = fromUri;
    }

    public String getCurrentUri() {
        return currentUri;
    }

    public void setCurrentUri(String currentUri) {
        this.currentUri = currentUri;
    }

    public String getToUri() {
        return toUri;
    }

    public void setToUri(String toUri) {
        this.toUri = toUri;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    /**
     * Coordinates are text and default to "", which Double.parseDouble rejects with
     * NumberFormatException, so check for an empty value before converting.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Omits state and objectId. isVisible is printed in quotes although it is a boolean, while id
     * and isUpload are printed unquoted.
     */
    @Override
    public String toString() {
        return "TrackPoint{" +
                "id=" + id +
                ", sessionId='" + sessionId + '\'' +
                ", isVisible='" + isVisible + '\'' +
                ", eventPage='" + eventPage + '\'' +
                ", eventCategory='" + eventCategory + '\'' +
                ", eventLocation='" + eventLocation + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventAction='" + eventAction + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", fromUri='" + fromUri + '\'' +
                ", currentUri='" + currentUri + '\'' +
                ", toUri='" + toUri + '\'' +
                ", netType='" + netType + '\'' +
                ", eventParams='" + eventParams + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", shopId='" + shopId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", phone='" + phone + '\'' +
                ", siteId='" + siteId + '\'' +
                ", terminal='" + terminal + '\'' +
                ", devType='" + devType + '\'' +
                ", equModel='" + equModel + '\'' +
                ", lastVersion='" + lastVersion + '\'' +
                ", brand='" + brand + '\'' +
                ", isUpload=" + isUpload +
                '}';
    }
}
