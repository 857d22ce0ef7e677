/*
 * Handles carousel taps by recording each tap through the fragment's view model and then routing
 * on the banner's linkUrl. A tap whose link is empty is only recorded. Otherwise the tap is
 * tracked and the link is matched in order: the home path anywhere in it, then the goods-detail,
 * goods-category, activity and single-coupon prefixes. Ids are taken by splitting the link on "=",
 * so each branch reads the text after an "=". A link matching none of these does nothing more.
 */
package com.example.cyymall.ui.fragment.MyFragment

import android.text.TextUtils
import com.cc.track.api.Track
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class HomeBannerClickListener(private val list: MutableList<BannerBean>, private val fragment: MyFragment) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // The item comes from this listener's own list by position, not from data, so the list
        // must mirror the banner's contents; an out-of-range position throws.
        val bannerBean = list[position]
        fragment.viewModel.behaviorAdd(bannerBean.id)
        if (!TextUtils.isEmpty(bannerBean.linkUrl)) {
            Track.getInstance().trackClick("MyFragment", "MyFragmentBanner", "carouselAd", "carouselImage",
                mutableMapOf("carouselId" to bannerBean.id.toString()))
            // Checked first and by substring, so a link containing the home path posts
            // HomeJumpEvent(3) even if it would also match a later prefix.
            if (bannerBean.linkUrl.contains("/pages/home/home")) {
                EventBus.getDefault().post(HomeJumpEvent(3))
                return
            }
            if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                // For "...goods-detail?id=42" split gives ["...goods-detail?id", "42"] and "42" is
                // passed on with the view model's shop, site and cutoff values; a link ending in
                // "=" leaves one part and opens nothing, but still returns.
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size > 1)
                    CommodityDetailActivity.intoCommodityDetail(fragment.requireActivity(), fragment.viewModel.shopId, fragment.viewModel.siteId, split[1], fragment.viewModel.siteBean?.cutOffAt)
                return
            }
            if (bannerBean.linkUrl.startsWith("/pages/goods/goods")) {
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var firstCategoryId = -1
                var secondCategoryId = -1
                // Expects two parameters, e.g. "...?a=5&b=7" gives ["...?a", "5&b", "7"]: first
                // category 5, second 7; a non-numeric value gives -1.
                if (split.size==3) {
                    secondCategoryId=split[2].toIntOrNull() ?: -1
                    val split = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 1) {
                        firstCategoryId = split[0].toIntOrNull() ?: -1
                    }
                }
                // Both events are posted even when parsing fails, with -1 for any missing id; this
                // branch has no return, but no later prefix can match its links.
                EventBus.getDefault().post(RefreshCommodityEvent(firstCategoryId, secondCategoryId))
                EventBus.getDefault().post(HomeJumpEvent(1))
            }
            if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size > 1) {
                    // The text after the first "=" becomes the type value of the H5 activity URL,
                    // next to the view model's phone.
                    ActivityCenterWebView.IntoActivityCenterActivity(fragment.activity, "", 8, fragment.viewModel.shopId, NetConfig.getH5Url() + "activity?phone=" + fragment.viewModel.phone + "&type=" + split[1])
                }
                return
            }
            if (bannerBean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Unlike the activity branch this needs exactly one "=": "...?id=7" opens the
                // coupon page with id 7, while a link with a second parameter opens nothing.
                if (split.size == 2) {
                    PayActivity.IntoPayActivity(fragment.activity, "", 9, fragment.viewModel.shopId, NetConfig.getH5Url() + "couponSingle?phone=" + fragment.viewModel.phone + "&id=" + split[1])
                }
                return
            }
        }
    }
}
