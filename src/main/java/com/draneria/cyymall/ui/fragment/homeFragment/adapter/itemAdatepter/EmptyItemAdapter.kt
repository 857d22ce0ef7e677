/*
 * Supplies the empty-state row for a multi-type home list: it inflates the no-collection layout
 * into HomeChildAdapter's ItemEmptyVH and binds no data.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter.ItemEmptyVH
import com.example.cyymall.databinding.ItemNoCollectionBinding

class EmptyItemAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, ItemEmptyVH> {
    /**
     * Passing parent with attachToRoot false lets RecyclerView attach the view itself while
     * keeping the parent's layout params.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemEmptyVH {
        val binding = ItemNoCollectionBinding.inflate(LayoutInflater.
            from(context),parent,false)
        return HomeChildAdapter.ItemEmptyVH(binding)
    }

    override fun onBind(holder: ItemEmptyVH, position: Int, item: HomeEntity?) {

    }

    /**
     * Returning true for every itemType makes this row span all columns under a grid or staggered
     * layout manager.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
