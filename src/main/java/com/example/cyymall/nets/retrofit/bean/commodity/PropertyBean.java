/*
 * Models a property group decoded by Gson: a name plus a list of PropertySearchVOList entries,
 * each mapped from one JSON object through @SerializedName keys. Neither class has setters, so
 * values arrive only through reflection-based deserialization and are read through getters.
 * Numeric fields are boxed Integer, so a key absent from the JSON leaves null rather than 0.
 */
package com.example.cyymall.nets.retrofit.bean.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyBean implements Serializable {
    @SerializedName("propertyName")
    private String propertyName;
    /**
     * This is null when the JSON has no such key or its value is null, and an empty JSON array
     * gives an empty list, so check for null before looping.
     */
    @SerializedName("propertySearchVOList")
    private List<PropertySearchVOList> propertySearchVOList;

    public String getPropertyName() {
        return propertyName;
    }

    public List<PropertySearchVOList> getPropertySearchVOList() {
        return propertySearchVOList;
    }

    /**
     * Each entry flattens one property value together with its owning property and that property's
     * parent, so a single object carries all three levels without further lookups.
     */
    public static class PropertySearchVOList implements Serializable {

        @SerializedName("propertyValueId")
        private Integer propertyValueId;//属性值id
        @SerializedName("propertyValueName")
        private String propertyValueName;//属性值名称
        /**
         * Unboxing this Integer when it is null throws NullPointerException, so test it with a
         * null check or Integer.valueOf(1).equals(...) before deciding on display.
         */
        @SerializedName("propertyValueShowFlag")
        private Integer propertyValueShowFlag;//是否页面展示;0：不展示,1：展示

        /**
         * Ordering values are only stored here; this class does no sorting, so callers must sort
         * by propertyValueOrder or orderNo themselves.
         */
        @SerializedName("propertyValueOrder")
        private Integer propertyValueOrder;//属性排序
        @SerializedName("propertyId")
        private Integer propertyId;//属性ID
        /**
         * Repeats the property name at entry level, separately from the outer propertyName; Gson
         * fills each from its own JSON key.
         */
        @SerializedName("propertyName")
        private String propertyName;//属性名称

        @SerializedName("propertyStatus")
        private Integer propertyStatus;//propertyStatus:是否标准属性;0:标准属性(后台维护),1:非标准属性(供应商填写)

        @SerializedName("propertyShowFlag")
        private Integer propertyShowFlag;//propertyShowFlag:属性是否前端展示;0:不展示,1:展示

        @SerializedName("propertyRemark")
        private String propertyRemark;//propertyRemark:属性备注

        /**
         * The parent fields stay null when the JSON omits them.
         */
        @SerializedName("propertyParentId")
        private Integer propertyParentId;//propertyParentId:父属性ID

        @SerializedName("propertyParentName")
        private String propertyParentName;//propertyParentName:父属性名称

        @SerializedName("propertyParentStatus")
        private Integer propertyParentStatus;//propertyParentStatus:父是否标准属性

        @SerializedName("propertyParentShowFlag")
        private Integer propertyParentShowFlag;//propertyParentShowFlag:父属性是否前端展示;0:不展示,1:展示

        @SerializedName("propertyParentRemark")
        private String propertyParentRemark;//propertyParentRemark:父属性备注
        @SerializedName("orderNo")
        private Integer orderNo;//属性默认排序

        @SerializedName("remarkFlag")
        private Integer remarkFlag;

        public Integer getPropertyValueId() {
            return propertyValueId;
        }

        public String getPropertyValueName() {
            return propertyValueName;
        }

        public Integer getPropertyValueShowFlag() {
            return propertyValueShowFlag;
        }

        public Integer getPropertyValueOrder() {
            return propertyValueOrder;
        }

        public Integer getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public Integer getPropertyStatus() {
            return propertyStatus;
        }

        public Integer getPropertyShowFlag() {
            return propertyShowFlag;
        }

        public String getPropertyRemark() {
            return propertyRemark;
        }

        public Integer getPropertyParentId() {
            return propertyParentId;
        }

        public String getPropertyParentName() {
            return propertyParentName;
        }

        public Integer getPropertyParentStatus() {
            return propertyParentStatus;
        }

        public Integer getPropertyParentShowFlag() {
            return propertyParentShowFlag;
        }

        public String getPropertyParentRemark() {
            return propertyParentRemark;
        }

        public Integer getOrderNo() {
            return orderNo;
        }

        public Integer getRemarkFlag() {
            return remarkFlag;
        }
    }
}
