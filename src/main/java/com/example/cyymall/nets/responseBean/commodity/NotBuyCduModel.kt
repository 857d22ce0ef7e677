/*
 * Immutable, Serializable value with enable and type strings plus a nullable cduList.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class NotBuyCduModel(
    val cduList: List<String>?,
    val enable: String,
    val type: String
):Serializable
