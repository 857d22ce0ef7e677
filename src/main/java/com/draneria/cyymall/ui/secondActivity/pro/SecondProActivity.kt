/*
 * Lists one area's products as a paged list, with an optional row of group tabs, a search box and
 * a pull-to-refresh layout. Intent extras are copied into the view model in initView. initData
 * then asks for the groups and the area info, and the LiveData observers in startObserver drive
 * the UI. A non-empty group list builds the tabs. Each tab change goes through currentSelectedTab
 * to selectTab, which asks for SKUs. childData fills the adapter and sets the refresh and
 * load-more state. Adapter callbacks open the detail page, the spec popup for buying, or a quality
 * popup built from a property's remark.
 */
package com.draneria.cyymall.ui.secondActivity.pro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.cc.track.api.Track
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivitySecondProBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleSmallBinding
import com.example.cyymall.databinding.ItemHomeTabCustomviewBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaGroup
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Property
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyStatusBarUtil
import com.example.cyymall.utils.CyyThreadPoolManager
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.TypefaceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zzhoujay.richtext.RichText

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen bound to SecondProViewModel; it also receives item, buy and property clicks from
 * SecondProAdapter through OnItemActionListener.
 */
class SecondProActivity :
    CyyBaseVMActivity<ActivitySecondProBinding, SecondProViewModel>(), SecondProAdapter.OnItemActionListener {
    
    /**
     * Extra keys shared by both launchers and initView; a key changed in one place but not the
     * other would leave the view model field unset.
     */
    companion object {
        const val SHOPBEAN = "SHOPBEAN"
        const val USERBEAN = "USERBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val AREABEAN = "AREABEAN"
        const val AREA = "AREA"
        /**
         * Stores the five beans as extras for initView to read back with getSerializableExtra. A
         * null bean simply reads back as null and is skipped there.
         */
        fun toSecondProActivity(
            activity: Activity,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            areaBean: AreaBean?,
            area: Area
        ) {

            val intent = Intent().setClass(activity, SecondProActivity::class.java)
            intent.putExtra(SecondProActivity.SHOPBEAN, shopBean)
            intent.putExtra(SecondProActivity.USERBEAN, userBean)
            intent.putExtra(SecondProActivity.SITEBEAN, siteBean)
            intent.putExtra(SecondProActivity.AREABEAN, areaBean)
            intent.putExtra(SecondProActivity.AREA, area)
            activity.startActivity(intent)

        }
        /**
         * Same as the launcher above, plus "fromPage". onItemClick compares it with "searchPage"
         * to choose the tracked page name. When it is absent, the view model keeps its own
         * fromPage value.
         */
        fun toSecondProActivity(
            activity: Activity,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            areaBean: AreaBean?,
            area: Area,
            fromPage: String
        ) {

            val intent = Intent().setClass(activity, SecondProActivity::class.java)
            intent.putExtra(SecondProActivity.SHOPBEAN, shopBean)
            intent.putExtra(SecondProActivity.USERBEAN, userBean)
            intent.putExtra(SecondProActivity.SITEBEAN, siteBean)
            intent.putExtra(SecondProActivity.AREABEAN, areaBean)
            intent.putExtra(SecondProActivity.AREA, area)
            intent.putExtra("fromPage", fromPage)
            activity.startActivity(intent)

        }
    }
    /**
     * Tab root views in group-list order, so an index here matches the index held in
     * currentSelectedTab; setupTabs clears and refills it.
     */
    private val tabViews = mutableListOf<View>()
    /**
     * Created on first access, in setupRefreshLayout during initView. The empty-state button
     * closes the screen and posts HomeJumpEvent(1). The !! throws if the state layout has no
     * jumpBtn.
     */
    private val mSecondProAdapter: SecondProAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        SecondProAdapter(mutableListOf()).apply {
            setStateViewLayout(this@SecondProActivity, R.layout.item_no_data_has_btn)
            stateView?.findViewById<CyyTextView>(R.id.jumpBtn)!!.setOnClickListener {
                finish()
                val event = HomeJumpEvent(1)
                EventBus.getDefault().post(event)
            }
        }
    }
    
    /**
     * Created on the first buy click. Every callback dismisses the popup first. add ignores a null
     * spec and otherwise adds the chosen count to the cart through the view model. jump opens
     * ReserveActivity with status 1, and jumpDyd opens it with no extra.
     */
    private val specPopup: SpecPopup by lazy { SpecPopup(this@SecondProActivity, "source_two_shopCar_Source").apply {
        setPayListener(object : SpecPopup.PayListener {
            override fun add(commodityDetailBean: SpecBean?, count: Int) {
                specPopup.dismiss()
                if(commodityDetailBean == null){
                    return
                }
                viewModel.addOrderCart(commodityDetailBean, count)
            }

            override fun jump() {
                specPopup.dismiss()
                startActivity(Intent(this@SecondProActivity, ReserveActivity::class.java).putExtra("status", 1))
            }

            override fun jumpDyd() {
                specPopup.dismiss()
                startActivity(Intent(this@SecondProActivity, ReserveActivity::class.java))
            }
        })
    } }

    /**
     * onResume skips its reload check while this is true; initData sets it to false after sending
     * its first requests.
     */
    private var isFirstLoad = true

    /**
     * 页面初始化 — 读取 Intent 参数，设置列表、刷新控件、标题栏及搜索框。
     *
     * @param savedInstanceState Activity重建时的保存状态
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        CyyStatusBarUtil.showStatusBar(this, false)
        // Each extra is copied only when present and of the expected type; otherwise the view
        // model field keeps whatever value it already had.
        intent?.getSerializableExtra(SecondProActivity.SHOPBEAN)?.let {
            if (it is ShopBean) {
                viewModel.mShopBean = it
            }
        }
        intent?.getSerializableExtra(SecondProActivity.SITEBEAN)?.let {
            if (it is SiteBean) {
                viewModel.mSiteBean = it
            }
        }
        intent?.getSerializableExtra(SecondProActivity.USERBEAN)?.let {
            if (it is UserBean) {
                viewModel.mUserBean = it
            }
        }
        intent?.getSerializableExtra(SecondProActivity.AREABEAN)?.let {
            if (it is AreaBean) {
                viewModel.mAreabean = it
            }
        }
        intent?.getSerializableExtra(SecondProActivity.AREA)?.let {
            if (it is Area) {
                viewModel.mArea = it
            }
        }
        intent?.getStringExtra("fromPage")?.let {
            viewModel.fromPage = it
        }

        // Order matters: setupRefreshLayout runs second, so its list settings win over those made
        // in setupRecyclerView.
        setupRecyclerView()
        setupRefreshLayout()
        // Posts HomeJumpEvent(2) before finishing, so the event is sent while this screen is still
        // alive.
        binding.titleBar.setRightTextClickListener {
            // 通过EventBus通知首页跳转，并关闭当前页面
            val event2 = HomeJumpEvent(2)
            EventBus.getDefault().post(event2)
            finish()
        }
        // Searching and clearing both reload from the first page with loadData(true). Clearing
        // sets the name to an empty string, and a null search text is treated the same way.
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            override fun onSearchClick(searchText: String?) {
                // 处理搜索逻辑
                viewModel.currentSpuName = searchText ?: ""
                viewModel.loadData(true)
            }
            
            override fun onSearchClear() {
                // 处理清空搜索逻辑，重新加载所有数据
                viewModel.currentSpuName = ""
                viewModel.loadData(true)
            }
        })
    }

    private fun setupRecyclerView() {
        binding.rvGroupDetail.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            isNestedScrollingEnabled = true
        }
    }

    /**
     * The adapter already exists by now, so the lazy getter never first runs on the pool thread;
     * the rich-text cleanup happens off the main thread after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        CyyThreadPoolManager.getInstance().execute {
            RichText.clear(mSecondProAdapter)
        }

    }

    /**
     * Refresh always reloads from the first page. Load-more fetches only while hasMoreData is
     * true; otherwise it ends the footer animation at once so it does not keep spinning.
     */
    private fun setupRefreshLayout() {
        binding.srlStore.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Lets load-more fire even when the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onRefresh")
                    viewModel.loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onLoadMore")
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreData()
                    } else {
                        binding.srlStore.finishLoadMore()
                    }
                }
            })
        }

        // Replaces the two-column staggered manager from setupRecyclerView, so the list is shown
        // in a single column.
        binding.rvGroupDetail.layoutManager = LinearLayoutManager(this)
        binding.rvGroupDetail.adapter = mSecondProAdapter

        // 设置点击监听器
        mSecondProAdapter.setOnItemActionListener(this)

    }

    /**
     * Registers every LiveData observer. Each UI update below starts from a view model value
     * change, not from a direct call.
     */
    override fun startObserver() {
        viewModel.areaBean.observe(this) {
            binding.titleBar.setCenterText(it?.areaTitle)
        }
        // The full tab path is: a click sets this value, this observer calls selectTab, and
        // selectTab recolours the tabs and requests SKUs.
        viewModel.currentSelectedTab.observe(this){
            selectTab(it)
        }
        // Always ends the refresh animation first. A null or empty group list hides the tab strip
        // and asks for SKUs with no tab; otherwise the strip is shown and rebuilt.
        viewModel.groupList.observe(this) {
            binding.srlStore.finishRefresh()
            val distinctList = it?.takeIf { it.size > 0 }
            distinctList?.let {
                binding.hsvTabContainer.visibility = View.VISIBLE
                setupTabs(it)
            } ?: run {
                binding.hsvTabContainer.visibility = View.GONE
                viewModel.homepageAreaSku()
            }
        }
        // The answer to onPropertyClick arrives here; a null value shows nothing.
        viewModel.mPropertyValueDetailBean.observe(this){
            it?.apply {
                handlePropertyDetailResult(this)
            }
        }

        // A non-empty page is submitted and the refresh is ended. While more data remains,
        // load-more is re-enabled because an earlier empty result turns it off. Otherwise the
        // footer is marked as having no more data. An empty result shows the state view, turns off
        // load-more and clears the list.
        viewModel.childData.observe(this) {
            if (it.isNotEmpty()) {
                mSecondProAdapter.submitList(it)
                binding.srlStore.finishRefresh()
                if (viewModel.hasMoreData) {
                    binding.srlStore.finishLoadMore()
                    binding.srlStore.setEnableLoadMore(true)
                } else {
                    binding.srlStore.finishLoadMoreWithNoMoreData()
                }
            } else {
                mSecondProAdapter.isStateViewEnable = true
                binding.srlStore.setEnableLoadMore(false)
                mSecondProAdapter.submitList(null)
            }
        }
    }

    /**
     * Rebuilds the tab strip from scratch, so calling it again with a new group list replaces
     * every old tab and its click handler.
     */
    private fun setupTabs(tabTitles: List<AreaGroup>) {
        // 清空之前的Tab
        binding.llBox.removeAllViews()
        tabViews.clear()
        // 为每个标题创建TabView
        tabTitles.forEachIndexed { index, it ->
            it?.apply {
                val binding = ItemHomeTabCustomviewBinding.inflate(LayoutInflater.from(this@SecondProActivity), null, false)
                binding.root.setBackgroundResource(R.drawable.bg_white_round6)
                binding.text1.text = activityName
                // 设置初始状态：当前选中的Tab高亮
                if (viewModel.currentSelectedTab.value != null && index == viewModel.currentSelectedTab.value) {
                    binding.text1.setTextColor(
                        ContextCompat.getColor(
                            this@SecondProActivity,
                            R.color.Primary_FC_FE3132
                        )
                    )
                } else {
                    binding.text1.setTextColor(
                        ContextCompat.getColor(
                            this@SecondProActivity,
                            R.color.W2
                        )
                    )
                }

                // 设置点击事件
                binding.root.setOnClickListener {
                    // 仅在点击的不是当前选中Tab时切换
                    if (viewModel.currentSelectedTab.value != index) {
                        // Writing only on a real change keeps a tap on the current tab from
                        // triggering another SKU request.
                        viewModel.currentSelectedTab.value = index
                    }
                }

                tabViews.add(binding.root)

                // 添加到LinearLayout
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The margin is given as 6dp and converted to pixels before use.
                layoutParams.marginEnd = CyyDimenUtil.dp2px(6F)
                this@SecondProActivity.binding.llBox.addView(binding.root, layoutParams)
            }
            selectTab(viewModel.currentSelectedTab.value?:0)

        }
    }
    /**
     * Shows the loading state, then asks for the group list and the area info; their results come
     * back through the observers in startObserver.
     */
    override fun initData() {
        showOrHideLoading(true)
        viewModel.homepageAreaGroup()
        viewModel.homepageAreaInfo()
        isFirstLoad = false
    }

    /**
     * 从外部触发刷新数据
     * 通过设置SmartRefreshLayout的刷新状态来触发刷新操作
     * 这会触发onRefresh回调，进而触发数据重新加载
     */
    fun refreshData() {
        // 设置刷新状态，触发SmartRefreshLayout的刷新回调
        binding.srlStore.autoRefresh()
        // SmartRefreshLayout会自动回调onRefresh方法
        // onRefresh方法中会调用viewModel.loadData(true)来刷新数据
    }

    /**
     * On a later resume, an empty loaded list (empty, not null) triggers a new group request,
     * which rebuilds the tabs or loads SKUs through the groupList observer. A null list means
     * nothing has loaded yet, so nothing is requested.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            if (viewModel.childData.value != null && viewModel.childData.value!!.isEmpty()) {
                viewModel.homepageAreaGroup()
            }
        }
    }

    /**
     * For a non-empty coupon list, shows the card area and adds one view per coupon. Each box is a
     * quarter of the screen width minus 88dp, and its height is the box width divided by 0.8.
     * Example: a 1080px screen at density 3 gives 1080 − 264 = 816, so each box is 204 wide and
     * 255 tall. A null or empty list hides the card area.
     */
    private fun createStyle2Layout(binding: ActivitySecondProBinding, areaCoupons: MutableList<AreaCoupon>?) {
        areaCoupons?.takeIf { it.isNotEmpty() }?.apply {
            binding.llProBoxCard.visibility = View.VISIBLE
            val totalWidthDp = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(88f)
            val boxWidthDp = totalWidthDp / 4
            forEach { item ->
                val itemBinding = ItemActivityCoupSingleSmallBinding.inflate(LayoutInflater.from(mContext), null, false)
                item.batchVo.apply {
                    setCouponText(this, itemBinding.tvBalance)
                    setCouponThreshold(this, itemBinding.tvBalanceInfo)
                }
                // 按宽高比例设置尺寸
                itemBinding.root.apply {
                    val layoutParams = LinearLayout.LayoutParams(boxWidthDp, (boxWidthDp / 0.8f).toInt()).apply {
                        marginEnd = CyyDimenUtil.dp2px(6f)
                        marginStart = CyyDimenUtil.dp2px(6f)
                    }
                    binding.llBox.addView(this@apply, layoutParams)
                }
            }
        } ?: let {
            binding.llProBoxCard.visibility = View.GONE
        }
    }

    /**
     * Chooses one of three texts. A zero par value with freeFareFlag 1 shows "包邮" and stops. Mold
     * "reduce" shows "¥" followed by the value at 1.25× size. Any other mold shows the value at
     * 1.25× followed by "折". Example: a par value of 5.0 gives "¥5.0"; a discount of 8.5 gives
     * "8.5折". The Double text keeps its ".0".
     */
    private fun setCouponText(batchVo: BatchVo, tvBalance: CyyTextView) {
        if (batchVo.parValue == 0.0 && batchVo.freeFareFlag == 1) {
            tvBalance.text = "包邮"
            return
        } else if ("reduce".equals(batchVo.mold)) {
            // 减免型
            SpannableBuilder(tvBalance.context)
                .appendText("¥", null, 1.0f, TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                .appendText(batchVo.parValue.toString(), null, 1.25f, TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                .applyTo(tvBalance)
        } else {
            // 折扣型
            SpannableBuilder(tvBalance.context)
                .appendText(batchVo.parValue.toString(), null, 1.25f, TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                .appendText("折", null, 1.0f, TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                .applyTo(tvBalance)
        }

    }

    /**
     * An empty threshold type and "none" both read as a 0.01 minimum. "item.amount" runs the
     * amount through the zero-trimming formatter. Any other type appends the raw amount with the
     * piece unit "件", without that formatter.
     */
    private fun setCouponThreshold(batchVo: BatchVo, tvBalanceInfo: CyyTextView) {
        if (TextUtils.isEmpty(batchVo.thresholdType)) {
            tvBalanceInfo.text = "满0.01元可用"
        } else if ("item.amount" == batchVo.thresholdType) {
            tvBalanceInfo.text = "满" + DataUtils.formatDoubleRemoveZero(batchVo.thresholdAmount) + "元可用"
        } else if ("none" == batchVo.thresholdType) {
            tvBalanceInfo.text = "满0.01元可用"
        } else {
            tvBalanceInfo.text = "满" + batchVo.thresholdAmount + "件可用"
        }
    }
    /**
     * The remark must be a JSON object. Missing keys become empty strings, and a parse failure or
     * an empty remark shows no popup.
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        if (detailBean != null) {
            if (!TextUtils.isEmpty(detailBean.remark)) {
                try {
                    val remarkJson = JSONObject(detailBean.remark)
                    val imgUrl = remarkJson.optString("imgUrl", "")
                    val imgRatio = remarkJson.optString("imgRatio", "")
                    val text = remarkJson.optString("text", "")
                    
                    // The argument order maps propertyName to the popup title and the JSON "text"
                    // to the body.
                    showQualityPopup(imgUrl, detailBean.propertyName, text, imgRatio)
                } catch (e: JSONException) {
                    // 解析失败时不弹窗
                }
            }
        }
    }

    /**
     * "text" becomes the dialog title and "content" its body; the dialog is shown under the tag
     * "qualityDialog".
     */
    private fun showQualityPopup(imgUrl: String?, text: String?, content: String?, imgRatio: String?) {
        val qualityPopup = QualityPopupDialog.newInstance()
        qualityPopup.setImageUrl(imgUrl)
        qualityPopup.setImageRatio(imgRatio)
        qualityPopup.setTitle(text)
        qualityPopup.setContent(content)
        qualityPopup.show(supportFragmentManager, "qualityDialog")
    }

    /**
     * Acts only when both the shop and the site bean are set. It records a tracking click with a
     * 1-based productIndex (position 0 becomes "1"), then opens the detail page with the shop id,
     * site id, SKU id and the site's cutOffAt. A null strategyId or areaTitle is tracked as the
     * text "null".
     */
    override fun onItemClick(areaSku: AreaSku, position: Int) {
        // 跳转到详情
        if (viewModel.mSiteBean != null && viewModel.mShopBean != null && viewModel.mSiteBean != null) {
            val eventPage = if ("searchPage" == viewModel.fromPage) {
                "CommoditySearchActivity"
            } else {
                "HomeFragment"
            }
            Track.getInstance()
                .trackClick(
                    eventPage,
                    "",
                    "ad",
                    "moreDetail",
                    mutableMapOf(
                        "policy" to viewModel.mAreabean?.strategyId.toString(),
                        "policyName" to viewModel.mAreabean?.areaTitle.toString(),
                        "productId" to areaSku.id.toString(),
                        "groupId" to "",
                        "productIndex" to "${position + 1}"
                    )
                )
            CommodityDetailActivity.intoCommodityDetail(
                this,
                viewModel.mShopBean!!.id,
                viewModel.mSiteBean!!.id,
                areaSku.id.toString(),
                viewModel.mSiteBean!!.cutOffAt
            )
        }
    }

    /**
     * Under the same bean check, fills the popup with cutOffAt, the shop id, the site id and the
     * SKU id before showing it. The first call here creates the popup.
     */
    override fun onBuyClick(areaSku: AreaSku) {
        if (viewModel.mSiteBean != null && viewModel.mShopBean != null && viewModel.mSiteBean != null) {
            specPopup.setData(
                viewModel.mSiteBean!!.cutOffAt,
                viewModel.mShopBean!!.id,
                viewModel.mSiteBean!!.id,
                areaSku.id.toString()
            )
            showSpecPopup()
        }
    }

    /**
     * Only asks for the detail; the popup appears later through the mPropertyValueDetailBean
     * observer.
     */
    override fun onPropertyClick(property: Property) {
        CyyLogUtils.d("SecondCoupActivity", "点击属性: ${property.propertyValueName}")
        viewModel.getPropertyValueDetail(property.propertyValueId)
    }
    /**
     * The isShowing check keeps a repeated buy tap from opening the popup a second time.
     */
    private fun showSpecPopup() {
        // 弹窗未显示时才显示
        if (specPopup != null && !specPopup.isShowing) {
            specPopup.showPopupWindow()
        }
    }
    /**
     * An index outside tabViews returns early, so no SKU request is made either. Each tab's text
     * is found by android.R.id.text1, and the !! throws if an item layout lacks it. SKUs are
     * requested only after the colours are updated.
     */
    private fun selectTab(position: Int) {
        if (position < 0 || position >= tabViews.size) return

        // 更新所有Tab的点击状态
        tabViews.forEachIndexed() { index, view ->
            val textView = view.findViewById<CyyTextView>(android.R.id.text1)!!
            if (index == position) {
                // 选中状态
                textView.setTextColor(
                    ContextCompat.getColor(this@SecondProActivity, R.color.Primary_FC_FE3132)
                )
            } else {
                // 未选中状态
                textView.setTextColor(
                    ContextCompat.getColor(this@SecondProActivity, R.color.W2)
                )
            }
        }
        viewModel.homepageAreaSku()
        // 滚动到选中的Tab位置
        scrollTabToCenter(position)
    }

    /**
     * 滚动Tab到中心位置，确保选中的Tab能够剧中显示
     */
    private fun scrollTabToCenter(position: Int) {
        // Centres the tab in the scroll view. Example: a tab with left 500 and width 100 in a
        // container 400 wide scrolls to 500 − (400 − 100) / 2 = 350. Before layout, widths and
        // left are 0, so the scroll target is 0.
        if (position < 0 || position >= tabViews.size) return

        val selectedTab = tabViews[position]

        val tabWidth = selectedTab.width

        val tabLeft = selectedTab.left

        val scrollWidth = binding.hsvTabContainer.width

        val scrollPosition = tabLeft - (scrollWidth - tabWidth) / 2

        binding.hsvTabContainer.smoothScrollTo(scrollPosition, 0)
    }
}
