/*
 * Holds one property tag as read from JSON: the Gson @SerializedName annotations bind each JSON
 * key to a field, and plain getters and setters expose them. Each object flattens the property,
 * its parent property and one chosen value into a single record, plus display data such as colour,
 * type and order numbers. All numeric fields are Integer wrappers, so a key missing from the
 * payload leaves null rather than 0. No method checks or derives anything, and toString prints a
 * subset of the fields for logging.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String or an Integer, and both are themselves
 * serializable, so a whole tag can be written with Java object serialization.
 */
public class PropertyTag implements Serializable {
    //属性标签
    @SerializedName("orderNo")
    private Integer orderNo;
    /**
     * Each JSON key matches its field name, so these annotations only pin the key in place: a
     * renamed field would still read the same key.
     */
    @SerializedName("propertyId")
    private Integer propertyId;
    @SerializedName("propertyName")
    private String propertyName;
    /**
     * The propertyParent fields describe the parent of this property and are carried inline, not
     * as a nested object, so one tag holds both levels.
     */
    @SerializedName("propertyParentId")
    private Integer propertyParentId;
    @SerializedName("propertyParentName")
    private String propertyParentName;
    @SerializedName("propertyParentRemark")
    private String propertyParentRemark;
    @SerializedName("propertyParentShowFlag")
    private Integer propertyParentShowFlag;
    @SerializedName("propertyParentStatus")
    private Integer propertyParentStatus;
    @SerializedName("propertyRemark")
    private String propertyRemark;
    @SerializedName("propertyShowFlag")
    private Integer propertyShowFlag;
    @SerializedName("propertyStatus")
    private Integer propertyStatus;
    /**
     * The propertyValue fields describe the particular value of the property that this tag shows,
     * with its own id, name, order and show flag.
     */
    @SerializedName("propertyValueId")
    private Integer propertyValueId;
    @SerializedName("propertyValueName")
    private String propertyValueName;
    @SerializedName("propertyValueOrder")
    private Integer propertyValueOrder;
    @SerializedName("propertyValueShowFlag")
    private Integer propertyValueShowFlag;
    @SerializedName("remarkFlag")
    private Integer remarkFlag;
    /**
     * Kept as a String with no parsing or validation here, so whatever format the server sends
     * reaches the caller unchanged.
     */
    @SerializedName("tagColor")
    private String tagColor;
    @SerializedName("tagType")
    private Integer tagType;//标签类型

    /**
     * Integer getters return null when the key was absent; unboxing that result into an int throws
     * NullPointerException, so callers comparing with == or assigning to int should check for null
     * first.
     */
    public Integer getPropertyValueId() {
        return propertyValueId;
    }

    public void setPropertyValueId(Integer propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }

    public Integer getPropertyValueShowFlag() {
        return propertyValueShowFlag;
    }

    public void setPropertyValueShowFlag(Integer propertyValueShowFlag) {
        this.propertyValueShowFlag = propertyValueShowFlag;
    }

    public Integer getPropertyValueOrder() {
        return propertyValueOrder;
    }

    public void setPropertyValueOrder(Integer propertyValueOrder) {
        this.propertyValueOrder = propertyValueOrder;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public Integer getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(Integer propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public Integer getPropertyShowFlag() {
        return propertyShowFlag;
    }

    public void setPropertyShowFlag(Integer propertyShowFlag) {
        this.propertyShowFlag = propertyShowFlag;
    }

    public String getPropertyRemark() {
        return propertyRemark;
    }

    public void setPropertyRemark(String propertyRemark) {
        this.propertyRemark = propertyRemark;
    }

    public Integer getPropertyParentId() {
        return propertyParentId;
    }

    public void setPropertyParentId(Integer propertyParentId) {
        this.propertyParentId = propertyParentId;
    }

    public String getPropertyParentName() {
        return propertyParentName;
    }

    public void setPropertyParentName(String propertyParentName) {
        this.propertyParentName = propertyParentName;
    }

    public Integer getPropertyParentStatus() {
        return propertyParentStatus;
    }

    public void setPropertyParentStatus(Integer propertyParentStatus) {
        this.propertyParentStatus = propertyParentStatus;
    }

    public Integer getPropertyParentShowFlag() {
        return propertyParentShowFlag;
    }

    public void setPropertyParentShowFlag(Integer propertyParentShowFlag) {
        this.propertyParentShowFlag = propertyParentShowFlag;
    }

    public String getPropertyParentRemark() {
        return propertyParentRemark;
    }

    public void setPropertyParentRemark(String propertyParentRemark) {
        this.propertyParentRemark = propertyParentRemark;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getRemarkFlag() {
        return remarkFlag;
    }

    public void setRemarkFlag(Integer remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        // Only six of the eighteen fields are printed; parent, status, flag, remark and order
        // fields are left out. The label propertyValue prints propertyValueName, so a tag whose
        // value name is Red shows propertyValue='Red', and an unset field prints null.
        return "PropertyTag{" +
                "propertyId=" + propertyId +
                ", propertyValueId=" + propertyValueId +
                ", propertyName='" + propertyName + '\'' +
                ", propertyValue='" + propertyValueName + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", tagType=" + tagType +
                '}';
    }
}
