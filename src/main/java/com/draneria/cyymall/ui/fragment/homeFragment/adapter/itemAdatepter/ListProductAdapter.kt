/*
 * Binds AreaSku products into home-screen list rows and reports taps through a
 * HomeChildFragment.ProClickListener. Binding mirrors the grid variant: an image (plain, or JSON
 * holding an image plus mark), the name, and the formatted price. Two handlers each copy the item
 * into a fresh CommodityBean. A row tap goes to proClickCallBack, and the cart icon goes to
 * proBuyCallBack together with areaCode.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemHomeCategoryChildBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.JsonUtils

class ListProductAdapter(private val proClickListener: HomeChildFragment.ProClickListener) :
BaseQuickAdapter<AreaSku, ListProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeCategoryChildBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AreaSku?) {
        // An early return on null leaves the row showing the previous item's data.
        if (item == null) return
        with(holder.binding){
            // imgUrl may hold a JSON ImgBean with an image and a mark overlay
            if (item.imgUrl.contains("imgUrl")){
                // A null result from parsing skips both image views, leaving them unchanged.
                val imgBean = JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(root.context, imgBean.imgUrl,
                        imgBean.markUrl, ivProduct1,ivMarkPic)
                }
            }else{
                // Plain URLs go through CyyGlideUtil.loadImage here, not the commodity-specific
                // loader, and the mark is cleared so a recycled row loses any overlay from before.
                CyyGlideUtil.loadImage(root.context, item.imgUrl, ivProduct1)
                ivMarkPic.setImageDrawable(null)
            }

            tvProductName.text = item.spuName
            // The price is formatted by SpannableBuilder from the whole AreaSku, using the primary
            // price color.
            SpannableBuilder(tvProductPrice.context).appendPrice(item,R.color.Primary_PRICE,tvProductPrice,true)
            // The item and position are fixed when the row is bound, and a shift in the list
            // without rebinding reports a stale index.
            root.setOnClickListener {
                    val bean = CommodityBean().apply {
                        id = item.id
                        spuName = item.spuName
                        imgUrl = item.imgUrl
                        priceMin = item.priceMin
                        unitName = item.unitName
                        // If strategyId is null, the bean gets 0.
                        strategyId = item.strategyId?.toInt() ?: 0
                        areaTitle = item.areaTitle
                    }
                    proClickListener.proClickCallBack(bean,position)
            }

            ivAddCart1.setOnClickListener {
                    val bean = CommodityBean().apply {
                        id = item.id
                        spuName = item.spuName
                        imgUrl = item.imgUrl
                        strategyId = item.strategyId?.toInt() ?: 0
                        areaTitle = item.areaTitle
                        priceMin = item.priceMin
                        unitName = item.unitName
                    }
                    // areaCode goes to the listener beside the bean, not inside it.
                    proClickListener.proBuyCallBack(bean,position,item.areaCode)
            }

        }



    }

    /**
     * Wraps the category-child binding so its views are reachable during bind.
     */
    class ViewHolder(val binding: ItemHomeCategoryChildBinding) : RecyclerView.ViewHolder(binding.root)

}
