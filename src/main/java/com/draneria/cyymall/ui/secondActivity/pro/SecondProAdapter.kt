/*
 * Renders a list of AreaSku as product rows in a RecyclerView that has one view type. The init
 * block registers that type with a create/bind listener and maps every position to it. Binding
 * fills in the buy count, the image (from JSON or a plain URL), the price, the title and tag, the
 * barcode and the property chips. Clicks go to an optional listener that is read only when a click
 * happens, so setting it after rows are bound still takes effect.
 */
package com.draneria.cyymall.ui.secondActivity.pro

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemSecondCoupProFullBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.Property
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.TagUtils

class SecondProAdapter(data: List<AreaSku>) : BaseMultiItemAdapter<AreaSku>(data) {

    /**
     * Null until setOnItemActionListener is called. Every callback uses ?., so clicks made while
     * it is unset do nothing.
     */
    private var mListener: OnItemActionListener? = null

    companion object {
        /**
         * The only view type. onItemViewType returns it for every position, so every row is an
         * ItemSecondCoupVH.
         */
        private const val ITEM_TYPE = 10
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.mListener = listener
    }

    interface OnItemActionListener {
        /** 点击商品 */
        fun onItemClick(areaSku: AreaSku, position: Int)

        /** 点击商品属性 */
        fun onPropertyClick(property: Property)

        /** 点击购买 */
        fun onBuyClick(areaSku: AreaSku)
    }

    /**
     * Keeps the binding so onBind can reach the row's views directly.
     */
    class ItemSecondCoupVH(val viewBinding: ItemSecondCoupProFullBinding) : RecyclerView.ViewHolder(viewBinding.root)

    init {
        /**
         * The onItemViewType lambda chained after this call ignores position and list and always
         * returns ITEM_TYPE.
         */
        addItemType(
            ITEM_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<AreaSku, ItemSecondCoupVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemSecondCoupVH {
                    // Passing parent with attachToRoot false lets the root's layout params resolve
                    // against the RecyclerView, which attaches the row itself.
                    val viewBinding: ItemSecondCoupProFullBinding =
                        ItemSecondCoupProFullBinding.inflate(
                            LayoutInflater.from(context), parent,
                            false
                        )
                    return ItemSecondCoupVH(viewBinding)
                }

                @SuppressLint("SetTextI18n")
                override fun onBind(
                    holder: ItemSecondCoupVH,
                    position: Int,
                    item: AreaSku?
                ) {
                    // A null item binds nothing, so the row keeps whatever a previous item left on
                    // it.
                    item?.let {
                        val viewBinding = holder.viewBinding

                        // For example, buyNum 3 shows "已买3次". Zero or a negative value hides the
                        // block. The else branch is needed because a recycled row may still have
                        // it visible.
                        if (item.buyNum > 0) {
                            viewBinding.llBuyTime.visibility = View.VISIBLE
                            viewBinding.tvBuyTime.text = "已买" + item.buyNum + "次"
                        } else {
                            viewBinding.llBuyTime.visibility = View.GONE
                        }

                        // Clear images left by the previously bound item on a recycled row.
                        viewBinding.ivProduct1.setImageDrawable(null)
                        viewBinding.ivMarkPic.setImageDrawable(null)
                        // An empty or null imgUrl leaves both images cleared.
                        if (!TextUtils.isEmpty(item.imgUrl)) {
                            // imgUrl may hold a JSON object with the image and its mark
                            if (item.imgUrl.contains("imgUrl")) {
                                // If parsing returns null, no image is loaded and both views stay
                                // cleared.
                                JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)?.let {
                                    CyyGlideUtil.loadCommodityWithMark(
                                        context,
                                        it.imgUrl,
                                        it.markUrl,
                                        viewBinding.ivProduct1,
                                        viewBinding.ivMarkPic
                                    )
                                }

                            } else {
                                // A plain URL loads only the product image; the mark view stays
                                // empty.
                                CyyGlideUtil.loadCommodityImage(
                                    context,
                                    item.imgUrl,
                                    viewBinding.ivProduct1
                                )
                            }
                        }

                        SpannableBuilder(viewBinding.root.context)
                            .appendPriceNoSpace(item, R.color.Primary_PRICE, viewBinding.tvPrice)

                        TagUtils.setTagSpuName(this@SecondProAdapter, item, item.spuName, viewBinding.tvTitle)
                        TagUtils.setSingleImageTag(
                            this@SecondProAdapter,
                            item,
                            viewBinding.imageTag
                        )
                        viewBinding.tvProductInfo.text = item.barcode
                        val propertyList = item.propertyList
                        // A null or empty list hides the chip container.
                        if (propertyList != null && propertyList.size > 0) {
                            viewBinding.flPropertyList.visibility = View.VISIBLE
                            // Recycled rows still hold the previous item's chips, so without this
                            // the chips would pile up.
                            viewBinding.flPropertyList.removeAllViews()
                            // One LayoutParams instance is shared by every chip in the row. The
                            // 8dp right margin spaces them apart.
                            val layoutParam = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParam.rightMargin = CyyDimenUtil.dp2px(8f)
                            for (i in 0 until propertyList.size) {
                                val property = propertyList[i]
                                // Inflated with a null root, so the layout's own root params are
                                // dropped; the params are set below.
                                val tvLay = LayoutInflater.from(context)
                                    .inflate(R.layout.tv, null, false) as TextView
                                // Every chip gets a listener, but only chips with remarkFlag 0
                                // report to onPropertyClick.
                                tvLay.setOnClickListener {
                                    if (property.remarkFlag == 0) {
                                        mListener?.onPropertyClick(property)
                                    }
                                }
                                // Chip padding is 6dp left and right and 2dp top and bottom.
                                val padding = CyyDimenUtil.dp2px(6f)
                                val padding2 = CyyDimenUtil.dp2px(2f)
                                tvLay.setPadding(padding, padding2, padding, padding2)
                                tvLay.layoutParams = layoutParam
                                // Flag 0 gives the highlighted outline with a right arrow; any
                                // other value gives the grey outline with no icon.
                                if (property.remarkFlag == 0) {
                                    tvLay.setTextColor(CyyColorUtil.getColor(R.color.M8))
                                    tvLay.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background)
                                    // The !! throws if the drawable cannot be loaded.
                                    val drawable =
                                        context.getDrawable(R.mipmap.ic_right_ff331)!!
                                    // setCompoundDrawables draws using the drawable's bounds, so
                                    // without this the arrow would have zero size.
                                    drawable.setBounds(
                                        0,
                                        0,
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight
                                    )
                                    tvLay.setCompoundDrawables(null, null, drawable, null)
                                } else {
                                    tvLay.setTextColor(CyyColorUtil.getColor(R.color.W1))
                                    tvLay.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background)
                                }
                                tvLay.text = property.propertyValueName

                                viewBinding.flPropertyList.addView(tvLay)
                            }
                        } else {
                            viewBinding.flPropertyList.visibility = View.GONE
                        }

                        // Set again on every bind so the lambda captures the item now shown in
                        // this row.
                        viewBinding.tvBuy.setOnClickListener {
                            mListener?.onBuyClick(item)
                        }

                        viewBinding.root.setOnClickListener {
                            // Reports the position passed to this bind, captured in the lambda,
                            // rather than looking it up at click time.
                            mListener?.onItemClick(item, position)
                        }
                    }
                }
            }).onItemViewType { position, list -> ITEM_TYPE }
    }
}
