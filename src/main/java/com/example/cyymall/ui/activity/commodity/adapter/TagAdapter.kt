/*
 * Builds the child views of a flow layout of tags from pairs whose first value picks the kind. A 1
 * gives a styled text label showing the second value. Any other value gives an image loaded with
 * Glide from the trial image base plus a path. For images the second value holds a path and a
 * width-to-height ratio separated by a comma, and the image is drawn 17 dp high and ratio × 17 dp
 * wide. Replacing data, appending data and toggling the checked position each call notifyChange so
 * the layout rebuilds.
 */
package com.example.cyymall.ui.activity.commodity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.cyymall.R
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.ui.custom_view.FlowLayout
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter
import com.example.cyymall.utils.CyyColorUtil

class TagAdapter(private var dataList: MutableList<Pair<Int, String>>?) : FlowLayoutAdapter() {
        private var mCheckedPosition = -1

        /**
         * Choosing the already checked position clears it to -1. For example, with 2 checked,
         * passing 2 gives -1 and passing 3 gives 3.
         */
        fun setCheckedPosition(checkedPosition: Int) {
            mCheckedPosition = if (mCheckedPosition == checkedPosition) {
                -1
            } else {
                checkedPosition
            }
            notifyChange()
        }

        fun setNewData(data: MutableList<Pair<Int,String>>) {
            dataList = data
            notifyChange()
        }

        /**
         * Appends only when both the incoming list and the current list are non-null. With no list
         * set, the new items are dropped and no refresh happens.
         */
        fun addData(datas: List<Pair<Int, String>>?) {
            datas?.let {
                dataList?.let { list ->
                    list.addAll(it)
                    notifyChange()
                }
            }
        }

        override fun createView(context: Context, flowLayout: FlowLayout, position: Int): View? {
            val data = dataList!![position]
            return if(data.first == 1) {
                val textView = TextView(context).apply {
                    text = data.second
                    textSize = 12F
                    setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FF984F35))
                    setBackgroundResource(R.drawable.tag_984f35_background)
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dip2px(context, 8f)
                        rightMargin = dip2px(context, 6f)
                    }
                    setLayoutParams(layoutParams)
                    // Padding is in raw pixels, unlike the margins, which go through dip2px.
                    setPadding(8, 3, 8, 3)
                }
                textView
            } else {
                val imageView = ImageView(context).apply {
                    val data = dataList!![position]
                    Glide.with(context)
                        .load(NetConfig.getTrialImg() + data.second.split(",")[0])
                        .placeholder(R.mipmap.store_default)
                        .into(this)
                    scaleType = ImageView.ScaleType.FIT_XY
                    // With a ratio of 2.5 the width is dip2px(42.5 dp). A second value without a
                    // comma, or with a ratio that is not a number, throws here.
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        dip2px(context, data.second.split(",")[1].toFloat() * 17F),
                        dip2px(context, 17f)
                    ).apply {
                        topMargin = dip2px(context, 8f)
                        rightMargin = dip2px(context, 6f)
                    }
                    setLayoutParams(layoutParams)
                    setPadding(8, 3, 8, 3)
                }
                imageView
            }
        }

        override fun getItemCount(): Int {
            return if (dataList == null) 0 else dataList!!.size
        }

        override fun getItem(position: Int): Any? {
            return if (dataList == null) null else dataList!![position]
        }

        /**
         * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating. At density
         * 3, 8 dp gives 24.5, which becomes 24.
         */
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
