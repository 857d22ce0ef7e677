/*
 * Both lists may be null, clazzList nests integer lists, and enable stays a string.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ShopClazzModel(
    val clazzIdList: List<Int>?,
    val clazzList: List<List<Int>>?,
    val enable: String
) : Serializable
