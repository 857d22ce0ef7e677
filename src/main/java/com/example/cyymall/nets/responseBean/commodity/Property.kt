/*
 * Holds one commodity property as flat immutable values, combining the property, its parent and
 * one of its values in a single Serializable record.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Serializing an instance also serializes every PropertySearchVO in the list. The list is the only
 * field that may be null.
 */
data class Property(
    val orderNo: Int,
    val propertyId: Int,
    val propertyName: String,
    val propertyParentId: Int,
    val propertyParentName: String,
    val propertyParentRemark: String,
    val propertyParentShowFlag: Int,
    val propertyParentStatus: Int,
    val propertyRemark: String,
    val propertySearchVOList: List<PropertySearchVO>?,
    val propertyShowFlag: Int,
    val propertyStatus: Int,
    val propertyValueId: Int,
    val propertyValueName: String,
    val propertyValueOrder: Int,
    val propertyValueShowFlag: Int,
    val remarkFlag: Int
) : Serializable
