/*
 * Holds a tenant's id, name and rank level, all as Serializable strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class Tenant(
    val rankLevel: String,
    val tenantId: String,
    val tenantName: String
):Serializable
