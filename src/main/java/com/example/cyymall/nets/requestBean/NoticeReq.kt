package com.example.cyymall.nets.requestBean

import java.io.Serializable

/**
 * Notice request; publishTarget and noticeLocation must be supplied, while siteId may be null and
 * channel defaults to the app channel.
 */
data class NoticeReq(
    val channel: kotlin.String = "az.app.cyy",//渠道名称 应用名称 自定义	String		可选
    val publishTarget: kotlin.String,//发布目标	String		必填
    val siteId: Int?,//站点ID	Integer
    val noticeLocation: kotlin.String//展示Banner位置名称	String	展示Banner对应的位置名称	必填
): Serializable
