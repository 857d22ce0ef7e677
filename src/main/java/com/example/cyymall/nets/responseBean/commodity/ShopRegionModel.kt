/*
 * Region condition: an enable string plus two lists, regionList and regionLongList, either of
 * which may be null.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopRegionModel(
    val enable: String,
    val regionList: List<Region>?,
    val regionLongList: List<List<String>>?
):Serializable
