/*
 * Carries an enable flag, a type and a nullable list of cdu strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class BuyCduModel(
    val cduList: List<String>?,
    val enable: String,
    val type: String
) : Serializable
