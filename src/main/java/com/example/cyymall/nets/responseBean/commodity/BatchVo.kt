/*
 * Holds one immutable record of batch fields as constructor properties, with no behaviour beyond
 * what a Kotlin data class generates.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * instances are equal only when all of them match. Serializable lets instances go through Java
 * object serialization, which throws NotSerializableException unless the nested model objects and
 * list contents are serializable at runtime.
 */
data class BatchVo (
    val allSitShow: String,
    val batchNo: String,
    val composition: Int,
    val compositionCount: Int,
    val couponMouldId: Int,
    val couponMouldNo: String,
    val couponName: String,
    val discountCeiling: Double,
    val effectiveDay: Int,
    val excludeGet: String,
    val expirationDay: Int,
    val freeFareFlag: Int,
    val grantChannel: String,
    val grantEnable: String,
    val grantUserIds: List<Int>,
    val id: Int,
    val instructions: String,
    val memberScope: String,
    val memberScopeList: List<String>,
    val mold: String,
    val newCustomerFlag: Int,
    val parValue: Double,
    val pickChannel: String,
    val remark: String,
    val remindDay: Int,
    val selfComposition: Int,
    val shopModel: String,
    val shopScope: String,
    val shopShape: String,
    val shopShapeModel: ShopShapeModel,
    val shopTag: String,
    val shopTagModel: ShopTagModel,
    val shopVOList: List<Int>,
    val skuModel: SkuModelXX,
    val status: String,
    val storeModel: StoreModel,
    val storeReceiveCount: Int,
    val surplusCount: Int,
    val tenantModel: TenantModel,
    val threshold: String,
    val thresholdAmount: Double,
    val thresholdType: String,
    val totalCount: Int,
    val tryFlag: Int,
    val useChannel: String,
    val useTimeBegin: String,
    val useTimeEnd: String,
    val userReceiveCount: Int
) : Serializable
