/*
 * Shows one promotion area: a strip of coupons above a pull-to-refresh, paged list of SKUs, with
 * the shop, user, site and area beans arriving as Intent extras. initView copies those beans into
 * the view model and wires the list and refresh layout; initData then starts the first load.
 * Results flow back only through LiveData observers registered in startObserver, which fill the
 * adapter, drive the refresh footer and build the coupon cards. Taps on list items return here
 * through the adapter's listener interface and lead to the detail page, the spec popup or a
 * property-detail request whose result opens a quality dialog.
 */
package com.draneria.cyymall.ui.secondActivity.coup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.track.api.Track
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivitySecondCoupBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleBigBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleSmallBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Property
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.Sku
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.GoCommodityAndCloseMessageEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyStatusBarUtil
import com.example.cyymall.utils.CyyThreadPoolManager
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.cyymall.utils.TypefaceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 优惠券二级页面
 */
class SecondCoupActivity : CyyBaseVMActivity<ActivitySecondCoupBinding, SecondCoupViewModel>(),
    SecondCoupAdapter.OnItemActionListener {
    companion object {
        /**
         * Puts each bean under its key even when it is null; initView reads the same keys back
         * with getSerializableExtra, so a missing extra simply leaves the matching view model
         * field unset.
         */
        fun toSecondCoupActivity(
            activity: Activity, userBean: UserBean?, shopBean: ShopBean?,
            siteBean: SiteBean?, areaBean: AreaBean?
        ) {
            val intent: Intent = Intent().setClass(activity, SecondCoupActivity::class.java)
            intent.putExtra(SHOPBEAN, shopBean)
            intent.putExtra(USERBEAN, userBean)
            intent.putExtra(SITEBEAN, siteBean)
            intent.putExtra(AREA, areaBean)
            activity.startActivity(intent)
        }

        /**
         * These four keys are shared by toSecondCoupActivity and initView, so renaming one on only
         * one side silently drops that bean.
         */
        const val SHOPBEAN = "SHOPBEAN"

        const val USERBEAN = "USERBEAN"

        const val SITEBEAN = "SITEBEAN"

        const val AREA = "AREA"
    }

    /**
     * Built on the first onBuyClick. Every listener callback dismisses the popup first; referring
     * to specPopup inside its own initializer works because the callbacks only run after the lazy
     * value exists.
     */
    val specPopup: SpecPopup by lazy {
        SpecPopup(this, "source_two_shopCar_Source").apply {
            setPayListener(object : SpecPopup.PayListener {
                override fun add(bean: SpecBean?, num: Int) {
                    specPopup.dismiss()
                    // A null spec dismisses the popup without adding anything to the cart;
                    // otherwise the chosen spec and quantity go to the view model.
                    bean ?: return
                    viewModel.addOrderCart(bean, num)
                }

                // Opens ReserveActivity with status 1, while jumpDyd opens it with no extra, so
                // the target screen tells the two apart only by that extra.
                override fun jump() {
                    specPopup.dismiss()
                    startActivity(
                        Intent(
                            this@SecondCoupActivity,
                            ReserveActivity::class.java
                        ).putExtra("status", 1)
                    )
                }

                override fun jumpDyd() {
                    specPopup.dismiss()
                    startActivity(Intent(this@SecondCoupActivity, ReserveActivity::class.java))
                }

            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        CyyStatusBarUtil.showStatusBar(this,false)

        // Each extra is assigned only when it has the expected type, so a wrong type or an absent
        // extra keeps whatever the view model already held.
        intent?.getSerializableExtra(SHOPBEAN)?.let {
            if (it is ShopBean) {
                viewModel.mShopBean = it
            }
        }
        intent?.getSerializableExtra(SITEBEAN)?.let {
            if (it is SiteBean) {
                viewModel.mSiteBean = it
            }
        }
        intent?.getSerializableExtra(USERBEAN)?.let {
            if (it is UserBean) {
                viewModel.mUserBean = it
            }
        }
        intent?.getSerializableExtra(AREA)?.let {
            if (it is AreaBean) {
                viewModel.mArea = it
            }
        }


        // Order matters: setupRefreshLayout runs second and assigns its own layout manager to the
        // same RecyclerView, so that one is the manager in effect.
        setupRecyclerView()
        setupRefreshLayout()

        // The right title text posts HomeJumpEvent(2) for the home screen and then closes this
        // page.
        binding.titleBar.setRightTextClickListener {
            EventBus.getDefault().post(HomeJumpEvent(2))
            finish()
        }

    }

    override fun startObserver() {
        viewModel.areaBean.observe(this) { areaBean ->
            binding.titleBar.setCenterText(areaBean?.areaTitle)
        }

        // 监听商品属性详情
        viewModel.mPropertyValueDetailBean.observe(this) { detailBean ->
            detailBean?.let { handlePropertyDetailResult(it) }
        }

        // ===== 商品列表数据 =====
        viewModel.childData.observe(this) { children ->
            if (children.isNotEmpty()) {
                // A non-empty page ends the pull-to-refresh; hasMoreData then decides between
                // keeping load-more enabled and showing the no-more-data footer.
                mSecondCoupAdapter.submitList(children)
                binding.srlStore.run {
                    finishRefresh()
                    if (viewModel.hasMoreData) {
                        finishLoadMore()
                        setEnableLoadMore(true)
                    } else {
                        finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                // An empty result disables load-more and enables the adapter's state view with an
                // empty list, which shows the no-data layout and its jump button.
                binding.srlStore.run {
                    finishRefresh()
                    setEnableLoadMore(false)
                }
                mSecondCoupAdapter.run {
                    isStateViewEnable = true
                    items = ArrayList()
                }
            }
        }

        // 优惠券
        viewModel.areaCouponList.observe(this) { areaCouponList ->
            if (areaCouponList.isNotEmpty()) {
                // An empty coupon list skips the call, so the coupon card keeps whatever
                // visibility the layout or an earlier list gave it.
                createStyle2Layout(binding, areaCouponList as MutableList<AreaCoupon>)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears RichText state tied to the adapter on a pool thread after the activity is torn
        // down.
        CyyThreadPoolManager.getInstance().execute { RichText.clear(mSecondCoupAdapter) }
    }

    /**
     * Shows the loading state and starts the first load; clearing isFirstLoad afterwards is what
     * lets onResume reload later.
     */
    override fun initData() {
        showOrHideLoading(true)
        viewModel.loadData()
        isFirstLoad = false
    }


    /**
     * Configures a two-column staggered grid with gap handling disabled.
     */
    private fun setupRecyclerView() {
        binding.rvGroupDetail.run {
            layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            isNestedScrollingEnabled = true
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // autoRefresh drives the same onRefresh callback as a pull gesture, which calls
        // loadData(true).
        binding.srlStore.autoRefresh()
    }

    /**
     * 首次加载标志，避免从子Activity返回时重复加载
     */
    private var isFirstLoad = true

    /**
     * Reloads only after the first load has run and the last posted page was an empty list; a null
     * value (nothing posted yet) does not count as empty here.
     */
    override fun onResume() {
        super.onResume()
        // 如果数据为空且不是首次加载，重新刷新当前视图的数据
        if (!isFirstLoad && viewModel.childData.value?.isEmpty() == true) {
            viewModel.loadData()
        }
    }

    /**
     * Created without locking because it is only touched from the main thread. The !! throws if
     * the state layout lacks jumpBtn, so R.layout.item_no_data_has_btn must keep that id.
     */
    private val mSecondCoupAdapter: SecondCoupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecondCoupAdapter(mutableListOf()).apply {
            // 设置空状态视图
            setStateViewLayout(this@SecondCoupActivity, R.layout.item_no_data_has_btn)
            stateView?.findViewById<CyyTextView>(R.id.jumpBtn)!!.setOnClickListener {
                // The empty-state button closes this page and posts HomeJumpEvent(1) for the home
                // screen.
                finish()
                EventBus.getDefault().post(HomeJumpEvent(1))
            }
        }
    }

    /**
     * 设置刷新布局
     */
    private fun setupRefreshLayout() {
        // Enables refresh and load-more, including when the list does not fill the screen, so
        // load-more can fire on a short first page.
        binding.run {
            srlStore.setEnableRefresh(true)
            srlStore.setEnableLoadMore(true)
            srlStore.setEnableLoadMoreWhenContentNotFull(true)
            srlStore.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onRefresh")
                    viewModel.loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    CyyLogUtils.d("HomeChildFragment", "onLoadMore")
                    // Without more data, finishLoadMore just stops the footer spinner so the
                    // layout does not stay stuck in the loading state.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreData()
                    } else {
                        binding.srlStore.finishLoadMore()
                    }
                }
            })
            // Replaces the staggered grid from setupRecyclerView with a single-column list, since
            // this runs after it.
            rvGroupDetail.layoutManager = LinearLayoutManager(this@SecondCoupActivity)
            rvGroupDetail.adapter = mSecondCoupAdapter
            // The activity is the adapter's listener, receiving onItemClick, onBuyClick and
            // onPropertyClick.
            mSecondCoupAdapter.setOnItemActionListener(this@SecondCoupActivity)
        }
    }

    /**
     * Rebuilds the coupon strip from scratch on each emission. For n coupons below four, each card
     * width is the screen width minus (min(n+1,4)*16+24)dp of margins, divided by n; for example,
     * with 1080 px and dp2px(72F) giving 216, two coupons get (1080-216)/2 = 432 px each. Four or
     * more use a fixed quarter-width (screen minus 88dp)/4. A single coupon gets a full-width card
     * whose height is width/3.38, so 1014 px wide gives 300 px tall.
     */
    private fun createStyle2Layout(
        binding: ActivitySecondCoupBinding,
        areaCouponList: MutableList<AreaCoupon>
    ) {
        if (areaCouponList.isNotEmpty()) {
            binding.llProBoxCard.visibility = View.VISIBLE
            //不足4个时按数量平分宽度
            val mOptimalWidthBox = (CyyDimenUtil.getPhoneWidthPixels() -
                    CyyDimenUtil.dp2px((Math.min(areaCouponList.size + 1, 4)) * 16F + 24)) / Math.min(
                areaCouponList.size, 4
            )

            //4个及以上时的宽度
            val mOptimalWidth =
                (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(88f)) / 4

            val bigWidth = CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(22f)

            // 如果只有一个优惠券，使用特殊布局
            if (areaCouponList.size == 1) {
                // Clearing first keeps repeated LiveData emissions from stacking duplicate cards.
                binding.llBox.removeAllViews()
                val bigBinding = ItemActivityCoupSingleBigBinding.inflate(
                    LayoutInflater.from(
                        this@SecondCoupActivity
                    ), null, false
                )
                val itemData = areaCouponList[0]
                val batchVoSingle = itemData.batchVo
                setCouponText(batchVoSingle, bigBinding.tvBalance)

                // Same rule as setCouponThreshold: empty or "none" means the lowest threshold,
                // "item.amount" shows a money amount with trailing zeros removed, and any other
                // type treats thresholdAmount as an item count.
                if (TextUtils.isEmpty(batchVoSingle.thresholdType)) {
                    bigBinding.tvUseContent.text = "满0.01元可用"
                } else if ("item.amount" == batchVoSingle.thresholdType) {
                    bigBinding.tvUseContent.text =
                        "满" + DataUtils.formatDoubleRemoveZero(batchVoSingle.thresholdAmount) + "元可用"
                } else if ("none" == batchVoSingle.thresholdType) {
                    bigBinding.tvUseContent.text = "满0.01元可用"
                } else {
                    bigBinding.tvUseContent.text =
                        "满" + batchVoSingle.thresholdAmount + "件可用"
                }

                //截至时间
                if (!TextUtils.isEmpty(itemData.useTimeEnd) && itemData.useTimeEnd.length > 10) {
                    bigBinding.tvUseTime.text = "截至" + itemData.useTimeEnd
                }
                // skuModel.type "all" marks a coupon valid on every item; anything else is treated
                // as limited to listed SKUs.
                if ("all" == batchVoSingle.skuModel.type) {
                    bigBinding.tvUseInfo.text ="全场商品使用"
                } else {
                    bigBinding.tvUseInfo.text = "指定商品使用"
                }


                // An "all" coupon posts events asking the app to go to the commodity list and
                // close this flow, then finishes. A limited coupon opens the search screen with
                // its SKU codes, or with no extras when the SKU list is null or empty.
                bigBinding.tvUse.setOnClickListener {
                    if ("all" == itemData.batchVo.skuModel.type) {
                        //全场
                        EventBus.getDefault().post(GoCommodityAndCloseMessageEvent())
                        EventBus.getDefault().post(HomeJumpEvent(1))
                        finish()
                    } else {
                        //指定商品
                        val skus: ArrayList<String> = ArrayList()
                        val dataList = itemData.batchVo.skuModel.skuList
                        if (dataList == null || dataList.isEmpty()) {
                            val intent =
                                Intent().setClass(
                                    this,
                                    CommoditySearchActivity::class.java
                                )
                            startActivity(intent)
                            return@setOnClickListener
                        }
                        for (itemBean: Sku in dataList) {
                            skus.add(itemBean.skuCode)
                        }
                        // The cut-off time comes from the site JSON stored in shared preferences,
                        // while siteId and shopId come from the view model; if that JSON does not
                        // parse to a bean, driver_time is simply omitted.
                        val mSiteBean: SiteBean? = JsonUtils.toJavaBean(
                            SPUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        intent.putExtra("list", skus)
                        intent.putExtra("siteId", viewModel.mSiteBean?.id)
                        intent.putExtra("shopId", viewModel.mShopBean?.id)
                        // type 2 together with the "list" extra tells CommoditySearchActivity to
                        // show these SKU codes.
                        intent.putExtra("type", 2)
                        if (mSiteBean != null) {
                            intent.putExtra("driver_time", mSiteBean.cutOffAt)
                        }
                        intent.setClass(this, CommoditySearchActivity::class.java)
                        startActivity(intent)
                    }
                }

                // Padding is reset because the multi-coupon branch sets padding on the same llBox.
                binding.llBox.setPadding(0, 0, 0, 0)
                binding.llBox.addView(
                    bigBinding.root,
                    LinearLayout.LayoutParams(bigWidth, (bigWidth / 3.38).toInt())
                )
            } else {

                binding.llBox.removeAllViews()
                for (item: AreaCoupon in areaCouponList) {
                    //多个
                    val smallBinding = ItemActivityCoupSingleSmallBinding.inflate(
                        LayoutInflater.from(
                            mContext
                        ), null, false
                    )

                    val batchVo = item.batchVo
                    // One or two coupons get the bg_coup_single_small2 background, three or more
                    // get bg_coup_single_small.
                    smallBinding.clAllBox.setBackgroundResource(
                        if (areaCouponList.size < 3) R.mipmap.bg_coup_single_small2 else
                            R.mipmap.bg_coup_single_small
                    )
                    setCouponText(batchVo, smallBinding.tvBalance)
                    setCouponThreshold(batchVo, smallBinding.tvBalanceInfo)


                    // Same navigation as the single-coupon card, but bound to this loop's coupon.
                    smallBinding.tvUse.setOnClickListener {
                        if ("all" == item.batchVo.skuModel.type) {
                            //全场
                            EventBus.getDefault().post(GoCommodityAndCloseMessageEvent())
                            EventBus.getDefault().post(HomeJumpEvent(1))
                            finish()
                        } else {
                            //指定商品
                            val skus: ArrayList<String> = ArrayList()
                            val dataList = item.batchVo.skuModel.skuList
                            if (dataList == null || dataList.isEmpty()) {
                                val intent =
                                    Intent().setClass(this, CommoditySearchActivity::class.java)
                                startActivity(intent)
                                return@setOnClickListener
                            }
                            for (itemBean: Sku in dataList) {
                                skus.add(itemBean.skuCode)
                            }
                            val mSiteBean: SiteBean? = JsonUtils.toJavaBean(
                                SPUtils.getInstance("bsm_sp").getString("site"),
                                SiteBean::class.java
                            )
                            val intent = Intent()
                            intent.putExtra("list", skus)
                            intent.putExtra("siteId", viewModel.mSiteBean?.id)
                            intent.putExtra("shopId", viewModel.mShopBean?.id)
                            intent.putExtra("type", 2)
                            if (mSiteBean != null) {
                                intent.putExtra("driver_time", mSiteBean.cutOffAt)
                            }
                            intent.setClass(this, CommoditySearchActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    // The height always derives from the four-column width, so every small card
                    // has the same height whatever n is: with a 204 px quarter width,
                    // (204/0.8).toInt() = 255 px. Margins are 6dp per side for four or more cards
                    // and 8dp otherwise.
                    binding.llBox.addView(
                        smallBinding.root,
                        LinearLayout.LayoutParams(
                            if (areaCouponList.size >= 4) mOptimalWidth else mOptimalWidthBox,
                            (mOptimalWidth / 0.8F).toInt()
                        ).apply {
                            marginStart = CyyDimenUtil.dp2px(if (areaCouponList.size >= 4) 6F else 8F)
                            marginEnd = marginStart
                        }
                    )
                    // Runs on every iteration with the same values, so the final padding is 8dp at
                    // the start and 14dp above and below.
                    binding.llBox.setPadding(
                        CyyDimenUtil.dp2px(8F),
                        CyyDimenUtil.dp2px(14F),
                        0,
                        CyyDimenUtil.dp2px(14F)
                    )
                }
            }
        } else {
            // Only reached when called with an empty list, which the observer above never does.
            binding.llProBoxCard.visibility = View.GONE
        }
    }

    /**
     * Free-shipping coupons (parValue 0.0 and freeFareFlag 1) show only the free-shipping label.
     * Otherwise "reduce" shows a ¥ prefix before the value and any other mold shows the value
     * followed by the discount unit. A value whose text ends in "0" is shown as an integer, so
     * 20.0 becomes "20", while 8.5 stays "8.5".
     */
    private fun setCouponText(
        batchVo: BatchVo,
        tvBalance: CyyTextView
    ) {
        if (batchVo.parValue == 0.0 && batchVo.freeFareFlag == 1) {
            tvBalance.text = "包邮"
        } else {
            //判断用的[满减   折扣]
            if ("reduce" == batchVo.mold) {
                //满减
                SpannableBuilder(tvBalance.context)
                    .appendText(
                        text = "¥",
                        sizeMultiplier = 1F,
                        typeface = TypefaceUtil.getTypeface(
                            mContext, TypefaceUtil.FontType.BOLD
                        )
                    )
                    .appendText(
                        text = if (("" + batchVo.parValue).endsWith("0")) (try {
                            "" + batchVo.parValue.toInt()
                        } catch (e: Exception) {
                            batchVo.parValue
                        }).toString() else "" + batchVo.parValue,
                        sizeMultiplier = 1.25F,
                        typeface = TypefaceUtil.getTypeface(
                            mContext, TypefaceUtil.FontType.BOLD
                        )
                    )
                    .applyTo(tvBalance)
            } else {
                //折扣券
                SpannableBuilder(tvBalance.context)
                    .appendText(
                        text = if (("" + batchVo.parValue).endsWith("0")) (try {
                            "" + batchVo.parValue.toInt()
                        } catch (e: Exception) {
                            batchVo.parValue
                        }).toString() else "" + batchVo.parValue,
                        sizeMultiplier = 1.25F,
                        typeface = TypefaceUtil.getTypeface(
                            mContext, TypefaceUtil.FontType.BOLD
                        )
                    )
                    .appendText(
                        text = "折",
                        sizeMultiplier = 1F,
                        typeface = TypefaceUtil.getTypeface(
                            mContext, TypefaceUtil.FontType.BOLD
                        )
                    )
                    .applyTo(tvBalance)
            }
        }
    }

    /**
     * Writes the same threshold text as the single-coupon branch, here for the small cards.
     */
    private fun setCouponThreshold(batchVoSingle: BatchVo, tvBalance: CyyTextView) {
        if (TextUtils.isEmpty(batchVoSingle.thresholdType)) {
            tvBalance.text = "满0.01元可用"
        } else if ("item.amount" == batchVoSingle.thresholdType) {
            tvBalance.text =
                "满" + DataUtils.formatDoubleRemoveZero(batchVoSingle.thresholdAmount) + "元可用"
        } else if ("none" == batchVoSingle.thresholdType) {
            tvBalance.text = "满0.01元可用"
        } else {
            tvBalance.text =
                "满" + batchVoSingle.thresholdAmount + "件可用"
        }

    }

    /**
     * 处理商品属性详情结果，显示弹窗
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean) {
        // 解析remark中的JSON数据
        if (!TextUtils.isEmpty(detailBean.remark)) {
            // remark must be a JSON object; missing imgUrl, imgRatio or text keys become empty
            // strings, malformed JSON is swallowed and no dialog appears, and an empty remark
            // skips everything.
            try {
                val remarkJson = JSONObject(detailBean.remark)
                val imgUrl = remarkJson.optString("imgUrl", "")
                val imgRatio = remarkJson.optString("imgRatio", "")
                val remarkText = remarkJson.optString("text", "")

                // 获取标题：直接使用propertyName
                val title = detailBean.propertyName
                // 获取文本内容：使用remark中的text字段
                val content = remarkText

                // 显示弹窗
                showQualityPopup(imgUrl, title, content, imgRatio)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * 显示质检弹窗
     */
    private fun showQualityPopup(
        imgUrl: String,
        title: String?,
        text: String?,
        imgRatio: String
    ) {
        // A new dialog is created per call and shown under the tag "qualityDialog".
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(title)
        dialog.setContent(text)
        dialog.show(supportFragmentManager, "qualityDialog")
    }

    /**
     * Does nothing unless both site and shop beans are set. The tracked productIndex is 1-based
     * (position 0 becomes "1"), and a null area makes policy and policyName the string "null".
     */
    override fun onItemClick(areaSku: AreaSku, position: Int) {
        viewModel.mSiteBean?.let { site ->
            viewModel.mShopBean?.let { shop ->

                Track.getInstance().trackClick(
                    "HomeFragment", "", "ad", "moreDetail",
                    mapOf(
                        "policy" to viewModel.mArea?.strategyId.toString(),
                        "policyName" to viewModel.mArea?.areaTitle.toString(),
                        "productId" to areaSku.id.toString(),
                        "groupId" to "", "productIndex" to (position + 1).toString(),
                    )
                )
                //跳转详情
                CommodityDetailActivity.intoCommodityDetail(
                    this,
                    shop.id, site.id, areaSku.id.toString(), site.cutOffAt
                )
            }
        }
    }

    /**
     * Loads the SKU's specs into the shared popup before showing it; without site or shop the tap
     * is ignored.
     */
    override fun onBuyClick(areaSku: AreaSku) {
        viewModel.mSiteBean?.let { site ->
            viewModel.mShopBean?.let { shop ->
                specPopup.setData(site.cutOffAt, shop.id, site.id, areaSku.id.toString())
                showSpecPopup()
            }
        }
    }

    /**
     * The detail result comes back later through the mPropertyValueDetailBean observer, which
     * calls handlePropertyDetailResult to show the dialog.
     */
    override fun onPropertyClick(property: Property) {
        // 处理属性点击，弹出质检报告弹窗
        CyyLogUtils.d("SecondCoupActivity", "点击属性: ${property.propertyValueName}")
        // 调用ViewModel方法获取质检信息
        viewModel.getPropertyValueDetail(property.propertyValueId)
    }

    private fun showSpecPopup() {
        // The check keeps a second tap from reopening a popup that is already visible.
        if (!specPopup.isShowing) {
            specPopup.showPopupWindow()
        }
    }
}
