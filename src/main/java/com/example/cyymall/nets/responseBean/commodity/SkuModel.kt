/*
 * Immutable, Java-serializable record holding one SKU's code, numeric id, name and unit.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class SkuModel(
    val skuCode: String,
    val skuId: Int,
    val skuName: String,
    val skuUnit: String
):Serializable
