/*
 * Renders the account page of the mall app and sends its taps to other screens or to H5 pages. The
 * view model publishes the user, shop, counters, banners, popup and function boxes as LiveData,
 * and startObserver redraws the matching views on each emission. Most click handlers check the
 * same two gates first: viewModel.isTourist opens login, and shopNum == -1 opens the store
 * application screen. The userLiveData observer sets isTourist, so gating follows the latest user
 * emission. onResume starts loading through viewModel.initData(), either at once or after a
 * first-run guide popup is closed. EventBus is registered when the instance is constructed and
 * unregistered in onDestroy, and sticky events only set flags on the view model.
 */
package com.example.cyymall.ui.fragment.MyFragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.cc.track.api.Track
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentMyBinding
import com.example.cyymall.databinding.ItemMyFragmentAccountBinding
import com.example.cyymall.databinding.ItemMyfragmentFunctionBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean
import com.example.cyymall.nets.responseBean.my.RechargeBean
import com.example.cyymall.nets.responseBean.popop.PopupItemBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.ui.activity.balance.BalanceActivity
import com.example.cyymall.ui.activity.balance.GiftBalanceActivity
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.coupon.MyCouponActivity
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity
import com.example.cyymall.ui.activity.function.MyInformationActivity
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity
import com.example.cyymall.ui.activity.function.feedback.FeedBackActivity
import com.example.cyymall.ui.activity.function.new_product.SubmitNewProduceActivity
import com.example.cyymall.ui.activity.function.setting.SystemSettingActivity
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.function.store.StoreManageActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.refund.RefundListActivity
import com.example.cyymall.ui.activity.reserve.ReserveOrderListActivity
import com.example.cyymall.ui.custom_view.CenterLayoutManager
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.event.NotGetPopupEvent
import com.example.cyymall.ui.event.RefreshCommodityEvent
import com.example.cyymall.ui.fragment.MyFragment.adapter.AccountAdapter
import com.example.cyymall.ui.fragment.MyFragment.adapter.FunctionAdapter
import com.example.cyymall.ui.fragment.MyFragment.adapter.RechargeAdapter
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.popup.GuidePopupWindow
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.CyyLogUtils
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.GuideManager
import com.example.cyymall.utils.SPUtils
import com.example.cyymall.utils.TypefaceUtil
import com.youth.banner.indicator.CircleIndicator
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding and view model types are fixed by CyyBaseVMFragment, which supplies binding,
 * viewModel and the initView/startObserver hooks overridden below.
 */
class MyFragment : CyyBaseVMFragment<FragmentMyBinding,MyViewModel>()  {

    init {
        // Registration happens in the constructor, before any view or host exists. That is why
        // both sticky subscribers at the end check isAdded before touching anything.
        EventBus.getDefault().register(this)
    }

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Created in initAdapter. The templateBeanMutableLiveData observer writes into it, so
     * initAdapter must run before that observer first fires, or the lateinit access throws.
     */
    private lateinit var rechargeAdapter: RechargeAdapter

    /**
     * Horizontal layout manager for rvTransfer. The recharge click's smoothScrollToPosition goes
     * through it.
     */
    private lateinit var manager: CenterLayoutManager

    /**
     * Created in initPopup. showPopup and the popupBeanMutableLiveData observer both dereference
     * it, so it must exist before a popup bean arrives.
     */
    private lateinit var popPopup: PopPopup

    /**
     * Stays null until onResume decides the guide should be shown. Its close listener is what
     * triggers the data load in that case.
     */
    private var guidePopup: GuidePopupWindow? = null


    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle?): MyFragment{
            val fragment = MyFragment()
            // A null bundle is replaced by an empty one, so arguments is never null for instances
            // made through this factory.
            fragment.arguments = bundle?: Bundle()
            return fragment
        }
    }

    /**
     * Index into viewModel.bannerList.value that the lifecycle observer uses for exposure
     * tracking. It is reset to 0 whenever a new banner list arrives, and it must stay inside that
     * list's bounds or the lookup throws.
     */
    var lastPositon = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBinding {
      // attachToParent is false because the fragment machinery adds the returned root to the
      // container itself.
      return FragmentMyBinding.inflate(inflater,container,false)
    }

    /**
     * Left empty. Loading is started from onResume through viewModel.initData() instead.
     */
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Listeners, the popup and the recharge adapter are set up here, so the lateinit fields
        // they create are ready before the observers dereference them.
        initListener()
        initPopup()
        initAdapter()
        // Tied to the view lifecycle, so it ends with the view. On resume it reports the banner at
        // lastPositon as visible, and on pause as hidden. With three banners and lastPositon 1, a
        // resume sends exposure "MyFragmentBanner1" with isVisible true.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when(event){
                Lifecycle.Event.ON_RESUME ->{
                    val data = viewModel.bannerList.value
                    // A null or empty banner list skips tracking, because there is no banner to
                    // index.
                    if (data != null && data.isNotEmpty()){
                        createPoint(lastPositon,data[lastPositon]!!,true)
                    }
                }
                Lifecycle.Event.ON_PAUSE ->{
                    val data = viewModel.bannerList.value
                    if (data != null && data.isNotEmpty()) {
                        createPoint(lastPositon,data[lastPositon]!!,false)
                    }
                }
                else -> {}
            }
        })

        // Closing the notice hides the strip and clears selection, which stops TextView marquee
        // scrolling. It also clears isGetNotice; the ChangeShopOrSiteEvent subscriber sets that
        // flag true again.
        binding.ivClose.setOnClickListener {
            binding.tvNotice.isSelected = false
            viewModel.isGetNotice = false
            binding.llSiteNotice.visibility = View.GONE
        }
        // Logs the JPush registration id at error level under the tag "TAG".
        Log.e("TAG", "registrationID: "+JPushInterface.getRegistrationID(context))

    }


    /**
     * Routes a popup item click by the prefix of its popLink. Each branch pulls parameters by
     * splitting the link on "=".
     */
    private fun initPopup(){
        popPopup = PopPopup(activity)

        popPopup.setListener(object : PopPopup.ClickListener{
            override fun onClick(bean: PopupItemBean, position: Int) {
                val popLink : String? = bean.popLink
                // The popup observer only shows the popup while "close_my_popup" is true (missing
                // counts as true). Writing false here, and in onClose, keeps the observer from
                // showing it again until something resets the key.
                SPUtils.getInstance("bsm_sp").put("close_my_popup",false)
                // A when with one branch, so a null or empty link does nothing beyond the
                // preference write above.
                when{
                    !popLink.isNullOrEmpty()->{
                        // Posts HomeJumpEvent(3) for some subscriber elsewhere to handle; this
                        // fragment does not navigate itself here.
                        if (popLink.contains("/pages/home/home")){
                            val event = HomeJumpEvent(3)
                            EventBus.getDefault().post(event)
                        }else if(popLink.startsWith("/packageGoods/pages/goods-detail/goods-detail?")){
                            // For "/packageGoods/pages/goods-detail/goods-detail?id=123",
                            // splitting gives ["…goods-detail?id", "123"], and "123" is passed as
                            // the commodity id. A link with no "=" opens nothing.
                            val values = popLink.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (values.size > 1){
                                CommodityDetailActivity.intoCommodityDetail(context, viewModel.shopId, viewModel.siteId,values[1],viewModel.siteBean?.cutOffAt)
                            }
                        }else if (popLink.startsWith("/pages/goods/goods")){
                            val values = popLink.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            var id = -1
                            var tabId = -1
                            // Only a link with exactly two "=" is parsed. For
                            // "/pages/goods/goods?id=5&tabId=7", the parts are ["…goods?id",
                            // "5&tabId", "7"], so tabId = 7. Splitting "5&tabId" on "&" gives id =
                            // 5. Any other shape, or a non-numeric part, leaves the value at -1.
                            if (values.size == 3){
                                tabId = values[2].toIntOrNull() ?: -1
                                val tabIdAndId = values[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (tabIdAndId.size > 1){
                                    id = tabIdAndId[0].toIntOrNull() ?: -1
                                }
                            }
                            // The refresh event is posted before the jump, so subscribers receive
                            // the target id and tab ahead of the tab switch.
                            val event = RefreshCommodityEvent(id,tabId)
                            EventBus.getDefault().post(event)
                            val jumpEvent = HomeJumpEvent(1)
                            EventBus.getDefault().post(jumpEvent)
                        } else if (popLink.startsWith("/packageGoods/pages/goods-activity/goods-activity?")){
                            val values = popLink.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (values.size > 1){
                                // values[1] becomes the type parameter. For
                                // "…goods-activity?type=2" the page opened is H5 base +
                                // "activity?phone=<phone>&type=2".
                                ActivityCenterWebView.IntoActivityCenterActivity(context,"",8,viewModel.shopId,NetConfig.getH5Url()+"activity?phone="+ viewModel.phone+"&type="+values[1])
                            }
                        } else if (popLink.startsWith("/packageHome/pages/coupon-single/coupon-single")){
                            val values = popLink.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Requires exactly one "=". For "…coupon-single?id=88" the page opened
                            // is H5 base + "couponSingle?phone=<phone>&id=88".
                            if (values.size == 2){
                                PayActivity.IntoPayActivity(context, "", 9, viewModel.shopId,NetConfig.getH5Url()+"couponSingle?phone="+viewModel.phone+"&id="+values[1])
                            }
                        }
                    }
                }
            }

            // Dismissing the popup has the same effect on the preference as clicking an item, so
            // the observer will not show the popup again.
            override fun onClose(position: Int) {
                SPUtils.getInstance("bsm_sp").put("close_my_popup",false)
            }

        } )
    }

    private fun showPopup(){
        // Guards against calling showPopupWindow on a popup that is already on screen.
        if (!popPopup.isShowing){
            popPopup.showPopupWindow()
        }
    }

    /**
     * 初始化监听
     */
    fun initListener(){
        // Adds bounce over-scroll to the outer scroll view. The scroll listener below still
        // receives scrollY.
        OverScrollDecoratorHelper.setUpOverScroll(binding.slBox)

        // The compact header fades in over a span equal to ivPic's y offset, starting once the
        // scroll passes that offset. With y = 200: scrollY 150 gives alpha 0 and the header is
        // GONE, 250 gives 50/200 = 0.25, and 400 or more gives 1.
        binding.slBox.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val optimumDistance: Float = binding.ivPic.y
                val alpha =
                    (((scrollY - optimumDistance).coerceIn(0f, optimumDistance)) / optimumDistance).coerceIn(0f, 1f)
                binding.clLoginSmall.visibility = if (alpha > 0) View.VISIBLE else View.GONE
                binding.clLoginSmall.alpha = alpha

        }

        // Tourist opens login, and no shop (shopNum -1) opens the store application. Otherwise the
        // click is tracked and messages open with the site's cutOffAt, but only while siteBean is
        // non-null; without it the tap does nothing.
        binding.llMessageBox.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
            } else if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            }else{
                viewModel.siteBean?.let {
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","topArea","message",null)
                    MessageActivity.IntoMessageActivity(
                        requireActivity(),
                        viewModel.shopId,
                        viewModel.siteId,
                        it.cutOffAt
                    )
                }
            }
        }

        // Same routing as llMessageBox, for the copy of the message entry in the compact header
        // that fades in on scroll.
        binding.llMessageBoxSmall.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
            } else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            }else{
                viewModel.siteBean?.let {
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","topArea","message",null)
                    MessageActivity.IntoMessageActivity(
                        requireActivity(),
                        viewModel.shopId,
                        viewModel.siteId,
                        it.cutOffAt
                    )
                }
            }

        }

        // The profile entry needs only a login. Unlike most entries, it does not check for a shop.
        binding.clLogin.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
            }else{
                startActivity(Intent().setClass(requireActivity(), MyInformationActivity::class.java))
            }
        }

        binding.clLoginSmall.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
            }else{
                startActivity(Intent().setClass(requireActivity(), MyInformationActivity::class.java))
            }
        }

        // The four order-status entries differ only in the tab index passed: 0 all, 1 pay, 2 send,
        // 3 receive. All pass 100 as the third argument, while the "more.order" function item
        // passes 200.
        binding.llOrderAll.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            } else if (viewModel.shopNum == -1) { // 没店铺
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            OrderActivity.IntoOrderActivity(activity,0,100,viewModel.shopId)
        }

        binding.clPay.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            } else if (viewModel.shopNum == -1) { // 没店铺
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            OrderActivity.IntoOrderActivity(activity,1,100,viewModel.shopId)
        }

        binding.clSend.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            OrderActivity.IntoOrderActivity(activity,2,100,viewModel.shopId)
        }

        binding.clReceive.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            OrderActivity.IntoOrderActivity(activity,3,100,viewModel.shopId)
        }

        // Reserve orders take siteId as well as shopId, in that argument order.
        binding.clReserve.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }else if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            ReserveOrderListActivity.IntoReserveOrderListActivity(requireActivity(),viewModel.siteId,viewModel.shopId)
        }

        binding.clRefund.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            RefundListActivity.IntoRefundListActivity(activity,viewModel.shopId)
        }

        // Besides the usual gates, a user whose status is STATUS_LOGIN_WITH_ALLFROZEN gets a
        // dialog instead of the evaluate list. The dialog offers a customer-service H5 page or the
        // store list.
        binding.clEvaluate.setOnClickListener {
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN){
                val dialogBuilder = CyyDialogBuilder.Builder(requireContext())
                dialogBuilder.setCloseVisible(true).setMessage("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻").setMessageTextSizeSp(16f)
                    .setNeutralVisible(false).setYesButton("联系客服",CyyColorUtil.getColor(
                            R.color.Primary_FC_FF5331), { dialog ->
                        val builder =
                            StringBuilder()
                        // The resulting URL is H5 base +
                        // "customerCenter/sales?phone=<phone>&entry=kf", with "&memberId=<id>"
                        // added when a user bean exists.
                        builder.append(NetConfig.getH5Url()).append("customerCenter/sales?phone=")
                            .append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean()?.memberPhone ?: "")
                        builder.append("&entry=kf")
                        // memberId is appended only when a user bean exists; without one the phone
                        // is left empty.
                        if (CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean() != null) {
                            builder.append("&memberId=")
                                .append(CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean().id)
                        }
                        // The shop id argument falls back to 0 when there is no current shop bean.
                        PayActivity.IntoPayActivity(
                            context, "", 6,
                            if (CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() == null) 0 else CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().id, builder.toString()
                        )
                    }).setNoButton("查看门店", { dialog ->
                        StoreListActivity.toStoreListActivity(context)
                    }).build().show()
                return@setOnClickListener
            }
            // Opens the evaluate list with false as its third argument.
            EvaluateListActivity.IntoEvaluateActivity(activity,viewModel.shopId,false)
        }
    }

    /**
     * Builds the horizontal recharge strip. A tap marks the chosen amount and opens the H5
     * recharge page for it.
     */
    private fun initAdapter() {
        rechargeAdapter = RechargeAdapter()
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnItemClickListener
            }
            // The index is kept on the view model. DataUtils marks it selected in the adapter's
            // data, and notifyDataSetChanged redraws every chip so the old selection clears.
            viewModel.selectRecharge = position
            binding.rvTransfer.smoothScrollToPosition(position)
            DataUtils.setRechargeSelect(rechargeAdapter.data ,position)
            rechargeAdapter.notifyDataSetChanged()
            // An amount of -1 means a custom amount and opens
            // "recharge?phone=P&amt=-1&entry=custom". Any other amount, for example 500, opens
            // "recharge?phone=P&amt=500&entry=regular".
            if ((rechargeAdapter.data[position] as RechargeBean).rechargeAmt == -1){
                PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                    NetConfig.getH5Url()+"recharge?phone="+ viewModel.phone+"&amt=-1&entry=custom")
            }else{
                PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                    NetConfig.getH5Url()+"recharge?phone="+ viewModel.phone+"&amt="+ (rechargeAdapter.data[position] as RechargeBean).rechargeAmt+"&entry=regular")
            }

        }
        manager = CenterLayoutManager(activity)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rvTransfer.layoutManager = manager
        binding.rvTransfer.adapter = rechargeAdapter
    }

    /**
     * Runs on every non-null shopBeanLiveData emission. setOnClickListener replaces earlier
     * listeners, so repeated calls rebind rather than stack.
     */
    private fun initStoreShopBox(shopBean: ShopBean) {
        binding.tvShopName.text = shopBean.shopName
        // For a shop id of 1024 this shows "NO.1024".
        binding.tvNumber.text = "NO."+shopBean.id

        // Province, city, area and detail are joined with no separators. An inline icon token
        // follows, and setOriginalText renders it.
        binding.tvAddress.setOriginalText("${shopBean.deliveryAddressProvince}${shopBean.deliveryAddressCity}${shopBean.deliveryAddressArea}${shopBean.deliveryAddressDetail}"+" {icon:e60a,11,#FFFF7A43}")
        binding.tvAddress.setOnClickListener {
            startActivity(Intent().setClass(requireActivity(), ReceivingInfoActivity::class.java))
        }

        binding.ivStoreBig.setOnClickListener {
            startActivity(Intent().setClass(requireActivity(), StoreManageActivity::class.java))
        }
        CyyGlideUtil.loadRoundCornerImage(CyyGlobalUtils.getApplication(), shopBean.shopLogo,
            binding.ivStoreBig, CyyDimenUtil.dp2px(8f))

        binding.tvSwitch.setOnClickListener {
            StoreListActivity.toStoreListActivity(requireActivity())
        }

        binding.tvShopName.setOnClickListener {
            StoreListActivity.toStoreListActivity(requireActivity())
        }

        // Each of the three labels follows the same pattern: a 14dp image, regular-weight text,
        // then iconfont glyph e602, applied as one spannable.
        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.icon_my_fragment_store_one, CyyDimenUtil.dp2px(14f), CyyDimenUtil.dp2px(14f))
            .appendText("门店账单 ", typeface = TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR))
            .appendIconfont("e602")
            .applyTo(binding.tvStoreBill)

        binding.tvStoreBill.setOnClickListener {
            Track.getInstance().trackClick(
                "MyFragment",
                "","store","storebill",null)
            // The URL reads shopBeanLiveData.value at click time, not the shopBean passed in. A
            // later emission therefore changes which businessMgId is sent.
            PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                NetConfig.getH5Url()+"dataDcreening?phone="+ viewModel.phone+"&businessId="+viewModel.shopBeanLiveData.value!!.businessMgId)
        }

        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.icon_my_fragment_store_two, CyyDimenUtil.dp2px(14f), CyyDimenUtil.dp2px(14f))
            .appendText("门店管理 ", typeface = TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR))
            .appendIconfont("e602")
            .applyTo(binding.tvStoreManagement)

        binding.tvStoreManagement.setOnClickListener {
            Track.getInstance().trackClick(
                "MyFragment",
                "","store","storeManagement",null)
            startActivity(Intent().setClass(requireActivity(), StoreManageActivity::class.java))
        }

        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.icon_my_fragment_store_three, CyyDimenUtil.dp2px(14f), CyyDimenUtil.dp2px(14f))
            .appendText("客户经理", typeface = TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR))
            .appendIconfont("e602")
            .applyTo(binding.tvStoreManager)

        binding.tvStoreManager.setOnClickListener {
            Track.getInstance().trackClick(
                "MyFragment",
                "","store","accountManager",null)
            // Opens H5 base + "customerService?phone=<phone>&businessId=<businessMgId>", with the
            // id again read from the LiveData when the click happens.
            PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                NetConfig.getH5Url()+"customerService?phone="+ viewModel.phone+"&businessId="+viewModel.shopBeanLiveData.value!!.businessMgId)
        }
    }

    /**
     * Each account box gets its own AccountAdapter in a 4-column grid inside an already attached
     * item binding. The returned root is ignored by the observer, which inflates with
     * attachToParent true.
     */
    private fun createAccountBox(functionBoxBean: FunctionBoxBean, binding: ItemMyFragmentAccountBinding): View {
        val adapter = AccountAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnItemClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnItemClickListener
            }
            // "phone=" is appended right after linkUrl with no separator, so linkUrl must carry
            // its own "?" or "&". For "balance?" the page opened is H5 base +
            // "balance?phone=P&businessId=B", with B empty when there is no shop bean.
            if ("h5" == adapter.getItem(position).skipType) {
                PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                    NetConfig.getH5Url()+adapter.getItem(position).linkUrl+"phone="+ viewModel.phone+"&businessId="+(viewModel.shopBeanLiveData.value?.businessMgId ?: ""))
                return@setOnItemClickListener
            }
            // Items that are not H5 are matched by functionType; a type not listed here does
            // nothing. Balance passes 1, gift passes 2 and coupon passes 0.
            if ("member.balance" == adapter.getItem(position).functionType) {
                BalanceActivity.IntoBalanceActivity(activity, 1)
            }
            if ("member.gift" == adapter.getItem(position).functionType) {
                GiftBalanceActivity.IntoBalanceActivity(activity, 2)
            }
            if ("member.coupon" == adapter.getItem(position).functionType) {
                MyCouponActivity.IntoCouponActivity(activity,viewModel.siteId,viewModel.shopId, 0)
            }
        }
        val layoutManager = GridLayoutManager(activity, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAccount.layoutManager = layoutManager
        binding.rvAccount.adapter = adapter
        adapter.setList(functionBoxBean.functionList)
        return binding.root
    }

    /**
     * Builds one titled function box. A tap is resolved in a fixed order: settings, then the
     * login/shop gates, then after-sale, bank transfer, H5 items and finally the native screens.
     */
    private fun createFunctionBox(functionBoxBean: FunctionBoxBean, binding: ItemMyfragmentFunctionBinding): View {
        val adapter = FunctionAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if ("more.common.setting" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","help","settings",null)
                startActivity(Intent().setClass(requireActivity(), SystemSettingActivity::class.java))
                return@setOnItemClickListener
            }
            if (viewModel.isTourist){
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnItemClickListener
            }else if ( viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnItemClickListener
            }

            if ("more.sale.service" == adapter.getItem(position).functionType) {
                if (viewModel.isTourist){
                    startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                    return@setOnItemClickListener
                }else if ( viewModel.shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                    return@setOnItemClickListener
                }
                // Without a shop bean there is no afsMgId, so the tap is ignored.
                if (viewModel.shopBeanLiveData.value == null) {
                    return@setOnItemClickListener
                }
                val builder =
                    StringBuilder()
                // For example: H5 base + "customerCenter/sales?phone=P&afsMgId=A", followed by
                // "&memberId=<id>" when userLiveData holds a user.
                builder.append(NetConfig.getH5Url()+"customerCenter/sales?phone="+ viewModel.phone+"&afsMgId="+viewModel.shopBeanLiveData.value!!.afsMgId)

                if (viewModel.userLiveData.value != null) {
                    builder.append("&memberId=").append(viewModel.userLiveData.value!!.id)
                }
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","help","sale",null)
                PayActivity.IntoPayActivity(requireActivity(),"",6,viewModel.shopId, builder.toString())
                return@setOnItemClickListener
            }

            if ("more.bank.transfer" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","banktransfer",null)
                // Opens the same custom-amount recharge URL as the -1 recharge chip.
                PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                    NetConfig.getH5Url()+"recharge?phone="+ viewModel.phone+"&amt=-1&entry=custom")
                return@setOnItemClickListener
            }

            // For H5 items the functionType only chooses the tracking event. Every H5 item opens
            // H5 base + linkUrl + "phone=…&businessId=…", as in the account box.
            if ("h5" == adapter.getItem(position).skipType){
                if (TextUtils.equals(adapter.getItem(position).functionType,"more.sale.center")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","saleTool","customerCenter",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.quotation")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","saleTool","menuQuotation",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.common.question")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","help","frequentlyQuestions",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.common.question")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","help","frequentlyQuestions",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.sale.manager")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","help","accountManager",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.pick.coupon")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","common","couponCenter",null)
                }else if (TextUtils.equals(adapter.getItem(position).functionType,"more.shop.bill")){
                    Track.getInstance().trackClick(
                        "MyFragment",
                        "","common","storebill",null)
                }
                PayActivity.IntoPayActivity(activity,"",6,viewModel.shopId,
                    NetConfig.getH5Url()+adapter.getItem(position).linkUrl+"phone="+ viewModel.phone+"&businessId="+(viewModel.shopBeanLiveData.value?.businessMgId ?: ""))
                return@setOnItemClickListener
            }

            // The native entries are separate ifs with no early return, so every matching check
            // runs. A type matching none of them does nothing.
            if ("more.order" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","orderCenter",null)
                OrderActivity.IntoOrderActivity(requireActivity(),0,200,viewModel.shopId)
            }

            if ("more.shop.manager" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","storeManagement",null)
                startActivity(Intent().setClass(requireActivity(), StoreManageActivity::class.java))
            }

            if ("more.shop.apply" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","newstoreapplication",null)
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            }

            if ("more.advice" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","feedback",null)
                startActivity(Intent().setClass(requireActivity(),
                    FeedBackActivity::class.java
                ))
            }

            if ("more.new.sku" == adapter.getItem(position).functionType) {
                Track.getInstance().trackClick(
                    "MyFragment",
                    "","common","newproductdemand",null)
                startActivity(Intent().setClass(requireActivity(), SubmitNewProduceActivity::class.java))
            }


        }
        val layoutManager = GridLayoutManager(activity, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvFunction.layoutManager = layoutManager
        binding.rvFunction.adapter = adapter
        // Nested scrolling is disabled so the outer scroll view does all the scrolling. That is
        // also why the grid's height has to be set explicitly below.
        binding.rvFunction.isNestedScrollingEnabled = false
        binding.tvTitleName.text = functionBoxBean.moduleName

        // Registered before setList, so the change notification a full list refresh sends reaches
        // the height calculation.
        adapter.registerAdapterDataObserver(object:RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                calculateRecyclerViewHeight(binding.rvFunction, adapter, layoutManager)
            }
        })
        adapter.setList(functionBoxBean.functionList)
        return binding.root
    }

// RecyclerView的高度计算。
private fun calculateRecyclerViewHeight(
    recyclerView: RecyclerView,
    adapter: FunctionAdapter,
    layoutManager: GridLayoutManager
) {


    // Sets the grid's height to rows × the measured height of one item.
    val columns = layoutManager.spanCount
    if (adapter.itemCount == 0){
      return
    }
    // Ceiling division: 10 items in 4 columns gives (10 + 3) / 4 = 3 rows.
    val rows = (adapter.itemCount + columns - 1) / columns // 向上取整
    if (rows == 0) return

    // Posted so it runs after layout, when recyclerView.width is known. Run inline, the width
    // could still be 0.
    recyclerView.post {
        // 创建一个临时的 ViewHolder 来测量
        val tempViewHolder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(0))
        // With a width of 1080 and 4 columns, each cell is measured at exactly 270 wide with
        // unlimited height. If the item measures 180, three rows give 540.
        val itemWidth = recyclerView.width / columns
        tempViewHolder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val itemHeight = tempViewHolder.itemView.measuredHeight
        val totalHeight = itemHeight * rows

        recyclerView.layoutParams.height = totalHeight
        // Reassigning the same params object makes the view request a new layout with the new
        // height.
        recyclerView.layoutParams = recyclerView.layoutParams
    }
}

    override fun onResume() {
        super.onResume()
        // The guide is shown only when GuideManager still wants it and the user is logged in with
        // a shop. In that case loading waits for the guide to close; otherwise it starts on every
        // resume.
        if (GuideManager.shouldShowGuide("key_my_guide") && CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP) {
            // 显示我的页面引导弹窗
            initGuidePopup()
        }else{
            viewModel.initData()
        }
    }

    private fun initGuidePopup(){
        // If there is no host activity or it is finishing, nothing is shown and initData is not
        // called on this resume.
        if (activity != null && !requireActivity().isFinishing) {
            guidePopup = GuideManager.showMyGuide(requireActivity(), false)
            guidePopup?.setOnGuideCloseListener(object : GuidePopupWindow.OnGuideCloseListener {
                override fun onClose() {
                    CyyLogUtils.d("MyFragment","引导弹窗已关闭")
                    // This close callback is what loads the page data when the guide path was
                    // taken in onResume.
                    viewModel.initData()
                }
            })


        }
    }

    /**
     * The banner spans the screen width minus 12dp on each side, with a 7:2 aspect. On a 1080 px
     * screen at density 3, the width is 1080 − 72 = 1008 and the height is 1008 × 2 / 7 = 288.
     */
    private fun setSize() {
        val layoutParams = binding.banner.layoutParams as LinearLayout.LayoutParams
        val width: Int = CyyDimenUtil.getPhoneWidthPixels(requireActivity()) - CyyDimenUtil.dp2px(24f)
        layoutParams.width = width
        layoutParams.leftMargin = CyyDimenUtil.dp2px(12f)
        layoutParams.rightMargin = CyyDimenUtil.dp2px(12f)
        layoutParams.height = width * 2 / 7
        binding.banner.layoutParams = layoutParams
    }

    override fun startObserver() {
        // A null or zero count hides both badges, the large one and the compact one. Counts above
        // 99 show "99+": 150 gives "99+", 7 gives "7".
        viewModel.messageNum.observe(this){
            if (it != null && it != 0){
                binding.tvMessageBadge.visibility = View.VISIBLE
                binding.tvMessageBadgeSmall.visibility = View.VISIBLE
                if (it > 99){
                    binding.tvMessageBadge.text = "99+"
                    binding.tvMessageBadgeSmall.text = "99+"
                }else{
                    binding.tvMessageBadge.text = it?.toString()
                    binding.tvMessageBadgeSmall.text = it?.toString()
                }
            }else{
                binding.tvMessageBadge.visibility = View.GONE
                binding.tvMessageBadgeSmall.visibility = View.GONE
            }
        }

        viewModel.msgLiveData.observe(this){
            if (it != null && !TextUtils.isEmpty(it.content)) {
                binding.llSiteNotice.visibility = View.VISIBLE
                binding.tvNotice.text = it.content
                // Being selected is what TextView marquee scrolling depends on, so the notice
                // starts moving here.
                binding.tvNotice.isSelected = true
            } else {
                binding.llSiteNotice.visibility = View.GONE
            }
        }


        viewModel.shopBeanLiveData.observe(this){
            if (it != null){
                initStoreShopBox(it)
                binding.rlStore.visibility = View.VISIBLE
            }else{
                binding.rlStore.visibility = View.GONE
            }
        }

        viewModel.templateBeanMutableLiveData.observe(this){
            // A null template passes null to setList. The lateinit adapter must already exist from
            // initAdapter.
            rechargeAdapter.setList(it?.list)
        }

        viewModel.accountList.observe(this){
            // Boxes are rebuilt from scratch on each emission. Inflating with attachToParent true
            // adds them to llAccountBox in list order.
            binding.llAccountBox.removeAllViews()
            if (it == null || it.size == 0){
                return@observe
            }
            it.forEach { functionBoxBean ->
                val view = ItemMyFragmentAccountBinding.inflate(LayoutInflater.from(context), binding.llAccountBox,true)
                createAccountBox(functionBoxBean!!,view)
            }
        }

        viewModel.functionList.observe(this){
            // Null boxes, and boxes whose functionList is null or empty, are skipped, so no empty
            // titled box appears.
            binding.llFunctionBox.removeAllViews()
            it?.let {
                it.filter {
                    it?.functionList?.isNotEmpty() == true
                }.forEach {
                    it?.let {functionBoxBean ->
                        val view = ItemMyfragmentFunctionBinding.inflate(LayoutInflater.from(context), binding.llFunctionBox,true)
                        createFunctionBox(functionBoxBean,view)
                    }
                }
            }
        }

        viewModel.countLiveData.observe(this){
            it?.let {recommendNumBean ->
                val isReserve = viewModel.isReserve.value!!
                if (isReserve){
                    binding.clReserve.visibility = View.VISIBLE
                }else{
                    if (recommendNumBean.allCount == 0){
                        binding.clReserve.visibility = View.GONE
                    }else{
                        binding.clReserve.visibility = View.VISIBLE
                    }
                }

                // The reserve badge shows orderTakeCount, hidden at 0 and with no 99+ cap.
                if (recommendNumBean.orderTakeCount == 0){
                    binding.tvReserve.visibility = View.GONE
                }else{
                    binding.tvReserve.text = recommendNumBean.orderTakeCount.toString()
                    binding.tvReserve.visibility = View.VISIBLE
                }
            }

            // With no count bean, visibility depends on isReserve alone, and the badge keeps its
            // previous state.
            if (it == null){
                val isReserve = viewModel.isReserve.value!!
                if (isReserve){
                    binding.clReserve.visibility = View.VISIBLE
                }else{
                    binding.clReserve.visibility = View.GONE
                }
            }
        }

        viewModel.evaluateNumLiveData.observe(this){
            // A null count leaves the badge as it was. Otherwise it is hidden at 0 or below and
            // capped at "99+" above 99.
            it?.let {
                if (it > 0){
                    binding.tvEvaluate.visibility = View.VISIBLE
                    if (it > 99){
                        binding.tvEvaluate.text = "99+"
                    }else{
                        binding.tvEvaluate.text = it.toString()
                    }
                }else{
                    binding.tvEvaluate.visibility = View.GONE
                }
            }
        }

        viewModel.orderCountBeanMutableLiveData.observe(this){
            // A null bean hides all four order badges. Otherwise each badge shows its own count
            // when that count is positive, with no cap.
            if (it == null){
                binding.tvPayment.visibility = View.GONE
                binding.tvShipped.visibility = View.GONE
                binding.tvReceived.visibility = View.GONE
                binding.tvRefund.visibility = View.GONE
            }else{
                if (it.waitPaymentCount > 0){
                    binding.tvPayment.visibility = View.VISIBLE
                    binding.tvPayment.text = it.waitPaymentCount.toString()
                }else{
                    binding.tvPayment.visibility = View.GONE
                }
                if (it.waitShipCount > 0){
                    binding.tvShipped.visibility = View.VISIBLE
                    binding.tvShipped.text = it.waitShipCount.toString()
                }else{
                    binding.tvShipped.visibility = View.GONE
                }
                if (it.shippedCount > 0){
                    binding.tvReceived.visibility = View.VISIBLE
                    binding.tvReceived.text = it.shippedCount.toString()
                }else{
                    binding.tvReceived.visibility = View.GONE
                }
                if (it.afsOrderCount > 0){
                    binding.tvRefund.visibility = View.VISIBLE
                    binding.tvRefund.text = it.afsOrderCount.toString()
                }else{
                    binding.tvRefund.visibility = View.GONE
                }
            }
        }

        viewModel.userLiveData.observe(this){
            if (it == null){
                // This flag is what the click handlers read, so a null user routes every gated tap
                // to login.
                viewModel.isTourist = true
                binding.llMessageBox.visibility = View.GONE
                binding.tvLogin.visibility = View.VISIBLE
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.llMessageBox.visibility = View.GONE
                binding.llMessageBoxSmall.visibility = View.GONE
                binding.tvLoginSmall.visibility = View.VISIBLE
                binding.tvNameSmall.visibility = View.GONE
                binding.llMessageBoxSmall.visibility = View.GONE
            }else{
                viewModel.isTourist = false
                // Message entries appear only when shopId is non-zero, even for a logged-in user.
                binding.llMessageBox.visibility = when (viewModel.shopId != 0) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                binding.llMessageBoxSmall.visibility = when (viewModel.shopId != 0) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                binding.tvLogin.visibility = View.GONE
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.tvName.text = it.memberNick
                // The phone number is shown through DataUtils.hideMiddleFourNumbers, not in full.
                binding.tvPhone.text = DataUtils.hideMiddleFourNumbers(it.memberPhone)
                // The avatar URL is NetConfig.getTrialImg() + headerImg. The application context
                // keeps the Glide request from being tied to the activity.
                Glide.with(requireActivity().applicationContext)
                    .load(NetConfig.getTrialImg()+it.headerImg)
                    .placeholder(R.mipmap.my_heading)
                    .into(binding.ivPic)

                binding.tvLoginSmall.visibility = View.GONE
                binding.tvNameSmall.visibility = View.VISIBLE
                binding.tvNameSmall.text = it.memberNick
                Glide.with(requireActivity().applicationContext)
                    .load(NetConfig.getTrialImg()+it.headerImg)
                    .placeholder(R.mipmap.my_heading)
                    .into(binding.ivPicSmall)
            }
        }

        viewModel.popupBeanMutableLiveData.observe(this){
            // The popup needs a non-null bean, the "close_my_popup" preference true (true when
            // absent), isPop "1" and popPage "mine". Clicking or closing the popup writes false,
            // which blocks later shows.
            if (it!=null && (SPUtils.getInstance("bsm_sp").getBoolean("close_my_popup", true))){
                if ("1" == it.isPop && "mine"== it.popPage){
                    showPopup()
                    // The window is shown first and then given its images, shop id, site id and
                    // popup id.
                    popPopup.setList(it.popImgVos,viewModel.shopId,viewModel.siteId,it.id)
                }
            }
        }

        viewModel.bannerList.observe(this){
            if (it != null && it.size != 0){
                binding.banner.visibility = View.VISIBLE
                setSize()
                // Carousel settings come from the first banner only. carouselTime is in seconds,
                // so 3 becomes a 3000 ms loop, and isCarousel 0 turns auto-loop on while any other
                // value turns it off.
                val autoTime = it[0]!!.isCarousel
                if (it[0] != null) {
                    val carouselTime: Int = it[0]!!.carouselTime
                    binding.banner.setLoopTime(carouselTime * 1000L)
                }
                binding.banner.setAdapter(HomeBannerAdapter(it as MutableList<BannerBean>, this))
                binding.banner.setOnBannerListener(HomeBannerClickListener(it, this))
                if (autoTime == 0){
                    binding.banner.isAutoLoop(true)
                }else{
                    binding.banner.isAutoLoop(false)
                }
                binding.banner.setIndicator(CircleIndicator(context))
                binding.banner.setScrollBarFadeDuration(3000)
                binding.banner.setIndicatorSelectedColor(Color.GREEN)
                // A new list restarts tracking at the first banner and reports it as visible at
                // once.
                lastPositon = 0
                createPoint(lastPositon,it[lastPositon],true)
                // A page-change listener is added on each emission, and it is handed this fragment
                // and the list.
                binding.banner.addOnPageChangeListener(HomePageChangeListener(this,it))
                binding.banner.start()
            }else{
                binding.banner.visibility = View.GONE
            }
        }
    }

    /**
     * Sends one exposure event. Its two ids are "MyFragmentBanner" + position, and the banner id
     * is sent as the "carouselId" string; with position 2 both ids are "MyFragmentBanner2".
     */
    fun createPoint(position : Int, bannerBean: BannerBean,isVisible: Boolean){
        Track.getInstance().trackExposure(
            "MyFragment",
            "MyFragmentBanner",
            "carouselAd",
            "carouselImage",
            "MyFragmentBanner$position",
            "MyFragmentBanner$position",
            isVisible,
            mutableMapOf(
                "carouselId" to bannerBean.id.toString()
            ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in init, so the subscription spans the fragment object's
        // whole life, not just its view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so an event already posted is delivered during registration in init. isAdded is
     * still false then, so that delivery returns early; only events arriving while attached set
     * the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun refreshCommodityDataEvent(event: NotGetPopupEvent?) {
        if (!isAdded){
            return
        }
        // The flag is stored on the view model; this fragment does not read it.
        viewModel?.let { it.isNotGetPopup = true }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun refreshCommodityDataEvent(event: ChangeShopOrSiteEvent?) {
        if (!isAdded){
            return
        }
        // Turns notice fetching back on after a shop or site change, undoing the close button's
        // isGetNotice = false.
        viewModel.isGetNotice = true
    }
}
