/*
 * Shows a paged, two-column staggered list of commodities that CollectionViewModel loads, with an
 * empty-state view, product-detail navigation and click tracking. initView copies the Bundle
 * arguments into the view model, measures the screen, then builds the RecyclerView and the
 * SmartRefreshLayout. The startObserver observer pushes each loaded list into collectionAdapter
 * and settles the refresh footer. The adapter reports clicks through proClickCallBack and
 * innerBannerCallBock. The scroll listener keeps a running scroll distance and posts a
 * ScrollStateEvent whenever that distance crosses one screen height. EventBus subscribers update
 * cart counts and scroll the list back to the top.
 */
package com.example.cyymall.ui.activity.standalone

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.track.api.Track
import com.draneria.cyymall.ui.event.ScrollStateEvent
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.CollectionViewModel
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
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
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.ListUtils
import com.example.cyymall.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionStandFragment : CyyBaseVMFragment<FragmentCollectionBinding,CollectionViewModel>() {

    /**
     * Set by the host before any tag is clicked: proClickLableCallBack calls it directly, and an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var clickLableCallBack: (PropertyTag) -> Unit
    /**
     * Receives the product and its adapter position after proBuyCallBack logs the "openAddPage"
     * click, so it must be assigned before a buy button can be pressed.
     */
    lateinit var buyCallBack: (CommodityBean, Int) -> Unit
    // 添加滚动监听相关变量
    private var totalScrollDistance = 0
    private var screenHeight = 0
    /**
     * Pixel distance that totalScrollDistance must exceed before the list counts as scrolled past
     * the threshold; initView sets it from screenHeight.
     */
    private var scrollThreshold = 0
    /**
     * Last threshold state that was posted, so onScrolled posts an event only when the state flips
     * rather than on every scroll frame.
     */
    private var isOverThreshold = false
    // 反射获取 checkForGaps 方法
    private var checkForGaps: Method? = null
    /**
     * Built lazily the first time the adapter is created, so it reads viewModel and
     * requireActivity() only after the fragment is attached.
     */
    private val proClickCallBack by lazy {
        object : HomeChildFragment.ProClickListener{
            override fun proNormalClickCallBack(
                commodityBean: CommodityBean,
                position: Int
            ) {
                val params = mutableMapOf<String, String>()
                params["jingangCode"] = viewModel.tabType.trackId.toString()
                params["jingangName"] = viewModel.tabType.groupName.toString()
                params["productId"] = commodityBean.id.toString()
                // productIndex is 1-based: the item at adapter position 0 is logged as "1".
                params["productIndex"] = "${position + 1}"
                Track.getInstance()
                    .trackClick(CollectionStandFragment::class.java.simpleName, "", "otherproductList", "content", params)
                // A missing shop or site falls back to id 0; the site's cutOffAt is passed on as
                // it stands, null included.
                CommodityDetailActivity.intoCommodityDetail(
                    requireActivity(),
                    viewModel.mShopBean?.id?:0,
                    viewModel.mSiteBean?.id?:0,
                    commodityBean.id.toString(),
                    viewModel.mSiteBean?.cutOffAt
                )
            }

            /**
             * Opens the same detail screen as proNormalClickCallBack, but sends no tracking event.
             */
            override fun proClickCallBack(
                commodityBean: CommodityBean,
                position: Int
            ) {
                CommodityDetailActivity.intoCommodityDetail(
                    requireActivity(),
                    viewModel.mShopBean?.id?:0,
                    viewModel.mSiteBean?.id?:0,
                    commodityBean.id.toString(),
                    viewModel.mSiteBean?.cutOffAt
                )
            }

            override fun proBuyCallBack(
                commodityBean: CommodityBean,
                position: Int,
                policy: String
            ) {
                val params = mutableMapOf<String, String>()
                params["jingangCode"] = viewModel.tabType.trackId.toString()
                params["jingangName"] = viewModel.tabType.groupName.toString()
                params["productId"] = commodityBean.id.toString()
                params["productIndex"] = "${position + 1}"
                Track.getInstance()
                    .trackClick(CollectionStandFragment::class.java.simpleName, "", "otherproductList", "openAddPage", params)
                    // Tracks first, then hands off, so the "openAddPage" click is logged even if
                    // the callback throws.
                    buyCallBack.invoke(commodityBean, position)

            }

            override fun proClickLableCallBack(propertyTag: PropertyTag) {
                clickLableCallBack.invoke(propertyTag)
            }
        }
    }
    /**
     * Created on the first access in setupRecyclerView, which runs after initView has filled the
     * view model, so the callbacks and the cart state see the argument beans.
     */
    private val collectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val homeChildAdapter = HomeChildAdapter(
            mutableListOf(),
            proClickCallBack,
            innerBannerCallBock
        )
        homeChildAdapter.setStateViewLayout(
            requireActivity(),
            R.layout.item_no_data_has_btn
        )
        homeChildAdapter.stateView?.let {
            it.findViewById<TextView>(R.id.text)?.let { textTv ->
                textTv.text = "暂无收藏商品，快去添加吧"
            }
            // The !! means item_no_data_has_btn must contain a jumpBtn view. The click closes the
            // host activity, then posts HomeJumpEvent(1) for whichever subscriber handles that
            // jump.
            it.findViewById<CyyTextView>(R.id.jumpBtn)!!.setOnClickListener {
                requireActivity().finish()
                EventBus.getDefault().post(HomeJumpEvent(1))
            }
        }
        // Cart counts come from the "cart_count" JSON saved in the "bsm_sp" preferences, and only
        // for the login-with-shop status. Any other user status starts with no counts until a
        // RefreshCartCountEvent arrives.
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP){
            homeChildAdapter.setCartCountBeans(JsonUtils.jsonStringToList<CartCountBean>(
                SPUtils.getInstance("bsm_sp").getString(
                    "cart_count"
                ), CartCountBean::class.java
            ))
        }
        homeChildAdapter
    }

    fun setStyle(isFull: Boolean) {
        viewModel.setStyle(isFull)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectionBinding {
        return FragmentCollectionBinding.inflate(inflater,container,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each argument is kept only if it has the expected type. A null bean, which newInstance
        // allows, leaves the view model's current value as it is.
        getArguments()?.getSerializable("tab_type")?.let {
            if (it is  HomePageGroupBean) {
                viewModel.tabType = it
            }
        }
        getArguments()?.getSerializable(SHOPBEAN)?.let {
            if (it is  ShopBean) {
                viewModel.mShopBean = it
            }
        }
        getArguments()?.getSerializable(SITEBEAN)?.let {
            if (it is  SiteBean) {
                viewModel.mSiteBean = it
            }
        }
        getArguments()?.getSerializable(USERBEAN)?.let {
            if (it is  UserBean) {
                viewModel.mUserBean = it
            }
        }
        getArguments()?.getSerializable(GROUPBEAN)?.let {
            if (it is  GroupBean) {
                viewModel.mGroupBean = it
            }
        }
        // screenHeight must be measured before the threshold is computed, and the arguments must
        // be copied before setupRecyclerView creates the adapter.
        getScreenHeight()
        // With a multiplier of 1.0 the threshold equals the screen height. For example, a 2400 px
        // display gives a threshold of 2400.
        scrollThreshold = (screenHeight * SCROLL_THRESHOLD_MULTIPLIER).toInt()
        setupRecyclerView()
        setupRefreshLayout()
    }

    fun setSearchKey(searchKey: String = "") {
        viewModel.searchKey = searchKey
    }

    companion object {
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val GROUPBEAN = "GROUPBEAN"
        const val USERBEAN = "USERBEAN"
        private const val ARG_TAB_TYPE = "tab_type"
        private const val SCROLL_THRESHOLD_MULTIPLIER = 1.0f
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            groupBean: GroupBean?,
            isRefresh: Boolean = false
        ): CollectionStandFragment {
            // Stores each bean under the key that initView reads back. ARG_TAB_TYPE holds the same
            // "tab_type" literal that initView uses.
            val fragment = CollectionStandFragment()
            val args = Bundle()
            args.putSerializable(ARG_TAB_TYPE, tabType)
            args.putSerializable(SHOPBEAN, shopBean)
            args.putSerializable(SITEBEAN, siteBean)
            args.putSerializable(USERBEAN, userBean)
            args.putSerializable(GROUPBEAN, groupBean)
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun getScreenHeight() {
        val displayMetrics = DisplayMetrics()
        // heightPixels is the height of the default display as reported by the window manager, and
        // it is measured once in initView.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.rvCollection
        // Two spans laid out vertically, so findFirstVisibleItemPositions below returns one
        // position per column.
        val layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        // 反射获取 checkForGaps 方法
        try {
            // Looks up the non-public checkForGaps method of StaggeredGridLayoutManager once, so
            // onScrolled can call it on every scroll without repeating the lookup.
            checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps");
            checkForGaps?.setAccessible(true)
        } catch (e: NoSuchMethodException) {
            // A missing method ends initView with a RuntimeException instead of leaving
            // checkForGaps null.
            throw RuntimeException(e)
        }
        (recyclerView.itemAnimator as DefaultItemAnimator)?.supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator)?.supportsChangeAnimations = false

        // 立即屏蔽item动画（因为以下语句就是解决动画的）
        recyclerView.itemAnimator?.changeDuration = 0
        // Reading collectionAdapter here runs its lazy initializer.
        recyclerView.adapter = collectionAdapter
        recyclerView.isNestedScrollingEnabled = true

        // 添加滚动监听器，直接处理滚动逻辑
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (binding.rvCollection != null) {
                    if (binding.rvCollection.getLayoutManager() is StaggeredGridLayoutManager) {
                        val layout = binding.rvCollection.getLayoutManager() as StaggeredGridLayoutManager?
                        if (layout != null) {
                            // The array holds the first visible position of each of the two
                            // columns. Only the first column's position goes to the parent
                            // HomeFragment, and nothing is sent when the parent is a different
                            // fragment.
                            val into = layout.findFirstVisibleItemPositions(IntArray(2))
                            val fragment = parentFragment as? HomeFragment
                            fragment?.initAppbar(into[0])
                        }
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                try {
                    // Runs on every scroll callback. Any reflection failure is printed and
                    // swallowed, so the scroll-distance logic below still runs.
                    checkForGaps?.invoke(recyclerView.layoutManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 滚动逻辑处理
                totalScrollDistance += dy
                // dy is negative when scrolling up, so the total rises and falls. With a 2400
                // threshold, scrolling down 2500 gives true; scrolling back up 200 leaves 2300,
                // which gives false.
                val isCurrentlyOverThreshold = totalScrollDistance > scrollThreshold

                // 只有状态发生变化时才通知
                if (isCurrentlyOverThreshold != isOverThreshold) {
                    isOverThreshold = isCurrentlyOverThreshold
                    // The update happens before the post, so the event carries the new state. One
                    // event is posted per crossing, in either direction.
                    notifyScrollStateChanged()
                }
            }
        })
    }

    /**
     * 通知滚动状态变化
     *
     * 发送EventBus事件通知状态变化，并记录日志
     */
    private fun notifyScrollStateChanged() {
        // Subscribers get the new state, the running distance and the screen height, but not the
        // threshold itself; the threshold is only written to the log.
        EventBus.getDefault().post(
            ScrollStateEvent(
                isOverThreshold,
                totalScrollDistance,
                screenHeight
            )
        )
        CyyLogUtils.d(
            "HomeChildFragment",
            "滚动状态变化: 是否超过阈值=$isOverThreshold, 滚动距离=$totalScrollDistance, 阈值=$scrollThreshold"
        )
    }

    fun loadCollectionData() {
        viewModel.loadCollectionData()
    }

    private fun setupRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        
        // 设置是否开启下拉刷新功能
        refreshLayout.setEnableRefresh(false)
        
        // 设置是否开启上拉加载功能
        refreshLayout.setEnableLoadMore(true)
        
        // 设置是否启用自动加载更多（滚动到底部自动加载）
        refreshLayout.setEnableAutoLoadMore(true)
        
        // 设置内容不满一页时是否也可以上拉加载更多
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        
        // 设置刷新监听器
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                CyyLogUtils.d("CollectionFragment", "onRefresh")
                viewModel.loadCollectionData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                CyyLogUtils.d("CollectionFragment", "onLoadMore")
                // When hasMoreData is false no request is made. After a request, the footer is
                // finished by the collectionData observer once the data arrives.
                if (viewModel.hasMoreData) {
                    viewModel.loadMoreCollectionData()
                }
            }
        })
    }

    override fun startObserver() {
        // Also runs for the first page and for reloads. An empty list turns on the adapter's state
        // view, so the empty-state layout with its jump button is shown.
        viewModel.collectionData.observe(this) { commodities ->
            if (commodities.isEmpty()) {
                collectionAdapter.isStateViewEnable = true
                collectionAdapter.submitList(mutableListOf())
            } else {
                collectionAdapter.submitList(commodities)
            }
            // 统一处理 SmartRefreshLayout 状态
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                // Load-more and auto-load-more follow hasMoreData after each delivery, so the
                // footer stops triggering once the last page has arrived.
                setEnableLoadMore(viewModel.hasMoreData)
                setEnableAutoLoadMore(viewModel.hasMoreData)
            }

        }
    }

    override fun initData() {
        // First load uses the group bean that initView copied from the arguments, which may be
        // null.
        refreshData(viewModel.mGroupBean)
    }

    fun resetScrollState() {
        isOverThreshold = false
        totalScrollDistance = 0
        // Posts even when the state was already false, so listeners are always told the list is
        // back at the top.
        notifyScrollStateChanged()
    }

    fun refreshData(groupBean: GroupBean?) {
        // Calls from the host before the fragment is attached are dropped. The new group bean is
        // stored only when the reload actually runs.
        if (isAdded && viewModel!= null)
        {
            viewModel.mGroupBean = groupBean
            viewModel.loadCollectionData()
        }
    }

    /**
     * Routes a banner link by its prefix. The checks are independent ifs, so only the home match
     * returns early, and a link matching none of the prefixes does nothing.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit = banner@{
        if (!TextUtils.isEmpty(it.linkUrl)) {
            // Any link containing the home path only posts HomeJumpEvent(3).
            if (it.linkUrl.contains("/pages/home/home"))
            {
                EventBus.getDefault().post(HomeJumpEvent(3))
                return@banner
            }
            if (it.linkUrl.startsWith("/pages/goods/goods"))
            {
                // Example: "/pages/goods/goods?id=12&cat=5" splits on "=" into three parts. The
                // last part gives categoryId 5, and "12&cat" split on "&" gives commodityId 12.
                // Any other part count keeps both ids at -1.
                val split = it.linkUrl.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                var categoryId = -1
                var commodityId = -1
                if (split.size == 3)
                {
                    categoryId = split[2].toIntOrNull() ?: -1
                    val split1 = split[1].split("&").dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split1.size>1)
                    {
                        commodityId = split1[0].toIntOrNull() ?: -1
                    }
                }
                // Both events are posted even when parsing failed and the ids are -1.
                EventBus.getDefault().post(RefreshCommodityEvent(commodityId,categoryId))
                EventBus.getDefault().post(HomeJumpEvent(1))
            }
            // The text after the first "=" is passed as the product id, up to any later "=". For
            // example, "...goods-detail?id=88" opens product "88".
            if (it.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?"))
            {
                val split = it.linkUrl.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size>1)
                {
                    CommodityDetailActivity.intoCommodityDetail(
                        requireActivity(),
                        viewModel.mShopBean?.id?:0,
                        viewModel.mSiteBean?.id?:0,
                        split[1],
                        viewModel.mSiteBean?.cutOffAt
                    )
                }
            }
            if (it.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?"))
            {
                val split = it.linkUrl.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size>1)
                {
                    PayActivity.IntoPayActivity(
                        activity, "",
                        8,
                        viewModel.mShopBean?.id?:0,
                        NetConfig.getH5Url() + "activity?phone=" + SPUtils.getInstance("bsm_sp").getString(
                            "phone", ""
                        ) + "&type=" + split[1]
                    )
                }
            }
            if (it.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single"))
            {
                val split = it.linkUrl.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Requires exactly one "=", so a coupon link with extra parameters that contain
                // "=" opens nothing.
                if (split.size==2)
                {
                    PayActivity.IntoPayActivity(
                        activity,
                        "",
                        9,
                        viewModel.mShopBean?.id?:0,
                        NetConfig.getH5Url() + "couponSingle?phone=" + SPUtils.getInstance(
                            "bsm_sp"
                        ).getString("phone", "") + "&id=" + split[1]
                    )
                }
            }
        }
    }
    override fun valveEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: ScrollToTopEvent) {
        // 收到主页滚动到顶部事件，执行滚动到顶部操作
        CyyLogUtils.d("HomeChildFragment", "收到滚动到顶部事件")
        scroolTop()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshCartCountEvent?) {
        // Sticky delivery also hands over the last posted event when this subscriber registers, so
        // a fragment created later still gets current counts. The isAdded check skips delivery
        // while the fragment is detached.
        if (event!=null && isAdded) {
            Log.e("TAG", "HomeChildFragment refreshEvent: =========>" )
            if (collectionAdapter != null) {
                // An empty or missing list clears the counts instead of keeping stale ones.
                // notifyDataSetChanged then redraws every item.
                if (ListUtils.isNotEmpty(event.getCartCountBeanList()))
                    collectionAdapter.setCartCountBeans(event.getCartCountBeanList())
                else
                    collectionAdapter.setCartCountBeans(mutableListOf())
                collectionAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: ClearCartCountEvent?) {
        if (event!=null && isAdded) {
            if (collectionAdapter != null) {
                // Clears all counts shown on items; like the cart refresh above, this is sticky
                // and so applies on registration too.
                collectionAdapter.setCartCountBeans(mutableListOf())
                collectionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 滚动到顶部
     */
    fun scroolTop() {
        // 只有当列表不在顶部时才执行滚动
        if (totalScrollDistance > 0) {
            // Jumps without animation, then resets the tracked distance to 0 and posts the
            // below-threshold state. When the distance is 0 or negative, nothing happens.
            binding.rvCollection.scrollToPosition(0)
            resetScrollState()
        }
    }
}
