/*
 * Shows a two-column staggered list of products fed by CollectionViewModel.collectionData, loading
 * further pages through the refresh layout's load-more. newInstance packs the beans into
 * arguments, initView copies them into the view model and sets up the list, and initData starts
 * the first load. startObserver then pushes each emitted list into the lazily built adapter and
 * syncs the load-more flags with hasMoreData. Scrolling adds each dy to a running total and posts
 * a ScrollStateEvent when it crosses one screen height; scroolTop and resetScrollState reset that
 * total. Cart-count events redraw the badges, and product or banner taps open detail screens, web
 * pages or EventBus jump events.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.track.api.Track
import com.draneria.cyymall.ui.event.ScrollStateEvent
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentCollectionBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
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
import com.example.cyymall.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏商品
 */
class CollectionFragment : CyyBaseVMFragment<FragmentCollectionBinding, CollectionViewModel>() {

    /**
     * Running sum of every dy seen by onScrolled since the last reset, so it tracks net scroll
     * offset rather than the real layout position; list content changes do not adjust it.
     */
    private var totalScrollDistance = 0
    /**
     * Last state reported through notifyScrollStateChanged; each new state is compared against it
     * so an event posts only when the state flips.
     */
    private var isOverThreshold = false
    /**
     * Set once in initView as screenHeight times SCROLL_THRESHOLD_MULTIPLIER; on a 2400 px tall
     * screen with the 1.0 multiplier it is 2400.
     */
    private var scrollThreshold = 0
    private var screenHeight = 0
    /**
     * Reflective handle to a declared method of StaggeredGridLayoutManager, looked up in
     * setupRecyclerView and invoked on every scroll callback.
     */
    private var checkForGaps: Method? = null

    /**
     * lateinit, so the host must assign it before any buy tap, or proBuyCallBack throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyCallBack: (commodityBean: CommodityBean, position: Int) -> Unit
    /**
     * Same precondition as buyCallBack: it must be set before a label tap reaches
     * proClickLableCallBack.
     */
    lateinit var clickLableCallBack: (propertyTag: PropertyTag) -> Unit


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionBinding {
        return FragmentCollectionBinding.inflate(inflater, container, false)
    }

    /**
     * Each argument is cast with as?, so a missing or differently typed value gives null and the
     * let is skipped, leaving the view model's current value. The screen height must be read
     * before the threshold is computed, and both must come before the scroll listener runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val tabType = arguments?.getSerializable(ARG_TAB_TYPE) as? HomePageGroupBean
        tabType?.let {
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
        (arguments?.getSerializable(GROUPBEAN) as? GroupBean)?.let {
            viewModel.mGroupBean = it
        }
        getScreenHeight()
        scrollThreshold = (screenHeight * SCROLL_THRESHOLD_MULTIPLIER).toInt()
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * Reads the default display's height in pixels; requireActivity throws if the fragment is not
     * attached.
     */
    private fun getScreenHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    }

    private fun setupRecyclerView() {
        // Two spans laid out vertically, so findFirstVisibleItemPositions below is given an array
        // of size 2.
        val layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val rv = binding.rvCollection

        try {
            // Looks the method up on StaggeredGridLayoutManager itself and makes it accessible so
            // invoke can call it; if the method is absent, the RuntimeException escapes initView.
            checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            checkForGaps?.isAccessible = true
        } catch (e: NoSuchMethodException) {
            throw java.lang.RuntimeException(e)
        }

        (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Together with the two flags above, a zero change duration makes item changes and
        // notifyDataSetChanged redraw at once, with no cross-fade.
        rv.itemAnimator?.changeDuration = 0
        rv.layoutManager = layoutManager
        // First access to collectionAdapter, which builds it through its lazy initializer.
        rv.adapter = collectionAdapter
        rv.isNestedScrollingEnabled = true
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Asks the staggered layout to re-check its column gaps on each scroll frame;
                    // any failure is only printed, and the distance tracking below still runs.
                    checkForGaps?.invoke(rv.layoutManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Example with a threshold of 2400: total 2300 plus dy 150 gives 2450, the state
                // flips to true and one event posts; further downward scrolling posts nothing
                // until the total drops back to 2400 or below.
                totalScrollDistance += dy
                val newOverThreshold = totalScrollDistance > scrollThreshold
                if (newOverThreshold != isOverThreshold) {
                    isOverThreshold = newOverThreshold
                    notifyScrollStateChanged()
                }
            }

            // On every scroll-state change, the first visible positions of both spans are read and
            // span 0's position goes to HomeFragment.initAppbar; if the parent is another
            // fragment, nothing is done.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding.rvCollection?.let { rv ->
                    if (rv.layoutManager is StaggeredGridLayoutManager) {
                        val stgLayoutManager = rv.layoutManager as StaggeredGridLayoutManager?
                        stgLayoutManager?.let { sgl ->
                            val firstVisibleItemPositions = sgl.findFirstVisibleItemPositions(IntArray(2))
                            // 获取父Fragment的引用
                            val parentFragment = parentFragment
                            if (parentFragment is HomeFragment) {
                                parentFragment.initAppbar(firstVisibleItemPositions[0])
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * The event carries the flag, the running distance and the screen height, not the threshold;
     * the threshold only appears in the log line.
     */
    private fun notifyScrollStateChanged() {
        EventBus.getDefault().post(ScrollStateEvent(isOverThreshold, totalScrollDistance, screenHeight))
        CyyLogUtils.d("HomeChildFragment", "滚动状态变化: 是否超过阈值=$isOverThreshold, 滚动距离=$totalScrollDistance, 阈值=$scrollThreshold")
    }

    /**
     * Pull-to-refresh is switched off, so onRefresh is not reached by a user gesture. Load-more
     * stays enabled even when the list does not fill the screen and fires automatically near the
     * bottom.
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("CollectionFragment", "onRefresh")
                    viewModel.loadCollectionData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("CollectionFragment", "onLoadMore")
                    // When hasMoreData is false, no request is made here.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreCollectionData()
                    }
                }
            })
        }
    }

    /**
     * A non-empty list is submitted as is; an empty one enables the state view and submits an
     * empty list so the empty tip shows. Both finish calls run on every emission, whichever load
     * caused it, and the load-more flags then follow hasMoreData.
     */
    override fun startObserver() {
        viewModel.collectionData.observe(this) { products ->
            if(products.isNotEmpty()){
                collectionAdapter.submitList(products)
            }else{
                collectionAdapter.isStateViewEnable = true
                collectionAdapter.submitList(ArrayList())
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(viewModel.hasMoreData)
            binding.refreshLayout.setEnableAutoLoadMore(viewModel.hasMoreData)
        }
    }

    /**
     * The first load uses the group bean taken from the arguments in initView.
     */
    override fun initData() {
        refreshData(viewModel.mGroupBean)
    }


    /**
     * 重置滚动状态
     */
    fun resetScrollState() {
        // Posts an event even when the state was already reset, so listeners always get a fresh
        // below-threshold notice.
        isOverThreshold = false
        totalScrollDistance = 0
        notifyScrollStateChanged()
    }

    /**
     * 刷新列表数据
     */
    fun refreshData(groupBean: GroupBean?) {
        // Runs only while the fragment is added; it stores the new group and reloads from the
        // first page through loadCollectionData.
        if (isAdded && viewModel != null) {
            viewModel.mGroupBean = groupBean
            viewModel.loadCollectionData()
        }
    }

    /**
     * Delivered on the main thread; valveEventBus returns true for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: ScrollToTopEvent) {
        CyyLogUtils.d("HomeChildFragment", "收到滚动到顶部事件")
        scroolTop()
    }


    /**
     * 购物车刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: RefreshCartCountEvent?) {
        // Sticky, so the last posted event is delivered as soon as this subscriber registers; the
        // null and isAdded checks skip delivery when there is nothing to apply or no attached
        // view.
        if (event == null) return
        if (!isAdded) return
        Log.e("TAG", "HomeChildFragment refreshEvent: =========>")
        if (collectionAdapter != null) {
            // A missing or empty list clears every badge; in both branches the whole list is then
            // redrawn.
            if (ListUtils.isNotEmpty(event.cartCountBeanList)) {
                collectionAdapter.setCartCountBeans(event.cartCountBeanList)
            } else {
                collectionAdapter.setCartCountBeans(ArrayList())
            }
            collectionAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: ClearCartCountEvent?) {
        // Clears all cart counts and redraws the whole list, as the empty branch of the other
        // refreshEvent does.
        if (event == null) return
        if (!isAdded) return
        if (collectionAdapter != null) {
            collectionAdapter.setCartCountBeans(ArrayList())
            collectionAdapter.notifyDataSetChanged()
        }
    }

    fun scroolTop() {
        // 只有滚动距离大于0时才需要滚动
        if (totalScrollDistance > 0) {
            binding!!.rvCollection.scrollToPosition(0)
            resetScrollState()
        }
    }

    override fun valveEventBus(): Boolean {
        return true
    }



    /**
     * Built on first use. Both tracked clicks send a 1-based productIndex, so position 0 is sent
     * as "1". groupId is the toString of a nullable name, so a missing group is sent as "null".
     */
    private val proClickCallBack: HomeChildFragment.ProClickListener by lazy {
        object : HomeChildFragment.ProClickListener {
            override fun proNormalClickCallBack(commodityBean: CommodityBean, position: Int) {
                val instance = Track.getInstance()
                val trackPram: MutableMap<String, String> = LinkedHashMap()
                trackPram["productId"] = commodityBean.getId().toString()
                trackPram["groupId"] = viewModel.mGroupBean?.groupName.toString()
                trackPram["productIndex"] = (position + 1).toString()
                instance.trackClick("HomeFragment", "", "productList", "content", trackPram)
                // Shop and site ids fall back to 0 when the beans are absent.
                CommodityDetailActivity.intoCommodityDetail(requireActivity(), viewModel.mShopBean?.id ?: 0, viewModel.mSiteBean?.id ?: 0, commodityBean?.id.toString(), viewModel.mSiteBean?.cutOffAt)


            }

            /**
             * A plain click opens the same detail screen without a tracking call.
             */
            override fun proClickCallBack(commodityBean: CommodityBean, position: Int) {
                CommodityDetailActivity.intoCommodityDetail(requireActivity(), viewModel.mShopBean?.id ?: 0, viewModel.mSiteBean?.id ?: 0, commodityBean?.id.toString(), viewModel.mSiteBean?.cutOffAt)
            }

            override fun proBuyCallBack(commodityBean: CommodityBean, position: Int, policy: String) {
                val instance = Track.getInstance()
                val trackPram: MutableMap<String, String> = LinkedHashMap()
                trackPram["productId"] = commodityBean.getId().toString()
                trackPram["groupId"] = viewModel.mGroupBean?.groupName.toString()
                trackPram["productIndex"] = (position + 1).toString()
                instance.trackClick("HomeFragment", "", "productList", "openAddPage", trackPram)
                // Tracks the openAddPage action first, then hands the product and position to the
                // host through buyCallBack.
                buyCallBack.invoke(commodityBean, position)

            }

            override fun proClickLableCallBack(
                propertyTag: PropertyTag
            ) {
                clickLableCallBack.invoke(propertyTag)
            }
        }
    }

    /**
     * A banner with an empty link does nothing. The checks run in order: the home page matches
     * anywhere in the URL, and the other targets match only as a prefix.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bannerBean ->
            if (!TextUtils.isEmpty(bannerBean.linkUrl)) {
                val url = bannerBean.linkUrl
                if (url.contains("/pages/home/home")) {
                    val homeJumpEvent = HomeJumpEvent(3)
                    EventBus.getDefault().post(homeJumpEvent)
                } else if (url.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    // Splitting "…goods-detail?id=42" on "=" gives ["…goods-detail?id", "42"], so
                    // element 1, "42", is the product id; any extra "=" parts are ignored.
                    val goodsId = url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (goodsId.size > 1) {
                        CommodityDetailActivity.intoCommodityDetail(requireActivity(), viewModel.mShopBean?.id ?: 0, viewModel.mSiteBean?.id ?: 0, goodsId[1], viewModel.mSiteBean?.cutOffAt)
                    }


                } else if (url.startsWith("/pages/goods/goods")) {
                    val split = url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var categoryId = -1
                    var productId = -1
                    // Three parts are expected, e.g.
                    // "/pages/goods/goods?categoryId=5&productId=7". Part 1 is "5&productId",
                    // whose piece before "&" gives 5, and part 2 gives 7. Any other shape keeps
                    // both values at -1, and a piece that is not a number gives -1.
                    if (split.size == 3) {
                        productId = split[2].toIntOrNull() ?: -1
                        val category = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (category.size > 1) {
                            categoryId = category[0].toIntOrNull() ?: -1
                        }
                    }
                    // The category and product event is posted before the jump to tab 1, so both
                    // reach subscribers in that order.
                    val refreshCommodityEvent = RefreshCommodityEvent(categoryId, productId)
                    EventBus.getDefault().post(refreshCommodityEvent)
                    val homeJumpEvent = HomeJumpEvent(1)
                    EventBus.getDefault().post(homeJumpEvent)

                } else if (url.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    val goodsId = url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (goodsId.size > 1) {
                        // The page URL joins the H5 base, the phone number stored under "phone" in
                        // the bsm_sp store, and part 1 of the link as the type.
                        ActivityCenterWebView.IntoActivityCenterActivity(activity, "", 8, viewModel.mShopBean?.id ?: 0, NetConfig.getH5Url() + "activity?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "") + "&type=" + goodsId[1])
                    }


                } else if (url.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    val couponId = url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Unlike the other branches, this one needs exactly two parts, so a link
                    // containing a second "=" opens nothing.
                    if (couponId.size == 2) {
                        PayActivity.IntoPayActivity(activity, "", 9, viewModel.mShopBean?.id ?: 0, NetConfig.getH5Url() + "couponSingle?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "") + "&id=" + couponId[1])
                    }
                }
            }
        }
    }


    /**
     * LazyThreadSafetyMode.NONE has no locking, so the adapter must be first touched on one
     * thread, here the main thread. The empty state view gets its tip text, and when the user
     * status is STATUS_LOGIN_WITH_SHOP the saved cart counts are loaded from bsm_sp.
     */
    private val collectionAdapter: HomeChildAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeChildAdapter(ArrayList(), proClickCallBack, innerBannerCallBock).apply {
            setStateViewLayout(requireActivity(), R.layout.item_no_data)
            stateView?.let {
                val textView = it.findViewById<CyyTextView>(R.id.emptyTip)
                textView?.setOriginalText("暂无收藏商品，快去添加吧")
            }
            if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP) {
                // 在 Adapter 初始化时直接设置购物车数据
                setCartCountBeans(JsonUtils.jsonStringToList(SPUtils.getInstance("bsm_sp").getString("cart_count"), CartCountBean::class.java))
            }
        }
    }


    /**
     * The public keys name the Serializable arguments written by newInstance and read back in
     * initView.
     */
    companion object {
        private const val ARG_TAB_TYPE = "tab_type"
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val GROUPBEAN = "GROUPBEAN"
        /**
         * At 1.0, the threshold is exactly one screen height.
         */
        private const val SCROLL_THRESHOLD_MULTIPLIER = 1.0f

        /**
         * Null beans are still written, so initView's casts yield null and the view model keeps
         * its own values for them.
         */
        @JvmStatic
        fun newInstance(tabType: HomePageGroupBean, userBean: UserBean?, shopBean: ShopBean?, siteBean: SiteBean?, groupBean: GroupBean?, isRefresh: Boolean = false): CollectionFragment{
            return CollectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB_TYPE, tabType)
                    putSerializable(SHOPBEAN, shopBean)
                    putSerializable(SITEBEAN, siteBean)
                    putSerializable(USERBEAN, userBean)
                    putSerializable(GROUPBEAN, groupBean)
                }
            }
        }
    }
}
