/*
 * Supplies the data for the personal-center screen, which watches the MutableLiveData fields
 * below. initData reads the cached user, shop and site JSON from the "bsm_sp" preferences into
 * userBean, shopId and siteId. It then starts a set of network requests, and each callback posts
 * its result to one LiveData. Which requests run depends on that state: a stored phone picks the
 * token or the "Ua" function lists, and nonzero shopId and siteId enable the shop-specific
 * queries. Every onFault is empty, so a failed request leaves its LiveData at the previous value.
 * storeValidate can call initData again after it saves a replacement site.
 */
package com.example.cyymall.ui.fragment.MyFragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AdvertiseListReq
import com.example.cyymall.nets.requestBean.CategoryReq
import com.example.cyymall.nets.requestBean.CustomerReq
import com.example.cyymall.nets.requestBean.MessageReq
import com.example.cyymall.nets.requestBean.MyFunctionReq
import com.example.cyymall.nets.requestBean.NoticeReq
import com.example.cyymall.nets.requestBean.OrderNumReq
import com.example.cyymall.nets.requestBean.ShopEvaluateReq
import com.example.cyymall.nets.requestBean.ShopReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.OrderCountBean
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.my.ADClickBean
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean
import com.example.cyymall.nets.responseBean.my.TemplateBean
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean
import com.example.cyymall.nets.responseBean.order.OrderBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.constants.ResponseCode
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean

class MyViewModel : CyyBaseViewModel() {
    /**
     * Cached user parsed by allData; advertiseList uses it to choose the shop or tourist request
     * and signs with its member phone.
     */
    var userBean: UserBean? = null

    /**
     * 用户信息
     */
    var userLiveData = MutableLiveData<UserBean?>()

    /**
     * 用户账户功能
     */
    var accountList = MutableLiveData<List<FunctionBoxBean?>?>()

    /**
     * 用户功能
     */
    var functionList = MutableLiveData<List<FunctionBoxBean?>?>()

    /**
     * 消息通知条数
     */
    var messageNum = MutableLiveData<Int?>()
    /**
     * Holds the cached shop, or null when no shop is cached or the user status is frozen;
     * advertiseList reads its current value synchronously.
     */
    var shopBeanLiveData = MutableLiveData<ShopBean?>()

    /**
     * 根据状态数查询所有订单数量
     */
    var orderCountBeanMutableLiveData = MutableLiveData<OrderCountBean?>()

    var urlString = MutableLiveData<String?>()

    /**
     * 查询预约订单数
     */
    var numLiveData = MutableLiveData<Int?>()

    /**
     * 查询评价订单数
     */
    var evaluateNumLiveData = MutableLiveData<Int?>()

    /**
     * 根据站点商城匹配应用模板
     */
    var templateBeanMutableLiveData = MutableLiveData<TemplateBean?>()
    var pageNum = 1
    /**
     * Zero means no site or shop; allData sets both, and the zero checks in initData and the
     * request builders decide which calls and fields are sent.
     */
    var siteId = 0
    var shopId = 0
    var siteBean: SiteBean? = null
    /**
     * Gates getSiteMsg in initData.
     */
    var isGetNotice = true
    var countLiveData = MutableLiveData<CanTakeCountBean?>()

    var isTourist = false

    /**
     * allData sets it to -1 when there is no usable shop and to 0 otherwise.
     */
    var shopNum = 0

    //是否有预约配置
    var isReserve = MutableLiveData(false)

    //是否有已登陆
    var phone: String? = null
    var isSuccess = MutableLiveData<Boolean?>()

    //弹窗
    var popupBeanMutableLiveData = MutableLiveData<PopupBean?>()

    /**
     * One-shot skip flag: when true, the next initData skips queryPop and resets it to false, so
     * only that one call is skipped.
     */
    var isNotGetPopup = false

    //个人中心广告列表
    val bannerList = MutableLiveData<List<BannerBean?>?>()

    //消息
    var msgLiveData = MutableLiveData<SitNoticeNew?>()

    //自选充值
    var selectRecharge = 0


    /**
     * Reloads everything for the screen; it is also called again from storeValidate after the site
     * changes.
     */
    fun initData() {
        // phone defaults to "", and an empty phone is treated as not logged in by the isEmpty
        // checks here and in queryPop.
        if (SPUtils.getInstance("bsm_sp") != null) {
            phone =
                SPUtils.getInstance("bsm_sp").getString("phone", "")
        }
        // A property read used only for its getter's side effects; it must run first because the
        // calls below read shopId, siteId and userBean.
        allData
        if (!TextUtils.isEmpty(phone)) {
            //商城
            template()
            // A logged-in user with a shop gets the shop-scoped lists; a logged-in user without
            // one, and every guest, gets the untokened "Ua" lists.
            if (shopId != 0) {
                getAppPageFunctionList("member.account")
                getAppPageFunctionList("")
            } else {
                getAppPageUaFunctionList("member.account")
                getAppPageUaFunctionList("")
            }
        } else {
            getAppPageUaFunctionList("member.account")
            getAppPageUaFunctionList("")
        }
        if (isGetNotice) {
            getSiteMsg()
        }
        // queryOrderCount checks shopId itself, so it is called without a guard here.
        queryOrderCount()
        // These four requests need both a shop and a site; if either id is 0 they are skipped.
        if (siteId != 0 && shopId != 0) {
            getNoReadCount()
            storeValidate(shopId, siteId)
            orderNum
            queryReserveRule()
        }
        if (!isNotGetPopup) {
            queryPop()
        } else {
            // Only reached when isNotGetPopup is true, so this always sets it back to false.
            isNotGetPopup = !isNotGetPopup
        }
    }


    /**
     * 读取本地缓存的用户、店铺和站点信息
     */
    val allData: Unit
        get() {
            // A missing or unparsable "userInfo" entry leaves userBean null.
            userBean = JsonUtils.toJavaBean(
                SPUtils.getInstance("bsm_sp").getString("userInfo"),
                UserBean::class.java
            )
            // Publishes null right away; both branches below publish userBean again, so observers
            // can receive it twice.
            if (userBean == null) {
                userLiveData.value = userBean
            }
            val shop: ShopBean? = JsonUtils.toJavaBean(
                SPUtils.getInstance("bsm_sp").getString("shop"),
                ShopBean::class.java
            )
            // A frozen-status user is handled like a user with no shop: tourist advertising and
            // shopNum -1.
            if (shop == null || CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                userLiveData.value = userBean
                shopBeanLiveData.value = null
                advertiseList()
                shopNum = -1
            } else {
                shopBeanLiveData.value = shop
                // shopId is only updated in this branch, so when the shop is missing it keeps
                // whatever value it had before.
                shopId = shop.getId()
                shopNum = 0
                siteBean = JsonUtils.toJavaBean(
                    SPUtils.getInstance("bsm_sp").getString("site"),
                    SiteBean::class.java
                )
                // Without a cached site, siteId resets to 0, which disables the site-and-shop
                // requests in initData.
                if (siteBean != null) {
                    siteId = siteBean!!.getId()
                } else {
                    siteId = 0
                }
                userLiveData.value = userBean
                // Runs after shopBeanLiveData.value is set, because advertiseList reads it to pick
                // the shop request.
                advertiseList()
            }
        }

    /**
     * 根据状态数查询所有订单数量
     */
    fun queryOrderCount() {
        // With no shop, neither count request is sent.
        if (shopId == 0) return
        val shopReq = ShopReq()
        shopReq.setShopId(shopId)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .queryOrderCount(
                shopReq,
                BaseObserver(object : ResponseCallback<OrderCountBean> {
                    override fun onSuccess(t: OrderCountBean?, code: Int) {
                        // Posts the result even when it is null, so observers must handle a null
                        // count bean.
                        orderCountBeanMutableLiveData.postValue(t)
                    }

                    override fun onFault(
                        errorCode: String?,
                        t: OrderCountBean?,
                        errorMsg: String?
                    ) {

                    }
                })
            )
        val evaluateReq = ShopEvaluateReq()
        evaluateReq.setShopId(shopId)
        evaluateReq.setPageNum(1)
        evaluateReq.setPageSize(ResponseCode.PAGE_SIZE)
        // A second request on the same shop; only the page's total is used, as the number of
        // orders awaiting evaluation.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryEvaluateOrderCount(evaluateReq, BaseObserver(object : ResponseCallback<ResPageBean<OrderBean?>?>{
            override fun onSuccess(bean: ResPageBean<OrderBean?>?, listSize: Int) {
                // A null page posts null.
                evaluateNumLiveData.postValue(bean?.total)
            }

            override fun onFault(code: String?, bean: ResPageBean<OrderBean?>?, errorMsg: String?) {

            }
        }))
    }

    /**
     * 获取需要提车的订单数量
     */
    val orderNum: Unit
        get() {
            // Each nonzero id is sent as a one-element string list; a zero id leaves that list
            // unset. Example: shopId 12 and siteId 0 send shopIdList ["12"] only.
            val orderNumReq = OrderNumReq()
            if (shopId != 0) {
                val idList: MutableList<String> = ArrayList()
                idList.add("" + shopId)
                orderNumReq.setShopIdList(idList)
            }
            if (siteId != 0) {
                val idList: MutableList<String> = ArrayList()
                idList.add("" + siteId)
                orderNumReq.setSiteIdList(idList)
            }
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryTakeCommodityCount(
                    orderNumReq,
                    BaseObserver(object : ResponseCallback<CanTakeCountBean> {
                        override fun onSuccess(t: CanTakeCountBean?, code: Int) {
                            countLiveData.postValue(t)
                        }

                        override fun onFault(
                            errorCode: String?,
                            t: CanTakeCountBean?,
                            errorMsg: String?
                        ) {

                        }
                    })
                )
        }

    /**
     * Sends both ids even when zero; initData only calls it when both are nonzero.
     */
    fun queryReserveRule() {
        val req = CategoryReq()
        req.setSiteId(siteId)
        req.setShopId(shopId)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .queryReserveRule(
                req,
                BaseObserver(object : ResponseCallback<ReserveRuleBean> {
                    override fun onFault(
                        errorCode: String?,
                        t: ReserveRuleBean?,
                        errorMsg: String?
                    ) {

                    }

                    override fun onSuccess(t: ReserveRuleBean?, code: Int) {
                        // Any non-null rule counts as having reservations; the flag is also saved
                        // in preferences under "isReserve".
                        if (t == null) {
                            isReserve.value = false
                            SPUtils.getInstance("bsm_sp").put("isReserve", false)
                        } else {
                            SPUtils.getInstance("bsm_sp").put("isReserve", true)
                            // Uses .value, a direct set, unlike the postValue calls in most other
                            // callbacks.
                            isReserve.value = true
                        }
                    }
                }
                )
            )
    }

    /**
     * 获取预约订单数
     */
    fun queryReserveOrderCount() {
        if (shopId == 0) return
        val shopReq = ShopReq()
        shopReq.setShopId(shopId)
        // The shopId is passed directly to the call; the result feeds numLiveData.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).reserveOrderCount(shopId, BaseObserver(object : ResponseCallback<Int?>{
            override fun onSuccess(t: Int?, code: Int) {
                numLiveData.postValue(t)
            }

            override fun onFault(
                errorCode: String?,
                t: Int?,
                errorMsg: String?
            ) {

            }
        }))
    }

    /**
     * 校验站点是否有效，返回的站点与当前不同时切换为返回的站点
     */
    fun storeValidate(shopId: Int, siteId: Int) {
        // The parameters shadow the fields, so the comparison below uses the siteId passed in.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .storeValidate(
                shopId, siteId,
                BaseObserver(object : ResponseCallback<SiteBean> {
                    override fun onSuccess(t: SiteBean?, code: Int) {
                        if (t == null) return
                        // Example: cached site 5, server returns site 7. Site 7 is saved as "site"
                        // and a toast names it. initData then reloads siteId as 7 and calls this
                        // again with 7; that call matches and stops the loop.
                        if (t.getId() != siteId) {
                            SPUtils.getInstance("bsm_sp")
                                .put(
                                    "site", JsonUtils.toJsonString(t)
                                )
                            CyyIconToast.showInfo("原站点已失效，已经为您切换至" + t.getSiteName())
                            initData()
                        }
                    }

                    override fun onFault(
                        errorCode: String?,
                        t: SiteBean?,
                        errorMsg: String?
                    ) {
                    }
                })
            )
    }

    /**
     * Sends only the nonzero ids; the target is "shop" when shopId is set, otherwise "tourist".
     */
    fun queryPop() {
        val req = CategoryReq()
        if (shopId != 0) {
            req.setShopId(shopId)
        }
        if (siteId != 0) {
            req.setSiteId(siteId)
        }
        req.setPublishTarget(if (shopId == 0) "tourist" else "shop")
        req.setChannel("az.app.cyy")
        // Signs with the stored phone, or with the Android ID for guests.
        req.setSign(if (TextUtils.isEmpty(phone)) CyyGlobalUtils.getAndroidID() else phone!!)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .queryPop(req, BaseObserver(object : ResponseCallback<PopupBean> {
                override fun onSuccess(t: PopupBean?, code: Int) {
                    // A null popup is not posted, so an earlier popup value stays in the LiveData.
                    if (t != null) {
                        popupBeanMutableLiveData.postValue(t)
                    }
                }

                override fun onFault(errorCode: String?, name: PopupBean?, errorMsg: String?) {
                }
            }))
    }


    //个人中心广告列表
    fun advertiseList() {
        var advertiseListReq: AdvertiseListReq? = null
        // The shop request needs both a cached user and a shop in shopBeanLiveData; otherwise a
        // tourist request without ids is signed with the Android ID.
        advertiseListReq = if (userBean != null && shopBeanLiveData!!.value != null) {
            advertiseListReq = AdvertiseListReq()
            // The request takes ids as strings.
            advertiseListReq.setSiteId(siteId.toString() + "")
            advertiseListReq.setAdvertisePosition("个人中心")
            advertiseListReq.setPublishTarget("shop")
            advertiseListReq.setChannel("az.app.cyy")
            advertiseListReq.setSign(
                userBean!!.getMemberPhone()
            )
            advertiseListReq.setShopId(shopId.toString() + "")
            advertiseListReq
        } else {
            advertiseListReq = AdvertiseListReq()
            advertiseListReq.setAdvertisePosition("个人中心")
            advertiseListReq.setPublishTarget("tourist")
            advertiseListReq.setChannel("az.app.cyy")
            advertiseListReq.setSign(
                CyyGlobalUtils.getAndroidID()
            )
            advertiseListReq
        }
        // Unlike the other calls, this one takes getInstance() with no application argument.
        RetrofitUilts.getInstance().advertiseListUa(
            advertiseListReq,
            BaseObserver(object : ResponseCallback<List<BannerBean?>?> {
                override fun onSuccess(result: List<BannerBean?>?, code: Int) {
                    // A null list is ignored, so the previous banners remain.
                    if (result != null) {
                        bannerList.postValue(result)
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    result: List<BannerBean?>?,
                    errorMsg: String?
                ) {
                }
            })
        )
    }


    //用户功能库
    fun getAppPageFunctionList(type: String) {
        // type "member.account" fills accountList; any other type fills functionList, with shopId
        // sent as a string.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getAppPageFunctionListNew(
            type,
            "" + shopId,
            BaseObserver(object : ResponseCallback<List<FunctionBoxBean?>?> {
                override fun onSuccess(functionBoxBeans: List<FunctionBoxBean?>?, code: Int) {
                    if (functionBoxBeans != null) {
                        if ("member.account" == type) {
                            accountList.postValue(functionBoxBeans)
                        } else {
                            // Removes account modules from the general list. Example: modules
                            // typed [member.account, order] post only [order]. A null element
                            // would throw in the !! here.
                            functionList.postValue(functionBoxBeans.filter { "member.account" != it!!.moduleType })
                        }
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    functionBoxBeans: List<FunctionBoxBean?>?,
                    errorMsg: String?
                ) {

                }
            })
        )
    }

    //无token的用户功能库
    fun getAppPageUaFunctionList(type: String) {
        val req: MyFunctionReq = MyFunctionReq()
        req.setModuleType(type)
        // Same routing as getAppPageFunctionList, without the shop id; initData uses it for guests
        // and for users without a shop.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getAppPageUaFunctionListNew(
            type,
            BaseObserver(object : ResponseCallback<List<FunctionBoxBean?>?> {
                override fun onSuccess(list: List<FunctionBoxBean?>?, code: Int) {
                    if (list != null) {
                        if ("member.account" == type) {
                            accountList.postValue(list)
                        } else {
                            functionList.postValue(list.filter { "member.account" != it!!.moduleType })
                        }
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    list: List<FunctionBoxBean?>?,
                    errorMsg: String?
                ) {
                }
            })
        )
    }


    /**
     * 获取应用模板
     */
    fun template() {
        // Only initData calls this, and only when a phone is stored; the result, even null, is
        // posted.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .template(BaseObserver(object : ResponseCallback<TemplateBean?> {
                override fun onSuccess(t: TemplateBean?, code: Int) {
                    templateBeanMutableLiveData.postValue(t)
                }

                override fun onFault(errorCode: String?, t: TemplateBean?, errorMsg: String?) {
                }
            }))
    }


    /**
     * Records an ad click as "click_ad"; the response is ignored either way.
     */
    fun behaviorAdd(adId: Int) {
        val adClickBean = ADClickBean()
        adClickBean.setAdId(adId)
        adClickBean.setUserBehavior("click_ad")
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .adAdd(adClickBean, BaseObserver(object : ResponseCallback<Any?> {
                override fun onSuccess(t: Any?, code: Int) {}

                override fun onFault(errorCode: String?, t: Any?, errorMsg: String?) {}
            }))
    }

    //记录点击售后行为
    fun serviceRecordAdd() {
        // Only nonzero ids are set; the member id comes from userLiveData's current value, so it
        // is left out while that value is null.
        val customerReq = CustomerReq()
        if (siteId != 0) {
            customerReq.setSiteId(siteId)
        }
        if (shopId != 0) {
            customerReq.setShopId(shopId)
        }
        customerReq.setBehavior("click-sales")
        customerReq.setChannel("az.app.cyy")
        if (userLiveData.getValue() != null) {
            customerReq.setMemberId(userLiveData.getValue()!!.getId())
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).serviceRecordAdd(customerReq, BaseObserver(object : ResponseCallback<ReserveRuleBean?>{
            override fun onSuccess(bean: ReserveRuleBean?, listSize: Int) {

            }

            override fun onFault(code: String?, bean: ReserveRuleBean?, errorMsg: String?) {

            }
        }))
    }

    //消息中心最新消息
    fun getSiteMsg() {
        // The site comes from the global user info, not from this view model's siteId.
        val siteBean: SiteBean? =
            CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteMsg(
            NoticeReq(
                "az.app.cyy",
                if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP) "shop" else "tourist",
                siteBean?.getId(),
                "mine_foot"
            ),
            BaseObserver(object : ResponseCallback<List<SitNoticeNew?>?> {
                override fun onSuccess(sitNoticeNews: List<SitNoticeNew?>?, code: Int) {
                    // Only the newest notice, element 0, is shown; an empty or null list posts
                    // null and clears the footer message.
                    if (sitNoticeNews != null && sitNoticeNews.size > 0) {
                        msgLiveData.postValue(sitNoticeNews.get(0))
                    } else {
                        msgLiveData.postValue(null)
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    sitNoticeNews: List<SitNoticeNew?>?,
                    errorMsg: String?
                ) {
                }
            })
        )
    }

    /**
     * Sends only the nonzero ids; a null count is ignored.
     */
    fun getNoReadCount() {
        val req = MessageReq()
        if (shopId != 0) {
            req.setShopId(shopId)
        }
        if (siteId != 0) {
            req.setSiteId(siteId)
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .noReadCount(req, BaseObserver(object : ResponseCallback<Int?> {
                override fun onSuccess(bean: Int?, listSize: Int) {
                    if (bean != null) {
                        // Sets the value directly with .value, not postValue, so this callback
                        // assumes it runs on the main thread.
                        messageNum.value = bean
                    }
                }

                override fun onFault(code: String, bean: Int?, errorMsg: String) {

                }
            }))
    }
}
