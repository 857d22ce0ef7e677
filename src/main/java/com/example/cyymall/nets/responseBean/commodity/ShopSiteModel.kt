/*
 * Site condition: an enable string and a nullable list of integer site ids.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopSiteModel(
    val enable: String,
    val siteIdList: List<Int>?
):Serializable
