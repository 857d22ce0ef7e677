/*
 * Draws the tab bar row of the home list. onCreate inflates the bar once for each new view holder,
 * and onBind rebuilds its tabs from the row's data on every bind, one tab per group.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.databinding.ItemHomeTabBarBinding
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean

/**
 * The horizontally scrolling tab bar row of a home page (SECTION_SCROOLTAB): one tab per group the
 * row carries in its data. It spans every column.
 */
class ScroolTabItemAdapter(private val context: Context) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HomeChildAdapter.ItemScrooltabVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeChildAdapter.ItemScrooltabVH {
        val binding = ItemHomeTabBarBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeChildAdapter.ItemScrooltabVH(binding)
    }

    override fun onBind(holder: HomeChildAdapter.ItemScrooltabVH, position: Int, item: HomeEntity?) {
        val box = holder.viewBinding.llTabBox
        // Holders are reused, so old tabs must be removed before new ones are added. After
        // clearing, a null item, null data or data that is not a List leaves the bar empty, and
        // elements that are not HomePageGroupBean are skipped. A list of 3 groups and 1 other
        // object gives 3 tabs.
        box.removeAllViews()
        (item?.data as? List<*>)?.filterIsInstance<HomePageGroupBean>()?.forEach { group ->
            val tab = ItemHomeChildTabCustomviewBinding.inflate(LayoutInflater.from(context), box, false)
            tab.text.text = group.groupName
            // Each tab was inflated against box but not attached, so it already has box's layout
            // params. It is added here, in group order.
            box.addView(tab.root)
        }
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
