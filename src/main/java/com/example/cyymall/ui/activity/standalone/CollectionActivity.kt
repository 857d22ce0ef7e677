/*
 * Shows one home-page group as a screen with a row of category tabs above a commodity list
 * fragment. initView copies the current user's shop, site and phone into HomeViewModel and asks
 * for the group list. The groupList observer creates the list fragment for the first group, then
 * builds the tabs. Tab clicks go through selectTabCollect, which saves the index in the view model
 * and refreshes the fragment. The fragment reports buy and label clicks back here: buys open the
 * spec popup or send the user to log in or open a shop, and label clicks fetch a detail whose JSON
 * remark fills a dialog.
 */
package com.example.cyymall.ui.activity.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.draneria.cyymall.ui.fragment.homeFragment.HomeViewModel
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityCollectionBinding
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.group.GroupSettingActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.TypefaceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 集合页面
 * 
 * 功能：
 * 1. 标题栏（标题、右侧切换按钮）
 * 2. 搜索栏
 * 3. 标签分类列表
 * 4. 商品列表（使用CollectionStandFragment）
 * 
 * Intent参数：
 * - tab_type: HomePageGroupBean - 大Tab类型
 */
class CollectionActivity : CyyBaseVMActivity<ActivityCollectionBinding, HomeViewModel>() {

    /**
     * 是否为全屏样式（true:全屏拼装，false:单列对齐）
     */
    private var isFullStyle: Boolean = false

    /**
     * 当前加载的 Fragment
     */
    private var collectionFragment: CollectionStandFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        
        // 设置标题栏
        binding.titleBar.setCenterText(tabType.groupName)
        
        // 设置右侧按钮点击事件
        binding.titleBar.setRightTextClickListener {
            // 切换全屏/单列样式
            isFullStyle = !isFullStyle
            // 更新根布局的背景色
            binding.root.setBackgroundResource(
                if (isFullStyle) R.color.Primary_FC_FFFFFF else R.color.Primary_FC_F7F7F7
            )
            // 同步到 Fragment
            collectionFragment?.setStyle(isFullStyle)
        }
        
        // 设置搜索栏监听
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            // A null search text is treated as an empty key. Both search and clear set the key
            // before reloading, so the reload always uses the new filter.
            override fun onSearchClick(searchText: String?) {
                // 设置搜索关键词并刷新数据
                collectionFragment?.setSearchKey(searchText ?: "")
                collectionFragment?.loadCollectionData()
            }
            
            override fun onSearchClear() {
                // 清空搜索，刷新数据
                collectionFragment?.setSearchKey("")
                collectionFragment?.loadCollectionData()
            }
        })
        
        // 初始化 HomeViewModel 参数
        viewModel.myShopId = CyyGlobalUtils.getmCurrUserAllInfo()?.getmShopBean()?.id ?: 0
        viewModel.mySiteId = CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean()?.id ?: 0
        viewModel.phone = CyyGlobalUtils.getmCurrUserAllInfo()?.getmUserBean()?.memberPhone
        // Visitor mode is on for every status except logged in with a shop, so a logged-in user
        // without a shop also counts as a visitor.
        viewModel.isVisitor.value = CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP
        
        // 请求标签分类数据
        viewModel.getGroupList_2()
    }

    override fun initData() {
        // 数据已在 initView 中加载
    }

    override fun startObserver() {
        // 监听标签属性详情数据
        viewModel.mPropertyValueDetailBean.observe(this, Observer<PropertyValueDetailBean> { detailBean ->
            if (detailBean != null) {
                handlePropertyDetailResult(detailBean)
            }
        })
        // 监听标签分类列表数据
        viewModel.groupList.observe(this, Observer { groupBeans ->
            if (!groupBeans.isNullOrEmpty()) {
                // Every non-empty emission replaces the fragment with one built for group 0, then
                // rebuilds the tabs. If the saved tab index is 2, setupTabsCollect then calls
                // refreshData with group 2, so the list ends on the saved tab, not on the first.
                setupFragment(groupBeans[0])
                setupTabsCollect(groupBeans)
            }
        })
    }
    /**
     * 创建并加载商品列表 Fragment
     */
    private fun setupFragment(selectedGroupBean: GroupBean) {
        if (tabType != null) {
            // 创建 Fragment 并传递数据（使用CollectionStandFragment）
            collectionFragment = CollectionStandFragment.newInstance(
                tabType,
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmUserBean(),
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmShopBean(),
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean(),
                selectedGroupBean,
                true
            )
            
            // 设置购买按钮回调
            collectionFragment?.buyCallBack = { commodityBean, position ->
                handleBuyCallback(commodityBean, position)
            }
            
            // 设置分类标签点击回调
            collectionFragment?.clickLableCallBack = { propertyTag ->
                    handleLabelCallback(propertyTag)
            }
            
            // 加载 Fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, collectionFragment!!)
            // The fragment is swapped in with commitAllowingStateLoss, so a replace that happens
            // after state was saved does not throw.
            transaction.commitAllowingStateLoss()
        } else {
            CyyIconToast.show("参数错误", 0, CyyIconToast.LEVEL_ERROR)
            finish()
        }
    }
    
    /**
     * 处理购买按钮点击回调
     */
    private fun handleBuyCallback(commodityBean: CommodityBean, position: Int) {
        // Repeated taps are throttled per commodity id, so quick taps on different commodities
        // still go through.
        if (RepeatedClickUtil.isFastDoubleClick(commodityBean.id)) return
        
        // Case order: with both a user and a site, the spec popup opens. With no user, the login
        // screen opens. With a user but no site, the store-apply screen opens only when the shop
        // id is 0. For example, a user with shop id 5 but no site gets no action.
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null &&
            CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean() != null
        ) {
            // 用户已登录且有站点信息，弹出规格选择弹窗
            specPopup.setData(
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean()!!.cutOffAt,
                viewModel.myShopId,
                viewModel.mySiteId,
                commodityBean.id.toString()
            )
            showSpecPopup()
        } else if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null) {
            // 用户未登录，跳转到登录页面
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (viewModel.myShopId == 0) {
            // 用户已登录但未开通店铺，跳转到开通店铺页面
            StoreApplyActivity.intoStoreApplyActivity(this)
        }
    }
    
    
    /**
     * 显示规格选择弹窗
     */
    private fun showSpecPopup() {
        // The check stops the same popup from being shown twice when it is already visible.
        if (!specPopup.isShowing) {
            specPopup.showPopupWindow()
        }
    }
    
    
    /**
     * 处理分类标签点击回调
     */
    private fun handleLabelCallback(propertyTag: PropertyTag) {
        // Throttling is keyed on the tag's hashCode, so tags with equal hashes share one throttle
        // slot.
        if (RepeatedClickUtil.isFastDoubleClick(propertyTag.hashCode())) return
        handleLabelClick(propertyTag)
    }
    
    /**
     * Returns early when propertyValueId is null or 0, so no detail request is sent. Otherwise the
     * detail arrives through mPropertyValueDetailBean and is shown by handlePropertyDetailResult.
     */
    fun handleLabelClick(propertyTag: PropertyTag?) {
        propertyTag?.let {
            // propertyValueId 为空或为0时不请求详情
            it.propertyValueId.let { id->
                if (id==null||id==0)return
            }
            viewModel.getPropertyValueDetail(
                it.propertyValueId!!,
                propertyTag.propertyName
            )
        }
    }
    
    /**
     * 处理查看更多按钮点击回调
     */
    private fun handleCheckMoreCallback(area: Area, areaBean: AreaBean) {
        if (RepeatedClickUtil.isFastDoubleClick(area.hashCode())) return
        handleCheckMoreClick(area, areaBean)
    }
    
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        when (area) {
            Area.UP -> {

            }

            Area.LEFT, Area.RIGHT -> {
                // Both side areas open the second-level product screen with the current user,
                // shop, site and the tapped area, passing along which side was tapped.
                SecondProActivity.toSecondProActivity(
                    this,
                    CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean(),
                    CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean(),
                    CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean(),
                    areaBean,
                    area
                )
            }
        }
    }



    /**
     * 由 Intent 传入的大Tab类型
     */
    val tabType: HomePageGroupBean by lazy {
        // The cast needs the launching Intent to carry this extra, as start() does. Being lazy, it
        // is first read when initView sets the title.
        intent.getSerializableExtra(KEY_TAB_TYPE) as HomePageGroupBean
    }

    /**
     * 标签 Tab 视图列表
     */
    private val tabViewsCollect = mutableListOf<View>()

    /**
     * 规格选择弹窗
     */
    internal val specPopup: SpecPopup by lazy {
        // The popup is built on first use and reused afterward. Each listener action dismisses it
        // first. add puts the chosen spec and quantity in the cart through the view model. jump
        // opens ReserveActivity with status 1, and jumpDyd opens it with no extra.
        SpecPopup(this, "home_shopCar_second_Source").apply {
            setPayListener(object : SpecPopup.PayListener {
                override fun add(bean: SpecBean, num: Int) {
                    specPopup.dismiss()
                    viewModel.addOrderCart(bean, num)
                }

                override fun jump() {
                    specPopup.dismiss()
                    startActivity(
                        Intent(
                            this@CollectionActivity,
                            ReserveActivity::class.java
                        ).putExtra("status", 1)
                    )
                }

                override fun jumpDyd() {
                    specPopup.dismiss()
                    startActivity(Intent(this@CollectionActivity, ReserveActivity::class.java))
                }
            })
        }
    }

    /**
     * 设置标签分类 Tab
     */
    private fun setupTabsCollect(tabTitles: List<GroupBean>) {
        binding.clcCollectLableBox.visibility = View.VISIBLE
        // 清空现有视图
        binding.flTypeList.removeAllViews()
        // The container and the tab list are both cleared, so a new group list replaces the old
        // tabs instead of adding to them.
        this.tabViewsCollect.clear()

        // 设置箭头点击事件
        binding.ivArrProInfo.setOnClickListener {
            // Group settings open only when DataUtils finds a group id other than -1 in the
            // current titles. The id is looked up again when the call is made.
            if (DataUtils.getGroupId(tabTitles)!=-1)
            GroupSettingActivity.IntoGroupSettingActivity(
                this,
                (viewModel.myShopId),
                (viewModel.mySiteId),
                DataUtils.getGroupId(tabTitles)
            )
        }

        // 创建标签视图
        tabTitles.forEachIndexed { index, groupBean ->
            val tabItemBinding = ItemHomeChildTabCustomviewBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            tabItemBinding.text.text = groupBean.groupName

            // 设置初始状态
            if (index == viewModel.currentSelectedTabCollect) {
                tabItemBinding.bottomLine.visibility = View.VISIBLE
                tabItemBinding.text.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.Primary_FC_FE3132
                    )
                )
                tabItemBinding.text.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                tabItemBinding.bottomLine.visibility = View.GONE
                tabItemBinding.text.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.W2
                    )
                )
                tabItemBinding.text.setFontType(TypefaceUtil.FontType.MEDIUM)
            }

            // 设置点击事件
            tabItemBinding.root.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded.
                if (viewModel.currentSelectedTabCollect != index) {
                    selectTabCollect(index)
                }
            }

            tabViewsCollect.add(tabItemBinding.root)

            // 添加到容器
            val layoutParams = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every tab gets an 18dp end margin, and every tab except the first also gets an 18dp
            // start margin. Two neighbouring tabs are therefore 36dp apart.
            if (index != 0) {
                layoutParams.marginStart = CyyDimenUtil.dp2px(18f)
            }
            layoutParams.marginEnd = CyyDimenUtil.dp2px(18f)
            binding.flTypeList.addView(tabItemBinding.root, layoutParams)
        }

        // 选中当前记录的标签
        selectTabCollect(viewModel.currentSelectedTabCollect)
    }

    /**
     * 选中 Tab
     */
    private fun selectTabCollect(index: Int) {
        // Indexes outside the built tabs are ignored, so no style, stored index or refresh
        // changes.
        if (index < 0 || index >= tabViewsCollect.size) return

        // 更新所有标签的选中状态
        tabViewsCollect.forEachIndexed { idx, tabView ->
            val textView = tabView.findViewById<CyyTextView>(R.id.text)!!
            val bottomLine = tabView.findViewById<View>(R.id.bottomLine)!!

            if (idx == index) {
                // 选中状态
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.Primary_FC_FE3132
                    )
                )
                bottomLine.visibility = View.VISIBLE
                textView.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                // 未选中状态
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.W2
                    )
                )
                bottomLine.visibility = View.GONE
                textView.setFontType(TypefaceUtil.FontType.MEDIUM)
            }
        }

        // The index is kept in the view model, not the Activity, so a later groupList emission
        // reselects the same tab.
        viewModel.currentSelectedTabCollect = index

        // 刷新 Fragment 数据
        val selectedGroupBean = viewModel.groupList.value?.get(index)
        // The group comes from the view model's latest list at this index, and the fragment
        // reloads for it.
        collectionFragment?.refreshData(selectedGroupBean)

        // 滚动到中心位置
        scrollTabToCenterCollect(index)
    }

    /**
     * 滚动 Tab 到中心位置
     */
    private fun scrollTabToCenterCollect(index: Int) {
        if (index < 0 || index >= tabViewsCollect.size) return

        val selectedView = tabViewsCollect[index]
        // Sets scrollX so the tab's centre lines up with the strip's centre. For example, left
        // 300, strip width 400 and tab width 100 give 300 - 150 = 150. Tabs near the start can
        // give a negative value. Before the first layout pass, left and width are still 0.
        val scrollX =
            selectedView.left - (binding.scTypeList.width - selectedView.width) / 2
        binding.scTypeList.smoothScrollTo(scrollX, 0)
    }


    /**
     * 处理 PropertyValueDetailBean 结果，解析 remark 并显示 QualityPopupDialog
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        if (detailBean != null) {
            // 解析 remark JSON
            val remark = detailBean.remark
            // The remark is read as JSON with imgUrl, imgRatio and text keys. A missing key
            // becomes an empty string. An empty remark or malformed JSON shows no dialog.
            if (!TextUtils.isEmpty(remark)) {
                try {
                    val obj = JSONObject(remark)
                    val imgUrl = obj.optString("imgUrl", "")
                    val imgRatio = obj.optString("imgRatio", "")
                    val text = obj.optString("text", "")

                    // 显示 QualityPopupDialog
                    showQualityPopup(imgUrl, detailBean.propertyName, text, imgRatio)
                } catch (e: org.json.JSONException) {
                }
            }
        }
    }

    /**
     * 显示 QualityPopupDialog
     */
    private fun showQualityPopup(
        imgUrl: String?,
        text: String?,
        content: String?,
        imgRatio: String?
    ) {
        // 创建并显示 QualityPopupDialog
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(text)
        dialog.setContent(content)
        // A new dialog instance is created for every detail result, all under the tag
        // "qualityDialog".
        dialog.show(supportFragmentManager, "qualityDialog")

    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop. EventBus rejects registering a
        // class with no @Subscribe method, and onRefreshCommodityEvent below is this class's only
        // one. The isRegistered check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * 接收刷新商品列表事件（不做处理）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommodityEvent(event: RefreshCommodityEvent) {
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 Fragment 引用
        collectionFragment = null
    }

    companion object {
        private const val KEY_TAB_TYPE = "tab_type"

        /**
         * 启动 CollectionActivity
         * @param context 上下文
         * @param tabType 大Tab类型，为空时不启动
         */
        @JvmStatic
        fun start(
            context: Context,
            tabType: HomePageGroupBean?
        ) {
            // A null tab type returns without starting anything and without any message.
            if (tabType==null)return
            val intent = Intent(context, CollectionActivity::class.java).apply {
                // The group bean is stored as a Serializable extra, matching getSerializableExtra
                // in tabType.
                putExtra(KEY_TAB_TYPE, tabType)
            }
            context.startActivity(intent)
        }
    }
}
