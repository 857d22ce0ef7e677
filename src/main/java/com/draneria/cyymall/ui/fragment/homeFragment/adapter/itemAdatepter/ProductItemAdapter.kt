/*
 * Binds one home-feed row whose data is a CommodityBean into a product card. onCreate inflates the
 * card layout. onBind wires taps to the ProClickListener, then fills the image, up to two property
 * tags, the title, the tag line, the price, the purchase count and the cart badge. The only state
 * kept between binds is the cart list from setCartCountBeans, which setupPriceAndName reads on
 * each bind to find this SKU's count. Holders are reused, so each helper resets the views it
 * touches and hides or clears them when data is missing.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter.ItemProductVH
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment.ProClickListener
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemProductCardBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.ShowTag
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.TagUtils

/**
 * A null item, or data that is not a CommodityBean, is bound with no change, so the holder's views
 * keep what an earlier bind set.
 */
class ProductItemAdapter(
    val proClickCallBack: ProClickListener
) : OnMultiItemAdapterListener<HomeEntity, ItemProductVH> {

    /**
     * Price flag keys that getPromotionString turns into display labels.
     */
    companion object {
        private const val PRICE_FLAG_PROMO_ADVENT = "item.promo.advent"
        private const val PRICE_FLAG_LIMIT_STOCK = "item.limit.stock"
        private const val PRICE_FLAG_PROMO = "item.promo"
        private const val PRICE_FLAG_LIMIT = "item.limit"
    }


    var ItemWidthL = 0
    var ItemWidthR = 0

    /**
     * Stays null until setCartCountBeans is called. A new list only shows on views bound after
     * that call.
     */
    private var cartCountBeans: List<CartCountBean>? = null


    /**
     * Both widths are the screen width less dp2px(32f), halved. If getPhoneWidthPixels returns
     * 1080 and dp2px(32f) returns 96, each width is 492. They are computed once, when the adapter
     * is built.
     */
    init {
        val widthL: Int = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(32f)
        ItemWidthL = widthL / 2

        val widthR: Int = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(32f)
        ItemWidthR = widthR / 2
    }

    fun setCartCountBeans(cartCountBeans: List<CartCountBean>?) {
        this.cartCountBeans = cartCountBeans
    }


    override fun onBind(
        holder: ItemProductVH,
        position: Int,
        item: HomeEntity?
    ) {

        item?.let {
            // The as? cast yields null for any other data type, and the row is then skipped.
            val bean: CommodityBean? = it.data as? CommodityBean
            bean?.let { commodityBean ->

                holder.viewBinding.root.setOnClickListener {
                    // Listeners are set again on every bind, so a reused holder reports the
                    // current bean and position, not those of the row it showed before.
                    proClickCallBack.proNormalClickCallBack(item.data as CommodityBean, position)
                }

                // 加载商品图片
                loadCommodityImage(holder.viewBinding, commodityBean)
                // 设置属性标签
                setupPropertyTags(holder.viewBinding, commodityBean)
                // 设置价格信息
                setupPriceAndName(holder.viewBinding, commodityBean)
                // Taps on the cart icon go to proBuyCallBack, apart from taps on the rest of the
                // card.
                holder.viewBinding.ivCart.setOnClickListener {
                    proClickCallBack.proBuyCallBack(item.data as CommodityBean, position)
                }


            }
        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemProductVH {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ItemProductCardBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val itemProductVH = ItemProductVH(binding)
        return itemProductVH
    }


    /**
     * 加载商品图片
     */
    private fun loadCommodityImage(
        baseViewHolder: ItemProductCardBinding,
        commodityBean: CommodityBean
    ) {

        // There are three cases. An empty value clears both images. A value containing "imgUrl" is
        // parsed as JSON into an image and a mark. Any other value is loaded as a plain URL with
        // 12dp rounded corners.
        if (!TextUtils.isEmpty(commodityBean.imgUrl)) {
            if (commodityBean.imgUrl.contains("imgUrl")) {
                val imgBean: ImgBean? =
                    JsonUtils.toJavaBean(commodityBean.imgUrl, ImgBean::class.java)
                // If parsing returns null, neither image view is touched in this bind.
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(
                        baseViewHolder.root.context, imgBean.imgUrl,
                        imgBean.markUrl, baseViewHolder.ivProduct, baseViewHolder.ivMarkPic
                    )
                }
            } else {
                // The mark is cleared because a reused holder may still show a mark from a
                // JSON-backed item.
                baseViewHolder.ivMarkPic.setImageDrawable(null)
                CyyGlideUtil.loadRoundCornerImage(
                    baseViewHolder.root.context, commodityBean.imgUrl,
                    baseViewHolder.ivProduct, CyyDimenUtil.dp2px(12f)
                )
            }
        } else {
            baseViewHolder.ivProduct.setImageDrawable(null)
            baseViewHolder.ivMarkPic.setImageDrawable(null)
        }
    }

    /**
     * 设置属性标签
     */
    private fun setupPropertyTags(
        baseViewHolder: ItemProductCardBinding,
        commodityBean: CommodityBean
    ) {
        val llTags: LinearLayout = baseViewHolder.llTags
        val propertyList: List<PropertyTag>? = commodityBean.getPropertyList()

        // Returning here hides the old tag views without removing them. They are removed on the
        // next bind that has tags.
        if (propertyList == null || propertyList.isEmpty()) {
            llTags.visibility = View.GONE
            return
        }

        // 清除之前的标签
        llTags.removeAllViews()
        llTags.visibility = View.VISIBLE

        // 创建标签参数
        val tagParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One params object is shared by every tag view, and its 8dp right margin spaces the tags
        // apart.
        tagParams.rightMargin = CyyDimenUtil.dp2px(8f)

        // 最多显示2个标签
        val maxTags = 2
        // Five properties give subList(0, 2), the first two, as a view over the bean's list.
        val tagsToShow = if (propertyList.size > maxTags) {
            propertyList.subList(0, maxTags)
        } else {
            propertyList
        }

        for (tag in tagsToShow) {
            val tvTag: TextView = LayoutInflater.from(baseViewHolder.llTags.context)
                .inflate(R.layout.tv, null, false) as TextView
            tvTag.setOnClickListener {
                // Only a remarkFlag of exactly 0 makes a tag react to taps. A null or any other
                // value leaves the tap doing nothing.
                if (tag.remarkFlag != null && tag.remarkFlag == 0) {
                    proClickCallBack.proClickLableCallBack(tag)
                }

            }
            val paddingHorizontal: Int = CyyDimenUtil.dp2px(6f)
            val paddingVertical: Int = CyyDimenUtil.dp2px(2f)
            tvTag.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            tvTag.setLayoutParams(tagParams)
            // This uses the same test as the click handler. Null or non-zero flags get the W1
            // style, and flag 0 gets the M8 style with a right arrow.
            if (tag.remarkFlag == null || tag.remarkFlag != 0) {
                tvTag.setTextColor(CyyColorUtil.getColor(R.color.W1))
                tvTag.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background)
                tvTag.text = tag.propertyValueName
            } else {
                tvTag.setTextColor(CyyColorUtil.getColor(R.color.M8))
                tvTag.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background)
                tvTag.text = tag.propertyValueName
                var sd: Drawable? =
                    baseViewHolder.root.context.getDrawable(R.mipmap.ic_right_ff331)
                // setCompoundDrawables draws only a drawable whose bounds are set, so they are set
                // here to its intrinsic size.
                sd!!.setBounds(0, 0, sd.intrinsicWidth, sd.intrinsicHeight)
                tvTag.setCompoundDrawables(null, null, sd, null)
            }
            llTags.addView(tvTag)
        }
    }


    /**
     * 设置价格和名称信息
     */
    private fun setupPriceAndName(
        baseViewHolder: ItemProductCardBinding,
        commodityBean: CommodityBean
    ) {


        val specBean: SpecBean? =
            if (commodityBean.getPromotionList() != null && !commodityBean.getPromotionList().isEmpty()) {
                commodityBean.getPromotionList().get(0)
            } else {
                null
            }
        // TagUtils gets this adapter, the bean and its spuName, and fills tvTitle from them.
        TagUtils.setTagSpuName(this, commodityBean, commodityBean.spuName, baseViewHolder.tvTitle)

        val showTag: ShowTag? = commodityBean.showTag
        if (showTag != null) {
            // The text is cleared first, so a reused holder never shows the tag text of its
            // earlier product.
            baseViewHolder.tag.text = ""
            if (showTag.down != null && showTag.down.size > 0) {
                baseViewHolder.tag.visibility = View.VISIBLE
                val sb: StringBuilder = StringBuilder()
                // TagUtils.setTag fills the tag view from showTag.down, starting from an empty
                // builder and an empty prefix.
                TagUtils.setTag(this, showTag.down, sb, baseViewHolder.tag, "", true)
            } else {
                baseViewHolder.tag.visibility = View.GONE
            }
        } else {
            baseViewHolder.tag.visibility = View.GONE
        }

        //价格显示
        SpannableBuilder(baseViewHolder.tvTitle.context).appendPrice(
            commodityBean, R.color.Primary_PRICE,
            baseViewHolder.tvPrice, false
        ).apply {
            // This runs on the builder after appendPrice has written tvPrice, and it sets imageTag
            // for this commodity.
            TagUtils.setSingleImageTag(this@ProductItemAdapter,commodityBean,baseViewHolder.imageTag)
        };

        // A getBuyNum() of 3 shows "已买3次". A value of 0 or less hides the row.
        if (commodityBean.getBuyNum() > 0) {
            baseViewHolder.llBuyTime.visibility = View.VISIBLE
            baseViewHolder.tvBuyTime.text = "已买" + commodityBean.getBuyNum() + "次"
        } else {
            baseViewHolder.llBuyTime.visibility = View.GONE
        }

        // Looks this SKU up in the list from setCartCountBeans. The result is used as the count in
        // the cart.
        val buyNum: Int =
            DataUtils.isInCart(cartCountBeans, commodityBean.getSkuCode())
        if (buyNum > 0) {
            baseViewHolder.tvBuyNum.visibility = View.VISIBLE
            // The badge is capped at two digits. A count of 150 shows "99+", 42 shows "42", and 0
            // or less hides the badge.
            if (buyNum > 99) {
                baseViewHolder.tvBuyNum.text = "99+"
            } else {
                baseViewHolder.tvBuyNum.text = buyNum.toString()
            }
        } else {
            baseViewHolder.tvBuyNum.visibility = View.GONE
        }


    }
    /**
     * Maps each of the four flag constants to its label. Any other string gives "".
     */
    private fun getPromotionString(priceFlag: String): String {
        return when (priceFlag) {
            PRICE_FLAG_PROMO_ADVENT -> "临期促销"
            PRICE_FLAG_LIMIT_STOCK -> "限量促销"
            PRICE_FLAG_PROMO -> "特价"
            PRICE_FLAG_LIMIT -> "特价限购"
            else -> ""
        }
    }

    /**
     * 设置商品标签
     */
    private fun setupCommodityTags(
        baseViewHolder: ItemProductCardBinding,
        commodityBean: CommodityBean
    ) {
    }


}
