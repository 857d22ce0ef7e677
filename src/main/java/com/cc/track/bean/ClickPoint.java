/*
 * Gson-mapped, Serializable record of one click, holding five String fields for an id, name, type,
 * module and user behavior. Each field has a plain getter and setter with no validation or
 * default, so unset fields stay null.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClickPoint implements Serializable {

    @SerializedName("clickId")
    private String clickId;
    @SerializedName("clickName")
    private String clickName;
    @SerializedName("clickType")
    private String clickType;
    @SerializedName("module")
    private String module;
    /**
     * Stored as free text; this class defines and checks no values for it.
     */
    @SerializedName("userBehavior")
    private String userBehavior;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getClickName() {
        return clickName;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getUserBehavior() {
        return userBehavior;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
