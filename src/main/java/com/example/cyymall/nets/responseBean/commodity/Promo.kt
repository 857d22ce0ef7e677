/*
 * Immutable Serializable pair of msg and tag strings that is compared by value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Promo(val msg: String, val tag: String): Serializable
