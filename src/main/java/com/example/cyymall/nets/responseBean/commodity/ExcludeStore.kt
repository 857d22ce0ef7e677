/*
 * Immutable, Serializable value holding a store's id, name and type strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ExcludeStore(
    val storeId: String,
    val storeName: String,
    val storeType: String
): Serializable
