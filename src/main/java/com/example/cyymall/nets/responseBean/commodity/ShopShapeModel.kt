/*
 * Bundles fifteen condition models into one Serializable value; Java serialization of it also
 * writes every nested model, so each of those types must be serializable too.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * No field is nullable or defaulted, so constructing one requires all fifteen models.
 */
data class ShopShapeModel(
    val buyCduModel: BuyCduModel,
    val buySkuModel: BuySkuModel,
    val couponModel: CouponModel,
    val customerAmtModel: CustomerAmtModel,
    val firstOrderModel: FirstOrderModel,
    val notBuyCduModel: NotBuyCduModel,
    val notBuySkuModel: NotBuySkuModel,
    val orderAmtModel: OrderAmtModel,
    val orderCountModel: OrderCountModel,
    val promotionModel: PromotionModel,
    val shopClazzModel: ShopClazzModel,
    val shopOrderStatusModel: ShopOrderStatusModel,
    val shopRegionModel: ShopRegionModel,
    val shopSiteModel: ShopSiteModel,
    val shopStatusModel: ShopStatusModel
):Serializable
