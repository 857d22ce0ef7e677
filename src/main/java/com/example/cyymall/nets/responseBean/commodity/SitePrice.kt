/*
 * Holds one site's stock, sales and unit pricing for a SKU as an immutable value, with equality,
 * hashing and copy generated by the data class.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * The base unit fields sit beside three alternate unit groups, and each group has its own code,
 * name, price, rate and value; every string field is non-null.
 */
data class SitePrice(
    val actualStock: Int,
    val hotValue: Int,
    val id: Int,
    val salesCount: Int,
    val siteId: Int,
    val skuCode: String,
    val skuId: Int,
    val status: Int,
    val unit: Int,
    val unitName: String,
    val unitOne: Int,
    val unitOneName: String,
    val unitOnePrice: Double,
    val unitOneRate: Int,
    val unitOneValue: Double,
    val unitPrice: Double,
    val unitThree: Int,
    val unitThreeName: String,
    val unitThreePrice: Double,
    val unitThreeRate: Int,
    val unitThreeValue: Double,
    val unitTwo: Int,
    val unitTwoName: String,
    val unitTwoPrice: Double,
    val unitTwoRate: Int,
    val unitTwoValue: Double,
    val value: Double
) : Serializable
