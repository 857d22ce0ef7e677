/*
 * Shows one home tab's products in a two-column staggered grid and pages through them with the
 * view model, using pull-to-refresh and load-more. It also routes product, banner, tag and cart
 * clicks. newInstance packs the tab, shop, site and user beans into arguments, and initView copies
 * them into the view model before it builds the list and refresh layout. startObserver then pushes
 * each loaded list into the adapter and closes the refresh and load-more states. Scroll callbacks
 * report visible ranges to the tracker, re-check the grid for gaps by reflection, and post a
 * ScrollStateEvent whenever accumulated scrolling crosses one screen height. Cart counts arrive
 * through sticky EventBus events and are pushed into the adapter.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.track.api.Track
import com.draneria.cyymall.ui.event.ScrollStateEvent
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductBannerItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeChildBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.ClearCartCountEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.RefreshCartCountEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.event.ScrollToTopEvent
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.ListUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 子分页展示
 *
 */
class HomeChildFragment : CyyBaseVMFragment<FragmentHomeChildBinding, HomeChildViewModel>() {
    /**
     * Reflective handle to StaggeredGridLayoutManager's non-public checkForGaps. It is looked up
     * once in setupRecyclerView and invoked on every scroll frame.
     */
    private var checkForGaps: Method? = null
    /**
     * Built on first use. The adapter registers itself with this same instance under the tab's
     * group name, and the click and scroll handlers report through it.
     */
    val track by lazy { HomeFragmentTrack.newInstance() }

    companion object {
        // 创建 Fragment 实例的推荐方式
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?, shopBean: ShopBean?,
            siteBean: SiteBean?, isRefresh: Boolean = false, isSecond: Boolean = false
        ): HomeChildFragment {
            // Each value goes into the arguments bundle under its key, and initView reads them
            // back by the same keys.
            return HomeChildFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB_TYPE, tabType)
                    putSerializable(SHOPBEAN, shopBean)
                    putSerializable(SITEBEAN, siteBean)
                    putSerializable(USERBEAN, userBean)
                    putBoolean(ISREFRESH, isRefresh)
                    putBoolean(ISSECOND, isSecond)
                }
            }
        }

        /**
         * Delegates to a cache held at companion level on the view model, so the call is not tied
         * to one fragment instance.
         */
        fun clearAllCache() {
            HomeChildViewModel.clearAllCache()
        }

        private const val ARG_TAB_TYPE = "tab_type"
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val ISREFRESH = "ISREFRESH"
        const val ISSECOND = "ISSECOND"

        // 阈值计算：屏幕高度的倍数
        private const val SCROLL_THRESHOLD_MULTIPLIER = 1f
    }

    /**
     * Changes only when the running dy total crosses scrollThreshold, so notifyScrollStateChanged
     * fires once per crossing and not on every frame.
     */
    private var isOverThreshold = false // 当前是否超过阈值
    /**
     * Sum of every dy since creation or the last resetScrollState. For example, scrolling down
     * 2000 and up 500 gives 1500.
     */
    private var totalScrollDistance = 0 // 累计滚动距离（dy累加）
    private var screenHeight: Int = 0   // 屏幕高度（px）
    /**
     * screenHeight times SCROLL_THRESHOLD_MULTIPLIER, set in initView. For example, a height of
     * 2340 px with multiplier 1 gives 2340.
     */
    private var scrollThreshold: Int = 0 // 阈值（px）
    /**
     * initData clears this, so onResume's reload of an empty list only runs after the first load
     * has been requested.
     */
    private var isFirstLoad = true // 标记是否首次加载
    /**
     * The builder reads viewModel.tabType and requireActivity, so the first access must come after
     * initView has copied the arguments. setupRecyclerView is that first access.
     */
    private val homeChildAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeChildAdapter(
            mutableListOf(),
            proClickCallBack,
            innerBannerCallBock, track, // 传入 track 实例
        ).also { adapter ->
            // 将列表的空状态视图设置为无数据布局
            adapter.setStateViewLayout(requireActivity(), R.layout.item_no_data)

            // 获取空白视图并设置提示文本
            adapter.stateView?.findViewById<CyyTextView>(R.id.emptyTip)?.setOriginalText("暂无相关品类")
            // Only a user logged in with a shop gets cart counts seeded from the "cart_count" JSON
            // stored in the "bsm_sp" preferences. Everyone else starts empty until a cart event
            // arrives.
            if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP){
                adapter.setCartCountBeans( JsonUtils.jsonStringToList( SPUtils.getInstance(
                    "bsm_sp"
                ).getString("cart_count"), CartCountBean::class.java))
            }
            // 将 adapter 注册到 track 实例中
            track.putAdapter(viewModel.tabType.groupName, adapter)
        }
    }

    /**
     * 查看全部回调
     */
    var clickCheckMoreCallBack: ((area: Area, areaBean: AreaBean) -> Unit)? = null


    /**
     * 点击标签
     */
    var clickLableCallBack: ((propertyTag: PropertyTag) -> Unit)? = null

    /**
     * Order matters here: the arguments are copied into the view model before the recycler view
     * and refresh layout are set up, because the adapter and the refresh switch read those view
     * model fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
         super.initView(savedInstanceState)
     // 在View初始化完成后开始观察，确保生命周期事件被正确处理
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                // Marks the list's banners visible to the tracker while this fragment's view is
                // resumed, and hidden again on pause.
                Lifecycle.Event.ON_RESUME -> {

                    track.onListBannerVisibleChanged(true)
                    ProductBannerItemAdapter.lastBannerBean
                }
                Lifecycle.Event.ON_PAUSE -> {
                    track.onListBannerVisibleChanged(false)
                    ProductBannerItemAdapter.lastBannerBean
                }
                else -> {}
            }
        })
         // 从 arguments 获取数据
        (arguments?.getSerializable(ARG_TAB_TYPE) as? HomePageGroupBean)?.let {
            viewModel.tabType = it
        }
        (arguments?.getSerializable(SHOPBEAN) as? ShopBean)?.let {
            viewModel.mShopBean = it
        }
        (arguments?.getSerializable(SITEBEAN) as? SiteBean)?.let {
            viewModel.mSiteBean = it
        }
        (arguments?.getSerializable(USERBEAN) as? UserBean)?.let {
            viewModel.mUserBean = it
        }
        // getBoolean returns false for a missing key, so both flags default to off when
        // newInstance was called without them.
        arguments?.getBoolean(ISREFRESH)?.let {
            viewModel.isRefresh = it
        }
        arguments?.getBoolean(ISSECOND)?.let {
            viewModel.isSecond = it
        }
        // 获取屏幕高度并计算阈值
        getScreenHeight()
        this.scrollThreshold =
            (screenHeight * SCROLL_THRESHOLD_MULTIPLIER).toInt()
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * 跳转商品详情
     */
    private val proClickCallBack = object : ProClickListener {
        // Repeated fast clicks on the same product id are dropped before anything is tracked or
        // opened. A missing shop or site id is sent as 0.
        override fun proClickCallBack(commodityBean: CommodityBean, position: Int) {
            if (RepeatedClickUtil.isFastDoubleClick(commodityBean.id)) return
            track.trackClickResource(viewModel.tabType.groupName,viewModel.currentPage,position, commodityBean)
            //跳转商品详情
            CommodityDetailActivity.intoCommodityDetail(
                requireActivity(),
                viewModel.mShopBean?.id ?: 0,
                viewModel.mSiteBean?.id ?: 0,
                commodityBean.id.toString(),
                viewModel.mSiteBean?.cutOffAt
            )
        }

        // Opens the same detail page as proClickCallBack, but has no double-click guard and uses a
        // different tracking call.
        override fun proNormalClickCallBack(commodityBean: CommodityBean, position: Int) {
            track.trackClick( viewModel.tabType.groupName,viewModel.currentPage, position,commodityBean)
            //跳转商品详情
            CommodityDetailActivity.intoCommodityDetail(
                requireActivity(),
                viewModel.mShopBean?.id ?: 0,
                viewModel.mSiteBean?.id ?: 0,
                commodityBean.id.toString(),
                viewModel.mSiteBean?.cutOffAt
            )
        }

        /**
         *  加入购物车点击
         */
        override fun proBuyCallBack(commodityBean: CommodityBean, position: Int,policy : String) {
            // An empty policy marks the click as coming from the plain product list; any other
            // value marks it as an ad. productIndex is one-based, so position 0 is reported as
            // "1".
            Track.getInstance().trackClick("HomeFragment", "",
                if (TextUtils.isEmpty(policy)) "productList" else "ad", "openAddPage", mutableMapOf<String, Any>(
                    "productId" to commodityBean.id.toString(),
                    "policy" to commodityBean.strategyId.toString(),
                    "policyName" to commodityBean.areaTitle.toString(),
                    "groupId" to viewModel.tabType.groupName,
                    "productIndex" to (position+1).toString()
                )
            )
            // The add-to-cart action itself belongs to whoever set buyCallBack. If none is set,
            // only the tracking event happens.
            buyCallBack?.invoke(commodityBean,position)

        }

        /**
         * 查看分类下全部商品
         */
        override fun proClickLableCallBack(propertyTag: PropertyTag) {
            // Passed on to the host. Nothing happens if clickLableCallBack is unset.
            clickLableCallBack?.invoke(propertyTag)
        }

        /**
         * 点击查看全部
         */
        override fun proCheckMoreCallBack(area :Area,areaBean: AreaBean) {
            // 这里处理查看更多逻辑
            Track.getInstance().trackClick("HomeFragment", "",
                "ad", "resourceMore", mutableMapOf<String, Any>(
                    "policy" to areaBean.strategyId.toString(),
                    "policyName" to areaBean.areaTitle.toString()
                )
            )
            // The click is tracked even when no clickCheckMoreCallBack is set.
            clickCheckMoreCallBack?.invoke(area,areaBean)
        }


    }

    /**
     * 点击跳转banner相关
     */
    private val innerBannerCallBock : ((BannerBean) -> Unit) = innerBannerCallBock@{ bannerBean ->
        if (TextUtils.isEmpty(bannerBean.linkUrl)) {
            return@innerBannerCallBock
        }
        // A banner tap is routed by the start of its link path. A link matching none of the
        // branches below is still tracked but opens nothing.
        var productId = ""
        if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
            // Splitting on "=" makes the text after the first "=" the product id, so
            // "...goods-detail?id=42" gives "42". Trailing empty pieces are dropped, so "...?id="
            // leaves a single piece and productId stays empty.
            val split: Array<String?> = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size > 1) productId = split[1]!!
        }
        Track.getInstance().trackClick("HomeFragment", "",
            "carouselAd", "carouselImageH", mutableMapOf<String, Any>(
                "carouselId" to bannerBean.id.toString(),
                "linkAddress" to bannerBean.linkUrl,
                "productId" to productId
            )
        )
        // This check runs first, so any link containing the home path is handled here before the
        // prefix checks below.
        if (bannerBean.linkUrl.contains("/pages/home/home")) {
            EventBus.getDefault().post(HomeJumpEvent(3))
        } else if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
            val split: Array<String?> = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Without an "=" followed by text, the goods-detail link opens nothing.
            if (split.size > 1)
                CommodityDetailActivity.intoCommodityDetail(
                    requireActivity(),
                    viewModel.mShopBean?.id ?: 0,
                    viewModel.mSiteBean?.id ?: 0,
                    split[1],
                    viewModel.mSiteBean?.cutOffAt
                )

        } else if (bannerBean.linkUrl.startsWith("/pages/goods/goods")) {
            val split: Array<String?> = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var skuId = -1
            var couponId = -1
            // Both ids stay -1 unless the link holds exactly two "=". For
            // "/pages/goods/goods?skuId=5&couponId=7" the pieces are "...?skuId", "5&couponId" and
            // "7", so couponId is 7 and skuId is 5. A piece that is not a number gives -1.
            if (split.size == 3) {
                couponId = split[2]!!.toIntOrNull() ?: -1
                if (split[1]!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray().size > 1) {
                    skuId = split[1]!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0].toIntOrNull() ?: -1
                }
            }
            // Both events are posted even when either id is still -1. The commodity refresh goes
            // out before the jump event.
            EventBus.getDefault().post(
                RefreshCommodityEvent(
                    skuId,
                    couponId
                )
            )
            EventBus.getDefault().post(HomeJumpEvent(1))
        } else if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
            val split: Array<String?> = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The text after the first "=" becomes the page's type parameter, next to the phone
            // stored in "bsm_sp" (empty when none is stored).
            if (split.size > 1)
                ActivityCenterWebView.IntoActivityCenterActivity(
                    activity,
                    "",
                    8,
                    viewModel.mShopBean?.id ?: 0,
                    NetConfig.getH5Url() + "activity?phone=" + SPUtils.getInstance(
                        "bsm_sp"
                    ).getString("phone", "") + "&type=" + split[1]
                )
        } else if (bannerBean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
            val split: Array<String?> = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Needs exactly one "=" in the link; a link with more "=" signs opens nothing.
            if (split.size == 2)
                PayActivity.IntoPayActivity(
                    activity,
                    "",
                    9,
                    viewModel.mShopBean?.id ?: 0,
                    NetConfig.getH5Url() + "couponSingle?phone=" + SPUtils.getInstance(
                        "bsm_sp"
                    ).getString("phone", "") + "&id=" + split[1]
                )

        }

    }
    /**
     * Set by the host to carry out add-to-cart; proBuyCallBack calls it after tracking.
     */
    var buyCallBack: ((commodityBean: CommodityBean, position : Int)->Unit)? = null





    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight() {
        // Fills the metrics from the activity's default display; heightPixels becomes the base for
        // scrollThreshold.
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
    }


    /**
     * 初始化
     */
    private fun setupRecyclerView() {
      val  rvGroupDetail =  binding.rvGroupDetail
        // Two spans laid out vertically. The scroll listener and startObserver later cast the
        // manager back to this type.
        rvGroupDetail.setLayoutManager(SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        // If the lookup fails, the exception is rethrown as a RuntimeException and leaves
        // initView.
        try {
            // 获取 checkForGaps 方法
            checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            // 设置方法可访问
            if (checkForGaps != null) {
                // The method is not public, so it must be made accessible before invoke can call
                // it.
                checkForGaps!!.isAccessible = true // 关键：允许访问隐藏方法
            }
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
        (rvGroupDetail.getItemAnimator() as DefaultItemAnimator).setSupportsChangeAnimations(false)
        (rvGroupDetail.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // With change animations off and a zero change duration, item updates such as cart count
        // refreshes redraw without a change animation.
        rvGroupDetail.getItemAnimator()?.changeDuration = 0
        rvGroupDetail.setAdapter(homeChildAdapter)
        rvGroupDetail.setNestedScrollingEnabled(true)

        rvGroupDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.rvGroupDetail != null &&
                    binding.rvGroupDetail.getLayoutManager() is StaggeredGridLayoutManager) {
                    val layoutManager: StaggeredGridLayoutManager? =
                        binding.rvGroupDetail.getLayoutManager() as StaggeredGridLayoutManager?
                    if (layoutManager != null) {
                        // The array has one slot per span, sized 2 for the two columns. Only the
                        // first column's top visible position goes to the parent HomeFragment's
                        // initAppbar, and only when the scroll state changes.
                        val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(
                            IntArray(2))
                        val parentFragment: Fragment? = this@HomeChildFragment.parentFragment
                        if (parentFragment is HomeFragment) {
                            parentFragment.initAppbar(firstVisibleItemPositions[0])
                        }
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports the current visible range to the tracker on every scroll frame, using
                // the grid manager set in setupRecyclerView.
                track.track(
                    viewModel.tabType.groupName,
                    (rvGroupDetail.getLayoutManager() as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                    (rvGroupDetail.getLayoutManager() as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition(),
                   )// 对应的组名
                // 使用反射调用 checkForGaps()
                try {
                    if (checkForGaps != null) {
                        // Asks the grid to re-check for gaps between its columns. Any failure is
                        // only printed, so scrolling carries on.
                        checkForGaps!!.invoke(rvGroupDetail.getLayoutManager())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // dy is positive when scrolling down and negative when scrolling up, so the total
                // falls on the way back.
                totalScrollDistance += dy
                // 判断是否超过阈值
                val nowOverThreshold = totalScrollDistance > scrollThreshold
                // For example, with a threshold of 2340, totals of 2300 then 2400 flip the flag to
                // true and post once. Dropping back to 2200 flips it to false and posts again.
                if (nowOverThreshold != isOverThreshold) {
                    isOverThreshold = nowOverThreshold
                    notifyScrollStateChanged()
                }
            }
        })
    }

    /**
     * 通知滚动状态变化
     */
    private fun notifyScrollStateChanged() {
        // 1. 发送EventBus事件
        val event = ScrollStateEvent(
            isOverThreshold = isOverThreshold,
            scrollDistance = totalScrollDistance,
            screenHeight = screenHeight
        )
        // Carries the flag, the running distance and the screen height, so subscribers can judge
        // the scroll state without querying this fragment.
        EventBus.getDefault().post(event)

        // 2. 日志输出
            CyyLogUtils.d(
                "HomeChildFragment",
                "滚动状态变化: 是否超过阈值=$isOverThreshold, 滚动距离=$totalScrollDistance, " +
                        "阈值=$scrollThreshold"
            )

    }

    /**
     * 初始化下拉刷新相关
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            // Pull-to-refresh follows the isRefresh argument. Load-more is always on, fires
            // automatically near the bottom, and also works when the items do not fill the screen.
            setEnableRefresh(viewModel.isRefresh)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onRefresh")
                    // true asks the view model for a fresh first page.
                    viewModel.loadData(true)
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onLoadMore")
                    // When the view model reports no more data, the load-more indicator is closed
                    // at once and no request is made.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            })
        }
    }

    /**
     * 观察数据变化
     */
    override fun startObserver() {
        // Each emission replaces the whole adapter list through submitList, not just the new page.
        viewModel.childData.observe(this) { commodities ->
            if (commodities!!.isNotEmpty()) {
                homeChildAdapter.submitList(commodities)
                // On page 1, tracker positions are reset and the visible range is reported after
                // 500 ms. This gives the grid time to lay out the new items, since no scroll event
                // may follow a load.
                if (viewModel.currentPage == 1){
                    track.resetPosition()
                    lifecycleScope.launch {
                        delay(500)
                        track.track(
                            viewModel.tabType.groupName,
                            (binding.rvGroupDetail.getLayoutManager() as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                            (binding.rvGroupDetail.getLayoutManager() as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition(),
                        )// 对应的组名
                    }
                }

            } else {
                //列表为空时显示空白状态图
                homeChildAdapter.isStateViewEnable = true
                // An empty result turns on the empty-state view, whose text was set when the
                // adapter was built.
                homeChildAdapter.submitList(mutableListOf())
            }
            // 完成下拉刷新
            binding.refreshLayout.finishRefresh()
            // 更新加载更多状态
            if (viewModel.hasMoreData) {
                // Both branches end the load-more spinner. The other branch also keeps load-more
                // from firing again until the state is reset.
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * The empty-state view stays hidden until the first result arrives, so it does not flash
     * before data loads.
     */
    override fun initData() {
        viewModel.loadData(true)
        homeChildAdapter.isStateViewEnable = false
        isFirstLoad = false
    }

    /**
     * 刷新数据（供父Fragment调用）
     */
    fun refreshData() {
        // Guards the binding access when the fragment is not attached. autoRefresh goes through
        // the refresh layout instead of calling the view model directly.
        if (isAdded) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            // A retry happens only after a load produced an empty list. A null value, meaning
            // nothing was delivered yet, does not trigger a reload here.
            if (viewModel.childData.value != null && viewModel.childData.value!!.isEmpty()){
                //处理空白占位
                homeChildAdapter.isStateViewEnable = false
                viewModel.loadData()
            }
        }
        // Sticky events stay stored after delivery, so the latest cart counts are applied again on
        // every resume.
        val cartCountBeanStickyEvent = EventBus.getDefault().getStickyEvent(
            RefreshCartCountEvent::class.java)
        if (cartCountBeanStickyEvent != null){
            refreshEvent(cartCountBeanStickyEvent)
        }

    }

    /**
     * 重置滚动状态（供父Fragment调用）
     */
    fun resetScrollState() {
        // Resets the state and posts an event even when the flag was already false, so listeners
        // always get a fresh state.
        isOverThreshold = false
        totalScrollDistance = 0
        notifyScrollStateChanged()
    }

    /**
     * 接收滚动到顶部事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: ScrollToTopEvent) {
        CyyLogUtils.d("HomeChildFragment", "收到滚动到顶部事件")
        scroolTop()
    }

    /**
     * 滚动到顶部
     */
    fun scroolTop() {
            // Does nothing unless the running total is positive, so a list with no recorded
            // downward scroll posts no event.
            if ( totalScrollDistance > 0){
                binding.rvGroupDetail.scrollToPosition(0)
                // 重置滚动状态
                resetScrollState()
            }


    }

    // 自定义回调接口
    interface ProClickListener {
        /**
         * proNormalClickCallBack and proCheckMoreCallBack have empty default bodies; the other
         * callbacks must be implemented.
         */
        fun proClickCallBack(commodityBean: CommodityBean,position : Int)
        fun proNormalClickCallBack(commodityBean: CommodityBean,position : Int) {
        }

        fun proBuyCallBack(commodityBean: CommodityBean,position : Int,policy : String = "")
        fun proClickLableCallBack(propertyTag: PropertyTag)
        fun proCheckMoreCallBack(area :Area,areaBean: AreaBean){}
    }
    override fun valveEventBus(): Boolean {
        return true
    }

    /**
     * 加入购物车通知数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: RefreshCartCountEvent) {
        // Events that arrive while the fragment is not attached are ignored; onResume reapplies
        // the sticky one later.
        if (null == event || !isAdded) return
        Log.e("TAG", "HomeChildFragment refreshEvent: =========>")

        if (homeChildAdapter != null) {
            // A null or empty count list clears every cart count. notifyDataSetChanged then
            // redraws all items, since any product may have changed.
            if (ListUtils.isNotEmpty(event.cartCountBeanList)) {
                homeChildAdapter.setCartCountBeans(event.cartCountBeanList)
            }else{
                homeChildAdapter.setCartCountBeans(mutableListOf())
            }
            homeChildAdapter.notifyDataSetChanged()

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: ClearCartCountEvent) {
        // Clears every item's cart count and redraws the whole list.
        if (null == event || !isAdded) return
        if (homeChildAdapter != null) {
            homeChildAdapter.setCartCountBeans(mutableListOf())
            homeChildAdapter.notifyDataSetChanged()

        }
    }
    /**
     *检查列表中商品是否存在购物车 存在返回Position
     */
    private fun getItemPositionByCartCount(countBeanList: List<CartCountBean>):MutableList<Int> {
        // Walks every adapter item against every cart entry and records items whose CommodityBean
        // skuCode matches. indexOf gives the first equal item's position, and an item matching
        // several entries is added once per match. An empty cart list returns an empty result.
        var positions : MutableList<Int> = mutableListOf()
        if (!ListUtils.isEmpty(countBeanList)) {
            for (data in homeChildAdapter.items) {
                for (cartCountBean in countBeanList) {
                    if (((data.data as? CommodityBean)?.skuCode == cartCountBean.skuCode)) {
                        positions.add(homeChildAdapter.items.indexOf(data))
                    }
                }
            }
        }
        return positions

    }
}
