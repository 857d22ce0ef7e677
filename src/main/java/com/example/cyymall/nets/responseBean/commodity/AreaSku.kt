/*
 * Holds one SKU record as a single value with nested promotion, property, price, warehouse, zone
 * and tag data. It implements Serializable so a whole instance can be written with Java
 * serialization, which succeeds only if every non-null nested object is also Serializable.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Only areaTitle, strategyId and areaCode are var, so only they can change after construction.
 * They are constructor properties, so they still count in the generated equals, hashCode and copy.
 * Of the lists, tags and zoneList are non-null. The others may be null and need a check before
 * use.
 */
data class AreaSku(
    val barcode: String?,
    val brandDesc: String,//品牌描述
    val brandId: Int,
    val brandImg: String,
    val brandName: String,
    val buyNum: Int,
    val categoryId: Int,
    val categoryImg: String,
    val categoryName: String,
    val cdu: String,
    val createTime: String,
    val detail: String,
    val exFactoryPrice: Double,//                            出厂价
    val hotValue: Int,//        热值
    val id: Int,
    val imgUrl: String,
    val imgUrls: String,
    val isAdvance: Int,
    val isDelete: Int,
    val isExpressDistribution: Int,
    val isGeneral: Int,
    val isLocalDistribution: Int,
    val isMenu: Int,
    val isMultiunit: Int,
    val isPackage: Int,
    val isPreSell: Int,
    val isReserve: Int,
    val isSell: Int,
    val isUnitOneStatus: Int,
    val isUnitStatus: Int,
    val isUnitThreeStatus: Int,
    val isUnitTwoStatus: Int,
    val marketPriceFe: Double,//      售价
    val minPurchase: Int,
    val outCode: String,
    val outSaleStatus: String,
    var areaTitle: String?,
    var strategyId: Int?, //策略id
    val priceMin: Double, //          参考价格
    val promotionList: List<Promotion>?,
    val promotionPrice: Double,//  最低售卖价
    val propertyList: List<Property>?,
    val salesNum: Int,
    val serviceChargeRatio: Double,
    val sitePriceList: List<SitePrice>?,
    val skuCode: String,
    val spuCode: String,
    val spuName: String,
    val spuNameSuggest: String,
    val stockAllQuantity: Int,
    val strategyPriceList: List<StrategyPrice>?,
    val supplierCode: String,
    val tags: List<Tag>,
    val unitName: String,
    val unitOneName: String,
    val unitOneRate: Int,
    val unitThreeName: String,
    val showTag: ShowTag?,
    val unitThreeRate: Int,
    val unitTwoName: String,
    val unitTwoRate: Int,
    val videoImage: String,
    val videoUrl: String,
    val warehouseList: List<Warehouse>?,
    val warehouseServiceChargeRatio: Double,
    val zoneList: List<Zone>,
    var areaCode: String
) : Serializable
