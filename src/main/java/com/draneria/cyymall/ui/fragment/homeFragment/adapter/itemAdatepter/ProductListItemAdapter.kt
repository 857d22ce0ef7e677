/*
 * Binds a home-feed row whose data is an AreaBean into a section card. onBind loads the section
 * image into tvActivityTitle and sends taps on clAllBox to proCheckMoreCallBack with Area.LEFT. It
 * then fills an inner vertical list with a new ListProductAdapter that holds at most four of the
 * section's SKUs. onCreate only inflates the card, so every bind rebuilds the inner layout manager
 * and adapter.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter.ItemProductListVH
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment.ProClickListener
import com.example.cyymall.databinding.ItemHomeCategoryProductsBinding
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil

/**
 * A null item, or data that is not an AreaBean, leaves the holder unchanged.
 */
class ProductListItemAdapter(private val proClickCallBack: ProClickListener) :
    OnMultiItemAdapterListener<HomeEntity, ItemProductListVH> {


    var ItemWidthL = 0
    var ItemWidthR = 0


    init {
        val widthL: Int = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(32f)
        ItemWidthL = widthL / 2

        val widthR: Int = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(32f)
        ItemWidthR = widthR / 2
    }



    override fun onBind(
        holder: ItemProductListVH,
        position: Int,
        item: HomeEntity?
    ) {
        val bean: AreaBean? = if (item != null) {
            item.data as? AreaBean
        } else {
            null
        }
        bean?.let {
            val subList: List<AreaSku?>? = bean.areaSkus
            CyyGlideUtil.loadImage(
                holder.viewBinding.root.context,
                bean.areaImgUrl,
                holder.viewBinding.tvActivityTitle
            )
            // A new adapter on each bind keeps a recycled holder from showing the previous
            // section's products. When areaSkus is null or empty, the adapter stays empty.
            val ListProductAdapter = ListProductAdapter(proClickCallBack)

            holder.viewBinding.clAllBox.setOnClickListener {
                // Area.LEFT is passed for every section this adapter binds.
                proClickCallBack.proCheckMoreCallBack(Area.LEFT,bean)
            }
            holder.viewBinding.rvListProducts.layoutManager =
                LinearLayoutManager(holder.viewBinding.rvListProducts.context)
            holder.viewBinding.rvListProducts.adapter = ListProductAdapter
            // Nested scrolling is off, so the inner list does not scroll on its own inside the
            // outer feed.
            holder.viewBinding.rvListProducts.isNestedScrollingEnabled = false
            if (subList != null && !subList.isEmpty()) {
                var subList: List<AreaSku?> = subList
                // Seven SKUs become the first four, taken through subList as a view over the
                // bean's list.
                if (subList.size > 4) {
                    subList = subList.subList(0, 4)
                }
                for (item in subList) {
                    // Each shown SKU gets Area.LEFT's code as a string. This changes the objects
                    // the bean holds, so the value stays on them after this bind.
                    item!!.areaCode = Area.LEFT.code.toString()
                }
                // The cast passes the same list on as List<AreaSku>. The loop above has already
                // dereferenced each of its entries.
                ListProductAdapter.submitList(subList as List<AreaSku>)

            }
        }

    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemProductListVH {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return ItemProductListVH(
            ItemHomeCategoryProductsBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
