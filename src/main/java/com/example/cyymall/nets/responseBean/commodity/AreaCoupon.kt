/*
 * Holds one received coupon as immutable, serializable fields, with its batch details nested in
 * batchVo and every time kept as a string.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class AreaCoupon(
    val batchVo: BatchVo,
    val couponBatchId: Int,
    val couponNo: String,
    val couponStatus: String,
    val id: Int,
    val orderNo: String,
    val receivedTime: String,
    val useStatus: String,
    val useTimeBegin: String,
    val useTimeEnd: String,
    val usedTime: String
) : Serializable
