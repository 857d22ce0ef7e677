/*
 * Holds a non-null list of order-type strings, which may still be empty.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopTagModel(
    val shopOrderType: List<String>
):Serializable
