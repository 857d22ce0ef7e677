/*
 * Holds one immutable flag, false unless the caller passes true.
 */
package com.example.cyymall.ui.event

class ScrollToTopEvent(val isSingleChildTop: Boolean = false)
