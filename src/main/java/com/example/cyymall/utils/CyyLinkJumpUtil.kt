/*
 * Turns a link-type string from home-page and topic content into a screen change: handleLinkJump
 * resolves the string with getLinkType to a LinkType entry and sends it to one private handler per
 * entry. Each handler reads the fields it needs from JumpParams, opens an activity, builds an H5
 * URL for a web page or posts an EventBus event, and returns whether the link was handled. Several
 * handlers first call checkUserStatus, which sends the user to login or store application instead.
 * Handlers that are stopped by that check still return true, so true means the link was consumed,
 * not that the target screen opened.
 */
package com.example.cyymall.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity
import com.example.cyymall.ui.activity.function.feedback.FeedBackActivity
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.standalone.CollectionActivity
import com.example.cyymall.ui.activity.standalone.CommodityActivity
import com.example.cyymall.ui.activity.standalone.HomeChildActivity
import com.example.cyymall.ui.event.HomeJumpEvent
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * @desc 自定义链接跳转工具类 - 统一处理首页、专题等位置的链接跳转
 */
object CyyLinkJumpUtil {

    /**
     * Only linkType is compared when a string is resolved; pattern and description are not read by
     * any method here.
     */
    enum class LinkType(
        val pattern: String,
        val linkType: String,
        val description: String
    ) {
        HOME("/pages/home/home", "homeGroup", "首页跳转"),
        PERSON("/pages/home/person", "personPage", "个人中心跳转"),
        GOODS_DETAIL("/packageGoods/pages/goods-detail/goods-detail", "product", "商品详情页"),
        GOODS_CATEGORY("/pages/goods/goods", "group", "商品分类页"),
        /**
         * Shares its pattern with GOODS_CATEGORY but has its own linkType, "goodsPage", which
         * getLinkType resolves to GOODS_CATEGORY.
         */
        GOODS_CATEGORY_COMPATIBILITY("/pages/goods/goods", "goodsPage", "商品分类页"),
        GOODS_ACTIVITY("/packageGoods/pages/goods-activity/goods-activity", "activity", "商品活动页"),
        COUPON_SINGLE("/packageHome/pages/coupon-single/coupon-single", "", "单个优惠券页"),
        /**
         * These entries have no path pattern and are reached only through their linkType key.
         */
        FEEDBACK("", "feedback", "意见反馈"),
        ORDERCENTER("", "orderCenter", "订单中心"),
        NEWSTOREAPPLICATION("", "newStoreApplication", "新店申请"),
        STOREBILL("", "storeBill", "门店账单"),
        COUPONCENTER("", "couponCenter", "领券中心"),
        UNKNOWN("", "unkonw", "未知链接类型"),
    }

    /**
     * 跳转参数数据类
     */
    data class JumpParams(
        val id: Int = 0,
        val context: Context,
        val shopId: Int = 0,
        val name: String? = null,
        val siteId: Int = 0,
        val cutOffAt: String? = null,
        val phone: String? = null,
        val linkeType: String? = null,
        val params: KingAndAdRespon.KingZoneList.Column.FrontLink.LinkParams? = null
    ) : Serializable

    /**
     * 统一链接处理函数
     * @param params 跳转参数对象
     * @return Boolean 是否成功处理了链接跳转
     */
    fun handleLinkJump(
        params: JumpParams,
    ): Boolean {

        // A null type is rejected before any lookup, so getLinkType only ever receives a non-null
        // string.
        if(params.linkeType == null) {
            CyyLogUtils.w("CyyLinkJumpUtil", "跳转类型为空")
            return false
        }

        // The catch below turns any failure in a handler into false. This covers a context that is
        // not an Activity or FragmentActivity when cast, and a non-numeric group id in
        // handleHomeJump.
        try {
            val linkType = getLinkType(params.linkeType)

            // The when is exhaustive over LinkType, so a new enum entry will not compile until it
            // has a branch here and a match in getLinkType.
            return when (linkType) {
                LinkType.HOME -> handleHomeJump(params.linkeType, params)
                LinkType.PERSON -> handlePersonJump(params.linkeType, params)
                LinkType.GOODS_DETAIL -> handleGoodsDetailJump(params.linkeType, params)
                LinkType.GOODS_CATEGORY -> handleGoodsCategoryJump(params.linkeType, params)
                LinkType.GOODS_CATEGORY_COMPATIBILITY -> handleGoodsCategoryJump(params.linkeType, params)
                LinkType.GOODS_ACTIVITY -> handleGoodsActivityJump(params.linkeType, params)
                LinkType.COUPON_SINGLE -> handleCouponSingleJump(params.linkeType, params)
                LinkType.FEEDBACK -> handleFeedBackJump(params.linkeType, params)
                LinkType.ORDERCENTER -> handleOrderCenterJump(params.linkeType, params)
                LinkType.NEWSTOREAPPLICATION -> handleNewStoreApplicationJump(params.linkeType, params)
                LinkType.STOREBILL -> handleStoreBillJump(params.linkeType, params)
                LinkType.COUPONCENTER -> handleCouponCenterJump(params.linkeType, params)
                LinkType.UNKNOWN -> {
                    CyyLogUtils.w("CyyLinkJumpUtil", "未识别的链接类型: ${params.linkeType}")
                    false
                }
            }
        } catch (e: Exception) {
            CyyLogUtils.e("", "CyyLinkJumpUtil处理链接跳转异常: ${e.message}")
            return false
        }
    }

    /**
     * 识别链接类型
     */
    private fun getLinkType(linkType: String): LinkType {
        // Exact, case-sensitive comparison in order, where the first match wins. For example,
        // "goodsPage" matches the GOODS_CATEGORY_COMPATIBILITY key but yields GOODS_CATEGORY, and
        // any string with no match yields UNKNOWN.
        return when {
            linkType == LinkType.HOME.linkType -> LinkType.HOME
            linkType == LinkType.PERSON.linkType -> LinkType.PERSON
            linkType == LinkType.GOODS_DETAIL.linkType -> LinkType.GOODS_DETAIL
            linkType == LinkType.GOODS_CATEGORY.linkType -> LinkType.GOODS_CATEGORY
            linkType == LinkType.GOODS_CATEGORY_COMPATIBILITY.linkType -> LinkType.GOODS_CATEGORY
            linkType == LinkType.GOODS_ACTIVITY.linkType -> LinkType.GOODS_ACTIVITY
            linkType == LinkType.COUPON_SINGLE.linkType -> LinkType.COUPON_SINGLE
            linkType == LinkType.FEEDBACK.linkType -> LinkType.FEEDBACK
            linkType == LinkType.ORDERCENTER.linkType -> LinkType.ORDERCENTER
            linkType == LinkType.NEWSTOREAPPLICATION.linkType -> LinkType.NEWSTOREAPPLICATION
            linkType == LinkType.STOREBILL.linkType -> LinkType.STOREBILL
            linkType == LinkType.COUPONCENTER.linkType -> LinkType.COUPONCENTER
            else -> LinkType.UNKNOWN
        }
    }

    /**
     * 处理意见反馈跳转
     */
    private fun handleFeedBackJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        // If checkUserStatus has already redirected the user, nothing more opens here, yet the
        // method still reports success.
        if (checkUserStatus(params)) {
            params.context.startActivity(Intent().setClass(params.context as Activity, FeedBackActivity::class.java))
        }

        return true
    }


    /**
     * 处理订单中心跳转
     */
    private fun handleOrderCenterJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        if (checkUserStatus(params)) {
            // Uses the same login and shop gate as feedback. The shop id is passed through
            // unchecked, so 0 is allowed here, unlike the store bill and coupon center handlers.
            OrderActivity.IntoOrderActivity(params.context as Activity, 0, 100, params.shopId)
        }
        return true
    }


    /**
     * 处理新店申请跳转
     */
    private fun handleNewStoreApplicationJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {


        // Only the not-logged-in state is checked. A logged-in user with no shop or with frozen
        // stores still reaches the forced store-application entry below, which checkUserStatus
        // would otherwise block.
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_NOT_LOGIN) {
            params.context.startActivity(Intent().setClass(params.context as Activity, LoginActivity::class.java))

            return true
        }

        StoreApplyActivity.intoStoreApplyActivityForce(params.context as FragmentActivity)

        return true
    }


    /**
     * 处理门店账单跳转
     */
    private fun handleStoreBillJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {

        // A redirect to login or store application counts as handled, while a missing shop id
        // below counts as not handled.
        if (!checkUserStatus(params)) return true

        if (params.shopId == 0) {
            CyyLogUtils.w("CyyLinkJumpUtil", "门店账单链接缺少shopID: ${params.shopId}")
            return false
        }

        // An explicit phone in the params wins; otherwise the phone saved in the "bsm_sp"
        // preferences is used, defaulting to an empty string.
        val phone = params.phone ?: SPUtils.getInstance("bsm_sp").getString("phone", "")
        val businessId = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().businessMgId
        // For example, phone "p1" and businessId 42 give H5 base +
        // "dataDcreening?phone=p1&businessId=42". The business id comes from the current user's
        // shop record.
        val linkUrl = NetConfig.getH5Url() + "dataDcreening?phone=" + phone + "&businessId=" + businessId

        // Opened with mode 6 and an empty title, the same call the coupon center handler makes.
        PayActivity.IntoPayActivity(
            params.context as Activity,
            "",
            6,
            params.shopId,
            linkUrl
        )

        return true
    }

    /**
     * 处理领券中心跳转
     */
    private fun handleCouponCenterJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {

        // Same gate, shop-id rule and URL building as the store bill handler; only the H5 page
        // name differs.
        if (! checkUserStatus(params)) {
            return true
        }

        if (params.shopId == 0) {
            CyyLogUtils.w("CyyLinkJumpUtil", "领券中心链接缺少shopID: ${params.shopId}")
            return false
        }
        val phone = params.phone ?: SPUtils.getInstance("bsm_sp").getString("phone", "")
        val businessId = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().businessMgId
        val linkUrl = NetConfig.getH5Url() + "couponReceive?phone=" + phone + "&businessId=" + businessId

        PayActivity.IntoPayActivity(
            params.context as Activity,
            "",
            6,
            params.shopId,
            linkUrl
        )

        return true
    }


    /**
     * 处理首页跳转
     */
    private fun handleHomeJump(linkeType: String?, params: JumpParams): Boolean {
        CyyLogUtils.d("CyyLinkJumpUtil", "处理首页跳转: $linkeType")
        // Logs at error level under a generic tag alongside the debug log above.
        Log.e("tag", "CyyLinkJumpUtil-jingang=======>${params.id}-${params.name}")

        // With no link params nothing is opened, but the method still returns true.
        params.params?.let {
            it.type

            // A group code of "collect" opens the collection screen; every other code opens the
            // generic home child screen.
            if (it.groupCode == "collect") {
                CollectionActivity.start(
                    context = params.context,
                    tabType = HomePageGroupBean(
                        id = it.id.toInt(),
                        groupCode = it.groupCode,
                        groupMode = it.groupMode,
                        groupName = params.name?:"",
                        trackId = params.id
                    )
                )
            } else {
                HomeChildActivity.start(
                    context = params.context,
                    tabType = HomePageGroupBean(
                        id = it.id.toInt(),
                        zoneName = params.name?:"",
                        groupName = params.name?:"",
                        groupCode = it.groupCode,
                        groupMode = it.groupMode,
                        trackId = params.id
                    )
                )
            }
        }

        return true
    }


    /**
     * 处理个人中心跳转
     */
    private fun handlePersonJump(linkeType: String?, params: JumpParams): Boolean {
        // No screen is started here; the posted event is left to whichever subscriber handles
        // HomeJumpEvent.
        CyyLogUtils.d("CyyLinkJumpUtil", "处理首页跳转: $linkeType")

        EventBus.getDefault().post(HomeJumpEvent(3))

        return true
    }

    /**
     * 处理商品详情页跳转
     */
    private fun handleGoodsDetailJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        val goodsId = params.params?.id
        // A missing link params object and an empty id are both rejected, and no fallback to
        // params.id is tried.
        if (goodsId.isNullOrEmpty()) {
            CyyLogUtils.w("CyyLinkJumpUtil", "商品详情页链接缺少商品ID: $linkeType")
            return false
        }

        CyyLogUtils.d("CyyLinkJumpUtil", "跳转商品详情页，商品ID: $goodsId")
        // Shop id, site id and cut-off time come straight from JumpParams and are not validated
        // here.
        CommodityDetailActivity.intoCommodityDetail(params.context as Activity, params.shopId, params.siteId, goodsId, params.cutOffAt)
        return true
    }

    /**
     * 处理商品分类页跳转
     */
    private fun handleGoodsCategoryJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        // A missing or non-numeric group id or sub-id becomes -1, so this handler never fails. For
        // example, groupId "12" with no groupSubId gives (12, -1).
        val categoryId = params.params?.groupId?.toIntOrNull() ?: -1
        val groupId = params.params?.groupSubId?.toIntOrNull() ?: -1

        CyyLogUtils.d("CyyLinkJumpUtil", "跳转商品分类页，分类ID: $categoryId, 分组ID: $groupId")
        CommodityActivity.start(params.context, categoryId, groupId)
        return true
    }

    /**
     * 处理商品活动页跳转
     */
    private fun handleGoodsActivityJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        val activityType = params.params?.type

        if (activityType.isNullOrEmpty()) {
            CyyLogUtils.w("CyyLinkJumpUtil", "活动页链接缺少活动类型: $linkeType")
            return false
        }

        val phone = params.phone ?: SPUtils.getInstance("bsm_sp").getString("phone", "")
        // For example, phone "p1" and type "a" give H5 base + "activity?phone=p1&type=a".
        val linkUrl = NetConfig.getH5Url() + "activity?phone=${phone}&type=${activityType}"

        CyyLogUtils.d("CyyLinkJumpUtil", "跳转活动页，活动类型: $activityType")
        ActivityCenterWebView.IntoActivityCenterActivity(
            params.context as Activity, "", 8, params.shopId, linkUrl)
        return true
    }

    /**
     * 处理单个优惠券页跳转
     */
    private fun handleCouponSingleJump(
        linkeType: String?,
        params: JumpParams
    ): Boolean {
        val couponId = params.params?.id
        if (couponId.isNullOrEmpty()) {
            CyyLogUtils.w("CyyLinkJumpUtil", "优惠券页链接缺少优惠券ID: $linkeType")
            return false
        }

        val phone = params.phone ?: SPUtils.getInstance("bsm_sp").getString("phone", "")
        // The coupon id taken from the link params is placed in the URL as id.
        val linkUrl = NetConfig.getH5Url() + "couponSingle?phone=${phone}&id=${couponId}"

        CyyLogUtils.d("CyyLinkJumpUtil", "跳转优惠券页，优惠券ID: $couponId")
        PayActivity.IntoPayActivity(
            params.context as Activity, "", 9, params.shopId, linkUrl)
        return true
    }

    /**
     * 验证跳转参数
     */
    fun validateJumpParams(params: JumpParams, requireShopAndSite: Boolean = true): Boolean {
        // When required, both ids must be strictly positive, so 0 or a negative value fails;
        // otherwise the params are always accepted.
        if (requireShopAndSite) {
            return params.shopId > 0 && params.siteId > 0
        }
        return true
    }

    /**
     * 获取支持的链接类型列表
     */
    fun getSupportedLinkTypes(): List<LinkType> {
        // Returns every entry except UNKNOWN, including GOODS_CATEGORY_COMPATIBILITY.
        return LinkType.values().filter { it != LinkType.UNKNOWN }
    }

    /**
     * 检查链接类型是否受支持
     */
    fun isSupportedLink(linkUrl: String?): Boolean {
        // The argument is resolved with getLinkType, so it is tested against linkType keys, not
        // path patterns. For example, "product" is supported while "/pages/home/home" resolves to
        // UNKNOWN.
        return !linkUrl.isNullOrEmpty() && getLinkType(linkUrl) != LinkType.UNKNOWN
    }

    /**
     * Returns true only for a logged-in user who is in neither the no-shop nor the all-frozen
     * state. In either of those states it opens the matching screen and returns false, so callers
     * must stop on false.
     */
    private fun checkUserStatus(params: JumpParams): Boolean {
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_NOT_LOGIN) {
            params.context.startActivity(Intent().setClass(params.context as Activity, LoginActivity::class.java))
            return false
        }

        // The status is read again for each comparison rather than once.
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_NO_SHOP || CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
            StoreApplyActivity.intoStoreApplyActivity(params.context as FragmentActivity)
            return false
        }

        return true
    }
}
