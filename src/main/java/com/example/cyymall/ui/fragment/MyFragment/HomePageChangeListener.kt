/*
 * Keeps the banner's indicator dots in step with the pages: each selection redraws the previous
 * dot as unselected and the new one as selected, then stores the new position.
 */
package com.example.cyymall.ui.fragment.MyFragment

import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.listener.OnPageChangeListener

class HomePageChangeListener(private val fragment: MyFragment, private val list: MutableList<BannerBean>) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // lastPositon must already be a valid index into list when the first page is selected.
        fragment.createPoint(fragment.lastPositon, list[fragment.lastPositon], false)
        fragment.createPoint(position, list[position], true)
        fragment.lastPositon = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
