/*
 * Immutable serializable holder pairing included and excluded lists of categories, SKUs, stores
 * and tenants with a type string.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

/**
 * Every list may be null, so callers must treat absence apart from an empty list; only type is
 * non-null.
 */
data class SkuModelXX(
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
