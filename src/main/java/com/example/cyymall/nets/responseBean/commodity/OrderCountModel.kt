/*
 * Immutable Serializable record holding two integer counts plus type and enable strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class OrderCountModel(
    val enable: String,
    val endCount: Int,
    val startCount: Int,
    val type: String
): Serializable
