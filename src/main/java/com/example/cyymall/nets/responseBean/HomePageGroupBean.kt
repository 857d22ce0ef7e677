/*
 * Immutable, Java-serializable record of one group: code, image URL, name, mode and type strings,
 * plus a numeric id and order number.
 */
package com.example.cyymall.nets.responseBean

import java.io.Serializable

data class HomePageGroupBean(
    val groupCode: kotlin.String,
    val groupImgUrl: kotlin.String,
    val groupMode: kotlin.String,
    val groupName: kotlin.String,
    val groupOrderMode: kotlin.String,
    val groupType: kotlin.String,
    val id: Int,
    val orderNo: Int,
    val remark: kotlin.String,
    val skuType: kotlin.String
): Serializable
