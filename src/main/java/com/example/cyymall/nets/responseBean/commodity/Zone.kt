/*
 * Holds one zone record as an immutable value that Java serialization can write, since every
 * property is an Int or String.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Zone(
    val categoryImg: String,
    val createTime: String,
    val hotValue: Int,
    val id: Int,
    val isDelete: Int,
    val name: String,
    val parentId: Int,
    val sort: Int,
    val status: Int,
    val updateTime: String,
    val zoneTagId: Int,
    val zoneTagSort: Int,
    val zoneTagStatus: String
):Serializable
