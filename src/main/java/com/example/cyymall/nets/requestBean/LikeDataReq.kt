/*
 * Immutable request data with paging values and SKU, shop and site ids; channel uses a fixed
 * default unless a caller passes one.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class LikeDataReq(
    val pageNum: Int,
    val pageSize: Int,
    val skuId: Int,
    val shopId: Int,
    val siteId: Int,
    val channel: kotlin.String = "az.app.cyy"
): Serializable
