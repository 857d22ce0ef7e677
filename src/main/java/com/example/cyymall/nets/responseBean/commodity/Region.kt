/*
 * Immutable, Serializable data class of three non-null strings, compared field by field.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Region(
    val area: String,
    val city: String,
    val province: String
) : Serializable
