/*
 * Collects the arguments of every bridge action in one flat class, so each action reads only its
 * own fields and the rest stay at their defaults: null for strings and objects, 0 for ints and
 * false for showCart. Because an absent int also reads 0, an action cannot tell a missing int from
 * an explicit 0.
 */
package com.example.cyymall.nets.responseBean.h5;

import com.example.cyymall.utils.WeChatPayManager;

import java.io.Serializable;

/**
 * A message from a web page over the bridge (or from a WeChat mini program): type is the action
 * code (A1000, A2003, ...) and the other fields are that action's arguments.
 */
public class TypeBean implements Serializable {
    /**
     * Compared as a String action code; it is null when the message carried none, so calling
     * equals on it then throws NullPointerException, and comparisons should start from the
     * constant.
     */
    private String type;
    /**
     * A String, like groupId and groupSubId; any numeric use needs parsing and must handle null or
     * non-numeric text.
     */
    private String id;
    private String activityId;
    private String title;
    private String tel;
    /**
     * r, g and b are plain ints with no range check; each stays 0 when not set.
     */
    private int r;
    private int g;
    private int b;
    private String name;
    private String avatar;
    private String imgUrl;
    private String url;
    private String nonceStr;
    /**
     * Serializing a TypeBean whose wxPayInfo is not null requires WeChatPayManager.WxPayInfo to be
     * Serializable as well, otherwise Java serialization throws NotSerializableException.
     */
    private WeChatPayManager.WxPayInfo wxPayInfo;
    private String groupId;
    private String groupSubId;
    private String fromEvent;
    private int productIndex;
    /**
     * shareUrl, shareTitle, shareSubTitle and sharePic are separate strings; each may be null on
     * its own, and nothing here requires them to be set together.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareSubTitle;
    private String sharePic;
    /**
     * Public with no getter or setter, unlike every other field, so code reads and writes it
     * directly; it starts false.
     */
    public boolean showCart;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public WeChatPayManager.WxPayInfo getWxPayInfo() {
        return wxPayInfo;
    }

    public void setWxPayInfo(WeChatPayManager.WxPayInfo wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupSubId() {
        return groupSubId;
    }

    public void setGroupSubId(String groupSubId) {
        this.groupSubId = groupSubId;
    }

    public String getFromEvent() {
        return fromEvent;
    }

    public void setFromEvent(String fromEvent) {
        this.fromEvent = fromEvent;
    }

    public int getProductIndex() {
        return productIndex;
    }

    public void setProductIndex(int productIndex) {
        this.productIndex = productIndex;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }
}
