/*
 * Status condition: an enable string and a nullable list of status strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopStatusModel(
    val enable: String,
    val shopStatusList: List<String>?
):Serializable
