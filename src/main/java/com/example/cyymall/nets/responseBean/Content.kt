package com.example.cyymall.nets.responseBean

import java.io.Serializable

/**
 * Platform notice returned by the server; content is required, and title may be empty.
 */
data class Content(
    val content: kotlin.String,//平台公告内容	String		必填
    val title: kotlin.String//平台公告标题	String
): Serializable
