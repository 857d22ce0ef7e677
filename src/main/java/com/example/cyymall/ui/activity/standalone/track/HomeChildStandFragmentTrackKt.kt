/*
 * Turns one adapter position into an exposure record and appends it to a batch that the caller
 * sends later. The track handler calls it for positions at the edges of a changed visible range,
 * and the item's type decides how the record is built. Product items are keyed by position, list
 * and grid areas by area code, and banner items get no record, only a show flag set on the item.
 */
@file:JvmName("HomeChildStandFragmentTrackKt")

package com.example.cyymall.ui.activity.standalone.track

import android.util.Log
import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

/**
 * isShow defaults to false, which marks the item as hidden; a null item from the adapter adds
 * nothing.
 */
fun trackList(
    adapter: HomeChildAdapter,
    index: Int,
    list: MutableList<TrackPoint>,
    key: String,
    isShow: Boolean = false
) {
    val item = adapter.getItem(index)
    item?.let {
        // The duplicate check matches only the product id pattern, so it skips only repeated
        // product items; list and grid items are keyed by area code and can be added twice.
        val firstOrNull = list.firstOrNull {
            it.fromUri == "SECTION_PRODUCT$index"
        }
        if (firstOrNull != null) {
            return
        }
        Log.d(
            "--position---",
            "index-${index}--item:${item}"
        )
        // Item types with no branch below are skipped without a record.
        when (it.itemType) {
            HomeChildAdapter.SECTION_PRODUCT -> {
                val commodityBean = it.data as CommodityBean
                // Both ids become "SECTION_PRODUCT" plus the position, for example
                // "SECTION_PRODUCT3" for index 3, which is the value the duplicate check above
                // searches for.
                val point = Track.getInstance().createTrackExposure(
                    "HomeChildStandAloneFragment",
                    "SECTION_PRODUCT",
                    "productList",
                    "content",
                    "SECTION_PRODUCT$index",
                    "SECTION_PRODUCT$index",
                    isShow,
                    mutableMapOf<String, String>().apply {
                        put("productId", "${commodityBean.id}")
                        put("groupId", "${key}")
                        put("productName", "${commodityBean.spuName}")
                    }
                )
                list.add(point)
            }

            HomeChildAdapter.SECTION_PRODUCT_BANNER -> {
                // Banner items get their show flag set directly on the adapter item and contribute
                // nothing to the batch.
                item.isShow = isShow
            }

            HomeChildAdapter.SECTION_PRODUCT_LIST -> {
                // The list and grid branches build identical ActivityBox records, with the area
                // code as both ids.
                val areaBean = it.data as AreaBean
                val point = Track.getInstance().createTrackExposure(
                    "HomeChildStandAloneFragment",
                    "ActivityBox",
                    "ad",
                    "resource",
                    areaBean.areaCode,
                    areaBean.areaCode,
                    isShow,
                    mutableMapOf<String, String>().apply {
                        put("groupId", "${key}")
                        put("policy", "${areaBean.strategyId}")
                        put("policyName", "${areaBean.areaTitle}")
                        // Sku ids joined with commas, for example "5,7"; empty when the sku list
                        // is null.
                        put(
                            "productId",
                            "${areaBean?.areaSkus?.map { i -> i.id }?.joinToString(separator = ",") ?: ""}"
                        )
                    }
                )
                list.add(point)
            }

            HomeChildAdapter.SECTION_PRODUCT_GRID -> {
                val areaBean = it.data as AreaBean
                val point = Track.getInstance().createTrackExposure(
                    "HomeChildStandAloneFragment",
                    "ActivityBox",
                    "ad",
                    "resource",
                    areaBean.areaCode,
                    areaBean.areaCode,
                    isShow,
                    mutableMapOf<String, String>().apply {
                        put("groupId", "${key}")
                        put("policy", "${areaBean.strategyId}")
                        put("policyName", "${areaBean.areaTitle}")
                        put(
                            "productId",
                            "${areaBean?.areaSkus?.map { i -> i.id }?.joinToString(separator = ",") ?: ""}"
                        )
                    }
                )
                list.add(point)
            }
        }
    }
}
