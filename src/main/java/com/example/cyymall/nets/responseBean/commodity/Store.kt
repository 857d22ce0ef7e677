/*
 * Immutable, serializable record of one store's id, name and type, all strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Store(
    val storeId: String,
    val storeName: String,
    val storeType: String
):Serializable
