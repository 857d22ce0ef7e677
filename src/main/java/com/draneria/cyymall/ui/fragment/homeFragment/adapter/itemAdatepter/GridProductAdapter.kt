/*
 * Binds AreaSku products into home-screen grid cells and forwards taps to a
 * HomeChildFragment.ProClickListener. Each bind loads the product image, either plain or from JSON
 * with a mark overlay, then sets the name and formatted price. It also installs two click handlers
 * that build a CommodityBean from the item. The card opens the product, and the cart icon starts a
 * purchase that also carries the item's areaCode.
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
import com.example.cyymall.databinding.ItemHomeGridProductBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.JsonUtils

class GridProductAdapter(private val proClickListener: HomeChildFragment.ProClickListener):
    BaseQuickAdapter<AreaSku, GridProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeGridProductBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AreaSku?) {
        // A null item returns early, so the recycled views keep whatever the previous bind put in
        // them.
        if (item == null) return
        with(holder.binding){
            // imgUrl may hold a JSON ImgBean with an image and a mark overlay
            if (item.imgUrl.contains("imgUrl")){
                // When parsing yields null, neither image view is loaded or cleared in this
                // branch.
                val imgBean = JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(context, imgBean.imgUrl,
                        imgBean.markUrl, ivProduct,ivMarkPic)
                }
            }else{
                CyyGlideUtil.loadCommodityImage(context, item.imgUrl, ivProduct)
                // Holders are recycled, so the mark is cleared here; otherwise a cell that last
                // showed a marked product would keep its overlay.
                ivMarkPic.setImageDrawable(null)
            }
            tvProductName.text = item.spuName
            // The price text is built by SpannableBuilder from the whole item, so its format comes
            // from that helper rather than from this adapter.
            SpannableBuilder(tvProductPrice.context).appendPrice(item,R.color.Primary_PRICE,tvProductPrice,true)
            // The lambda captures item and position at bind time, so if rows move without a
            // rebind, the callback receives the old position.
            root.setOnClickListener {
                    val bean = CommodityBean().apply {
                        id = item.id
                        spuName = item.spuName
                        imgUrl = item.imgUrl
                        // A null strategyId becomes 0; otherwise the value is converted with
                        // toInt().
                        strategyId = item.strategyId?.toInt() ?: 0
                        areaTitle = item.areaTitle
                        priceMin = item.priceMin
                        unitName = item.unitName
                    }
                    proClickListener.proClickCallBack(bean,position)
            }

            ivAddCart.setOnClickListener {
                    val bean = CommodityBean().apply {
                        id = item.id
                        spuName = item.spuName
                        imgUrl = item.imgUrl
                        strategyId = item.strategyId?.toInt() ?: 0
                        areaTitle = item.areaTitle
                        priceMin = item.priceMin
                        unitName = item.unitName
                    }
                    // areaCode is passed as its own argument rather than being set on the bean.
                    proClickListener.proBuyCallBack(bean,position,item.areaCode)
            }
        }



    }
    /**
     * Keeps the generated binding so onBindViewHolder can reach the views by name.
     */
    class ViewHolder(val binding: ItemHomeGridProductBinding) : RecyclerView.ViewHolder(binding.root)

}
