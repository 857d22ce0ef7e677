/*
 * Holds one home-page group record as an immutable value that Java serialization can write.
 */
package com.example.cyymall.nets.responseBean.home

import java.io.Serializable

/**
 * Only groupCode, groupMode and groupName must be passed, and zoneName defaults to an empty string
 * rather than null.
 */
data class HomePageGroupBean(
    val groupCode: String?,
    val groupMode: String?,
    val groupName: String,
    val groupImgUrl: String?=null,
    val groupOrderMode: String?=null,
    val groupType: String?=null,
    val id: Int=0,
    val zoneName:String?="",
    val orderNo: Int?=null,
    val remark: String?=null,
    val skuType: String?=null,
    val trackId: Int=0
): Serializable {

}
