/*
 * Describes one area with its coupons, SKUs and strategy, and can be serialized as a whole.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Only uuid is mutable, and because it is a constructor property it still takes part in equals and
 * hashCode.
 */
data class AreaBean(
    val areaCode: String,
    val areaCoupons: List<AreaCoupon?>?,
    val areaImgUrl: String,
    val areaSkus: List<AreaSku>?,
    val areaTitle: String?,
    val enable: Boolean,
    val remark: String,
    val areaName: String,
    val strategyId: Int?,
    val strategyName: String,
    var uuid: String = "",
) : Serializable
