package com.example.cyymall.nets.responseBean.my

import java.io.Serializable

/**
 * 功能实体类
 *
 * @property functionName 当前功能展示的文本
 * @property barTxt 导航栏的标题
 */
data class Function(
    val barTxt: String? = null,
    val buttonPic: String? = null,
    val createAt: String? = null,
    val createBy: String? = null,
    val createNm: String? = null,
    val functionName: String? = null,
    val functionType: String? = null,
    val functionValue: String? = null,
    val id: Int? = null,
    val linkUrl: String? = null,
    val moduleType: String? = null,
    val showChannel: Int? = null,
    val showPower: Int? = null,
    val skipType: String? = null,
    val sortNum: Int? = null,
    val status: String? = null,
    val updateAt: String? = null,
    val updateBy: String? = null,
    val updateNm: String? = null
) : Serializable
