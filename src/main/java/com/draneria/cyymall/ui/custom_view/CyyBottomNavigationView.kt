/*
 * Builds a row of CyyBottomNavigationItemView tabs in an inflated LinearLayout, each added with
 * addItem and given equal weight. selectedItemPosition holds the selection: clicks and
 * setSelectedItemPosition change it, and updateItemsState pushes it to every item. A click
 * notifies the listener only when the tapped tab differs from the current one, while programmatic
 * selection never notifies. setBadge inflates a fresh badge for positive counts and hides the
 * container otherwise.
 */
package com.draneria.cyymall.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.example.cyymall.R
import com.example.cyymall.ui.custom_view.CircleTextView
import com.example.cyymall.utils.UnreadMsgUtil

class CyyBottomNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    private val navigationItems: MutableList<CyyBottomNavigationItemView> = ArrayList()

    /**
     * Starts at 0, so the first item added shows as selected.
     */
    private var selectedItemPosition = 0
    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation, this, true)
        container = view.findViewById(R.id.bottom_navigation_container)!!
    }

    fun addItem(title: CharSequence, defaultIconResId: Int, selectedIconResId: Int): CyyBottomNavigationView {
        val navigationItem = CyyBottomNavigationItemView(context)
        navigationItem.setIconResource(defaultIconResId, selectedIconResId)

        // The position is captured as the list size before adding, so each click listener keeps
        // its own index. No shown method removes items, so these indices stay valid.
        val position = navigationItems.size
        navigationItem.setOnClickListener {
            // Selection is updated before the listener runs, so the listener sees the new position
            // through getSelectedItemPosition.
            if (selectedItemPosition != position) {
                setSelectedItemPosition(position)
                onItemSelectedListener?.onItemSelected(position)
            }
        }

        container.addView(navigationItem)
        val layoutParams = navigationItem.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = 0 // 将宽度设置为0
        layoutParams.width = LayoutParams.MATCH_PARENT // 将宽度设置为MATCH_PARENT，以填充整个父容器
        layoutParams.weight = 1f // 将权重设置为1，以便子项均匀分配父容器的宽度
        navigationItem.layoutParams = layoutParams
        navigationItems.add(navigationItem)

        updateItemsState()
        return this
    }

    fun setSelectedItemPosition(position: Int) {
        // Out-of-range positions and the already selected position are ignored, leaving the icons
        // untouched.
        if (position in 0 until navigationItems.size && selectedItemPosition != position) {
            // 更新选中项的位置
            selectedItemPosition = position

            updateItemsState()
        }
    }

    fun getSelectedItemPosition(): Int {
        return selectedItemPosition
    }

    private fun updateItemsState() {
        for (i in 0 until navigationItems.size) {
            navigationItems[i].setItemSelected(i == selectedItemPosition)
        }
    }

    fun setBadge(position: Int,num:Int) {
        if (position in 0 until navigationItems.size) {
            val navigationItem = navigationItems[position]
            if (num > 0) {
                // A new badge layout is inflated for every positive count and replaces the
                // previous badge view.
                val badgeView = LayoutInflater.from(context).inflate(R.layout.layout_badge,null).apply {
                   val tv= findViewById<CircleTextView>(R.id.tv_badge_num)
                    tv?.run {
                        UnreadMsgUtil.show(this,num)
                    }
                }
                navigationItem.addBadgeView(badgeView)
                navigationItem.setBadgeVisibility(View.VISIBLE)
            } else {
                // A zero or negative count only hides the container; the old badge view stays
                // inside it.
                navigationItem.setBadgeVisibility(View.GONE)
            }
        }
    }

    fun getItemView(position: Int): CyyBottomNavigationItemView? {
        // Returns null rather than throwing for an out-of-range position.
        return if (position in 0 until navigationItems.size) {
            navigationItems[position]
        } else {
            null
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }


    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
