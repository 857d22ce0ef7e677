/*
 * Binds banner entries to the carousel's image views by loading each entry's image with Glide.
 */
package com.example.cyymall.ui.fragment.MyFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(list: MutableList<BannerBean>?, private val fragment: MyFragment) : BannerImageAdapter<BannerBean?>(list) {
    override fun onBindView(holder: BannerImageHolder, data: BannerBean?, position: Int, size: Int) {
        // A null entry leaves the holder's image view untouched.
        data?.let {
            // Loads through the application context, so the request follows the app's lifecycle
            // rather than the activity's; the URL is the NetConfig.getTrialImg() base plus
            // advertiseImg, center-cropped with 12-pixel rounded corners.
            Glide.with(fragment.requireActivity().applicationContext)
                .load(NetConfig.getTrialImg() + data.advertiseImg)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(holder.imageView)
        }
    }
}
