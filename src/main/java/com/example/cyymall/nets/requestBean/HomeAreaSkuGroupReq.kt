/*
 * Serializable request with an area code, shop and site ids, and a default channel.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeAreaSkuGroupReq(
    val areaCode: String,
    val shopId: Int,
    val siteId: Int,
    val channel: String = "az.app.cyy",
) : Serializable
