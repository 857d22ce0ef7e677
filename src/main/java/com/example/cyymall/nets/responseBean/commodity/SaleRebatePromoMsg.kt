/*
 * Immutable, Serializable pair of non-null strings, msg and tag, with generated equality.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class SaleRebatePromoMsg(
    val msg: String,
    val tag: String
) : Serializable
