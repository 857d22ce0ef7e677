/*
 * Shows one home tab's products in a two-column staggered grid with pull-to-refresh, load-more and
 * a search box, all fed by the view model's childData. newInstance packs the tab, user, shop and
 * site beans and two flags into arguments, and initView copies them into the view model before it
 * builds the list, refresh layout and search listener. initData starts the first load, and the
 * startObserver observer submits each emitted list and closes the refresh or load-more state.
 * Product taps go through proClickCallBack to the detail screen or to the public callbacks, and
 * banner taps are routed by their link prefix to EventBus events or new activities. A sticky
 * RefreshCartCountEvent updates cart counts on matching rows, and the shared track object receives
 * the adapter, click events and visible ranges for exposure reporting.
 */
package com.example.cyymall.ui.activity.standalone

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.track.api.Track
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductBannerItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeChildStandBinding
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
import com.example.cyymall.ui.activity.standalone.track.HomeChildStandFragmentTrack
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.RefreshCartCountEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.ListUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method

/**
 * 商品列表
 */
class HomeChildStandAloneFragment : CyyBaseVMFragment<FragmentHomeChildStandBinding, HomeChildStandViewModel>() {

    /**
     * Called by proBuyCallBack with the tapped product and its adapter position, after the
     * "openAddPage" track event; while it is null, a buy tap is only tracked.
     */
    var buyCallBack: ((CommodityBean, Int) -> Unit)? = null
    /**
     * Receives the tapped property tag unchanged from proClickLableCallBack, with no tracking step
     * in between.
     */
    var clickLableCallBack : ((PropertyTag) -> Unit)? = null

    /**
     * Called with the area pair after the "resourceMore" click has been tracked.
     */
    var clickCheckMoreCallBack : ((Area, AreaBean) -> Unit)? = null

    /**
     * Created on first access and shared by click tracking, adapter registration, scroll exposure
     * and the view-lifecycle visibility observer.
     */
    val track: HomeChildStandFragmentTrack by lazy { HomeChildStandFragmentTrack.newInstance() }


    companion object {
        /**
         * initView reads the arguments back with these same keys, so a renamed key must change in
         * both places.
         */
        private const val ARG_TAB_TYPE = "tab_type"

        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val ISREFRESH = "ISREFRESH"
        const val ISSECOND = "ISSECOND"

        /**
         * 创建 HomeChildStandAloneFragment 实例
         * @param tabType 标签类型
         * @return HomeChildStandAloneFragment
         */
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            isRefresh:Boolean = false,
            isSecond:Boolean = false
        ): HomeChildStandAloneFragment {
            // Null beans are still stored, and the `is` checks in initView then skip them, which
            // leaves the view model's own values in place; both flags default to false.
            return HomeChildStandAloneFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB_TYPE, tabType)
                    putSerializable(SHOPBEAN, shopBean)
                    putSerializable(SITEBEAN, siteBean)
                    putSerializable(USERBEAN, userBean)
                    putBoolean(ISREFRESH,isRefresh)
                    putBoolean(ISSECOND,isSecond)
                }
            }
        }
    }

    /**
     * The adapter is given this listener when it is built, and viewModel is read only at click
     * time, so the tab, shop and site values used are the current ones.
     */
    private val proClickCallBack: HomeChildFragment.ProClickListener by lazy {
        object : HomeChildFragment.ProClickListener {
            override fun proClickCallBack(commodityBean: CommodityBean, position: Int) {
                // Repeated fast taps on the same commodity id are dropped before any tracking or
                // navigation happens.
                if (RepeatedClickUtil.isFastDoubleClick(commodityBean.id)) {
                    return
                }
                track.trackClickResource(
                    viewModel.tabType.groupName,
                    viewModel.currentPage,
                    position,
                    commodityBean
                )
                // A missing shop or site is sent as id 0, and cutOffAt may be null.
                CommodityDetailActivity.intoCommodityDetail(
                    requireActivity(),
                    viewModel.mShopBean?.id ?: 0,
                    viewModel.mSiteBean?.id ?: 0,
                    "${commodityBean.id}",
                    viewModel.mSiteBean?.cutOffAt
                )
            }

            /**
             * Reports the 1-based index (adapter position 0 is sent as "1") with the tab's trackId
             * and zoneName, then opens the same detail screen; unlike proClickCallBack, it has no
             * double-tap guard.
             */
            override fun proNormalClickCallBack(commodityBean: CommodityBean, position: Int) {

                //汇点埋点点击事件
                Track.getInstance().trackClick(
                    "HomeChildStandAloneFragment",
                    "",
                    "otherproductList",
                    "content",
                    mapOf(
                        "jingangCode" to "${viewModel.tabType.trackId}",
                        "jingangName" to "${viewModel.tabType.zoneName}",
                        "productId" to "${commodityBean.id}",
                        "productIndex" to "${position+1}"
                    )
                )
                CommodityDetailActivity.intoCommodityDetail(
                    requireActivity(),
                    viewModel.mShopBean?.id ?: 0,
                    viewModel.mSiteBean?.id ?: 0,
                    "${commodityBean.id}",
                    viewModel.mSiteBean?.cutOffAt
                )
            }

            /**
             * Only tracks the tap and hands the product and position to buyCallBack; no navigation
             * happens here.
             */
            override fun proBuyCallBack(commodityBean: CommodityBean, position: Int, policy: String) {

                //汇点埋点点击事件
                Track.getInstance().trackClick(
                    "HomeChildStandAloneFragment",
                    "",
                    "otherproductList",
                    "openAddPage",
                    mapOf(
                        "jingangCode" to "${viewModel.tabType.trackId}",
                        "jingangName" to "${viewModel.tabType.zoneName}",
                        "productId" to "${commodityBean.id}",
                        "productIndex" to "${position+1}"
                    )
                )
                buyCallBack?.invoke(commodityBean,position)
            }

            override fun proClickLableCallBack(propertyTag: PropertyTag) {
                clickLableCallBack?.invoke(propertyTag)
            }

            /**
             * The event is tracked under page "HomeFragment" with no extra fields before it is
             * forwarded.
             */
            override fun proCheckMoreCallBack(
                area: Area,
                areaBean: AreaBean
            ) {
                //汇点埋点点击事件
                Track.getInstance().trackClick(
                    "HomeFragment",
                    "",
                    "ad",
                    "resourceMore",
                    null
                )
                clickCheckMoreCallBack?.invoke(area,areaBean)
            }
        }
    }

    /**
     * Does nothing for an empty linkUrl; otherwise it tracks the tap and picks one route by
     * checking the link in a fixed order: home, goods detail, goods category, activity, coupon. A
     * link that matches none of them is tracked only.
     */
    private val innerBannerCallBock: (banner: BannerBean) -> Unit by lazy {
        { banner: BannerBean ->
            if (!TextUtils.isEmpty(banner.linkUrl)) {
                // Used only for the track payload. For
                // "/packageGoods/pages/goods-detail/goods-detail?a=123", splitting on "=" gives
                // ["…?a", "123"], so spuId is "123".
                var spuId = ""
                if (banner.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    val sttArray = banner.linkUrl.split("=")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Only the text between the first and second "=" is taken, so "…?a=1&b=2"
                    // gives "1&b".
                    if (sttArray.size > 1) {
                        spuId = sttArray[1]
                    }
                }
                //汇点埋点点击事件 轮播图
                Track.getInstance().trackClick(
                    "HomeFragment",
                    "",
                    "carouselAd",
                    "carouselImageH",
                    mapOf(
                        "carouselId" to "${banner.id}",
                        "linkAddress" to banner.linkUrl,
                        "productId" to spuId,
                    )
                )
                // This is a contains check rather than a prefix check, and it comes first, so any
                // link holding the home path posts HomeJumpEvent(3) even when a later prefix would
                // also match.
                if (banner.linkUrl.contains("/pages/home/home")) {
                    //首页
                    EventBus.getDefault().post(HomeJumpEvent(3))
                } else if (banner.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    //详情页
                    val sttArray = banner.linkUrl.split("=")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (sttArray.size > 1) {
                        CommodityDetailActivity.intoCommodityDetail(
                            requireActivity(),
                            viewModel.mShopBean?.id ?: 0,
                            viewModel.mSiteBean?.id ?: 0,
                            sttArray[1],
                            viewModel.mSiteBean?.cutOffAt
                        )
                    }

                } else if (banner.linkUrl.startsWith("/pages/goods/goods")) {
                    //商品分类
                    val sttArray = banner.linkUrl.split("=")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Both ids start at -1, and they stay -1 unless the link splits into exactly
                    // three "=" pieces.
                    var two = -1
                    var one = -1
                    if (sttArray.size == 3) {
                        one = sttArray[2].toIntOrNull() ?: -1
                        val ttArray = sttArray[1].split("&")
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // With a link split on "=" into exactly three parts, the middle part is
                        // cut on "&" and its first piece is read as the second-level id, while the
                        // last part becomes the first-level index; either stays -1 when the link
                        // has a different shape, and a non-numeric piece gives -1.
                        if (ttArray.size > 1) {
                            two = ttArray[0].toIntOrNull() ?: -1
                        }
                    }
                    // Both events are posted even when both ids are -1. The category refresh event
                    // is posted before the jump to tab 1.
                    EventBus.getDefault().post(
                        RefreshCommodityEvent(
                            two,
                            one
                        )
                    )
                    EventBus.getDefault().post(HomeJumpEvent(1))
                } else if (banner.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    //特惠活动
                    val sttArray = banner.linkUrl.split("=")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Builds the H5 activity URL from the NetConfig base, the phone stored in the
                    // "bsm_sp" preferences (empty if none) and the second "=" piece as type, and
                    // then opens it with page type 8.
                    if (sttArray.size > 1) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            8,
                            viewModel.mShopBean?.id ?: 0,
                            "${NetConfig.getH5Url()}activity?phone=${
                                SPUtils.getInstance(
                                    "bsm_sp"
                                ).getString("phone", "")
                            }&type=${sttArray[1]}"
                        )
                    }
                } else if (banner.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    //代金券
                    val sttArray = banner.linkUrl.split("=")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Unlike the activity branch, this branch needs exactly two pieces; a link
                    // with a second "=" opens nothing.
                    if (sttArray.size == 2) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            9,
                            viewModel.mShopBean?.id ?: 0,
                            "${NetConfig.getH5Url()}couponSingle?phone=${
                                SPUtils.getInstance(
                                    "bsm_sp"
                                ).getString("phone", "")
                            }&id=${sttArray[1]}"
                        )
                    }
                }
            }
        }
    }


    /**
     * Not thread-safe (NONE), so it must be touched only from the main thread. It is first built
     * in setupRecyclerView and calls requireActivity, so the fragment must be attached. It reads
     * viewModel.tabType for the track registration, which is why initView sets the tab before
     * setupRecyclerView. The empty-state button finishes the host activity and posts
     * HomeJumpEvent(1). The first cart counts come from the JSON stored under "cart_count".
     */
    private val homeChildAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeChildAdapter(
            arrayListOf(),
            proClickCallBack,
            innerBannerCallBock,
            null
        ).apply {
            //设置空状态布局
            setStateViewLayout(requireActivity(), R.layout.item_no_data_has_btn)
            val error = stateView
            error?.run {
                findViewById<TextView>(R.id.text)?.text = "暂无相关品类"
                val btn = findViewById<CyyTextView>(R.id.jumpBtn)
                btn!!.setOnClickListener {
                    requireActivity().finish()
                    EventBus.getDefault().post(HomeJumpEvent(1))
                }
            }
            setCartCountBeans(
                JsonUtils.jsonStringToList(
                    SPUtils.getInstance("bsm_sp").getString("cart_count"),
                    CartCountBean::class.java
                )
            )
            track.putAdapter(viewModel.tabType.groupName, this)
        }
    }
    /**
     * Set to false by initData, so the reload in onResume can only run after the first load has
     * started.
     */
    private var isFirstLoad = true

    /**
     * Sticky, so the last posted event is also delivered when the subscriber is registered. It
     * runs on the main thread, and an event with an empty list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: RefreshCartCountEvent?) {
        Log.e("TAG", "refreshEvent: ===========>$event")
        if (event != null&&isAdded&&homeChildAdapter!=null) {
            if (ListUtils.isNotEmpty(event.cartCountBeanList)) {
                homeChildAdapter.setCartCountBeans(event.cartCountBeanList)
                // Only rows whose commodity skuCode matches an entry are redrawn, instead of the
                // whole list.
                val positions = getItemPositionByCartCount(event.cartCountBeanList)
                if (ListUtils.isNotEmpty(positions)) {
                    for (i in positions.indices) {
                        homeChildAdapter.notifyItemChanged(positions[i]?:-1)
                    }
                }
            }
        }
    }

    /**
     * For each adapter item it checks every count bean. A product that matches two beans is added
     * twice, and indexOf returns the first equal item's index, so equal items share one position.
     */
    private fun getItemPositionByCartCount(countBeans: List<CartCountBean>): List<Int> {
        val positions = mutableListOf<Int>()
        if (!ListUtils.isEmpty(countBeans)) {
            for (homeEntity in homeChildAdapter.items) {
                countBeans.forEach { countBean ->
                    if ((homeEntity.data as? CommodityBean)?.skuCode == countBean.skuCode) {
                        positions.add(homeChildAdapter.items.indexOf(homeEntity))
                    }
                }
            }
        }
        return positions
    }

    /**
     * 切换瀑布流和列表流
     */
    fun setStyle(isFull: Boolean) {
        // Rewrites itemType on each existing entity in place, then assigns the list back so that
        // the childData observer submits it again; a null value stays null and nothing is redrawn.
        viewModel.isFull = isFull
        viewModel.childData.value = viewModel.childData.value?.map {
            it.itemType = when (isFull) {
                true -> HomeChildAdapter.SECTION_PRODUCT_FULL
                false -> HomeChildAdapter.SECTION_PRODUCT
            }
            it
        } as MutableList<HomeEntity>?
    }

    // ======================== Fragment 生命周期 ========================

    // View 创建后的初始化入口
    override fun initView(savedInstanceState: Bundle?) {
        // The steps run in this order: the lifecycle observer, then the arguments, then the list,
        // the refresh layout and the listeners. The adapter needs the tab type from the arguments
        // when it is first built.
        super.initView(savedInstanceState)

        // 添加生命周期观察者
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver() { _, event ->
                when (event) {
                    // Uses the view lifecycle, so banner visibility follows the fragment's view as
                    // it resumes and pauses.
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
        // Each value is copied only when it has the expected type, so a null or differently typed
        // argument leaves the view model field unchanged.
        arguments?.getSerializable(ARG_TAB_TYPE)?.let {
            if (it is HomePageGroupBean) {
                viewModel.tabType = it
                Log.e("tag",
                    "HomeChildStandAloneFragment-jingang=======>${viewModel.tabType.id}-${viewModel.tabType.zoneName}")
            }
        }
        arguments?.getSerializable(SHOPBEAN)?.let {
            if (it is ShopBean) {
                viewModel.mShopBean = it
            }
        }
        arguments?.getSerializable(SITEBEAN)?.let {
            if (it is SiteBean) {
                viewModel.mSiteBean = it
            }
        }
        arguments?.getSerializable(USERBEAN)?.let {
            if (it is UserBean) {
                viewModel.mUserBean = it
            }
        }
        // getBoolean returns false when the key is absent; the ?.let only skips when arguments is
        // null.
        arguments?.getBoolean(ISREFRESH)?.let {
            viewModel.isRefresh = it
        }
        arguments?.getBoolean(ISSECOND)?.let {
            viewModel.isSecond = it
        }

        setupRecyclerView()
        setupRefreshLayout()
        initListener()
    }

    private fun initListener() {
        // Clearing resets the name to "" and a null search text counts as "". Both cases force a
        // reload with the current search name.
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            override fun onSearchClear() {
                viewModel.currentSpuName = ""
                viewModel.loadData(forceRefresh = true)
            }

            override fun onSearchClick(searchText: String?) {
                viewModel.currentSpuName = searchText ?: ""
                viewModel.loadData(forceRefresh = true)
            }

        })

    }

    /**
     * Holds the reflective handle that is invoked on every scroll, and it stays null until
     * setupRecyclerView runs.
     */
    private var checkForGaps: Method? = null
    private fun setupRecyclerView() {
        binding.rvGroupDetail.layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // 反射获取 checkForGaps，滚动时手动调用以重新排列瀑布流间隙
        try {
            // Looked up on StaggeredGridLayoutManager itself, so it can be invoked on the
            // SafeStaggeredGridLayoutManager subclass set just above.
            checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            checkForGaps?.isAccessible = true
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }

        // Change animations are turned off and their duration set to zero, so the
        // notifyItemChanged calls from cart updates repaint the row without a crossfade.
        binding.rvGroupDetail.apply {
            // 关闭条目变更动画
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0

            adapter = homeChildAdapter

            // 配置 RecyclerView 属性
            isNestedScrollingEnabled = true // 启用嵌套滚动

            // 添加滚动监听（曝光埋点与顶部栏联动）
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll step passes the first and last visible positions to track under
                    // the tab's groupName.
                    track.track(
                        viewModel.tabType.groupName,
                        (layoutManager as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                        (layoutManager as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition()
                    )
                    try {
                        // A failure is only printed and the scroll goes on.
                        checkForGaps?.invoke(layoutManager)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (binding.rvGroupDetail == null || binding.rvGroupDetail.layoutManager !is StaggeredGridLayoutManager) {
                        return
                    }
                    val manager = binding.rvGroupDetail.layoutManager as? StaggeredGridLayoutManager
                    // The IntArray(2) matches the two spans. The first visible position of the
                    // first span drives the parent's app bar, but only when the parent is a
                    // HomeFragment.
                    val firstVisibleItemPositions = manager!!.findFirstVisibleItemPositions(IntArray(2))
                    if (parentFragment is HomeFragment) {
                        (parentFragment as? HomeFragment)?.initAppbar(firstVisibleItemPositions[0])
                    }
                }
            })
        }
    }

    // 设置下拉刷新和上拉加载
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            // Pull-to-refresh is on only when the isRefresh argument was true. Load-more is always
            // on, even when the content does not fill the screen.
            setEnableRefresh(viewModel.isRefresh)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onRefresh")
                    viewModel.loadData(forceRefresh = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onLoadMore")
                    // With no more pages, the footer is closed at once and no request is made.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreData() // 使用加载更多方法
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

            })
        }
    }

    // ======================== 数据观察 ========================

    override fun startObserver() {
        //加载数据
        viewModel.childData.observe(this) { data ->
            if (data.isNotEmpty()) {
                // On page 1 the track positions are reset, and the visible range is reported after
                // 500 ms so the new items are laid out first; the coroutine uses the fragment's
                // lifecycleScope.
                homeChildAdapter.submitList(data)
                if (viewModel.currentPage == 1) {
                    track.resetPosition()
                    this@HomeChildStandAloneFragment.lifecycleScope.launch {
                        delay(500)
                        track.track(
                            viewModel.tabType.groupName,
                            (binding.rvGroupDetail.layoutManager as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                            (binding.rvGroupDetail.layoutManager as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition()
                        )
                    }
                }
            } else {
                // The state view is turned on before the empty list is submitted, so the no-data
                // layout shows only after a load that returned nothing.
                homeChildAdapter.isStateViewEnable = true
                homeChildAdapter.submitList(arrayListOf())
            }
            // Every emission ends any refresh. Load-more ends normally, or in the no-more-data
            // state when hasMoreData is false.
            binding.refreshLayout.finishRefresh()
            if (viewModel.hasMoreData) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    // ======================== 数据加载 ========================
    override fun initData() {
        // The state view is hidden until the first emission, so the empty layout does not show
        // before data arrives.
        viewModel.loadData(true)
        homeChildAdapter.isStateViewEnable = false
        isFirstLoad = false
    }

    /**
     * Has an effect only while the fragment is added. autoRefresh fires onRefresh, which forces a
     * reload.
     */
    fun refreshData(){
        if (isAdded){
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only after initData has run and the last emitted list was empty; if
        // nothing has been emitted yet, the value is null and no reload happens.
        if(!isFirstLoad){
            if (viewModel.childData.value?.isEmpty() == true) {
                homeChildAdapter.isStateViewEnable = false
                viewModel.loadData()
            }
        }
    }

    override fun valveEventBus(): Boolean {
        return true
    }

}
