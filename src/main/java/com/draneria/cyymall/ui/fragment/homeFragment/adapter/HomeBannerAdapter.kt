/*
 * Feeds a list of BannerBean into a banner carousel. The BannerAdapter base class receives the
 * list, onCreateHolder builds a full-size, center-cropped ImageView for each page, and onBindView
 * loads that bean's advertiseImg into it through CyyGlideUtil.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.utils.CyyGlideUtil
import com.youth.banner.adapter.BannerAdapter

/**
 * @Description: 轮播图
 */
class HomeBannerAdapter(private val bannerList: List<BannerBean>) : BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder>(bannerList) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes a bare ImageView as the item view.
         */
        val imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page, cutting off the edges when the image's aspect ratio
        // differs from the banner's.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * Position and size are not used; each page depends only on its own bean's advertiseImg.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        // 图片加载自己根据自己的需求来
        CyyGlideUtil.loadImage(
            holder.imageView.context,
            data.advertiseImg,
            holder.imageView
        )
    }
}
