/*
 * Shows one bottom-bar icon that swaps between two drawables by selection state, plus a badge
 * container. setIconResource stores both ids and repaints at once. setItemSelected repaints only
 * when the state actually changes, and addBadgeView replaces whatever the container held.
 */
package com.draneria.cyymall.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.example.cyymall.R

class CyyBottomNavigationItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView
    val badgeContainer: FrameLayout

    private var defaultIconResId: Int = 0
    private var selectedIconResId: Int = 0
    /**
     * Starts false, so an item shows its default icon until it is selected.
     */
    private var isItemSelected: Boolean = false

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_item, this, true)
        iconView = rootView.findViewById(R.id.bottom_navigation_item_icon)!!
        badgeContainer = rootView.findViewById(R.id.bottom_navigation_item_badge_container)!!
    }

    fun setIconResource(defaultIconResId: Int, selectedIconResId: Int) {
        this.defaultIconResId = defaultIconResId
        this.selectedIconResId = selectedIconResId
        updateIconState()
    }

    fun setItemSelected(isSelected: Boolean) {
        if (this.isItemSelected != isSelected) {
            this.isItemSelected = isSelected
            updateIconState()
        }
    }

    private fun updateIconState() {
        val iconResId = if (isItemSelected) selectedIconResId else defaultIconResId
        iconView.setImageResource(iconResId)
    }

    fun addBadgeView(badgeView: View) {
        badgeContainer.removeAllViews()
        badgeContainer.addView(badgeView)
    }

    fun removeBadgeView() {
        badgeContainer.removeAllViews()
    }

    /**
     * Hiding the container keeps the current badge view inside it, so showing it again brings back
     * the old count.
     */
    fun setBadgeVisibility(visibility: Int) {
        badgeContainer.visibility = visibility
    }
}
