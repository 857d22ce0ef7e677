/*
 * Holds one SKU's pricing, shipping and supplier fields as an immutable, Serializable value; only
 * priceBOList may be null, and every other field is non-null.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ExcludeSku(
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
): Serializable
