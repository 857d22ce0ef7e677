/*
 * Immutable Serializable record pairing a prop and type string with a Double value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class PriceBO(val prop: String, val type: String, val value: Double) : Serializable
