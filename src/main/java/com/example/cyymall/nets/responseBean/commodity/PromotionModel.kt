/*
 * Immutable Serializable record of an enable string and a promoCodeList that may be null.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class PromotionModel(val enable: String, val promoCodeList: List<String>?) : Serializable
