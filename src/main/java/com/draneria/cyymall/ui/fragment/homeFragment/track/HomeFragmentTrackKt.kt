/*
 * Turns one adapter item into an exposure TrackPoint for collectVisibleViewData and adds it to the
 * batch being built. The item's type decides the event fields: single products and activity-area
 * lists and grids each produce a point, a banner item only has its isShow flag set, and any other
 * type adds nothing. A point whose fromUri is already in the batch is not added a second time.
 */
@file:JvmName("HomeFragmentTrackKt")

package com.draneria.cyymall.ui.fragment.homeFragment.track

import android.util.Log
import com.cc.track.api.Track
import com.cc.track.bean.TrackPoint
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

/**
 * isShow defaults to false, so a call that omits it records the item as leaving view;
 * collectVisibleViewData passes true for items entering view.
 */
internal fun HomeChildAdapter.trackList(
    position: Int,
    trackList: MutableList<TrackPoint>,
    key: String,
    isShow: Boolean = false
) {
    // A null item adds nothing.
    getItem(position)?.let {
        // Duplicates are found by fromUri: areas use their areaCode, and other types use
        // "SECTION_PRODUCT" plus the position, so position 7 gives SECTION_PRODUCT7, the same ids
        // created below.
        if (trackList.find { trackPoint ->
                trackPoint.fromUri == when (it.itemType) {
                    HomeChildAdapter.SECTION_PRODUCT_LIST, HomeChildAdapter.SECTION_PRODUCT_GRID -> (it.data as? AreaBean)?.areaCode
                    else -> "SECTION_PRODUCT" + position.toString()
                }
            } != null) {
            return
        }
        Log.d("--position---", "index-${position.toString()}--item:${it.toString()}")
        when (it.itemType) {
            HomeChildAdapter.SECTION_PRODUCT -> {
                Track.getInstance().createTrackExposure(
                    "HomeFragment",
                    "SECTION_PRODUCT",
                    "productList",
                    "content",
                    "SECTION_PRODUCT" + position.toString(),
                    "SECTION_PRODUCT" + position.toString(),
                    isShow,
                    mapOf(
                        "productId" to "${(it.data as CommodityBean).id}",
                        "groupId" to key,
                        "productName" to "${(it.data as CommodityBean).spuName}"
                    )
                ).apply {
                    trackList.add(this)
                }
            }
            HomeChildAdapter.SECTION_PRODUCT_BANNER -> {
                it.isShow = isShow
            }
            HomeChildAdapter.SECTION_PRODUCT_LIST -> {
                // This bare cast throws if data is not an AreaBean; otherwise it lets the uses of
                // it.data below be treated as an AreaBean. The exception is caught in
                // collectVisibleViewData.
                it.data as AreaBean
                Track.getInstance().createTrackExposure(
                    "HomeFragment",
                    "ActivityBox",
                    "ad",
                    "resource",
                    it.data.areaCode,
                    it.data.areaCode,
                    isShow,
                    mapOf(
                        "groupId" to key ,
                        "policy" to "${it.data.strategyId}",
                        "policyName" to "${it.data.areaTitle}",
                        "productId" to (it.data.areaSkus?.map { bean ->
                            bean.id
                        }?.joinToString(",") ?: "")
                    )
                ).apply {
                    trackList.add(this)
                }
            }
            // Grid areas are reported with exactly the same fields as list areas.
            HomeChildAdapter.SECTION_PRODUCT_GRID -> {
                it.data as AreaBean
                Track.getInstance().createTrackExposure(
                    "HomeFragment",
                    "ActivityBox",
                    "ad",
                    "resource",
                    it.data.areaCode,
                    it.data.areaCode,
                    isShow,
                    mapOf(
                        "groupId" to key ,
                        "policy" to "${it.data.strategyId}",
                        "policyName" to "${it.data.areaTitle}",
                        "productId" to (it.data.areaSkus?.map { bean ->
                            bean.id
                        }?.joinToString(",") ?: "")
                    )
                ).apply {
                    trackList.add(this)
                }
            }
            else -> return@let
        }
    }
}
