/*
 * Binds a list of AreaSku entries to RecyclerView rows built from an ItemSecondCoupProFullBinding
 * layout, using a single registered item type. onCreate inflates one binding per view holder.
 * onBind runs for every shown position and refills the row: it clears the images, loads the
 * picture, writes the price, title and barcode, rebuilds the property tags and wires the click
 * handlers. Clicks go to the OnItemActionListener last given to setOnItemActionListener and stored
 * in mListener; until one is set, clicks do nothing. The title gets a leading image tag only when
 * the "isReserve" preference in "bsm_sp" is true, the item's isReserve is 1 and its
 * stockAllQuantity is below one.
 */
package com.draneria.cyymall.ui.secondActivity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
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
import com.example.cyymall.utils.SPUtils

/**
 * Hands the initial list straight to BaseMultiItemAdapter; the row type is fixed in init, so items
 * need no type field of their own.
 */
class SecondCoupAdapter(data: List<AreaSku>) :
    BaseMultiItemAdapter<AreaSku>(data) {


    /**
     * Holds only the binding, so onBind reaches every view of the row through holder.viewBinding.
     */
    class ItemSecondCoupVH(val viewBinding: ItemSecondCoupProFullBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {}


    /**
     * Registers the one row type and maps every position to it, since onItemViewType ignores its
     * arguments; all rows share one holder class and layout.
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
                // attachToRoot is false because the RecyclerView attaches the row itself; the
                // parent is still passed so the row gets its layout params.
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
                        // Both images are cleared first, so a recycled row shows neither the
                        // previous picture nor its mark when imgUrl is empty or its JSON does not
                        // parse.
                        ivProduct1.setImageDrawable(null)
                        ivMarkPic.setImageDrawable(null)
                        if (!TextUtils.isEmpty(item.imgUrl)) {
                            // imgUrl holds either a plain address or a JSON object; text
                            // containing imgUrl is treated as JSON and parsed into ImgBean, which
                            // gives both a picture and a mark picture.
                            if (item.imgUrl.contains("imgUrl")) {
                                val imgBean =
                                    JsonUtils.toJavaBean(item.imgUrl, ImgBean::class.java)
                                // If parsing yields null, nothing is loaded and both views stay
                                // cleared.
                                imgBean?.let {
                                    CyyGlideUtil.loadCommodityWithMark(
                                        context,
                                        it.imgUrl,
                                        it.markUrl,
                                        ivProduct1,
                                        ivMarkPic
                                    )
                                }
                            } else {   //不是json字符串
                                CyyGlideUtil.loadCommodityImage(context, item.imgUrl, ivProduct1)
                            }
                        }

                        // The price is built from the whole item and written into tvPrice with the
                        // Primary_PRICE color resource.
                        SpannableBuilder(root.context)
                            .appendPrice(item, R.color.Primary_PRICE, tvPrice)
                        // The title is reset here because it is built only with append; a recycled
                        // row would otherwise keep the old text.
                        tvTitle.text = ""
                        SPUtils.getInstance("bsm_sp").run {
                            // All three conditions must hold. With the preference true, isReserve
                            // 1 and stockAllQuantity 0, the tag is shown; with stockAllQuantity 1
                            // or isReserve 0, it is not.
                            if (getBoolean("isReserve", false)
                                &&item.isReserve==1
                                &&item.stockAllQuantity<1
                            ) {         //此商品支持预购并并且此商品在总库存中没库存
                                // The ImageSpan covers the single character at 0 to 1, so the
                                // ic_commodity_yd picture is drawn there, aligned to the text
                                // bottom.
                                val reserveTag = SpannableString("1")
                                reserveTag.setSpan(
                                    ImageSpan(
                                        this@SecondCoupAdapter.context,
                                        R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM
                                    ),
                                    0,//开始位置
                                    1,//结束为位置
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                tvTitle.append(reserveTag)
                            }
                        }
                        // The name is appended after the optional tag, so it always follows the
                        // tag.
                        tvTitle.append(item.spuName)
                        tvProductInfo.text = item.barcode

                        val propertyList = item.propertyList
                        if (propertyList != null && propertyList.size > 0) {
                            flPropertyList!!.visibility = View.VISIBLE
                            // Tags are rebuilt on every bind; without removeAllViews, a recycled
                            // row would add the new tags after the old ones.
                            flPropertyList.removeAllViews()
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // One params object with an 8 dp right margin is set on every tag to
                            // space them apart.
                            layoutParams.rightMargin = CyyDimenUtil.dp2px(8f)

                            for (index in 0 until propertyList.size) {
                                val property = propertyList[index]

                                val tv = LayoutInflater.from(context)
                                    .inflate(R.layout.tv, null, false) as TextView
                                // Every tag gets a listener, but it forwards only when
                                // propertyRemark is the string "0".
                                tv.setOnClickListener {
                                    if (property.propertyRemark == "0") {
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


                                // Remark "0" selects the M8 color, the outlined background and the
                                // right arrow icon, which match the tags whose clicks are
                                // forwarded; any other value gets W1 and a different outline.
                                if (property.propertyRemark == "0") {
                                    tv.setTextColor(CyyColorUtil.getColor(R.color.M8))
                                    tv.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background)
                                    val drawableRight =
                                        context.getDrawable(R.mipmap.ic_right_ff331)
                                    // setCompoundDrawables draws nothing without bounds; the
                                    // intrinsic size keeps the icon unscaled.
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


                        // Both listeners are set again on every bind, so they capture this bind's
                        // item rather than an earlier one.
                        tvBuy.setOnClickListener {
                            mListener?.onBuyClick(item)
                        }
                        root.setOnClickListener {
                            mListener?.onItemClick(item)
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
         * Only one type is registered, so the value matters only in that addItemType and
         * onItemViewType use the same one.
         */
        private const val ITEM_TYPE = 10
    }

    /**
     * mListener is read when a click happens, not at bind time, so a listener set after the rows
     * are bound still gets their clicks.
     */
    var mListener: OnItemActionListener? = null
    fun setOnItemActionListener(listener: OnItemActionListener) {
        mListener = listener
    }

    /**
     * The row click and the buy button pass the whole AreaSku; a property click passes only the
     * tapped Property.
     */
    interface OnItemActionListener {
        fun onItemClick(areaSku: AreaSku)
        fun onBuyClick(areaSku: AreaSku)
        fun onPropertyClick(property: Property)
    }
}
