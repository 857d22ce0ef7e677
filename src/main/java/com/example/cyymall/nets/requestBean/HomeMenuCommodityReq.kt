/*
 * Paged, serializable request for one group id, defaulting to page 1 of 10 items.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

/**
 * Callers must always pass groupId and trackId, and siteId, shopId and spuName stay null unless
 * set.
 */
data class HomeMenuCommodityReq(

    val groupId: Int,
    val pageNum: Int = 1,
    var siteId: String?=null,
    var shopId: String?= null,
    var spuName: String?= null,
    var trackId: String,
    val pageSize: Int = 10,
    val channel:String = "az.app.cyy",
) : Serializable
