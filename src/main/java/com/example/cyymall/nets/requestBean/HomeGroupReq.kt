/*
 * Request with a nullable shopId and a groupMode, where visitorFlag defaults to true.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeGroupReq  (

    val shopId: Int?,
    val groupMode:String,
    val visitorFlag: Boolean = true,
    val channel: String = "az.app.cyy",
        ):Serializable
