/*
 * Shows AreaSku entries as RecyclerView rows with one row type and an ItemSecondCoupProFullBinding
 * layout. Each bind resets and refills the row: the bought-count line, the picture, the price, the
 * image tag and title through TagUtils, the barcode, the property tags and the click handlers.
 * Clicks go to the OnItemActionListener held in mListener, which is read when each click happens.
 * The row click also passes the position the row was bound at, and property tags respond only when
 * their remarkFlag is 0.
 */
package com.draneria.cyymall.ui.secondActivity.coup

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

/**
 * Passes the list directly to BaseMultiItemAdapter; the row type is fixed in init.
 */
class SecondCoupAdapter(data: List<AreaSku>) :
    BaseMultiItemAdapter<AreaSku>(data) {
    class ItemSecondCoupVH(val viewBinding: ItemSecondCoupProFullBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {}

    /**
     * Every position maps to ITEM_TYPE, so one holder class and layout serve all rows.
     */
    init {
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<AreaSku, ItemSecondCoupVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemSecondCoupVH {
                    // attachToRoot is false because the RecyclerView adds the row itself.
                    val viewBinding = ItemSecondCoupProFullBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return ItemSecondCoupVH(viewBinding)
                }
                override fun onBind(
                    holder: ItemSecondCoupVH,
                    position: Int,
                    item: AreaSku?
                ) {
                    // A null item binds nothing.
                    if (item != null) {
                        with(holder.viewBinding) {
                            // For example, buyNum 3 shows the line as 已买3次, while buyNum 0 hides
                            // it, so a recycled row never keeps an old count.
                            if (item.buyNum > 0) {
                                llBuyTime.visibility = View.VISIBLE
                                tvBuyTime.text = "已买" + item.buyNum.toString() + "次"
                            }else{
                                llBuyTime.visibility = View.GONE
                            }
                            // Both images are cleared before loading, so a recycled row shows
                            // neither the previous picture nor its mark when imgUrl is empty or
                            // its JSON does not parse.
                            ivProduct1.setImageDrawable(null)
                            ivMarkPic.setImageDrawable(null)
                            if (!TextUtils.isEmpty(item.imgUrl)) {
                                // Text containing imgUrl is parsed as JSON holding a picture and a
                                // mark address; anything else is loaded as a single address.
                                if (item.imgUrl.contains("imgUrl")) {
                                    val imgBean = JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)
                                    imgBean?.let { CyyGlideUtil .loadCommodityWithMark(context, it.imgUrl, it.markUrl, ivProduct1, ivMarkPic) }
                                } else {   //不是json字符串
                                    CyyGlideUtil.loadCommodityImage(context, item.imgUrl, ivProduct1)
                                }
                            }

                            // The price for the whole item goes into tvPrice with the
                            // Primary_PRICE color resource, through appendPriceNoSpace.
                            SpannableBuilder(root.context)
                                .appendPriceNoSpace(item, R.color.Primary_PRICE, tvPrice)
                            // Both TagUtils calls receive this adapter along with the item; in
                            // this adapter, imageTag and tvTitle are written only through these
                            // calls.
                            TagUtils.setSingleImageTag(this@SecondCoupAdapter,item,imageTag)
                            TagUtils.setTagSpuName(this@SecondCoupAdapter,item,item.spuName,tvTitle)
                            // A null barcode shows as empty text instead of leaving the recycled
                            // row's old barcode.
                            tvProductInfo.text = item.barcode ?: ""


                            val propertyList = item.propertyList
                            if (propertyList != null && propertyList.size > 0) {
                                flPropertyList!!.visibility = View.VISIBLE
                                // Old tags are removed first, since each bind adds a fresh set.
                                flPropertyList.removeAllViews()
                                val layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // The same params, with an 8 dp right margin, are applied to every
                                // tag to space them apart.
                                layoutParams.rightMargin = CyyDimenUtil.dp2px(8f)

                                for (index in 0 until propertyList.size) {
                                    val property = propertyList[index]

                                    val tv = LayoutInflater.from(context)
                                        .inflate(R.layout.tv, null, false) as TextView
                                    // Only tags with remarkFlag 0 forward the click; for the
                                    // others, the listener does nothing.
                                    tv.setOnClickListener {
                                        if (property.remarkFlag == 0) {
                                            mListener?.onPropertyClick(property)
                                        }
                                    }
                                    tv.setPadding(
                                        CyyDimenUtil.dp2px(6f),
                                        CyyDimenUtil.dp2px(2f),
                                        CyyDimenUtil.dp2px(6f),
                                        CyyDimenUtil.dp2px(2f)
                                    )

                                    tv.layoutParams = layoutParams


                                    // remarkFlag 0 selects the M8 color, the outlined background
                                    // and the right arrow icon; any other value gets W1 and a
                                    // different outline.
                                    if (property.remarkFlag == 0) {
                                        tv.setTextColor(CyyColorUtil.getColor(R.color.M8))
                                        tv.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background)
                                        val drawableRight =
                                            context.getDrawable(R.mipmap.ic_right_ff331)
                                        // Bounds must be set for setCompoundDrawables to draw the
                                        // icon; the intrinsic size keeps it unscaled.
                                        drawableRight!!.setBounds(
                                            0,
                                            0,
                                            drawableRight.intrinsicWidth,
                                            drawableRight.intrinsicHeight
                                        )
                                        tv.setCompoundDrawables(
                                            null,
                                            null,
                                            drawableRight,
                                            null
                                        )

                                    } else {
                                        tv.setTextColor(CyyColorUtil.getColor(R.color.W1))
                                        tv.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background)
                                    }
                                    tv.text = property.propertyValueName
                                    flPropertyList.addView(tv)
                                }
                            } else {
                                // A null or empty list hides the whole tag area.
                                flPropertyList!!.visibility = View.GONE
                            }

                            // Both listeners are set again on every bind, so they capture this
                            // bind's item.
                            tvBuy.setOnClickListener {
                                mListener?.onBuyClick(item)
                            }
                            root.setOnClickListener {
                                // Reports the position passed to this bind together with the item.
                                mListener?.onItemClick(item,position)
                            }
                        }
                    }
                }
            }).onItemViewType { _, _ ->
            ITEM_TYPE
        }
    }

    companion object {
        /**
         * addItemType and onItemViewType share this value; only their agreement matters.
         */
        private const val ITEM_TYPE = 10
    }

    /**
     * mListener is null until setOnItemActionListener is called, and the safe calls drop any click
     * made before then.
     */
    var mListener: OnItemActionListener? = null
    fun setOnItemActionListener(listener: OnItemActionListener) {
        mListener = listener
    }

    /**
     * onItemClick also receives the position the row was bound at.
     */
    interface OnItemActionListener {
        fun onItemClick(areaSku: AreaSku,position:Int)
        fun onBuyClick(areaSku: AreaSku)
        fun onPropertyClick(property: Property)
    }
}
