/*
 * Holds one SKU's pricing under a strategy code, with four unit-specific prices, as an immutable
 * Serializable value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class StrategyPrice(
    val id: Int,
     val skuCode: String,
    val skuId: Int,
    val strategyCode: String,
    val type: Int,
    val unitOneSpecifyPrice: Double,
    val unitSpecifyPrice: Double,
    val unitThreeSpecifyPrice: Double,
    val unitTwoSpecifyPrice: Double
):Serializable
