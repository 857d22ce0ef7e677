/*
 * Serializable holder of an enable string and a nullable list of status strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopOrderStatusModel(
    val enable: String,
    val shopOrderStatusList: List<String>?
) : Serializable
