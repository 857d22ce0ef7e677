/*
 * Hosts a stand-alone home tab. The launcher passes a HomePageGroupBean extra; initView uses it to
 * title the bar and to place a HomeChildStandAloneFragment in the container, with three callbacks
 * wired back into the activity. Buy taps pass login and shop checks before opening a SpecPopup,
 * whose listener either adds to the cart through the view model or opens ReserveActivity. Label
 * taps ask the view model for property detail, and startObserver turns the JSON remark of that
 * detail into a QualityPopupDialog. While the screen is between onStart and onStop, a
 * RefreshCommodityEvent on the EventBus makes the fragment reload.
 */
package com.example.cyymall.ui.activity.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.draneria.cyymall.ui.fragment.homeFragment.HomeViewModel
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityHomeChildBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.RepeatedClickUtil
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class HomeChildActivity :
    CyyBaseVMActivity<ActivityHomeChildBinding, HomeViewModel>() {

    /**
     * Read lazily from the intent on first access, which happens in initView; the cast expects the
     * extra that start() puts under KEY_TAB_TYPE.
     */
    val tabType: HomePageGroupBean by lazy { intent.getSerializableExtra(KEY_TAB_TYPE) as HomePageGroupBean  }

    private var homeChildFragment: HomeChildStandAloneFragment? = null
    /**
     * Flipped by the title bar's right text; it picks one of two background colour resources and
     * is passed to the fragment's setStyle.
     */
    private var isFullStyle = true
    /**
     * Built once, on first use, with this activity and a source key. Every listener action
     * dismisses the popup first. add hands the chosen spec and quantity to viewModel.addOrderCart,
     * jump opens ReserveActivity with status 1, and jumpDyd opens it with no extra.
     */
    internal val specPopup: SpecPopup by lazy {
        SpecPopup(this@HomeChildActivity, "home_shopCar_second_Source")?.apply {

            setPayListener(object : SpecPopup.PayListener {
                override fun add(bean: SpecBean, num: Int) {
                    specPopup?.dismiss()
                    viewModel.addOrderCart(bean, num)
                }

                override fun jump() {
                    specPopup?.dismiss()
                    startActivity(Intent(this@HomeChildActivity, ReserveActivity::class.java).putExtra("status", 1))
                }

                override fun jumpDyd() {
                    specPopup?.dismiss()
                    startActivity(Intent(this@HomeChildActivity, ReserveActivity::class.java))
                }
            })

        }!!
    }

    override fun getViewBinding(): ActivityHomeChildBinding {
        return ActivityHomeChildBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.titleBar.setCenterText(tabType.groupName)
        binding.titleBar.setRightTextClickListener {
            isFullStyle = !isFullStyle
            binding.root.setBackgroundResource(if (isFullStyle) R.color.Primary_FC_FFFFFF else R.color.Primary_FC_F7F7F7)
            homeChildFragment?.setStyle(isFullStyle)
        }
        setupFragment()
    }

    private fun setupFragment() {
        // Set before the fragment is created; missing user info gives 0 for the shop and site ids,
        // and handleBuyCallback reads a shop id of 0 as an unregistered store.
        viewModel.myShopId = CyyGlobalUtils.getmCurrUserAllInfo()?.getmShopBean()?.id ?: 0
        viewModel.mySiteId = CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean()?.id ?: 0
        viewModel.phone = CyyGlobalUtils.getmCurrUserAllInfo()?.getmUserBean()?.memberPhone
        // The user counts as a visitor for every status except logged in with a shop.
        viewModel.isVisitor.value = CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP

        if (tabType != null) {
            homeChildFragment = HomeChildStandAloneFragment.newInstance(
                tabType,
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmUserBean(),
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmShopBean(),
                CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean(),
                true,
                true
            )
            // The fragment reports taps through these lambdas, and each one goes through a
            // double-click guard before it acts.
            homeChildFragment?.buyCallBack = {
                    commodityBean, position -> handleBuyCallback(commodityBean, position) }
            homeChildFragment?.clickLableCallBack = {
                propertyTag -> handleLabelCallback(propertyTag)
            }
            homeChildFragment?.clickCheckMoreCallBack = { area, areaBean ->
                handleCheckMoreCallback(area, areaBean)
            }

            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved; that transaction can be lost if the activity is restored.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, homeChildFragment!!).commitAllowingStateLoss()
        } else {
            CyyIconToast.show("参数错误", 0, CyyIconToast.LEVEL_ERROR)
            finish()
        }
    }

    /**
     * Branch order: with both a user and a site, the spec popup opens for this commodity; with no
     * user, login opens; with a user but no site, store application opens only when myShopId is 0.
     * A user with a nonzero shop id but no site matches no branch, so the tap does nothing.
     */
    private fun handleBuyCallback(commodityBean: CommodityBean, position: Int) {
        // 防多点
        if (RepeatedClickUtil.isFastDoubleClick(commodityBean.id)) {
            return
        }
        // 已登陆 并 已注册门店
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null &&
            CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean() != null
        ) {
            specPopup?.setData(CyyGlobalUtils.getmCurrUserAllInfo()?.getmSiteBean()?.cutOffAt, viewModel.myShopId, viewModel.mySiteId, commodityBean.id.toString() + "")
            showSpecPopup()
        }else if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() == null){
            startActivity(Intent(this@HomeChildActivity, LoginActivity::class.java))
        }else if(viewModel.myShopId == 0){
            // 门店未注册
            StoreApplyActivity.intoStoreApplyActivity(this)
        }
    }

    private fun showSpecPopup() {
        // This check stops a repeated call from showing the popup again while it is already open.
        if (!specPopup!!.isShowing) {
            specPopup?.showPopupWindow()
        }
    }

    private fun handleLabelCallback(propertyTag: PropertyTag) {
        // 防多点
        val code = propertyTag.hashCode()
        if (RepeatedClickUtil.isFastDoubleClick(code)) {
            return
        }
        handleLabelClick(propertyTag)
    }

    fun handleLabelClick(propertyTag: PropertyTag?) {
        // A null or 0 property value id is ignored, so no detail request is made for that tag.
        if (propertyTag?.propertyValueId != null && propertyTag.propertyValueId != 0) {
            viewModel.getPropertyValueDetail(propertyTag.propertyValueId!!, propertyTag.propertyName)
        }
    }

    private fun handleCheckMoreCallback(area: Area, areaBean: AreaBean) {
        // 防多点
        val code = area.hashCode()
        if (RepeatedClickUtil.isFastDoubleClick(code)) {
            return
        }
        handleCheckMoreClick(area, areaBean)
    }

    /**
     * UP has no action. LEFT and RIGHT open SecondProActivity with the current user, shop and
     * site, the tapped area bean and the side.
     */
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        when (area) {
            Area.UP -> {
                // 不处理
            }

            Area.LEFT, Area.RIGHT -> {
                // 跳转二级界面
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

    override fun startObserver() {
        // 监听属性值详情
        viewModel.mPropertyValueDetailBean!!.observe(this, Observer { detailBean ->
            if (detailBean == null) {
                return@Observer
            }
            handlePropertyDetailResult(detailBean)
        })
    }

    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        // The remark is parsed as a JSON object. For example, {"imgUrl":"a.png","text":"t"} gives
        // imgUrl "a.png" and desc "t", and imgRatio falls back to the default because its key is
        // absent. A remark that is not valid JSON throws JSONException, which is caught, and no
        // dialog is shown.
        if (detailBean == null || TextUtils.isEmpty(detailBean.remark)) return
        try {
            val remarkJson = JSONObject(detailBean.remark)
            val imgUrl = remarkJson.optString("imgUrl", "")
            val imgRatio = remarkJson.optString("imgRatio", "")
            val desc = remarkJson.optString("text", "")
            showQualityPopup(imgUrl, detailBean.propertyName, desc, imgRatio)
        } catch (e: JSONException) {
        }
    }


    /**
     * The caller passes the property name as the title and the remark's text field as the content.
     */
    private fun showQualityPopup(imgUrl: String?, text: String?, content: String?, imgRatio: String?) {
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(text)
        dialog.setContent(content)
        dialog.show(supportFragmentManager, "qualityDialog")
    }

    override fun initData() {
        // Not needed
    }


    /**
     * Delivered on the main thread, so refreshData runs where it can touch views; events arrive
     * only while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommodityEvent(event: RefreshCommodityEvent) {
        homeChildFragment?.refreshData()
    }

    override protected fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override protected fun onStop() {
        super.onStop()
        // Because of this unregister in onStop, refresh events posted while the screen is stopped
        // do not reach this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override protected fun onDestroy() {
        super.onDestroy()
        // Clears the fragment reference; later callers reach the fragment through safe calls, so
        // they do nothing after this.
        homeChildFragment = null
    }

    companion object {
        private const val KEY_TAB_TYPE = "tab_type"

        @JvmStatic
        fun start(context: Context, tabType: HomePageGroupBean?) {
            if (tabType != null) {
                val intent = Intent(context, HomeChildActivity::class.java)
                intent.putExtra(KEY_TAB_TYPE, tabType as Serializable)
                Log.e("tag", "homeChildActivity-jingang=======>" + tabType.id + "-" + tabType.zoneName)
                context.startActivity(intent)
            }
        }
    }




}
