/*
 * Groups an enable flag and type with nullable lists of SKU codes and SkuModel objects.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class BuySkuModel(
    val enable: String,
    val skuCodeList: List<String>?,
    val skuModelList: List<SkuModel>?,
    val type: String
) : Serializable
