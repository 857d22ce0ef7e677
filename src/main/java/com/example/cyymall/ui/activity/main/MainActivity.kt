/*
 * Hosts the main screen: a four-tab bottom navigator kept in step with a non-swipeable ViewPager2
 * of fragments that MainViewModel supplies. Navigation requests reach it from two sides, LiveData
 * emitted by the view model (deep links for goods, activities, coupons and pushed message types)
 * and EventBus events (tab jumps, cart and message counts, home-list scroll state). Every tab
 * switch sets both the navigator selection and the pager item, because neither updates the other.
 * Tab positions are fixed by the order the items are added: 0 home, 1 commodity, 2 cart, 3 my.
 */
package com.example.cyymall.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.jpush.android.api.JPushInterface

import com.amap.api.maps.MapsInitializer
import com.cc.track.api.Track
import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView
import com.draneria.cyymall.ui.event.ScrollStateEvent
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityMainBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.message.MessageTypeBean
import com.example.cyymall.nets.responseBean.version.AppVersionBean
import com.example.cyymall.ui.activity.balance.BalanceActivity
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.coupon.MyCouponActivity
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity
import com.example.cyymall.ui.activity.login.ActionHolder
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.logistics.LogisticsActivity
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.order.OrderDetailActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.AppVersionDialog
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.event.CartNumEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.MessageNumEvent
import com.example.cyymall.ui.event.ReserveCartNumEvent
import com.example.cyymall.ui.event.ScrollToTopEvent
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyActivityUtil
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.CyyNewStatusBarUtil
import com.example.cyymall.utils.DownLoadUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : CyyBaseVMActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always more than 2000 ms after it and only shows the toast.
     */
    private var exitTime: Long = 0
    private var fragmentAdapter: FragmentAdapter? = null

    var badge: View? = null
    var badge1: View? = null

    private var dialog: AppVersionDialog? = null
    private var permissionDialog: CyyDialog? = null

    private var currentMenuId: Long = 0

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Asks the view model to build the fragment list; the pager gets its adapter only later,
        // when fragmentLiveData emits a non-empty list.
        viewModel.initFragment()
        // Tells the map SDK that its privacy notice was shown and agreed to; the SDK expects these
        // flags before it is used.
        MapsInitializer.updatePrivacyShow(mContext, true, true)
        MapsInitializer.updatePrivacyAgree(mContext, true)
        initBottomNavigator()

        CyyNewStatusBarUtil.setStatusBarImmersiveOnly(
            this,
            Color.TRANSPARENT,
            false
        )

        // Any JPush result other than 1 counts as notifications not enabled. The prompt then
        // appears only if the stored flag has not been set yet.
        if (JPushInterface.isNotificationEnabled(this) != 1 &&
            !SPUtils.getInstance("bsm_sp").getBoolean("close_location", false)
        ) {
            initDialog()
        }
    }

    /**
     * 通知权限提示对话框
     */
    private fun initDialog() {
        // The flag is written before the dialog is shown, so the prompt appears at most once for
        // as long as these preferences are kept, whichever button is pressed. The key name is used
        // as it stands.
        SPUtils.getInstance("bsm_sp").put("close_location", true)
        // The dialog is built once and reused; the title and both buttons are set again on every
        // call.
        if (permissionDialog == null) {
            permissionDialog = CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessageStyle(
                    "通知可能包括提醒、声音和图标标记。这些可在\"设置\"中配置",
                    16,
                    CyyColorUtil.getColor(R.color.W1),
                    true
                )
        }
        permissionDialog!!.setTitle("示例商城想给您发送通知")
        permissionDialog!!.setNoOnclickListener("取消", CyyColorUtil.getColor(R.color.W3)) {
                permissionDialog!!.dismiss()
            }
            .setYesOnclickListener("去设置", CyyColorUtil.getColor(R.color.M0)) {
                // Opens the system notification settings for this app, then closes the prompt.
                JPushInterface.goToAppNotificationSettings(this@MainActivity)
                permissionDialog!!.dismiss()
            }
            .show()
    }

    /**
     * 展示版本更新对话框
     * @param bean AppVersionBean 包含版本信息的JavaBean
     */
    private fun initDialog(bean: AppVersionBean) {
        // A new dialog replaces the field on every call, so the listeners below always close the
        // latest one.
        dialog = AppVersionDialog(mContext, R.style.cyy_basic_ui_MyDialog)
            .setData(bean.remark) // 设置版本更新的注释内容
        dialog?.setYesOnclickListener(object : AppVersionDialog.onYesOnclickListener {
            override fun onYesOnclick() {
                // 当用户点击"确定"按钮时，首先关闭对话框
                dialog?.dismiss()
                // 使用DownLoadUtils工具类下载新版本
                DownLoadUtils.downLoad(this@MainActivity, bean)
            }
        })

        dialog?.setNoOnclickListener(object : AppVersionDialog.onNoOnclickListener {
            override fun onNoClick() {
                // 当用户点击"取消"按钮时，直接关闭对话框
                dialog?.dismiss()
            }
        })

        // 显示对话框
        dialog?.show()

        // 检查是否强制更新
        if (bean.forceFlag) {
            // 如果是强制更新，则不允许用户取消操作
            dialog?.setTvCancelGone()
        }

        // 设置对话框的宽度以适应屏幕宽度
        val dialogWindow = dialog?.window
        // Stretches the dialog to the full screen width in pixels by editing the window attributes
        // and then writing them back.
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = CyyDimenUtil.getPhoneWidthPixels(mContext)
        dialog?.window?.setAttributes(layoutParams)
    }

    override fun initData() {
        // Loads the shared data first, then reads the launch intent for deep-link targets, then
        // records the shop visit.
        viewModel.initData()
        viewModel.getData(intent)
        viewModel.shopVisit()
    }


    /**
     * Sticky, so a ReserveCartNumEvent posted before this activity registered is still delivered,
     * and it triggers a refresh of the order cart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: ReserveCartNumEvent?) {
        viewModel.orderCart()
    }


    override fun startObserver() {
        // Position 1 is the commodity tab; the navigator and the pager are switched together,
        // without page animation.
        viewModel.goCommodityLiveData.observe(this) {
            if (it) {
                binding.bottomNavigator.setSelectedItemPosition(1)
                binding.viewPage.setCurrentItem(1, false)
            }
        }
        viewModel.goMyLiveData.observe(this) {
            if (it) {
                binding.bottomNavigator.setSelectedItemPosition(3)
                binding.viewPage.setCurrentItem(3, false)
            }
        }
        // Every non-empty emission builds a new adapter; null or empty lists leave the pager as it
        // is.
        viewModel.fragmentLiveData.observe(this) {
            if (it != null && it.size != 0) {
                initAdapter(it)
            }
        }

        viewModel.appVersionBeanMutableLiveData.observe(this) {
            if (it == null) return@observe
            val packageInfo = CyyActivityUtil.getPackageManager(mContext)
            if (packageInfo != null) {
                // The installed version code is compared with the server's newVersion, which
                // arrives as a string.
                val versionCode = packageInfo.versionCode
                try {
                    //拿到最新版本号newVersion
                    val newVersion = it.newVersion
                    // Example: newVersion "105", installed 104 and isPopFlag true shows the
                    // dialog. A value like "1.0.5" makes toInt() throw, and the catch shows a
                    // warning toast instead.
                    if (newVersion.toInt() > versionCode && it.isPopFlag) {
                        initDialog(it)
                    }
                } catch (e: java.lang.Exception) {
                    CyyIconToast.show("后台版本号设置格式异常", 0, CyyIconToast.LEVEL_WARN)
                }
            }
            // Logs the whole bean as JSON on every emission, whether or not a dialog was shown.
            CyyLogUtils.e(this, JsonUtils.toJsonString(it));
        }
        // 监听购物车
        viewModel.cartBeanMutableLiveData.observe(this) {
            // The cart badge sits on position 2. A null bean or an empty item list gives 0;
            // otherwise the count is the number of cart lines, e.g. 3 lines gives 3, whatever
            // their quantities.
            if (it == null) {
                setBNV_Badge(2, 0)
                return@observe
            }
            if (it.cartItemList == null || it.cartItemList.size == 0) {
                setBNV_Badge(2, 0)
            } else {
                setBNV_Badge(2, it.cartItemList.size)
            }
        }
        // 监听商品详情跳转
        viewModel.skuIdData.observe(this) {
            // An empty SKU id is ignored. A non-null userBean is the login check; without it the
            // user is sent to LoginActivity.
            if (TextUtils.isEmpty(it)) return@observe
            if (viewModel.userBean != null) {
                // The site cut-off time is passed when it is known, and an empty string otherwise.
                if (viewModel.siteBean != null && !TextUtils.isEmpty(viewModel.siteBean.cutOffAt)) {
                    CommodityDetailActivity.intoCommodityDetail(
                        mContext,
                        viewModel.shopId,
                        viewModel.siteId,
                        it,
                        viewModel.siteBean.cutOffAt
                    )
                } else {
                    CommodityDetailActivity.intoCommodityDetail(
                        mContext,
                        viewModel.shopId,
                        viewModel.siteId,
                        it,
                        ""
                    )
                }

            } else {
                startActivity(Intent().setClass(this@MainActivity, LoginActivity::class.java))
            }

        }

        // 监听活动跳转
        viewModel.activityIdData.observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            if (viewModel.userBean != null) {
                // Builds the H5 page URL from the configured base plus the user's phone and the
                // activity id as "type". The numeric 8 is passed to the web view as it stands.
                ActivityCenterWebView.IntoActivityCenterActivity(
                    this,
                    8, NetConfig.getH5Url() + "activity?phone=" + viewModel.phone + "&type=" + it
                )
            } else {
                startActivity(Intent().setClass(this@MainActivity, LoginActivity::class.java))
            }

        }
        // 单券跳转
        viewModel.idData.observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            if (viewModel.userBean != null) {
                // Opens the single-coupon H5 page through PayActivity with code 11, the current
                // shop id and a URL carrying the phone and coupon id.
                PayActivity.IntoPayActivity(
                    mContext,
                    "",
                    11,
                    viewModel.shopId,
                    NetConfig.getH5Url() + "couponSingle?phone=" + viewModel.phone + "&id=" + it
                )
            } else {
                startActivity(Intent().setClass(this@MainActivity, LoginActivity::class.java))
            }

        }
        // 消息数量角标
        viewModel.messageNum.observe(this) {
            // Message counts go to position 0, the home tab; null is treated as 0.
            if (it == null || it == 0) {
                setBNV_Badge1(0, 0)
            } else {
                setBNV_Badge1(0, it)
            }
        }

        // 按消息类型跳转
        viewModel.messageType.observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            CyyLogUtils.e("", "type=" + it)
            // messageType carries a JSON string; if it does not parse into MessageTypeBean,
            // nothing happens.
            val bean = JsonUtils.toJavaBean(it, MessageTypeBean::class.java)
            if (bean == null) return@observe

            //处理各种模板消息的跳转逻辑
            when (bean.templateType) {
                "coupon.get" -> {
                    MyCouponActivity.IntoCouponActivity(
                        mContext, viewModel.siteId,
                        viewModel.shopId, 0
                    )
                }

                "coupon.expire" -> {
                    MyCouponActivity.IntoCouponActivity(
                        mContext, viewModel.siteId,
                        viewModel.shopId, 0
                    )
                }

                "order.price.adjust" -> {
                    // Opens the order list with 1 and 100 as passed, for the current shop.
                    OrderActivity.IntoOrderActivity(mContext, 1, 100, viewModel.shopId)
                }

                "order.delivery" -> {
                    // Delivery messages need an order id; without one the tap does nothing.
                    if (!TextUtils.isEmpty(bean.orderId)) {
                        LogisticsActivity.IntoLogisticsActivity(
                            mContext,
                            bean.orderId
                        )
                    }
                }

                "order.delivery.complete" -> {
                    if (!TextUtils.isEmpty(bean.orderId)) {
                        LogisticsActivity.IntoLogisticsActivity(mContext, bean.orderId)
                    }
                }

                "news.ground" -> {
                    // Opens the commodity search with the product name from the message as the
                    // keyword; "driver_time" is only added when siteBean is known.
                    val intent = Intent()
                    intent.setClass(mContext, CommoditySearchActivity::class.java)
                    intent.putExtra("shopId", viewModel.shopId)
                    intent.putExtra("siteId", viewModel.siteId)
                    intent.putExtra("type", 1)
                    if (viewModel.siteBean != null) {
                        intent.putExtra("driver_time", viewModel.siteBean.cutOffAt)
                    }
                    intent.putExtra("kewWord", bean.skuName)
                    startActivity(intent)
                }

                "goods.short" -> {
                    if (!TextUtils.isEmpty(bean.orderId)) {
                        OrderDetailActivity.IntoOrderDetailActivity(
                            mContext,
                            bean.orderId, "", 100
                        )
                    }
                }

                "balance.recharge" -> {
                    // Balance types open BalanceActivity with 1, point types with 2.
                    BalanceActivity.IntoBalanceActivity(mContext, 1)
                }

                "balance.use" -> {
                    BalanceActivity.IntoBalanceActivity(mContext, 1)
                }

                "point.recharge" -> {
                    BalanceActivity.IntoBalanceActivity(mContext, 2)
                }

                "point.use" -> {
                    BalanceActivity.IntoBalanceActivity(mContext, 2)
                }

                "integral.recharge" -> {
                    // Both integral types open the same H5 integral page for the user's phone.
                    PayActivity.IntoPayActivity(
                        mContext, "", 6, viewModel.shopId,
                        NetConfig.getH5Url() + "integral?phone=" + viewModel.phone
                    )
                }

                "integral.use" -> {
                    PayActivity.IntoPayActivity(
                        mContext, "", 6, viewModel.shopId,
                        NetConfig.getH5Url() + "integral?phone=" + viewModel.phone
                    )
                }

                "shop.apply.result" -> {
                    // An "ok" review result switches to the commodity tab and swallows any error
                    // from doing so. "fail" opens the H5 after-sales page, but only when shopBean
                    // is loaded, since its afsMgId goes into the URL.
                    if ("ok" == bean.verifyResult) {
                        try {
                            binding.bottomNavigator.setSelectedItemPosition(1)
                            binding.viewPage.setCurrentItem(1, false)
                        } catch (e: Exception) {
                        }
                    } else if ("fail" == bean.verifyResult && viewModel.shopBean != null) {
                        PayActivity.IntoPayActivity(
                            mContext, "", 6, viewModel.shopId,
                            NetConfig.getH5Url() + "customerCenter/sales?phone=" + viewModel.phone + "&afsMgId=" + viewModel.shopBean.afsMgId
                        )
                    }
                }

                "system.upgrade" -> {
                    // The three MessageActivity branches below are alike: they pass the site
                    // cut-off time when siteBean is known, and an empty string otherwise.
                    if (viewModel.siteBean != null) {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            viewModel.siteBean.cutOffAt
                        )
                    } else {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            ""
                        )
                    }
                }

                "goods.adjust.price" -> {
                    if (viewModel.siteBean != null) {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            viewModel.siteBean.cutOffAt
                        )
                    } else {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            ""
                        )
                    }
                }

                "promotion" -> {
                    if (viewModel.siteBean != null) {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            viewModel.siteBean.cutOffAt
                        )
                    } else {
                        MessageActivity.IntoMessageActivity(
                            mContext, viewModel.shopId, viewModel.siteId,
                            ""
                        )
                    }
                }

                "coupon.delete" -> {
                    // Needs shopBean for its businessMgId; without it the message is ignored.
                    if (viewModel.shopBean != null) {
                        PayActivity.IntoPayActivity(
                            mContext, "", 6, viewModel.shopId,
                            NetConfig.getH5Url() + "customerService?phone=" + viewModel.phone
                                    + "&businessId=" + viewModel.shopBean.businessMgId
                        )
                    }
                }

                "reserve.goods.arrived" -> {
                    // Both reserve types open ReserveActivity with status 1.
                    startActivity(
                        Intent().setClass(mContext, ReserveActivity::class.java)
                            .putExtra("status", 1)
                    )
                }

                "reserve.goods.take" -> {
                    startActivity(
                        Intent().setClass(mContext, ReserveActivity::class.java)
                            .putExtra("status", 1)
                    )
                }

                "order.evaluate.notice" -> {
                    // 跳转评价列表
                    EvaluateListActivity.IntoEvaluateActivity(
                        mContext,
                        viewModel.shopId, false
                    )
                }
            }
        }
    }

    /**
     * The new intent is passed to getData directly. Both calls run 500 ms later on a Handler
     * created here, so navigation from a second launch waits that long.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Handler().postDelayed({
            viewModel.initData()
            viewModel.getData(intent)
        }, 500)

    }

    /**
     * Sticky, so a tab jump posted before this activity registered is still applied; the position
     * is used without a range check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: HomeJumpEvent) {
        val position = event.position
        binding.bottomNavigator.setSelectedItemPosition(position)
        binding.viewPage.setCurrentItem(position, false)
    }

    /**
     * Each event schedules its own initData call 500 ms later, so three events in a row cause
     * three reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartNumEvent?) {
        val handler = Handler()
        handler.postDelayed(Runnable {
            viewModel.initData()
        }, 500)

    }

    /**
     * A null event is ignored; the count goes to the home tab badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: MessageNumEvent?) {
        if (event != null) {
            setBNV_Badge1(0, event.num)
        }
    }

    /**
     * Negative counts are dropped; 0 is passed to setBadge like any other value.
     */
    private fun setBNV_Badge(
        position: Int,
        num: Int
    ) {
        if (num < 0) return
        binding.bottomNavigator.setBadge(position, num)
    }

    private fun setBNV_Badge1(
        position: Int,
        num: Int
    ) {
        if (num < 0) return
        binding.bottomNavigator.setBadge(position, num)
    }


    /**
     * Each addItem is called on the value the previous call returned. Their order gives the
     * positions 0 home, 1 commodity, 2 cart, 3 my, which the listener's tracking names and every
     * setCurrentItem in this class rely on.
     */
    private fun initBottomNavigator() {
        val navigationView = binding.bottomNavigator

        // 添加菜单项并设置图标
        val homeItemView = navigationView.addItem(
            getString(R.string.cyy_menu_home),
            R.mipmap.ic_store,
            R.mipmap.ic_store_select
        )

        val commodityItemView = homeItemView.addItem(
            getString(R.string.cyy_menu_commodity),
            R.mipmap.ic_commodity,
            R.mipmap.ic_commodity_select
        )

        val cartItemView = commodityItemView.addItem(
            getString(R.string.cyy_menu_cart),
            R.mipmap.ic_cart,
            R.mipmap.ic_cart_select
        )

        cartItemView.addItem(
            getString(R.string.cyy_menu_my),
            R.mipmap.ic_my,
            R.mipmap.ic_my_select
        )

        // 设置导航项选择监听器
        navigationView.setOnItemSelectedListener(object :
            CyyBottomNavigationView.OnItemSelectedListener {
            // Each tab logs a click with its page and menu names, then switches the pager without
            // animation. The cart tab also reloads data through initData so its badge and content
            // are current.
            override fun onItemSelected(position: Int) {
                when (position) {
                    0 -> {
                        Track.getInstance()
                            .trackClick("HomeFragment", "", "bottomMenu", "home", null)
                        binding.viewPage.setCurrentItem(0, false)
                    }

                    1 -> {
                        Track.getInstance()
                            .trackClick("CommodityFragment", "", "bottomMenu", "product", null)
                        binding.viewPage.setCurrentItem(1, false)
                    }

                    2 -> {
                        Track.getInstance()
                            .trackClick("CartFragment", "", "bottomMenu", "shopCar", null)
                        binding.viewPage.setCurrentItem(2, false)
                        viewModel.initData()
                    }

                    3 -> {
                        Track.getInstance()
                            .trackClick("MyFragment", "", "bottomMenu", "me", null)
                        binding.viewPage.setCurrentItem(3, false)
                    }
                }
            }
        })

        // 初始选中第一项
        navigationView.setSelectedItemPosition(0)
    }

    private fun initAdapter(list: MutableList<Fragment>) {
        // The adapter is bound to this activity's fragment manager and lifecycle, so the pages
        // live as long as the activity.
        fragmentAdapter = FragmentAdapter(
            supportFragmentManager,
            lifecycle,
            list
        )
        binding.viewPage.adapter = fragmentAdapter
        binding.viewPage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so pages change only through the navigator or code. With four tabs, an
        // offscreen limit of 4 keeps every page alive instead of recreating it.
        binding.viewPage.isUserInputEnabled = false
        // 设置一下缓存
        binding.viewPage.offscreenPageLimit = 4
        binding.viewPage.setCurrentItem(0, false)

        // 执行一次待处理的首页操作
        ActionHolder.mainBlock?.invoke()
        ActionHolder.mainBlock = null
    }


    /**
     * Not sticky, so only scroll changes that arrive while registered are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollStateChanged(event: ScrollStateEvent) {
        CyyLogUtils.d(
            "MainActivity",
            "收到滚动状态变化: 是否超过阈值=${event.isOverThreshold}, 滚动距离=${event.scrollDistance}, 屏幕高度=${event.screenHeight}"
        )
        // Past the threshold, the home tab shows a back-to-top icon, and its click listener is
        // replaced. A tap posts ScrollToTopEvent and restores the normal tab.
        if (event.isOverThreshold) {
            val itemView = binding.bottomNavigator.getItemView(0)
            itemView?.iconView?.setImageResource(R.mipmap.tab_top);
            itemView?.setOnClickListener {
                // 发送回到顶部事件
                EventBus.getDefault().post(ScrollToTopEvent(false))
                // 恢复原始状态
                resetBottomNavigationState()
            }
        } else {
            // 恢复原始状态
            resetBottomNavigationState()
        }
    }

    /**
     * Puts back the normal home icons and a click handler that selects position 0 in both the
     * navigator and the pager. It then re-selects the current position so the restored icon shows
     * the right selected state.
     */
    private fun resetBottomNavigationState() {
        // 恢复原始图标
        binding.bottomNavigator.getItemView(0)
            ?.setIconResource(R.mipmap.ic_store, R.mipmap.ic_store_select)
        // 恢复原始点击事件
        binding.bottomNavigator.getItemView(0)?.setOnClickListener {
            binding.bottomNavigator.setSelectedItemPosition(0)
            binding.viewPage.setCurrentItem(0, false)
        }
        // 重新应用当前选中项
        binding.bottomNavigator.setSelectedItemPosition(
            binding.bottomNavigator.getSelectedItemPosition())
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    override fun onBackPressed() {
        exitApp()
    }

    /** 退出APP **/
    fun exitApp() {
        // Two back presses within 2000 ms close the activity. Example: a press at 10,000 ms shows
        // the toast; a press at 11,500 (1,500 later) finishes; a press at 12,500 instead (2,500
        // later) shows the toast again and resets the time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            CyyIconToast.show("再按一次退出", 0, CyyIconToast.LEVEL_ERROR)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
