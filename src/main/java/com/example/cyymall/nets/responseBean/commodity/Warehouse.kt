/*
 * Pairs a warehouse code with its name as a Serializable value.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Warehouse(
    val warehouseCode: String,
    val warehouseName: String
):Serializable
