/*
 * Holds an enable flag, a type, and start and end amounts as doubles.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class CustomerAmtModel(
    val enable: String,
    val endAmt: Double,
    val startAmt: Double,
    val type: String
) : Serializable
