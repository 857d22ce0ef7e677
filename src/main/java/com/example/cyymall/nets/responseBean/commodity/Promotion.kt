/*
 * Immutable Serializable record of one SKU's prices, quantity limits, thresholds, unit data and
 * promotion lists, with start and end times kept as unparsed strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * All three list fields may be null, so readers must handle null as well as empty lists, and
 * serializing an instance only works if the nested list items are Serializable too.
 */
data class Promotion(
    val famPromoFlag: Boolean,
    val feePayAmt: Double,
    val limitQty: Double,
    val limitStockQty: Double,
    val listPrice: Double,
    val orderPromoFlag: Boolean,
    val promoEndAt: String,
    val promoList: List<Promo>?,
    val promoStartAt: String,
    val salePrice: Double,
    val saleRebatePromoMsgList: List<SaleRebatePromoMsg>?,
    val simplePromoList: List<String>?,
    val skuCode: String,
    val skuPriceFlag2:String,
    val skuSaleUnitName: String,
    val thresholdAmt: Double,
    val thresholdFamt: Double,
    val unitRate: Int,
    val unitStatus: Int
): Serializable
