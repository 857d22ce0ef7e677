/*
 * Immutable, Serializable value holding enable and type strings with startAmt and endAmt Doubles.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class OrderAmtModel(
    val enable: String,
    val endAmt: Double,
    val startAmt: Double,
    val type: String
): Serializable
