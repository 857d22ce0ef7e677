/*
 * Immutable, Serializable value: enable and type strings plus the nullable skuCodeList and
 * skuModelList.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class NotBuySkuModel(
    val enable: String,
    val skuCodeList: List<String>?,
    val skuModelList: List<SkuModel>?,
    val type: String
): Serializable
