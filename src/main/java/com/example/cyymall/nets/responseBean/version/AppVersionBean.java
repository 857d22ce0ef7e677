/*
 * Carries one app version record as a plain mutable holder: every field is a string or boolean
 * reached through a matching getter and setter, with no logic or validation between them. Because
 * it implements Serializable, a filled instance can travel through Java serialization as one unit.
 * Nothing here compares versions, so deciding whether newVersion is newer than version is left to
 * callers.
 */
package com.example.cyymall.nets.responseBean.version;

import java.io.Serializable;

public class AppVersionBean implements Serializable {

    private String id;
    /**
     * Creation and update times are kept as raw strings, so no date parsing or format checking
     * happens here.
     */
    private String createAt;
    private String updateAt;
    private String version;
    private String appName;
    private String type;
    /**
     * This is a primitive boolean, so an instance whose flag was never set reads false, meaning
     * not forced; popFlag below behaves the same way.
     */
    private boolean forceFlag;
    /**
     * Both URLs are stored unchecked, and their getters return null if they were never set.
     */
    private String upUrl;
    private String qrCodeUrl;
    private String createNm;
    private String updateNm;

    private String remark;//升级描述
    private boolean popFlag;
    private String newVersion;//新版本号

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isPopFlag() {
        return popFlag;
    }

    public void setPopFlag(boolean popFlag) {
        this.popFlag = popFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }

    public boolean getForceFlag() {
        return forceFlag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setCreateNm(String createNm) {
        this.createNm = createNm;
    }

    public String getCreateNm() {
        return createNm;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setUpdateNm(String updateNm) {
        this.updateNm = updateNm;
    }

    public String getUpdateNm() {
        return updateNm;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * newVersion and version are separate fields with no link between them, so setting one never
     * updates the other.
     */
    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

}
