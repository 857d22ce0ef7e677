/*
 * Carries the result of getPropertyValueDetail, which is fetched by an int propertyValueId. remark
 * stays a raw string here, so callers must parse it and handle null or malformed text themselves.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * Detail of one property value. remark holds a JSON object with imgUrl, imgRatio and text.
 */
public class PropertyValueDetailBean implements Serializable {
    private String propertyName;
    private String remark;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
