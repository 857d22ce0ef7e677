/*
 * Immutable, Serializable value holding a tenant's id, name and rank level strings.
 */
package com.example.cyymall.nets.responseBean.commodity

import java.io.Serializable

data class ExcludeTenant(
    val rankLevel: String,
    val tenantId: String,
    val tenantName: String
): Serializable
