/*
 * Binds a home-feed cell that shows a carousel of banner ads sized as one of two columns. onCreate
 * inflates the banner layout into a holder; onBind sizes the cell by position parity, maps the
 * item's BannerBean list to banner items, configures looping, timing and indicator, then starts
 * the carousel. Clicks report the matching BannerBean through innerBannerCallBock, and page
 * selections write into companion fields shared by every instance. An empty list leaves the banner
 * unconfigured.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.ItemBannerAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.databinding.ItemHomeBannerBinding
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class ProductBannerItemAdapter(
    var context: Context,
    var ItemWidth: Int,
    var innerBannerCallBock: (BannerBean) -> Unit,
    var track: HomeFragmentTrack? = null
) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HomeChildAdapter.ItemProductBannerVH> {

    /**
     * Half the screen width after 16dp is removed, e.g. a 1080px screen where dp2px(16f) returns
     * 48 gives (1080 - 48) / 2 = 516px.
     */
    var ItemWidthL = (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(16f)) / 2
    var ItemWidthR = (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(16f)) / 2
    companion object{
        /**
         * Companion fields are shared by all instances, so they hold whatever page any banner
         * selected most recently.
         */
        var lastPositon = 0
        var lastBannerBean:BannerBean?=null
    }

    override fun onBind(holder: HomeChildAdapter.ItemProductBannerVH, position: Int, item: HomeEntity?) {
        // Even positions take ItemWidthL and odd ones ItemWidthR; height keeps a 179:261 ratio
        // with integer division, so 516 gives 516 * 261 / 179 = 752.
        if (position % 2 == 0) {
            holder.viewBinding.root.layoutParams.width = ItemWidthL
            holder.viewBinding.root.layoutParams.height = ItemWidthL * 261 / 179
            holder.viewBinding.banner.layoutParams.height = ItemWidthL * 261 / 179
        } else {
            holder.viewBinding.root.layoutParams.width = ItemWidthR
            holder.viewBinding.root.layoutParams.height = ItemWidthR * 261 / 179
            holder.viewBinding.banner.layoutParams.height = ItemWidthR * 261 / 179
        }
        // The item must be non-null and its data must hold a list of BannerBean for this cast to
        // succeed.
        var listRsp = (item?.data as List<BannerBean>)
        if (listRsp.isNotEmpty()) {
            var list = listRsp.map {
                ItemBannerAdapter.BannerItem(
                    imageUrl = it.advertiseImg,
                    id = it.id.toString()
                )
            }
            var adapter = ItemBannerAdapter(
                list
            )
            // The first bean alone decides looping and interval for the whole carousel.
            var listDate = listRsp.get(0)
            holder.viewBinding.banner.run {
                // 找到 ViewPager2 内部的 RecyclerView
                viewPager2.children.find { it is RecyclerView }?.let {
                    val recyclerView = it as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                }
                isNestedScrollingEnabled = false
                setAdapter(adapter)
                viewPager2.setUserInputEnabled(true)
                // Auto-loop runs only when isCarousel is 0; any other value turns it off.
                if (listDate.isCarousel==0) {
                    isAutoLoop(true)
                } else {
                    isAutoLoop(false)
                }
                setLoopTime(3000)
                // carouselTime is taken as seconds, e.g. 5 becomes 5000ms, and this replaces the
                // 3000 set just above.
                setLoopTime(listDate.carouselTime * 1000L)
                setIndicator(RectangleIndicator(holder.viewBinding.banner.context))
                setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        CyyDimenUtil.dp2px(12f),
                        CyyDimenUtil.dp2px(18f)
                    )
                )
                setIndicatorWidth(
                    CyyDimenUtil.dp2px(4f),
                    CyyDimenUtil.dp2px(9f)
                )
                setIndicatorNormalColor(CyyColorUtil.string2Int("#CCFFFFFF"))
                setIndicatorSelectedColor(CyyColorUtil.string2Int("#FFFF7A43"))
                setIndicatorHeight(CyyDimenUtil.dp2px(4f))
                setIndicatorSpace(CyyDimenUtil.dp2px(5f))
                setIndicatorRadius(CyyDimenUtil.dp2px(4f))
            }
            // The click position indexes listRsp directly, which works because the banner items
            // were mapped from it in the same order.
            adapter.onBannerClickListener = { data, position ->
                innerBannerCallBock.invoke(listRsp.get(position))
            }
            holder.viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Records the selected page and its bean in the shared companion fields.
                override fun onPageSelected(position: Int) {
                    lastPositon = position
                    lastBannerBean = listRsp.get(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // Starts the carousel only after the adapter, loop settings and indicator are in
            // place.
            holder.viewBinding.banner.start()
        }

    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeChildAdapter.ItemProductBannerVH {
        // Inflates without attaching to parent, so onBind can later resize the root through its
        // layout params.
        return HomeChildAdapter.ItemProductBannerVH(
            ItemHomeBannerBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
