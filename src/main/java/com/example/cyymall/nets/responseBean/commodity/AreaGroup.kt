/*
 * Pairs an activity code with its name as an immutable, serializable value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class AreaGroup(
    val activityCode: String,
    val activityName: String
) : Serializable
