/*
 * Serializable data class holding four string fields: two ids, a code and a message.
 */
package com.example.cyymall.nets.responseBean.sendcode

import java.io.Serializable

data class CodeRespBean(
    val bizId: String,
    val code: String,
    val message: String,
    val requestId: String
):Serializable
