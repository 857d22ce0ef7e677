/*
 * Pairs an enable flag with a nullable list of integer coupon batch ids.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class CouponModel(
    val couponBatchIdList: List<Int>?,
    val enable: String
) : Serializable
