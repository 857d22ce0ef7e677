/*
 * Immutable, Serializable pair of enable and type strings; enable is a String, not a Boolean.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class FirstOrderModel(
    val enable: String,
    val type: String
): Serializable
