/*
 * Binds search-result AreaSku items to list rows, with one inflated ItemSearchCategoryChildBinding
 * per view holder. Each bind loads the product image and any mark image, then sets the name, the
 * purchase count and the price. A tap on the row and a tap on the add-to-cart icon each copy the
 * item's fields into a new CommodityBean. That bean and the bound position go to the
 * ProClickListener, to proClickCallBack for the row and to proBuyCallBack for the cart icon.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemSearchCategoryChildBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils

/**
 * The listener passed in here receives both click callbacks for every row.
 */
class ListSearchProductAdapter(private val proClickListener: HomeChildFragment.ProClickListener) :
    BaseQuickAdapter<AreaSku, ListSearchProductAdapter.ViewHolder>() {
    /**
     * Holding the binding lets onBindViewHolder reach the row's views directly.
     */
    class ViewHolder(val binding: ItemSearchCategoryChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = ItemSearchCategoryChildBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: AreaSku?,
    ) {
        item?.let {
            holder.binding.let {
                // An imgUrl that contains the text "imgUrl" is parsed as JSON into an ImgBean
                // holding image and mark URLs; any other value is used as a plain image URL. If
                // parsing yields null, nothing is loaded.
                if (item.imgUrl.contains("imgUrl")) {
                    val imgUrl = JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)
                    if (imgUrl != null)
                        CyyGlideUtil.loadCommodityWithMark(
                            it.root.context,
                            imgUrl.imgUrl,
                            imgUrl.markUrl,
                            it.ivProduct1,
                            it.ivMarkPic
                        )
                } else {
                    CyyGlideUtil.loadImage(it.root.context, item.imgUrl, it.ivProduct1)
                    // Holders are reused, so the mark is cleared to keep a previous row's mark
                    // from showing.
                    it.ivMarkPic.setImageDrawable(null)
                }

                SPUtils.getInstance("bsm_sp").getBoolean("isReserve", false)


                it.tvProductName.text=item.spuName

                // For example, buyNum 3 shows "已买3次". Zero or less hides the row with GONE, so a
                // reused holder does not keep an older count.
                if (item.buyNum > 0) {
                    it.llBuyTime .visibility = View.VISIBLE
                    it.tvBuyTime.text = "已买${item.buyNum}次"
                } else {
                    it.llBuyTime . visibility = View.GONE
                }



                SpannableBuilder(it.tvProductPrice.context).appendPrice(item,R.color.Primary_PRICE ,it.tvProductPrice, true)


                // The lambda captures item and position at bind time. A null strategyId becomes 0,
                // and areaCode is stored as policy.
                it.root.setOnClickListener {
                    val productBean = CommodityBean()
                    productBean.id = item.id
                    productBean.spuName = item.spuName
                    productBean.strategyId = item.strategyId ?: 0
                    productBean.areaTitle = item.areaTitle
                    productBean.imgUrl = item.imgUrl
                    productBean.priceMin = item.priceMin
                    productBean.unitName = item.unitName
                    productBean.policy = item.areaCode
                    proClickListener.proClickCallBack(productBean, position)
                }

                // Copies the same fields as the row tap but reports through proBuyCallBack
                // instead.
                it.ivAddCart1.setOnClickListener {
                    val productBean = CommodityBean()
                    productBean.id = item.id
                    productBean.spuName = item.spuName
                    productBean.imgUrl = item.imgUrl
                    productBean.strategyId = item.strategyId ?: 0
                    productBean.areaTitle = item.areaTitle
                    productBean.priceMin = item.priceMin
                    productBean.unitName = item.unitName
                    productBean.policy = item.areaCode
                    proClickListener.proBuyCallBack(productBean, position)
                }
            }

        }

    }
}
