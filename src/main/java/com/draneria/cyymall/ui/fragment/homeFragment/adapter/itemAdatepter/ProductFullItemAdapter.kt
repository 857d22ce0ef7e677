/*
 * Binds a full-width commodity row in the home list. It does this only when the item's data is a
 * CommodityBean. onBind sets the barcode and the row and buy clicks, then fills four sections in a
 * fixed order: image with corner mark, property tags, price and name, and promotion tags. Every
 * section first resets or hides its views, so a recycled holder shows no leftovers from an earlier
 * product. The cart badge reads cartCountBeans at bind time, so the owner must set that field
 * before binding.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemStoreCommodityFullBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.TagUtils

class ProductFullItemAdapter (
    val proClickCallBack: HomeChildFragment.ProClickListener,
): BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HomeChildAdapter.ItemProductSingleFullVH>
{
    // 存储购物车数据
    var cartCountBeans: List<CartCountBean>? = null

    /**
     * Price flags that getPromotionString turns into the label shown before the price. Any other
     * flag gives no label.
     */
    companion object {
        private const val PRICE_FLAG_PROMO_ADVENT = "item.promo.advent"    // 临期促销
        private const val PRICE_FLAG_LIMIT = "item.limit"                  // 特价限购
        private const val PRICE_FLAG_PROMO = "item.promo"                  // 特价
        private const val PRICE_FLAG_LIMIT_STOCK = "item.limit.stock"      // 限量促销
    }

    /**
     * Returning true for every view type makes this row span all columns when the parent list uses
     * a grid.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeChildAdapter.ItemProductSingleFullVH {
        val viewBinding = ItemStoreCommodityFullBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeChildAdapter.ItemProductSingleFullVH(viewBinding)
    }


    /**
     * If the item is null or its data is not a CommodityBean, the method returns before touching
     * the holder. A recycled view in that case keeps its previous content.
     */
    override fun onBind(holder: HomeChildAdapter.ItemProductSingleFullVH, position: Int, item: HomeEntity?) {
        val commodityBean = item?.data as? CommodityBean ?: return
        holder.viewBinding.tvDescribe.text = commodityBean.barcode
        holder.viewBinding.root.setOnClickListener {
            // 处理点击
            proClickCallBack.proNormalClickCallBack(
                item.data as CommodityBean,
                position
            )

        }
        //第一部分商品图片（包含角标图片）
        loadCommodityImage(holder.viewBinding,commodityBean)
        //第二部分商品属性标签
        setupPropertyTags(holder.viewBinding, commodityBean)
        //第三部分商品和原价和名称
        setupPriceAndName(holder.viewBinding, commodityBean)
        //第四部分特价标签
        setupCommodityTags(holder.viewBinding, commodityBean)

        holder.viewBinding.ivBuy.setOnClickListener {
            // 处理点击
            proClickCallBack.proBuyCallBack(
                item.data as CommodityBean,
                position
            )
        }

    }

    //第一部分商品图片（包含角标图片）
    private fun loadCommodityImage(viewBinding: ItemStoreCommodityFullBinding, commodityBean: CommodityBean) {
        // There are two formats. A value containing "imgUrl" is parsed as JSON into an ImgBean
        // holding both the picture and its corner mark. Any other non-empty value is used as a
        // plain image URL.
        if (!TextUtils.isEmpty(commodityBean.imgUrl)) {
            if (commodityBean.imgUrl.contains("imgUrl")) {
                val imgBean = JsonUtils.toJavaBean(commodityBean.imgUrl, ImgBean::class.java)
                imgBean?.apply {
                    CyyGlideUtil.loadCommodityWithMark(
                        viewBinding.ivPic.context,
                        imgUrl,
                        markUrl,
                        viewBinding.ivPic,
                        viewBinding.ivMarkPic,
                    )
                    return
                }
            } else {
                // Plain URLs are drawn with 12dp rounded corners. The mark image is cleared so
                // that a mark left over from a recycled row does not remain.
                CyyGlideUtil.loadRoundCornerImage(
                    viewBinding.ivPic.context,
                    commodityBean.imgUrl,
                    viewBinding.ivPic,
                    CyyDimenUtil.dp2px(12F)
                )
                viewBinding.ivMarkPic.setImageDrawable(null)
            }
        }
    }
    //第二部分商品属性标签
    private fun setupPropertyTags(viewBinding: ItemStoreCommodityFullBinding, commodityBean: CommodityBean) {
        val flPropertyList = viewBinding.flPropertyList
        val propertyList = commodityBean.propertyList

        if (propertyList?.isNotEmpty() == true) {
            // Old tag views are removed before new ones are inflated. Without this, a reused
            // holder would keep adding tags on every bind.
            flPropertyList.removeAllViews()
            flPropertyList.visibility = View.VISIBLE
            // One LayoutParams instance with an 8dp right margin is shared by all tags in this
            // bind.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = CyyDimenUtil.dp2px(8F)
            propertyList.forEach { propertyTag ->
                val propertyTagView =
                    LayoutInflater.from(flPropertyList.context).inflate(R.layout.tv, null, false) as TextView
                // Only tags with remarkFlag exactly 0 forward clicks to proClickLableCallBack.
                // Tags with a null or any other flag ignore the tap.
                propertyTagView.setOnClickListener {
                    if(propertyTag.remarkFlag != null && propertyTag.remarkFlag==0) {
                        proClickCallBack.proClickLableCallBack(propertyTag)
                    }
                }
                propertyTagView.setPadding(CyyDimenUtil.dp2px(6F), CyyDimenUtil.dp2px(2F), CyyDimenUtil.dp2px(6F), CyyDimenUtil.dp2px(2F))
                propertyTagView.layoutParams = layoutParams
                // Styling matches the click rule. Tags with a null or non-zero flag get a grey
                // outline. Tags with flag 0 get a red outline and a trailing arrow icon, marking
                // them as tappable.
                if(propertyTag.remarkFlag == null || propertyTag.remarkFlag != 0){
                    propertyTagView.setTextColor(CyyColorUtil.getColor(R.color.W1))
                    propertyTagView.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background)
                    propertyTagView.text = propertyTag.propertyValueName
                }
                else{
                    propertyTagView.setTextColor(CyyColorUtil.getColor(R.color.M8))
                    propertyTagView.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background)
                    propertyTagView.text = propertyTag.propertyValueName
                    val drawable = flPropertyList.context.getDrawable(R.mipmap.ic_right_ff331)
                    // setCompoundDrawables only draws a drawable that has bounds. Setting them to
                    // the intrinsic size here is what makes the arrow appear.
                    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    propertyTagView.setCompoundDrawables(null, null, drawable, null)
                }
                flPropertyList.addView(propertyTagView)
            }
        } else {
            flPropertyList.visibility = View.GONE
        }
    }
    //第四部分特价标签和UI定义标签
    private fun setupCommodityTags(viewBinding: ItemStoreCommodityFullBinding, commodityBean: CommodityBean) {
        val flowLayout = viewBinding.flowLayout
        val showTag = commodityBean.showTag

        // A non-null showTag shows the flow layout and hands showTag.down to TagUtils.setTag. When
        // showTag is null the layout is hidden. The single image tag at the end is set in both
        // cases.
        showTag?.let {
            flowLayout.visibility = View.VISIBLE
            val stringBuilder = StringBuilder()
            TagUtils.setTag(this,showTag.down, stringBuilder,flowLayout,"",true)

        } ?: run {
            flowLayout.visibility = View.GONE
        }
        TagUtils.setSingleImageTag(this,commodityBean,viewBinding.imageTag)
    }


    //第三部分商品和原价和名称
    private fun setupPriceAndName(viewBinding: ItemStoreCommodityFullBinding, commodityBean: CommodityBean) {
        val promotionDisplayList = commodityBean.promotionList
        // Only the first promotion entry drives the displayed price; with a null or empty list the
        // price stays blank and tvPrePrice is hidden.
        val specBean = if (!promotionDisplayList.isNullOrEmpty()) promotionDisplayList[0] else null
        // The strike-through flag is combined with OR into the existing paint flags, so
        // re-applying it on each bind is harmless.
        viewBinding.tvPrePrice.paintFlags = viewBinding.tvPrePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Name, price and original price are cleared or hidden before anything is drawn. A product
        // without a promotion therefore shows no stale price.
        viewBinding.tvName.text = ""
        TagUtils.setTagSpuName(this,commodityBean,commodityBean.spuName,viewBinding.tvName)
        viewBinding.tvPrice.text = ""
        viewBinding.tvPrePrice.visibility = View.GONE
        specBean?.also { spec ->
            // 设置价格
            val typeTo = Typeface.createFromAsset(
                viewBinding.tvPrice.context.assets,
                "fonts/din-bold-2.ttf"
            )
            // The formatted sale price is split at the dot. For a formatted value such as "12.50",
            // "12" is drawn at 1.5× size in the DIN font and ".50" at normal size. The label, " ¥"
            // and "/unit" surround these parts.
            val priceParts = DataUtils.formatDouble(spec.salePrice).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            SpannableBuilder(viewBinding.tvPrice.context)
                .appendText(
                    getPromotionString(spec.skuPriceFlag),
                    CyyColorUtil.getColor(R.color.M0),
                    1F, null, true, false, false, null, 0F, SpannableBuilder.TextAlignment.NORMAL
                )
                .appendText(" ¥", CyyColorUtil.getColor(R.color.M0), 1F, null, true, false, false, null, 0F, SpannableBuilder.TextAlignment.NORMAL)
                .appendText(priceParts[0], CyyColorUtil.getColor(R.color.M0), 1.5F, typeTo, false, false, false, null, 0F, SpannableBuilder.TextAlignment.NORMAL)
                .appendText("." + priceParts[1], CyyColorUtil.getColor(R.color.M0), 1F, typeTo, true, false, false, null, 0F, SpannableBuilder.TextAlignment.NORMAL)
                // 添加后缀说明
                .appendText("/${spec.skuSaleUnitName}", CyyColorUtil.getColor(R.color.W4), 1F, null, false, false, false, null, 0F, SpannableBuilder.TextAlignment.NORMAL)
                .applyTo(viewBinding.tvPrice)


            // 设置原价
            if (spec.salePrice == spec.listPrice) {
                viewBinding.tvPrePrice.visibility = View.GONE
            } else {
                viewBinding.tvPrePrice.text = "¥${DataUtils.formatDouble(spec.listPrice)}"
                viewBinding.tvPrePrice.visibility = View.VISIBLE
            }

        }
        // The badge shows the quantity reported for this skuCode. Any value above 99 is capped, so
        // 150 shows "99+" and 5 shows "5". A quantity of 0 or less hides the badge.
        val buyNum = DataUtils.isInCart(cartCountBeans,commodityBean.skuCode)
        if(buyNum>0){
            viewBinding.tvBuyNum.visibility = View.VISIBLE
            if(buyNum>99){
                viewBinding.tvBuyNum.text = "99+"
            }else{
                viewBinding.tvBuyNum.text = buyNum.toString()
            }

        }else{
            viewBinding.tvBuyNum.visibility = View.GONE
        }
    }


    /**
     * Unknown or unmatched flags return an empty string. The price line then starts directly with
     * " ¥".
     */
    private fun getPromotionString(priceFlag: String): String {
        return when (priceFlag) {
            PRICE_FLAG_PROMO_ADVENT -> "临期促销"
            PRICE_FLAG_LIMIT -> "特价限购"
            PRICE_FLAG_PROMO -> "特价"
            PRICE_FLAG_LIMIT_STOCK -> "限量促销"
            else -> ""
        }
    }


}
