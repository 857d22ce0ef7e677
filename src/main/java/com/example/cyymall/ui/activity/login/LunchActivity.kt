/*
 * A launch screen that first requires privacy consent and then shows a timed advert carousel
 * before handing off to MainActivity. initData builds the consent popup and shows it when no
 * agreement is saved; otherwise it asks the ViewModel for adverts. Agreeing saves the flag, opens
 * MainActivity and sets up the WeChat and push SDKs. Refusing shows a dialog that either reopens
 * the popup or closes the app. The advert observer either starts the banner and countdown or jumps
 * straight on. jumpMain picks the destination from deep-link parameters, and an advert click also
 * runs the link-routing callback.
 */
package com.example.cyymall.ui.activity.login

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityLunchBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.ui.MyApplication
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.login.adapter.SplashBannerAdapter
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.popup.FirstUserPopup
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyStatusBarUtil
import com.example.cyymall.utils.SPUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

class LunchActivity : CyyBaseVMActivity<ActivityLunchBinding,LunchViewModel>() {

    /**
     * Milliseconds before the countdown ends; showAd replaces it with the first advert's countdown
     * in seconds, so a countdown of 5 gives 5000.
     */
    private var countDownTime = 3000L
    private var countDownTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var currentAd: BannerBean? = null
    private var popup : FirstUserPopup? = null
    private var dialog : CyyDialog ?= null


    /**
     * 显示隐私弹出窗
     */
    private fun showPopup(){
        // Needs initPopup to have run first, or the non-null assertion throws; initData builds the
        // popup before any call can reach here.
        if (!popup!!.isShowing()){
            popup!!.showPopupWindow()
        }
    }

    /**
     * 初始化弹出窗
     */
    private fun initPopup(){
        popup = FirstUserPopup(this).apply {
            setAgreeListener(object : FirstUserPopup.AgreeListener{
                override fun agree() {
                    popup!!.dismiss()
                    // On this path MainActivity is opened directly, so jumpMain and its deep-link
                    // parameters are not used.
                    finish()
                    startActivity(Intent().setClass(this@LunchActivity,MainActivity::class.java))
                    // Saving the flag makes the next launch skip the popup and go to the advert
                    // request in initData.
                    SPUtils.getInstance("bsm_sp").put("agreeApp",true)
                    MyApplication.api = WXAPIFactory.createWXAPI(this@LunchActivity.getMContext(),"YOUR_WECHAT_APP_ID",true)
                    MyApplication.api.registerApp("YOUR_WECHAT_APP_ID")
                    JCollectionAuth.setAuth(this@LunchActivity.getMContext(),true)
                    JPushInterface.init(this@LunchActivity.getMContext())

                }

                override fun disAgree() {
                    popup!!.dismiss()
                    initDialog()
                }
            })
        }
    }

    /**
     * 初始弹出框
     */
    private fun initDialog(){
        dialog = CyyDialog(this,R.style.cyy_basic_ui_MyDialog).apply {
            setMessageStyle("您需要同意菜洋洋商城《用户协议》与《隐私政策》，才可以继续使用我们的服务哦",
                16, CyyColorUtil.getColor(R.color.W1),true)
        }
        // The first button finishes the activity; the second dismisses the dialog and reopens the
        // consent popup.
        dialog!!.setNoOnclickListener("暂不"){
            finish()
            dialog!!.dismiss()
        }.setYesOnclickListener("去同意"){
            showPopup()
            dialog!!.dismiss()
        }.show()
        dialog!!.setTitleVisibleOrGone(1)
    }

    override fun getViewBinding(): ActivityLunchBinding {
        return ActivityLunchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        CyyStatusBarUtil.transparentStatusBar(this, false)
        CyyStatusBarUtil.setLightStatusBar(this, false)
        CyyStatusBarUtil.setStatusBarColor(this,0)
        initPopup()
        // A missing key reads as false, so the popup appears on a first install.
        if (!SPUtils.getInstance("bsm_sp").getBoolean("agreeApp",false)){
            showPopup()
        }else{
            //请求广告图片
            viewModel.getAdvertiseList()
        }

    }

    private fun showAd(bannerList: List<BannerBean>) {
        // An empty list leaves the screen as it is, with no countdown and no jump; the observer
        // already routes empty lists to jumpMain before this is called.
        if (bannerList.isEmpty()) return
        currentAd = bannerList[0]
        val adapter = SplashBannerAdapter(bannerList)
        currentAd?.let { countDownTime = it.countdown * 1000L }
        binding.bannerAd.apply {
            setAdapter(adapter)
            setIndicator(CircleIndicator(context))
            // Only isCarousel equal to 0 turns on auto-looping; any other value shows the pages
            // without cycling.
            if (currentAd?.isCarousel == 0){
                isAutoLoop(true)
            }else{
                isAutoLoop(false)
            }
            // 3000 ms is only a fallback, since currentAd is always set at this point; a
            // carouselTime of 2 gives 2000 ms.
            setLoopTime(3000L)
            currentAd?.let {
                setLoopTime(it.carouselTime * 1000L)
            }
            setOnBannerListener { data, _ ->
                currentAd = data as BannerBean
                handleAdClick()
            }
            start()
        }
        binding.flAdContainer.visibility = View.VISIBLE
        val params = binding.tvSkip.layoutParams
        (params as android.widget.FrameLayout.LayoutParams)
        params.topMargin = CyyDimenUtil.dp2px(64f)
        binding.tvSkip.layoutParams = params
        startCountDown()
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        // Ticks once per second across countDownTime; any earlier timer is cancelled first, so two
        // timers never run together.
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up for display: 2400 ms left gives 2 + 1, shown as "跳过 3s".
                val seconds = ((millisUntilFinished / 1000) + 1).toInt()
                binding.tvSkip.text = "跳过 ${seconds}s"
            }
            override fun onFinish() {
                jumpMain()
            }
        }
        // Skipping cancels the timer first, so onFinish cannot call jumpMain a second time.
        binding.tvSkip.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            jumpMain()
        }
        countDownTimer?.start()
    }

    private fun handleAdClick() {
        // Cancelling before jumping stops the timer's onFinish from opening the next screen again
        // after the click.
        countDownTimer?.cancel()
        countDownTimer = null
        currentAd?.let {
            // MainActivity is started and this screen finished before the link callback runs, so
            // any page the callback opens starts after MainActivity.
            jumpMain()
            innerBannerCallBock(it)
        }?:kotlin.run {
            jumpMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        binding.bannerAd.stop()
        handler.removeCallbacksAndMessages(null)
    }

    private fun jumpMain() {
        val deepData = intent.data
        Log.e("TAG","jumpMain: "+deepData)
        var skuId = ""
        var id = ""
        var activityId: String? = ""
        var type = ""
        if (deepData != null) {
            // Parameters are read from the part of the URI fragment after "?". For example, a
            // fragment "/goods?skuId=12" becomes "?skuId=12", which gives skuId "12". A null
            // fragment produces "?null", which has no matching keys, so every value stays empty.
            val deepLink = Uri.parse("?" + deepData.fragment?.substringAfter("?"))
            type =deepLink.getQueryParameter("type")?:""
            id = deepLink.getQueryParameter("id")?:""
            activityId = deepLink.getQueryParameter("activityId")
            skuId = deepLink.getQueryParameter("skuId")?:""
        }

        // 深度链接包含skuId、id或type参数时，携带参数跳转指定页面
        if (!TextUtils.isEmpty(skuId)) {
            startActivity(Intent().setClass(this,MainActivity::class.java).apply {
                putExtra("skuId", skuId)
            })
        } else if (!TextUtils.isEmpty(id)) {
            startActivity(Intent().setClass(this,MainActivity::class.java).apply {
                putExtra("id", id)
            })
        }else if ("A2017" == type) {
            ActivityCenterWebView.IntoActivityCenterActivity(
                this,
                8,
                NetConfig.getH5Url() + "activity?phone=" + viewModel.phone + "&type=$activityId"
            )
        } else {
            startActivity(Intent().setClass(this,MainActivity::class.java))
        }
        // Every branch finishes the launch screen, so back navigation does not return to it.
        finish()
    }

    /**
     * Built lazily on first use. The label allows early returns, so the first matching link
     * pattern ends the routing. A link with no URL does nothing.
     */
    private val innerBannerCallBock : (BannerBean) -> Unit by lazy {
        callback@{ bannerBean: BannerBean ->
            if (TextUtils.isEmpty(bannerBean.linkUrl)) return@callback
            // This uses contains rather than a prefix test. Instead of navigating, it stores a
            // block in ActionHolder that posts HomeJumpEvent(3) when run.
            if (bannerBean.linkUrl.contains("/pages/home/home")) {
                ActionHolder.mainBlock = {
                    EventBus.getDefault().post(HomeJumpEvent(3))
                }
                return@callback
            }
            if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                // Splitting on "=" takes the text after the first "=": "…goods-detail?x=88" gives
                // ["…goods-detail?x", "88"], and 88 is passed on as the goods id.
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size > 1) {
                    CommodityDetailActivity.intoCommodityDetail(
                        getMContext(),
                        viewModel.myShopId,
                        viewModel.mySiteId,
                        split[1],
                        viewModel.cutOffAt
                    )
                }
                return@callback
            }

            if (bannerBean.linkUrl.startsWith("/pages/goods/goods")) {
                var goodsId = -1
                var itemId = -1
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // For "/pages/goods/goods?a=5&b=9", splitting on "=" gives ["…?a", "5&b", "9"].
                // That yields goodsId 9, and splitting "5&b" on "&" gives itemId 5. A value that
                // does not parse stays -1.
                if (split.size == 3) {
                    goodsId = split[2].toIntOrNull() ?: -1
                    val skuIdes = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (skuIdes.size > 1) {
                        itemId = skuIdes[0].toIntOrNull() ?: -1
                    }
                }
                // Neither block navigates here; both are left in ActionHolder. The later prefix
                // checks cannot match this link, so the missing return has no effect.
                ActionHolder.mainBlock = {
                    EventBus.getDefault().post(HomeJumpEvent(1))
                }
                ActionHolder.storeBlock = {
                    EventBus.getDefault().post(RefreshCommodityEvent(itemId, goodsId))
                }
            }

            if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                // split[1] is all the text between the first and second "=", and it is appended as
                // the activity type.
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size > 1) {
                    ActivityCenterWebView.IntoActivityCenterActivity(
                        getMContext(),
                        "",
                        8,
                        viewModel.myShopId,
                        NetConfig.getH5Url() + "activity?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "") + "&type=" + split[1]
                    )
                }
                return@callback
            }


            if (bannerBean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                val split = bannerBean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // The coupon page opens only when the link holds exactly one "=".
                if (split.size == 2) {
                    PayActivity.IntoPayActivity(
                        getMContext(),
                        "",
                        9,
                        viewModel.myShopId,
                        NetConfig.getH5Url() + "couponSingle?phone=" + SPUtils.getInstance("bsm_sp").getString("phone", "") + "&id=" + split[1]
                    )
                }
                return@callback
            }
        }
    }


    override fun startObserver() {

        viewModel.bannerData.observe(this) {
            // A null or empty advert list goes straight to jumpMain, so the launch screen never
            // waits on a countdown.
            val list = if (it.isNullOrEmpty()) null else it
            if (list != null) {
                showAd(list)
            } else {
                jumpMain()
            }
        }

    }

}
