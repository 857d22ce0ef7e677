/*
 * Holds a tag's id, name and status as an immutable Serializable value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Tag(
    val status: Int,
    val tagId: Int,
    val tagName: String
):Serializable
