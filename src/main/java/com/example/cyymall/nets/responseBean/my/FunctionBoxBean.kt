package com.example.cyymall.nets.responseBean.my

import java.io.Serializable
import java.util.ArrayList

/**
 * 功能盒子
 *
 * @param moduleName 盒子名称
 * @property functionList 功能列表
 */
data class FunctionBoxBean(
    val createAt: String? = null,
    val createBy: String? = null,
    val createNm: String? = null,
    val functionList: ArrayList<Function>? = null,
    val id: Int? = null,
    val moduleName: String? = null,

    val moduleType: String? = null,
    val status: String? = null,
    val updateAt: String? = null,
    val updateBy: String? = null,
    val updateNm: String? = null
) : Serializable
