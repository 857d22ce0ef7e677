/*
 * Binds a home section whose item data is an AreaBean. It loads the section's header image and
 * makes the whole box open the "check more" callback for Area.RIGHT. The section's SKUs go into a
 * nested two-column grid: at most four are shown, and each is first given the RIGHT area code.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.databinding.ItemHomeActivitySectionBinding
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.utils.CyyGlideUtil

class ProductGridItemAdapter (private val proClickCallBack: HomeChildFragment.ProClickListener): BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HomeChildAdapter.ItemProductGridVH> {

    override fun onBind(
        holder: HomeChildAdapter.ItemProductGridVH,
        position: Int,
        item: HomeEntity?
    ) {
        // Items whose data is not an AreaBean are skipped, and the holder is left as it was.
        val areaBean = item?.data as? AreaBean ?: return
        var areaSkuList = areaBean.areaSkus
        CyyGlideUtil.loadImage(holder.viewBinding.root.context,areaBean.areaImgUrl,holder.viewBinding.tvActivityTitle)
        holder.viewBinding.clAllBox.setOnClickListener {
            proClickCallBack.proCheckMoreCallBack(Area.RIGHT,areaBean)
        }

        // A new grid adapter and layout manager are created on every bind, replacing whatever a
        // recycled holder had before. Nested scrolling is turned off so that the outer list
        // handles scrolling.
        val adapter = GridProductAdapter(proClickCallBack)

        holder.viewBinding.rvGridProducts.apply {
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
            isNestedScrollingEnabled = false  // 禁止嵌套滚动
        }
        // When the SKU list is null or empty, the fresh adapter is never given a list, so the grid
        // shows nothing. When it has items, for example seven SKUs, only the first four are kept,
        // giving two rows of two. Setting areaCode changes the SKU objects themselves, which are
        // shared with areaBean.areaSkus.
        if(!areaSkuList.isNullOrEmpty()){
            if(areaSkuList.size>4){
                areaSkuList = areaSkuList.subList(0, 4)
            }
            areaSkuList.forEach { it.areaCode = Area.RIGHT.code.toString() }
           adapter.submitList(areaSkuList)
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeChildAdapter.ItemProductGridVH {
       val viewBinding = ItemHomeActivitySectionBinding.inflate(LayoutInflater.from(context),parent,false)
        return  HomeChildAdapter.ItemProductGridVH(viewBinding)
    }
}
