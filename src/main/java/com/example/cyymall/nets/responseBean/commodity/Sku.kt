/*
 * Describes one SKU's identity, supplier, purchase limits and price entries as an immutable,
 * serializable value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Only priceBOList may be null, so readers must handle a missing list.
 */
data class Sku(
    val exFactoryPrice: Double,
    val freeShipFlag: Boolean,
    val limitQty: Double,
    val priceBOList: List<PriceBO>?,
    val skuCode: String,
    val skuName: String,
    val skuSpec: String,
    val skuUnit: String,
    val supplierCode: String,
    val supplierName: String,
    val targetAmt: Double,
    val uuId: String
) : Serializable
