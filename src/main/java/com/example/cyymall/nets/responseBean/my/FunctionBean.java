/*
 * Describes one configurable function entry as eight independent strings: module and function
 * types, a name and a value, bar text, a button picture, a skip type and a link URL. Each field
 * has a plain getter and setter with no default, so any field that was never set reads back as
 * null.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class FunctionBean implements Serializable {

    /**
     *
     * moduleType	模块类型
     * functionType	功能类型
     * functionName	功能名称
     * functionValue	功能的值
     * barTxt	功能栏文本
     * buttonPic	功能按钮图片
     * skipType	跳转方式
     * linkUrl	跳转链接
     */
    private String moduleType;
    private String functionType;
    private String functionName;
    private String functionValue;
    private String barTxt;
    private String buttonPic;
    /**
     * Nothing here checks that linkUrl is present for any particular skipType value, so code that
     * reads the link must handle null itself.
     */
    private String skipType;
    private String linkUrl;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionValue() {
        return functionValue;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }

    public String getBarTxt() {
        return barTxt;
    }

    public void setBarTxt(String barTxt) {
        this.barTxt = barTxt;
    }

    public String getButtonPic() {
        return buttonPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Stores the link text exactly as given; no URL format check or trimming happens here.
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
