/*
 * Adds a click listener that ignores taps arriving too soon after the last accepted one, and a
 * substring helper that never exceeds the string's length.
 */
package com.draneria.cyymall.utils

import android.view.View

private const val CLICK_INTERVAL = 1500L

fun View.setSingleClickListener(interval: Long = CLICK_INTERVAL, listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        // The comparison is strictly greater, so a tap exactly interval ms later is ignored; each
        // listener keeps its own last-click time.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            listener(v!!)
        }
    }
}

fun String.safeSubstring(endIndex: Int): String {
    return if (length > endIndex) {
        substring(0, endIndex)
    } else {
        this
    }
}
