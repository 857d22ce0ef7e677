/*
 * Serializable holder with the same fields as SkuModelXX: nullable include and exclude lists plus
 * a required type.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the list elements are serializable too.
 */
data class StoreModel(
    val categoryList: List<String>?,
    val excludeCategoryList: List<String>?,
    val excludeSkuList: List<ExcludeSku>?,
    val excludeStoreList: List<ExcludeStore>?,
    val excludeTenantList: List<ExcludeTenant>?,
    val skuList: List<Sku>?,
    val storeList: List<Store>?,
    val tenantList: List<Tenant>?,
    val type: String
):Serializable
