/*
 * Holds one property value together with its own and its parent property's names, remarks, flags,
 * status and order, as an immutable Serializable value whose equality, hashing and copy come from
 * all seventeen constructor fields.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * propertySearchVOList is the only nullable field and its elements are typed Any, so readers must
 * null-check the list and cast each element.
 */
data class PropertySearchVO(
    val orderNo: Int,
    val propertyId: Int,
    val propertyName: String,
    val propertyParentId: Int,
    val propertyParentName: String,
    val propertyParentRemark: String,
    val propertyParentShowFlag: Int,
    val propertyParentStatus: Int,
    val propertyRemark: String,
    val propertySearchVOList: List<Any>?,
    val propertyShowFlag: Int,
    val propertyStatus: Int,
    val propertyValueId: Int,
    val propertyValueName: String,
    val propertyValueOrder: Int,
    val propertyValueShowFlag: Int,
    val remarkFlag: Int
) : Serializable
