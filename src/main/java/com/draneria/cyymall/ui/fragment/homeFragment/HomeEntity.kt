/*
 * Describes one home list item by type, name, optional payload and two flags; it is Serializable.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import java.io.Serializable

data class HomeEntity(
    var itemType: Int, var name: String,
    val data: Any? = null,
    var isStick: Boolean = false): Serializable {
    var isShow: Boolean = false
}
