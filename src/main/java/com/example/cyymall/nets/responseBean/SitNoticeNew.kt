/*
 * Holds one notice record as a read-only data class that implements Serializable, so a whole
 * instance can be passed wherever Java serialization is required.
 */
package com.example.cyymall.nets.responseBean

import java.io.Serializable

/**
 * The audit fields typed Any accept whatever value arrives, and contentList may be null.
 */
data class SitNoticeNew(
    val beginAt: String,
    val channel: String,
    val content: String,
    val contentList: List<Content>?,
    val createBy: Any,
    val createTime: Any,
    val endAt: String,
    val id: Int,
    val noticeLocation: String,
    val noticeStyle: String,
    val publishTarget: String,
    val status: Any,
    val tagContent: String,
    val updateBy: Any,
    val updateTime: Any
): Serializable
