/*
 * Drives the home tab from HomeViewModel LiveData. initView inflates the banner, king-zone and
 * campaign layouts into their boxes, and initData and pull-to-refresh call refreshData. Each
 * observer in startObserver then hands its value to a show method or opens another screen. Taps
 * either go back to the view model (addOrderCart, getSiteList, storeValidate,
 * getPropertyValueDetail), whose answers return through the same observers, or open another screen
 * behind the login-and-shop checks. Shop and site ids, the phone and the notice flags live in the
 * view model. The fragment keeps only view state (bannerPosition, tabViews and the three header
 * bindings), and nulls the bindings in onDestroyView so late emissions stop at their null checks.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cc.track.api.Track
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeBannerAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomePagerAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.databinding.ItemHomeKingAreaBinding
import com.example.cyymall.databinding.LayoutHomeActivityBinding
import com.example.cyymall.databinding.LayoutHomeBannerBinding
import com.example.cyymall.databinding.LayoutHomeKingAreaBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.Content
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.popop.PopupItemBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.event.ScrollToTopEvent
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.popup.ChooseSitePopup
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SiteNoticePopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.CyyLinkJumpUtil
import com.example.cyymall.utils.GuideManager
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.SPUtils
import com.example.cyymall.utils.TypefaceUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Tab 0 of the main screen. It works out who and where the user is (HomeViewModel.refreshData:
 * user, shop, site, or tourist), then shows the home page of that shop and site: search box with
 * its hint, message bell, customer service, banners, king-zone icons, the campaign (activity) box,
 * site notices, the marketing popup, and one page per home group (HomePagerAdapter) under a
 * scrolling tab bar. Buying from a page goes through SpecPopup to HomeViewModel.addOrderCart;
 * exposures and clicks go to HomeFragmentTrack.
 */
class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment = HomeFragment()
            // A null bundle becomes an empty one, so arguments is never null for this fragment.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }

    /**
     * Created on first use and kept for the fragment's whole life; onDestroy releases it, not
     * onDestroyView, since the view can be rebuilt while the fragment stays.
     */
    private val track: HomeFragmentTrack by lazy { HomeFragmentTrack.newInstance() }

    /**
     * The three header bindings are set in initView and nulled in onDestroyView; every show method
     * returns early while they are null, so a LiveData value arriving without a view changes
     * nothing.
     */
    private var bannerBinding: LayoutHomeBannerBinding? = null
    private var kingAreaBinding: LayoutHomeKingAreaBinding? = null
    private var activityBinding: LayoutHomeActivityBinding? = null

    /**
     * Replaced by showTabs each time menuList emits.
     */
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * One entry per home group, in group order, so a tab's index is also the pager page index that
     * selectTab works with.
     */
    private val tabViews = mutableListOf<ItemHomeChildTabCustomviewBinding>()

    /**
     * Built once in initPopup; whether it shows depends on the popup observer and on the
     * close_shop_popup preference.
     */
    private var popPopup: PopPopup? = null
    /**
     * Held so a new frozen notice replaces the old dialog and onDestroyView can dismiss it.
     */
    private var frozenDialog: CyyDialog? = null

    /** Index of the banner page last shown, for its exposure. */
    private var bannerPosition = 0

    /**
     * Built once; each action dismisses it before going on.
     */
    private val specPopup: SpecPopup by lazy {
        // Because of the lazy delegate, requireActivity first runs on the first buy tap in
        // handleBuy, while the fragment is attached.
        SpecPopup(requireActivity(), "home_shopCar_Source").apply {
            setPayListener(object : SpecPopup.PayListener {
                // dismiss runs before addOrderCart, so the popup is closed whatever the cart call
                // then does with the chosen quantity.
                override fun add(specBean: SpecBean, num: Int) {
                    dismiss()
                    viewModel.addOrderCart(specBean, num)
                }

                // The two reservation exits differ only in the status extra: 1 here, none in
                // jumpDyd.
                override fun jump() {
                    dismiss()
                    startActivity(Intent(requireActivity(), ReserveActivity::class.java).putExtra("status", 1))
                }

                override fun jumpDyd() {
                    dismiss()
                    startActivity(Intent(requireActivity(), ReserveActivity::class.java))
                }
            })
        }
    }

    /**
     * attachToParent is false because the fragment machinery adds the root view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The boxes are filled before the observers start.
        bannerBinding = LayoutHomeBannerBinding.inflate(layoutInflater, binding.middleBox, true)
        kingAreaBinding = LayoutHomeKingAreaBinding.inflate(layoutInflater, binding.kingBox, true)
        activityBinding = LayoutHomeActivityBinding.inflate(layoutInflater, binding.activityBox, true)
        // The campaign and king boxes stay hidden until their data arrives; the banner box is left
        // for showBanner to hide or show.
        binding.activityBox.visibility = View.GONE
        binding.kingBox.visibility = View.GONE
        super.initView(savedInstanceState)
        // Listeners come after the bindings exist, since initListener hooks the banner and
        // campaign views through them.
        initListener()
        initPopup()
    }

    /**
     * Starts the chain seen in startObserver: refreshData settles user, shop and site, and each
     * result comes back through an observer.
     */
    override fun initData() {
        viewModel.refreshData()
        GuideManager.showHomeGuide(requireActivity(), false)
    }

    private fun initListener() {
        // Pull-to-refresh reloads everything and ends the spinner after 1000 ms, whether or not
        // the requests have finished.
        binding.srlStore.setOnRefreshListener {
            viewModel.refreshData()
            it.finishRefresh(1000)
        }
        // The home page has no paging, so pulling up loads nothing.
        binding.srlStore.setEnableLoadMore(false)

        binding.searchView.setOnClickListener { openSearch() }
        // Submitted text goes along as the search keyword; a plain tap on the box sends null
        // instead.
        binding.searchView.setOnSearchClickListener(object : com.example.cyymall.ui.custom_view.CyySearchView.OnSearchClickListener {
            override fun onSearchClick(searchText: String?) {
                openSearch(searchText)
            }

            override fun onSearchClear() {
            }
        })

        binding.llMessageBox.setOnClickListener {
            // Login and shop are checked first, then a missing site makes the tap do nothing,
            // without tracking a click.
            if (!checkLoginAndShop()) return@setOnClickListener
            val site = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean() ?: return@setOnClickListener
            Track.getInstance().trackClick("HomeFragment", "", "topArea", "message", null)
            // The site's cutOffAt goes along with the shop and site ids.
            MessageActivity.IntoMessageActivity(requireActivity(), viewModel.myShopId, viewModel.mySiteId, site.cutOffAt)
        }

        binding.llCallbackBox.setOnClickListener {
            if (!checkLoginAndShop()) return@setOnClickListener
            Track.getInstance().trackClick("HomeFragment", "", "topArea", "customerService", null)
            // Customer service is a web page: the H5 base URL plus the user's phone and entry=kf;
            // showFrozenDialog builds the same address.
            PayActivity.IntoPayActivity(requireActivity(), "", 6, viewModel.myShopId,
                NetConfig.getH5Url() + "customerCenter/sales?phone=" + viewModel.phone + "&entry=kf")
        }

        binding.tvPlatform.setOnClickListener {
            // Switching the site is for signed-in users with a shop.
            if (viewModel.isVisitor.value != true && viewModel.myShopId != 0) {
                // The answer comes back through siteBeanList, which opens ChooseSitePopup.
                viewModel.getSiteList()
            }
        }

        binding.llGoHome.setOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.llGoShop.setOnClickListener {
            StoreApplyActivity.intoStoreApplyActivity(requireActivity())
        }

        binding.ivClose.setOnClickListener {
            // A closed foot notice stays closed until the shop or site changes.
            viewModel.isGetNotice = false
            binding.tvNotice.isSelected = false
            binding.llSiteNotice.visibility = View.GONE
        }

        // Each page change ends the exposure of the page in bannerPosition and starts the new one,
        // so one banner exposure is open at a time.
        bannerBinding?.banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val list = viewModel.bannerData.value
                // Guards against a stale page index after the list was replaced by a shorter one.
                if (list.isNullOrEmpty() || position >= list.size) return
                val last = bannerPosition
                // After a refresh the old index may exceed the new list: with bannerPosition 4 and
                // a 3-item list, no end exposure is sent for it.
                if (last < list.size) {
                    track.trackMiddleBox(last, last, list[last], false)
                }
                bannerPosition = position
                track.trackMiddleBox(position, position, list[position], true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Both the view-more link and the whole box open the current campaign as Area.UP; nothing
        // happens before activityData has a value.
        activityBinding?.tvViewMore?.setOnClickListener {
            viewModel.activityData.value?.let { openArea(Area.UP, it) }
        }
        activityBinding?.clAllBox?.setOnClickListener {
            viewModel.activityData.value?.let { openArea(Area.UP, it) }
        }

        // Swipes and tab taps both end here: the view model remembers the page so showTabs can
        // restore it, the tabs restyle, and track starts counting positions afresh.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setCurrentSelectedTab(position)
                selectTab(position)
                track.resetPosition()
            }
        })
    }

    private fun initPopup() {
        popPopup = PopPopup(requireActivity()).apply {
            setListener(object : PopPopup.ClickListener {
                override fun onClick(bean: PopupItemBean, position: Int) {
                    // Clicking or closing both write false, and the observer reads the flag with
                    // default true, so after either one the marketing popup stops showing on later
                    // emissions.
                    SPUtils.getInstance("bsm_sp").put("close_shop_popup", false)
                    openLink(bean.popLink)
                }

                override fun onClose(position: Int) {
                    SPUtils.getInstance("bsm_sp").put("close_shop_popup", false)
                }
            })
        }
    }

    override fun startObserver() {
        // Drives the top-left status texts and the two guest buttons.
        viewModel.isVisitor.observe(viewLifecycleOwner) { visitor ->
            val tourist = visitor != false
            binding.llBtnBox.visibility = if (tourist) View.VISIBLE else View.GONE
            // A tourist without a user sees the login button; a signed-in tourist sees the
            // shop-application button instead.
            binding.llGoHome.visibility = if (tourist && CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null) View.VISIBLE else View.GONE
            binding.llGoShop.visibility = if (tourist && CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null) View.VISIBLE else View.GONE
            binding.tvLoginStatus.visibility = if (tourist) View.GONE else View.VISIBLE
            binding.tvLoginStatusNo.visibility = if (tourist) View.VISIBLE else View.GONE
        }

        // A shop was chosen (from the cache or as the only shop of the list): its site comes next.
        viewModel.shopBeanLiveData.observe(viewLifecycleOwner) { shop ->
            if (shop == null) return@observe
            // The shop name replaces the login status text, then getSite loads the site, whose
            // answer comes through siteBeanLiveData.
            binding.tvLoginStatus.text = shop.shopName
            viewModel.getSite()
        }

        // Several shops: the user picks one in the store list.
        viewModel.shopList.observe(viewLifecycleOwner) { list ->
            if (list != null && list.size > 1) {
                StoreListActivity.toStoreListActivity(requireActivity())
            }
        }

        viewModel.siteBeanLiveData.observe(viewLifecycleOwner) { site ->
            if (site == null) return@observe
            binding.tvPlatform.text = site.siteName
        }

        // Filled by getSiteList after a tap on the platform name; an empty list opens nothing.
        viewModel.siteBeanList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            showChooseSitePopup(list)
        }

        // Clearing the task leaves the login screen as the only activity, so back cannot return to
        // this page.
        viewModel.shopInvalid.observe(viewLifecycleOwner) { invalid ->
            if (invalid == true) {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        // day is the number of days put into the frozen message.
        viewModel.dayLiveData.observe(viewLifecycleOwner) { day ->
            if (day != null) showFrozenDialog(day)
        }

        // An empty key keeps the current hint.
        viewModel.keyLiveData.observe(viewLifecycleOwner) { key ->
            if (!TextUtils.isEmpty(key)) binding.searchView.setHintText(key)
        }

        viewModel.messageNum.observe(viewLifecycleOwner) { num ->
            if (num == null || num <= 0) {
                binding.tvMessageBadge.visibility = View.GONE
            } else {
                binding.tvMessageBadge.visibility = View.VISIBLE
                binding.tvMessageBadge.text = if (num > 99) "99+" else num.toString()
            }
        }

        // The content observers below each hand their value to one show method; null or empty
        // values hide the matching box there.
        viewModel.bannerData.observe(viewLifecycleOwner) { list -> showBanner(list) }

        viewModel.kingZoneList.observe(viewLifecycleOwner) { zone -> showKingArea(zone) }

        viewModel.activityData.observe(viewLifecycleOwner) { area -> showActivityBox(area) }

        viewModel.menuList.observe(viewLifecycleOwner) { groups -> showTabs(groups) }

        viewModel.msgFootLiveData.observe(viewLifecycleOwner) { notice ->
            if (notice == null || TextUtils.isEmpty(notice.content) || !viewModel.isGetNotice) {
                binding.llSiteNotice.visibility = View.GONE
                return@observe
            }
            binding.llSiteNotice.visibility = View.VISIBLE
            binding.tvNotice.text = notice.content
            binding.tvNotice.isSelected = true
        }

        viewModel.msgTopLiveData.observe(viewLifecycleOwner) { notice ->
            val contents = notice?.contentList
            if (notice == null || contents.isNullOrEmpty()) {
                binding.verticalMarqueeView.visibility = View.GONE
                return@observe
            }
            binding.verticalMarqueeView.visibility = View.VISIBLE
            // Only the titles scroll; a tap opens the whole notice in SiteNoticePopupDialog, and
            // the listener is replaced on each emission.
            binding.verticalMarqueeView.setTextList(contents.map(Content::title))
            binding.verticalMarqueeView.setAutoStart(true)
            binding.verticalMarqueeView.setOnClickListener {
                SiteNoticePopupDialog.newInstance().setSiteNoticeData(notice)
                    .show(childFragmentManager, "SiteNoticePopupDialog")
            }
        }

        viewModel.popupBeanMutableLiveData.observe(viewLifecycleOwner) { popup ->
            if (popup == null) return@observe
            // The flag defaults to true and turns false after a click or close in popPopup; the
            // popup also needs isPop "1" and popPage "home".
            val show = SPUtils.getInstance("bsm_sp").getBoolean("close_shop_popup", true)
            if (show && "1" == popup.isPop && "home" == popup.popPage) {
                popPopup?.let {
                    // An open popup is not reopened but still gets the new images, and every
                    // emission that passes the checks reports an exposure.
                    if (!it.isShowing) it.showPopupWindow()
                    it.setList(popup.popImgVos, viewModel.myShopId, viewModel.mySiteId, popup.id)
                    track.trackPop(popup, true)
                }
            }
        }

        // Answers the getPropertyValueDetail request made by handleLabel.
        viewModel.mPropertyValueDetailBean.observe(viewLifecycleOwner) { detail ->
            if (detail != null) showQualityPopup(detail)
        }
    }

    /**
     * A page's list reached its top: the header (banners, king zone, campaign box) opens again.
     */
    fun initAppbar(firstVisiblePosition: Int) {
        // Only the very first item expands the header; other positions leave it as it is.
        if (firstVisiblePosition == 0) {
            binding.appBarLayout.setExpanded(true, true)
        }
    }

    private fun showBanner(list: List<BannerBean>?) {
        // Returns early after onDestroyView, when the binding is null.
        val banner = bannerBinding?.banner ?: return
        if (list.isNullOrEmpty()) {
            binding.middleBox.visibility = View.GONE
            return
        }
        binding.middleBox.visibility = View.VISIBLE
        // carouselTime is in seconds; isCarousel 0 turns the auto loop on.
        banner.setLoopTime(list[0].carouselTime * 1000L)
        banner.isAutoLoop(list[0].isCarousel == 0)
        // A new adapter per emission, so a refresh replaces all pages.
        banner.setAdapter(HomeBannerAdapter(list) as BannerAdapter<Any, *>)
        banner.setIndicator(CircleIndicator(requireContext()))
        // position is checked against the list this emission captured, not against later data.
        banner.setOnBannerListener { _, position ->
            if (position >= list.size) return@setOnBannerListener
            val bean = list[position]
            Track.getInstance().trackClick("HomeFragment", "MiddleBox", "carouselAd", "carouselImageW",
                mutableMapOf("carouselId" to bean.id.toString()))
            openLink(bean.linkUrl)
        }
        // Starting over at 0 lets the page listener end page 0's exposure on the first swipe.
        bannerPosition = 0
        track.trackMiddleBox(0, 0, list[0], true)
        // start runs the loop here; onPause stops it and onResume starts it again.
        banner.start()
    }

    private fun showKingArea(zone: KingAndAdRespon.KingZoneList?) {
        val king = kingAreaBinding ?: return
        // No columns, whether null or empty, hides the whole king box.
        val columns = zone?.columns
        if (columns.isNullOrEmpty()) {
            binding.kingBox.visibility = View.GONE
            return
        }
        binding.kingBox.visibility = View.VISIBLE
        // Two rows scrolling sideways: icons fill each column top then bottom, so 7 icons take 4
        // columns, the last one half full.
        king.rvKingArea.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        king.rvKingArea.adapter = KingAreaAdapter(columns)
        king.hIrvKingArea.bindRecyclerView(king.rvKingArea)
    }

    /**
     * The king-zone icons: tapping one follows its link (CyyLinkJumpUtil).
     */
    private inner class KingAreaAdapter(private val columns: List<KingAndAdRespon.KingZoneList.Column>) :
        RecyclerView.Adapter<KingAreaAdapter.Holder>() {

        inner class Holder(val itemBinding: ItemHomeKingAreaBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemHomeKingAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val column = columns[position]
            holder.itemBinding.tvKingArea.text = column.name
            holder.itemBinding.tvKingAreaTip.visibility = View.GONE
            CyyGlideUtil.loadImage(holder.itemView.context, column.imgUrl, holder.itemBinding.ivKingArea)
            holder.itemView.setOnClickListener {
                // Rapid repeat taps on the same icon are dropped, keyed on the column's hash code.
                if (RepeatedClickUtil.isFastDoubleClick(column.hashCode())) return@setOnClickListener
                Track.getInstance().trackClick("HomeFragment", "KingBox", "kingKong", "icon",
                    mutableMapOf("kingId" to column.id.toString()))
                // Without a site, cutOffAt goes as null; shop, site and phone come from the view
                // model.
                val site = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()
                CyyLinkJumpUtil.handleLinkJump(
                    CyyLinkJumpUtil.JumpParams(
                        context = requireActivity(),
                        shopId = viewModel.myShopId,
                        siteId = viewModel.mySiteId,
                        name = column.name,
                        cutOffAt = site?.cutOffAt,
                        phone = viewModel.phone,
                        linkeType = column.frontLink?.linkeType,
                        params = column.frontLink?.params
                    )
                )
            }
        }

        override fun getItemCount(): Int = columns.size
    }

    private fun showActivityBox(area: AreaBean?) {
        val box = activityBinding ?: return
        // A missing or disabled campaign hides the box; track hears of it either way, with a null
        // area when none came.
        if (area == null || !area.enable) {
            binding.activityBox.visibility = View.GONE
            track.onActivityBoxVisibleChanged(false, Pair(Area.UP, area))
            return
        }
        binding.activityBox.visibility = View.VISIBLE
        CyyGlideUtil.loadImage(requireContext(), area.areaImgUrl, box.tvActivityTitle)
        track.onActivityBoxVisibleChanged(true, Pair(Area.UP, area))
    }

    /**
     * One tab per home group over the pager of group pages; a tab tap or a swipe selects both.
     */
    private fun showTabs(groups: List<HomePageGroupBean>?) {
        // Old tabs are removed first so each menuList emission builds the bar from scratch rather
        // than adding to it.
        binding.llTabBox.removeAllViews()
        tabViews.clear()
        if (groups.isNullOrEmpty()) {
            binding.hsvTabContainer.visibility = View.GONE
            return
        }
        // With a single group the bar is hidden but its page is still shown.
        binding.hsvTabContainer.visibility = if (groups.size > 1) View.VISIBLE else View.GONE
        val info = CyyGlobalUtils.getmCurrUserAllInfo()
        // The adapter reports buy, label and area taps back to handleBuy, handleLabel and
        // openArea.
        pagerAdapter = HomePagerAdapter(
            this, groups, info.getmShopBean(), info.getmSiteBean(), info.getmUserBean(),
            { commodityBean, _ -> handleBuy(commodityBean) },
            { propertyTag -> handleLabel(propertyTag) },
            { area, areaBean -> openArea(area, areaBean) }
        )
        binding.viewPager.adapter = pagerAdapter
        groups.forEachIndexed { index, group ->
            val tab = ItemHomeChildTabCustomviewBinding.inflate(layoutInflater, binding.llTabBox, false)
            tab.text.text = group.groupName
            tab.root.setOnClickListener {
                // Tapping the current tab does nothing and tracks nothing; changing currentItem
                // lets the pager callback restyle the tabs.
                if (binding.viewPager.currentItem != index) {
                    Track.getInstance().trackClick("HomeFragment", "", "tab", "groupTab",
                        mutableMapOf("groupId" to "${group.groupName}"))
                    binding.viewPager.currentItem = index
                }
            }
            tabViews.add(tab)
            binding.llTabBox.addView(tab.root, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // The saved tab is clamped into the new range: saved 5 with 3 groups gives 2, and no saved
        // tab gives 0.
        val current = (viewModel.currentSelectedTab.value ?: 0).coerceIn(0, groups.size - 1)
        binding.viewPager.setCurrentItem(current, false)
        // Styles are applied directly here as well, so the freshly built tabs are right straight
        // away.
        selectTab(current)
    }

    private fun selectTab(index: Int) {
        // An index outside the tabs leaves them all unselected and skips the scroll.
        tabViews.forEachIndexed { i, tab ->
            val selected = i == index
            tab.bottomLine.visibility = if (selected) View.VISIBLE else View.GONE
            tab.text.setTextColor(ContextCompat.getColor(requireContext(),
                if (selected) R.color.Primary_FC_FE3132 else R.color.W2))
            tab.text.setFontType(if (selected) TypefaceUtil.FontType.BOLD else TypefaceUtil.FontType.MEDIUM)
        }
        if (index in tabViews.indices) {
            val view = tabViews[index].root
            // Centres the tab in the bar: left 400, tab width 80 and bar width 360 give 400 - (360
            // - 80) / 2 = 260.
            binding.hsvTabContainer.smoothScrollTo(view.left - (binding.hsvTabContainer.width - view.width) / 2, 0)
        }
    }

    /**
     * Buying needs a user with a site; without a user it opens the login, without a shop the
     * store application.
     */
    private fun handleBuy(commodityBean: CommodityBean) {
        // Repeat taps on the same product are dropped, keyed on its id.
        if (RepeatedClickUtil.isFastDoubleClick(commodityBean.id)) return
        val info = CyyGlobalUtils.getmCurrUserAllInfo()
        // A missing user goes to login first; only a signed-in user with a zero shop id goes to
        // the store application.
        if (info.getmUserBean() != null && info.getmSiteBean() != null) {
            specPopup.setData(info.getmSiteBean()?.cutOffAt, viewModel.myShopId, viewModel.mySiteId, commodityBean.id.toString())
            // setData refreshes the single popup every time, but it is shown only when not already
            // open.
            if (!specPopup.isShowing) specPopup.showPopupWindow()
        } else if (info.getmUserBean() == null) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        } else if (viewModel.myShopId == 0) {
            StoreApplyActivity.intoStoreApplyActivity(requireActivity())
        }
    }

    private fun handleLabel(propertyTag: PropertyTag) {
        if (RepeatedClickUtil.isFastDoubleClick(propertyTag.hashCode())) return
        val valueId = propertyTag.propertyValueId
        // A null or 0 value id sends no request; the answer arrives through
        // mPropertyValueDetailBean.
        if (valueId != null && valueId != 0) {
            viewModel.getPropertyValueDetail(valueId, propertyTag.propertyName)
        }
    }

    /**
     * A campaign area: coupon campaigns open the coupon area, the others the product area.
     */
    private fun openArea(area: Area, areaBean: AreaBean) {
        // Rapid repeat taps are dropped, keyed on the hash code of area.
        if (RepeatedClickUtil.isFastDoubleClick(area.hashCode())) return
        val info = CyyGlobalUtils.getmCurrUserAllInfo()
        // Any coupon in the campaign picks the coupon screen; null or empty coupons pick the
        // product screen, which also gets area.
        if (!areaBean.areaCoupons.isNullOrEmpty()) {
            SecondCoupActivity.toSecondCoupActivity(requireActivity(), info.getmUserBean(), info.getmShopBean(),
                info.getmSiteBean(), areaBean)
        } else {
            SecondProActivity.toSecondProActivity(requireActivity(), info.getmUserBean(), info.getmShopBean(),
                info.getmSiteBean(), areaBean, area)
        }
    }

    private fun showQualityPopup(detail: PropertyValueDetailBean) {
        // Nothing shows for an empty remark.
        if (TextUtils.isEmpty(detail.remark)) return
        try {
            // remark holds JSON with imgUrl, imgRatio and text; a missing key gives an empty
            // string, and invalid JSON ends in the catch with no dialog.
            val remark = JSONObject(detail.remark)
            val dialog = QualityPopupDialog.newInstance()
            dialog.setImageUrl(remark.optString("imgUrl", ""))
            dialog.setImageRatio(remark.optString("imgRatio", ""))
            dialog.setTitle(detail.propertyName)
            dialog.setContent(remark.optString("text", ""))
            dialog.show(childFragmentManager, "qualityDialog")
        } catch (e: JSONException) {
        }
    }

    private fun showChooseSitePopup(list: List<SiteBean>) {
        // The list is saved as JSON in the bsm_sp preferences before the popup shows.
        SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(list))
        val popup = ChooseSitePopup()
        popup.setChooseSiteListener(object : ChooseSitePopup.ChooseSiteListener {
            override fun select(bean: SiteBean?) {
                // The choice can arrive after the fragment has left its activity; it is then
                // ignored.
                if (bean == null || !isAdded) return
                // The chosen site id is checked against the current shop id.
                viewModel.storeValidate(viewModel.myShopId, bean.id)
            }
        })
        popup.setData(list, viewModel.mySiteId)
        popup.show(childFragmentManager, "ChooseSitePopup")
    }

    /**
     * A frozen shop: how many days without an order, with the way to the store list or to the
     * customer service.
     */
    private fun showFrozenDialog(day: Int) {
        // A late day value after the fragment is gone shows nothing.
        if (!isAdded) return
        // At most one frozen dialog: the old one is closed before the next is built.
        frozenDialog?.dismiss()
        val dialog = CyyDialog(requireActivity(), R.style.cyy_basic_ui_MyDialog)
        frozenDialog = dialog
        // The day count fills the %d of the message.
        dialog.setMessage(String.format("您好，系统检测您超过%d天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!", day))
        // Cancel leads to the store list, the other button to the customer-service page; both
        // check isAdded because the dialog can outlive the fragment's attachment.
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel)) {
            dialog.dismiss()
            if (isAdded) StoreListActivity.toStoreListActivity(requireActivity())
        }
        dialog.setYesOnclickListener("联系客服") {
            dialog.dismiss()
            if (isAdded) {
                PayActivity.IntoPayActivity(requireActivity(), "", 6, viewModel.myShopId,
                    NetConfig.getH5Url() + "customerCenter/sales?phone=" + viewModel.phone + "&entry=kf")
            }
        }
        dialog.show()
    }

    private fun openSearch(keyWord: String? = null) {
        // Tracks every search, both plain taps and submitted text.
        Track.getInstance().trackClick("HomeFragment", "", "topArea", "search", null)
        val intent = Intent(requireActivity(), CommoditySearchActivity::class.java)
        intent.putExtra("siteId", viewModel.mySiteId)
        intent.putExtra("shopId", viewModel.myShopId)
        intent.putExtra("type", 1)
        intent.putExtra("kewWord", keyWord)
        // driver_time is sent only when a site exists.
        CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()?.let { intent.putExtra("driver_time", it.cutOffAt) }
        startActivity(intent)
    }

    /**
     * Tourists go to the login, users without a shop to the store application.
     */
    private fun checkLoginAndShop(): Boolean {
        // The user is checked before the shop, so a tourist always lands on login.
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            return false
        }
        if (viewModel.myShopId == 0) {
            StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            return false
        }
        return true
    }

    /**
     * The mini-program style links of banners and popups ("/pages/...").
     */
    private fun openLink(link: String?) {
        if (link.isNullOrEmpty()) return
        // Splitting on = gives the parts the branches read: /pages/goods/goods?id=12&tab=3 becomes
        // [/pages/goods/goods?id, 12&tab, 3]; trailing empty parts are dropped.
        val values = link.split("=".toRegex()).dropLastWhile { it.isEmpty() }
        when {
            // The first matching branch wins and a link matching none is ignored; contains, not
            // startsWith, sends any link holding the home path to tab 0.
            link.contains("/pages/home/home") -> EventBus.getDefault().post(HomeJumpEvent(0))
            // values[1], everything after the first =, is used as the product id.
            link.startsWith("/packageGoods/pages/goods-detail/goods-detail?") -> if (values.size > 1) {
                CommodityDetailActivity.intoCommodityDetail(requireActivity(), viewModel.myShopId, viewModel.mySiteId,
                    values[1], CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()?.cutOffAt)
            }
            // Only a three-part split gives ids: the example above yields tabId 3 and id 12;
            // anything else sends -1 for both.
            link.startsWith("/pages/goods/goods") -> {
                var id = -1
                var tabId = -1
                if (values.size == 3) {
                    tabId = values[2].toIntOrNull() ?: -1
                    val idAndTab = values[1].split("&")
                    if (idAndTab.size > 1) id = idAndTab[0].toIntOrNull() ?: -1
                }
                // The refresh event goes out before the jump to tab 1.
                EventBus.getDefault().post(RefreshCommodityEvent(id, tabId))
                EventBus.getDefault().post(HomeJumpEvent(1))
            }
            link.startsWith("/packageGoods/pages/goods-activity/goods-activity?") -> if (values.size > 1) {
                // values[1] becomes the type query parameter of the campaign page.
                ActivityCenterWebView.IntoActivityCenterActivity(requireActivity(), "", 8, viewModel.myShopId,
                    NetConfig.getH5Url() + "activity?phone=" + viewModel.phone + "&type=" + values[1])
            }
            // Exactly one = is required; its right side becomes the coupon id.
            link.startsWith("/packageHome/pages/coupon-single/coupon-single") -> if (values.size == 2) {
                PayActivity.IntoPayActivity(requireActivity(), "", 9, viewModel.myShopId,
                    NetConfig.getH5Url() + "couponSingle?phone=" + viewModel.phone + "&id=" + values[1])
            }
        }
    }

    /**
     * The shop or the site changed elsewhere: notices come back and the page is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeShopOrSite(event: ChangeShopOrSiteEvent) {
        // Resetting isGetNotice lets a foot notice closed earlier appear again for the new shop or
        // site.
        viewModel.isGetNotice = true
        viewModel.isFirstLoad = true
        viewModel.refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: ScrollToTopEvent) {
        // Any scroll-to-top request fully expands the header, with animation.
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun onResume() {
        super.onResume()
        // The auto loop runs only while the page is resumed.
        bannerBinding?.banner?.start()
    }

    override fun onPause() {
        super.onPause()
        bannerBinding?.banner?.stop()
    }

    override fun onDestroyView() {
        // Popups and the banner are released with the view; nulling the bindings makes later show
        // calls return early.
        popPopup?.let { if (it.isShowing) it.dismiss() }
        frozenDialog?.dismiss()
        bannerBinding?.banner?.destroy()
        bannerBinding = null
        kingAreaBinding = null
        activityBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // track lives as long as the fragment, so it is released here rather than with the view.
        track.destroy()
        super.onDestroy()
    }
}
