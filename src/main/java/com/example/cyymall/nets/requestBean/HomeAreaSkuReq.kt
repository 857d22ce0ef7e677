/*
 * Serializable paged request with HomeAreaInfoReq's fields, plus activityCode and spuName, which
 * default to empty strings.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeAreaSkuReq(
    val areaCode: String,
    val pageNum: Int,
    val pageSize: Int,
    val shopId: Int,
    val siteId: Int,
    val trackId: String,
    val activityCode: String = "",
    val spuName: String = "",
    val channel: String = "az.app.cyy",
    ) : Serializable
