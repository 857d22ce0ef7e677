/*
 * Drives the home screen by resolving the current user, then the user's shop and site, and then
 * loading the home page content. Results reach the screen through the LiveData fields. The usual
 * chain is refreshData → getUser → getShop → checkStatus; getSite or storeValidate then fix the
 * site and fan out to queryHomePageData, queryPop and getNoReadCount. Visitors and frozen accounts
 * skip the shop chain and get visitor home data instead. myShopId, mySiteId and isVisitor are
 * shared state that most request builders read, so they must be set before those requests run to
 * get shop-specific results. Copies of user, shop and site are kept in the "bsm_sp" preferences
 * and the CyyGlobalUtils user holder, and clearData wipes both when login is rejected.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface

import com.cc.track.api.Track
import com.cc.track.bean.AddCarMulit
import com.cc.track.bean.AddCarReq
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.CategoryReq
import com.example.cyymall.nets.requestBean.DeviceReq
import com.example.cyymall.nets.requestBean.GetShopReq
import com.example.cyymall.nets.requestBean.GroupListReq
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeGroupReq
import com.example.cyymall.nets.requestBean.KingAndADReq
import com.example.cyymall.nets.requestBean.MessageReq
import com.example.cyymall.nets.requestBean.NoticeReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.DayBean
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.event.CartNumEvent
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent
import com.example.cyymall.ui.event.ClearCartCountEvent
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.constants.ResponseCode
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

import org.greenrobot.eventbus.EventBus

/**
 * Screen state for the home fragment; showOrHideLoading, used around blocking requests, comes from
 * CyyBaseViewModel.
 */
class HomeViewModel : CyyBaseViewModel() {
    //当前选择的tab
    var currentSelectedTabCollect = 0

    val isRefreshing = MutableLiveData<Boolean>()

    val isLoadingMore = MutableLiveData<Boolean>()

    /**
     * Holds the tab index the screen shows; setCurrentSelectedTab and queryHomePageData write it
     * with setValue, so both must run on the main thread.
     */
    var currentSelectedTab = MutableLiveData(0)
    /**
     * Pending tab index: queryHomePageData copies it into currentSelectedTab and then resets it to
     * 0, so a value set here applies once, on the next home data load.
     */
    var tempSelectedTab = 0

    var siteBeanList = MutableLiveData<List<SiteBean>>()
    var shopBeanLiveData = MutableLiveData<ShopBean>()
    var shopList = MutableLiveData<List<ShopBean>>()

    /**
     * 0 means "not resolved yet". queryReserveRule and getGroupList_2 return early on 0. queryPop
     * and getNoReadCount leave the field out of the request. getMenuList_2 sends null instead of
     * 0.
     */
    var myShopId: Int = 0
    var mySiteId: Int = 0
    /**
     * Posted true when getUser or checkStatus receives its login-invalid code, just before
     * clearData runs.
     */
    var shopInvalid = MutableLiveData<Boolean>()
    /**
     * Number of days without an order for a frozen shop, filled by getDay.
     */
    var dayLiveData = MutableLiveData<Int>()

    //站点选中监听
    var siteBeanLiveData = MutableLiveData<SiteBean>()
    /**
     * Search box keyword from querySearchKeyword; a failed request leaves the previous value.
     */
    var keyLiveData = MutableLiveData<String>()
    /**
     * menuList keeps its old value when the response list is null; groupList is only posted when
     * the list is non-empty.
     */
    var menuList = MutableLiveData<List<HomePageGroupBean>>()
    var groupList = MutableLiveData<List<GroupBean>>()

    /**
     * Only non-null popup results are posted, so observers never receive null from queryPop.
     */
    var popupBeanMutableLiveData = MutableLiveData<PopupBean>()
    var messageNum = MutableLiveData<Int>()
    val activityData = MutableLiveData<AreaBean>()

    //顶部轮播图
    val bannerData = MutableLiveData<List<BannerBean>>()

    //氛围
    val kingZoneList = MutableLiveData<KingAndAdRespon.KingZoneList>()

    /**
     * Filled by getPropertyValueDetail with the caller's propertyName copied onto it; may be
     * posted as null.
     */
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean>()

    /**
     * One-shot skip switch: when true, the next queryPop resets it to false and sends nothing, so
     * exactly one popup request is suppressed.
     */
    var isNotGetPopup = false
    //是否获取底部公告
    var isGetNotice = true

    /**
     * True until the first queryHomePageData. getUser and getShop check it so visitor home data
     * still loads once even though isVisitor already starts true. storeValidate only loads home
     * data while it is still true.
     */
    var isFirstLoad = true

    /**
     * Several builders read this with !!; it never holds null because it starts as true and every
     * write here passes a Boolean. postValue applies later on the main thread, so a read of value
     * right after a postValue in the same callback still sees the previous value.
     */
    val isVisitor = MutableLiveData<Boolean>(true)  // 初始状态有可能走游客请求接口

    /**
     * Read from preferences only in init, so a login or clearData during this ViewModel's life
     * does not change it. getUser's failure path and queryPop's sign both depend on whether it is
     * empty.
     */
    var phone: String? = null

    init {
        isRefreshing.value = false
        isLoadingMore.value = false
        currentSelectedTab.value = 0
        this.isVisitor.value = true
        if (SPUtils.getInstance("bsm_sp") != null) {
            // Falls back to an empty string when no phone is stored, which later selects the
            // visitor path in getUser.onFault.
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "")
        }
    }

    fun setCurrentSelectedTab(position: Int) {
        currentSelectedTab.value = position
    }

    fun refreshData() {
        // Both flag writes happen synchronously around dispatching getUser and querySearchKeyword;
        // neither request's callback touches isRefreshing.
        isRefreshing.value = true
        getUser()
        querySearchKeyword()
        isRefreshing.value = false
    }

    /**
     * Replaced with a fresh value at the start of every homepageAreaInfo call; reading it before
     * the first call throws UninitializedPropertyAccessException.
     */
    lateinit var uuid: String

    fun querySearchKeyword() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .querySearchKeyword(BaseObserver(object :
                ResponseCallback<String> {
                // The keyword string is posted as received, null included.
                override fun onSuccess(bean: String?, listSize: Int) {
                    keyLiveData.postValue(bean)
                }

                override fun onFault(code: String?, bean: String?, errorMsg: String?) {

                }
            }))
    }

    fun getUser() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getUser(
            BaseObserver(object : ResponseCallback<UserBean?> {
                // Entry point of the login chain: the user result decides between shop resolution
                // and visitor mode.
                override fun onSuccess(bean: UserBean?, listSize: Int) {
                    // A successful call with no user body is treated as a visitor; stored data and
                    // the holder are left untouched.
                    if (bean == null) {
                        isVisitor.postValue(true)//访客
                        return
                    }
                    // The device registration update is sent for every resolved user, frozen or
                    // not, before the shop lookup.
                    updateDevice(bean)
                    // The user JSON is persisted and put into the global holder before getShop
                    // runs.
                    SPUtils.getInstance("bsm_sp").put("userInfo", JsonUtils.toJsonString(bean))
                    CyyGlobalUtils.getmCurrUserAllInfo().setmUserBean(bean)
                    // Only the all-frozen status skips shop resolution. Such users get visitor
                    // home data and the popup, and their stored cart count is blanked.
                    // ClearCartCountEvent tells subscribers to reset their badge.
                    if (CyyGlobalUtils.getUserStatus() != CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                        getShop()
                    } else {
                        // Guard against reloading visitor data twice. On first launch, isVisitor
                        // is true and isFirstLoad is true, so data loads. On a later refresh,
                        // isVisitor is still true and isFirstLoad is false, so only queryPop runs.
                        if (isVisitor.getValue() != true || isFirstLoad) {
                            queryHomePageData()
                            isVisitor.postValue(true)//访客
                        }
                        queryPop()
                        SPUtils.getInstance("bsm_sp").put("cart_count", "")
                        EventBus.getDefault().post(ClearCartCountEvent())
                    }
                }

                override fun onFault(code: String, bean: UserBean?, errorMsg: String) {
                    // With no stored phone the user has never logged in, so a failure means plain
                    // visitor mode under the same reload guard as above.
                    if (TextUtils.isEmpty(phone)) {
                        if (isVisitor.getValue() != true || isFirstLoad) {
                            isVisitor.postValue(true)//访客
                            queryHomePageData()
                        }
                        queryPop()
                        return
                    }
                    //失效显示游客
                    if ("A00004" == code) {
                        shopInvalid.postValue(true)
                        isVisitor.postValue(true)//访客
                        clearData()
                    }
                }

            })
        )
    }

    // 判断是否预约
    fun queryReserveRule() {
        // Both the shop and the site must be resolved; otherwise no request is sent and the stored
        // isReserve keeps its previous value.
        if (myShopId == 0 || mySiteId == 0) {
            return
        }
        val req = CategoryReq()
        req.setSiteId(mySiteId)
        req.setShopId(myShopId)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .queryReserveRule(req, BaseObserver(object : ResponseCallback<ReserveRuleBean?> {
                override fun onSuccess(bean: ReserveRuleBean?, listSize: Int) {
                    // Any rule body stores isReserve true and a null body stores false; a failed
                    // request leaves the stored value as it was.
                    if (bean == null) {
                        SPUtils.getInstance("bsm_sp").put("isReserve", false)
                    } else {
                        SPUtils.getInstance("bsm_sp").put("isReserve", true)
                    }
                }

                override fun onFault(code: String?, bean: ReserveRuleBean?, errorMsg: String?) {}
            }))
    }

    /**
     * Shows the expiry toast, empties the global holder and overwrites each stored key with an
     * empty or reset value. The three close_*_popup flags become true, and the search history
     * becomes an empty JSON list. Callers post shopInvalid and isVisitor themselves.
     */
    private fun clearData() {
        CyyIconToast.show("登录失效，请重新登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
        CyyGlobalUtils.getmCurrUserAllInfo().clearAll()
        SPUtils.getInstance("bsm_sp")
            .put("site", "")
        SPUtils.getInstance("bsm_sp").put("shop", "")
        SPUtils.getInstance("bsm_sp").put("userInfo", "")
        SPUtils.getInstance("bsm_sp").put("noShop", 0)
        SPUtils.getInstance("bsm_sp").put("successLogin", 0)
        SPUtils.getInstance("bsm_sp").put("phone", "")
        SPUtils.getInstance("bsm_sp").put("appToken", "")
        SPUtils.getInstance("bsm_sp").put("siteList", "")
        SPUtils.getInstance("bsm_sp").put("close_shop_popup", true)
        SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true)
        SPUtils.getInstance("bsm_sp").put("close_my_popup", true)
        SPUtils.getInstance("bsm_sp")
            .put("searchHistory", JsonUtils.ListToJsonString(ArrayList<String>()))
    }

    fun getShop() {
        // A shop cached in preferences takes priority over the network list. A non-zero id is
        // re-checked by checkStatus, and id 0 means visitor. Either way no shop list request is
        // made.
        val string = SPUtils.getInstance("bsm_sp").getString("shop")
        val shopBean = JsonUtils.toJavaBean(string, ShopBean::class.java)
        if (shopBean != null) {
            if (shopBean.getId() != 0) {
                checkStatus(shopBean)
            } else {
                isVisitor.postValue(true)
            }
            return
        }
        //请求是否有门店
        val req = GetShopReq()
        // Asks for the first page of shops with no name filter, sized by STORE_PAGE_SIZE.
        req.setShopName("")
        req.setPageNum(1)
        req.setPageSize(ResponseCode.STORE_PAGE_SIZE)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getShopList(req,
            BaseObserver(object : ResponseCallback<ResPageBean<ShopBean>> {
                override fun onSuccess(bean: ResPageBean<ShopBean>, listSize: Int) {
                    // An empty list is turned into null so that it takes the same fall-through as
                    // a missing list, into visitor home data and the popup.
                    bean.list?.let {
                        if (it.isEmpty()) {
                            null
                        } else it
                    }?.let {
                        // Any non-empty list is published to shopList, but only a list of exactly
                        // one shop is auto-selected. For example, with 3 shops, myShopId stays
                        // unchanged and no home data is requested; the selection is left to
                        // shopList observers.
                        shopList.postValue(it.toList())
                        if (it.size == 1) {
                            myShopId = bean.getList()[0]?.getId() ?: 0
                            CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(bean.getList()[0])
                            shopBeanLiveData.value = bean.getList()[0]
                            // The single shop counts as logged-in only if its id is non-zero.
                            isVisitor.postValue(if (myShopId == 0) true else false)
                        }
                        return
                    }
                    //询查弹窗
                    if (isVisitor.getValue() != true || isFirstLoad) {
                        queryHomePageData()
                        isVisitor.postValue(true)
                    }
                    queryPop()
                }

                override fun onFault(
                    code: String,
                    bean: ResPageBean<ShopBean>?,
                    errorMsg: String
                ) {
                    // Any failure just switches to visitor mode; no home data or popup request
                    // follows.
                    isVisitor.postValue(true)
                }

            })
        )
    }

    fun getSite() {
        // A site already in the global holder is checked against myShopId by storeValidate;
        // otherwise the shop's site list is fetched and one site is picked by DataUtils.getSite.
        val bean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()
        if (bean != null) {
            storeValidate(myShopId, bean?.getId()!!)
        } else {
            //查询门店站点列表
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteListNew(
                myShopId.toString(),
                BaseObserver(object :
                    ResponseCallback<List<SiteBean>> {
                    override fun onSuccess(bean: List<SiteBean>, listSize: Int) {
                        // An empty site list does nothing at all: mySiteId stays as it was and no
                        // home data is requested.
                        if (bean.size != 0) {
                            SPUtils.getInstance("bsm_sp").put(
                                "siteList",
                                JsonUtils.ListToJsonString(bean)
                            )
                            val siteTemp = DataUtils.getSite(bean)
                            // mySiteId must be set before the calls below, since getNoReadCount,
                            // queryHomePageData, queryPop and queryReserveRule all read it.
                            mySiteId = siteTemp.getId()!!
                            CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(siteTemp)
                            SPUtils.getInstance("bsm_sp")
                                .put("site", JsonUtils.toJsonString(siteTemp))
                            getNoReadCount()
                            queryHomePageData()
                            queryPop()
                            queryReserveRule()
                            EventBus.getDefault().post(CartNumEvent())
                            siteBeanLiveData.postValue(siteTemp)
                        }
                    }

                    override fun onFault(
                        code: String,
                        bean: List<SiteBean>,
                        errorMsg: String
                    ) {
                        // A failed site list only shows the error toast; no fallback data is
                        // loaded.
                        CyyIconToast.show(
                            errorMsg,
                            Toast.LENGTH_SHORT,
                            CyyIconToast.LEVEL_ERROR
                        )
                    }
                }
                )
            )
        }
    }

    fun queryHomePageData() {
        // isFirstLoad is cleared first, so the guards in getUser, getShop and storeValidate see
        // that a load has started.
        isFirstLoad = false
        currentSelectedTab.value = tempSelectedTab
        tempSelectedTab = 0
        // The banner/zone, menu and top notice requests are sent on every call. The footer notice
        // depends on isGetNotice. The activity area is requested only when isVisitor's current
        // value is false.
        getKingAndAd()
        getMenuList_2()
        getSiteMsg("home_top")
        if (isGetNotice) {
            getSiteMsg("home_foot")
        }
        if (!isVisitor.value!!) {
            homepageAreaInfo(Area.UP)
        }
    }

    fun storeValidate(shop: Int, site: Int) {
        // The server answers with the site to use for this shop/site pair, which may differ from
        // the requested one.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).storeValidate(
            shop,
            site,
            BaseObserver(object : ResponseCallback<SiteBean?> {
                override fun onSuccess(bean: SiteBean?, listSize: Int) {
                    // A null body ends here without toast or state change.
                    if (bean == null) return
                    // If the requested site is confirmed (for example, 12 asked and 12 returned),
                    // it is kept. Home data only loads on the first load, but the unread count and
                    // popup are refreshed every time.
                    if (bean.getId() == site) {
                        mySiteId = bean.getId()
                        CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(bean)
                        if (isFirstLoad) {
                            queryHomePageData()
                        }
                        getNoReadCount()
                        queryPop()
                        siteBeanLiveData.postValue(bean)
                    } else {
                        // A different id (for example, 12 asked and 15 returned) means the server
                        // substituted a site. It is saved to preferences and the holder, the user
                        // is told by toast, and ChangeShopOrSiteEvent plus siteBeanLiveData carry
                        // the change outward. This branch sends no home data request.
                        SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(bean))
                        CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(bean)
                        CyyIconToast.showInfo("原站点已失效，已为您切换至" + bean.getSiteName())
                        EventBus.getDefault().post(ChangeShopOrSiteEvent())
                        siteBeanLiveData.postValue(bean)
                    }

                }

                // Failures only show the server's message.
                override fun onFault(code: String?, bean: SiteBean?, errorMsg: String) {
                    CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                }

            }
            ))
    }

    fun checkStatus(shopBean: ShopBean) {
        // Re-checks the cached shop by id against the server.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .findByShopId(shopBean.id, true, BaseObserver(object : ResponseCallback<ShopBean?> {
                override fun onSuccess(bean: ShopBean?, listSize: Int) {
                    // A null result drops to visitor mode without clearing stored data.
                    if (bean == null) {
                        isVisitor.postValue(true)
                        return
                    }
                    // The fresh server copy is what gets persisted. myShopId, the holder and
                    // shopBeanLiveData take the cached shopBean that was passed in, while the
                    // frozen test reads the fresh bean.
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(bean))
                    myShopId = shopBean.getId()
                    // A frozen shop additionally fetches the number of days without an order
                    // (getDay reads myShopId).
                    if ("frozen" == bean.getStatus()) {
                        getDay()
                    }
                    CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(shopBean)
                    shopBeanLiveData.value = shopBean
                    // Posted last, after the shop id and holder are set, so observers reacting to
                    // logged-in mode see them.
                    isVisitor.postValue(false)
                }

                override fun onFault(code: String?, bean: ShopBean?, errorMsg: String?) {
                    // A00001 is handled like an expired login: the invalid flag, visitor mode and
                    // clearData. Other codes only toast.
                    if ("A00001" == code) {
                        shopInvalid.postValue(true)
                        isVisitor.postValue(true) //失效游客模式
                        clearData()
                    } else {
                        CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    }
                }

            }))
    }

    //查询冻结门店未下单天数
    fun getDay() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .frozenShopPop(myShopId, BaseObserver(object : ResponseCallback<DayBean?> {
                override fun onSuccess(bean: DayBean?, listSize: Int) {
                    // Posts the day count only when a body arrives; failures are ignored.
                    if (bean != null) dayLiveData.postValue(bean.getNoOrderDays())
                }

                override fun onFault(code: String?, bean: DayBean?, errorMsg: String) {
                }

            }
            ))
    }

    fun getKingAndAd() {
        val kingAndAd = RetrofitUilts.getInstance()
        val request = KingAndADReq()
        val adDTO = KingAndADReq.AdDTO()
        // Logged-in requests target "shop" and sign with the member phone, falling back to the
        // Android ID when the user or phone is null. Visitors target "tourist" and always sign
        // with the Android ID.
        if (!isVisitor.value!!) {
            adDTO.setAdvertisePosition("shopTop")
            adDTO.setPublishTarget("shop")
            adDTO.setChannel("az.app.cyy")
            adDTO.setSign(
                CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean()?.getMemberPhone()
                    ?: CyyGlobalUtils.getAndroidID()
            )
        } else {
            adDTO.setAdvertisePosition("shopTop")
            adDTO.setPublishTarget("tourist")
            adDTO.setChannel("az.app.cyy")
            adDTO.setSign(CyyGlobalUtils.getAndroidID())
        }
        request.setAdDTO(adDTO)
        kingAndAd.kingAndAd(request, BaseObserver(object : ResponseCallback<KingAndAdRespon?> {
            override fun onSuccess(bean: KingAndAdRespon?, listSize: Int) {
                if (bean != null) {
                    // A missing ad list posts an empty list so the carousel clears. The king zone
                    // list is only replaced when present, and that write uses setValue rather than
                    // postValue.
                    bean.getAdList()?.let {
                        bannerData.postValue(it)
                    } ?: bannerData.postValue(ArrayList<BannerBean>())
                    bean.getKingZoneListX()?.let {
                        kingZoneList.value = it
                    }
                }
            }

            // On failure the banner is emptied; the king zone keeps its previous value.
            override fun onFault(code: String?, bean: KingAndAdRespon?, errorMsg: String?) {
                bannerData.postValue(ArrayList<BannerBean>())
            }
        }))
    }

    /**
     * The request takes the shop id (or null when it is 0), the audience string, and the visitor
     * flag itself.
     */
    fun getMenuList_2() {
        val req = HomeGroupReq(
            if (myShopId == 0) null else myShopId, if (isVisitor.value!!) {
                "tourist"
            } else {
                "shop"
            }, isVisitor.value!!
        )
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).homepageGroupListNew(
            req,
            BaseObserver(
                object : ResponseCallback<List<HomePageGroupBean>> {
                    override fun onSuccess(bean: List<HomePageGroupBean>?, listSize: Int) {
                        bean?.let {
                            menuList.postValue(it)
                        }
                    }

                    // A failure shows the server message and leaves menuList unchanged.
                    override fun onFault(
                        code: String,
                        bean: List<HomePageGroupBean>?,
                        errorMsg: String
                    ) {
                        CyyIconToast.show(
                            errorMsg, Toast.LENGTH_SHORT,
                            CyyIconToast.LEVEL_ERROR
                        )
                    }
                }
            ))
    }

    fun queryPop() {
        // Example: with isNotGetPopup true, the first call only resets it and returns; the next
        // call sends the request.
        if (isNotGetPopup) {
            isNotGetPopup = false
            return
        }
        val req = CategoryReq()
        // The shop and site ids are sent only once they are resolved, so a visitor request carries
        // neither.
        if (myShopId != 0) {
            req.setShopId(myShopId)
        }
        if (mySiteId != 0) {
            req.setSiteId(mySiteId)
        }
        req.setPublishTarget(if (isVisitor.value!!) "tourist" else "shop")
        req.setChannel("az.app.cyy")
        // Signs with the stored phone when present, otherwise with the Android ID; a phone stored
        // after construction is not seen here.
        req.setSign(
            if (phone.isNullOrEmpty()) {
                CyyGlobalUtils.getAndroidID()
            } else {
                phone
            }
        )
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .queryPop(req, BaseObserver(object : ResponseCallback<PopupBean?> {
                override fun onSuccess(bean: PopupBean?, listSize: Int) {
                    if (bean != null) {
                        popupBeanMutableLiveData.postValue(bean)
                    }
                }

                override fun onFault(code: String?, bean: PopupBean?, errorMsg: String) {

                }

            }))
    }

    fun getNoReadCount() {
        val req = MessageReq()
        // The same rule as queryPop: ids are included only when non-zero.
        if (myShopId != 0) {
            req.setShopId(myShopId)
        }
        if (mySiteId != 0) {
            req.setSiteId(mySiteId)
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).noReadCount(req,
            BaseObserver(object : ResponseCallback<Int?> {
                override fun onSuccess(bean: Int?, listSize: Int) {
                    // A null count is not posted, so the badge keeps its last value.
                    bean?.let {
                        messageNum.postValue(it)
                    }
                }

                override fun onFault(code: String, bean: Int?, errorMsg: String) {

                }

            })
        )
    }

    fun homepageAreaInfo(area: Area) {
        // A new uuid is generated for each call and stamped onto the result. The same uuid with
        // area.code appended is sent as the last request field.
        uuid = CyyGlobalUtils.generateCustomUUID()
        val call = BaseObserver<ResponseBodyBean<AreaBean>>(
            object : ResponseCallback<AreaBean?> {
                override fun onSuccess(bean: AreaBean?, listSize: Int) {
                    if (bean != null) {
                        bean.uuid = uuid

                        // strategyId and areaTitle are copied from the area onto each sku, so
                        // item-level consumers have them without the parent bean.
                        bean.areaSkus?.forEach {
                            it.strategyId = bean.strategyId
                            it.areaTitle = bean.areaTitle
                        }
                        // Written with setValue; a null body publishes null so observers can hide
                        // the area. Failures leave the previous value.
                        activityData.value = bean
                    } else {
                        activityData.value = null
                    }
                }

                override fun onFault(code: String?, bean: AreaBean?, errorMsg: String?) {

                }
            }
        )
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .homepageAreaInfo(
                HomeAreaInfoReq(
                    area.code,
                    1,
                    10,
                    myShopId,
                    mySiteId,
                    uuid + area.code
                ),
                call
            )
    }

    fun addOrderCart(bean: SpecBean, num: Int) {
        // Visitors are rejected with a toast before the loading indicator is shown.
        if (isVisitor.value!!) {
            CyyIconToast.show("游客模式无法添加购物车，请先登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
            return
        }
        showOrHideLoading(true)
        // The cart request always carries a one-item list in "append" mode, with the sku marked
        // selected and quantity num.
        val addCartBeens: MutableList<AddCartBean> = java.util.ArrayList()
        val addCartBean = AddCartBean()
        addCartBean.setSkuQty(num)
        addCartBean.setSelectFlag(true)
        addCartBean.setListPrice(bean.getListPrice())
        addCartBean.setSalePrice(bean.getSalePrice())
        addCartBean.setSkuCode(bean.getSkuCode())
        addCartBean.setSkuSaleUnit(bean.getSkuSaleUnitName())
        addCartBean.setSkuName(bean.getSkuName())
        addCartBean.setUnitRate(bean.getUnitRate())
        addCartBeens.add(addCartBean)
        val req = AddCartReq()
        req.setSiteId(mySiteId)
        req.setShopId(myShopId)
        req.setCartItemList(addCartBeens)
        req.setCartModel("append")
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(
            req, BaseObserver(object : ResponseCallback<CartBean?> {
                override fun onSuccess(bean: CartBean?, listSize: Int) {
                    showOrHideLoading(false)
                    // The tracking record is built from the local addCartBean, not from the
                    // response, which is not read.
                    val addCarReq = AddCarReq()
                    addCarReq.setSkuCode(addCartBean.getSkuCode())
                    addCarReq.setSkuName(addCartBean.getSkuName())
                    addCarReq.setSkuSaleUnit(addCartBean.getSkuSaleUnit())
                    addCarReq.setSkuSpecNum(addCartBean.getUnitRate().toString())
                    addCarReq.setSkuQty(addCartBean.getSkuQty().toString())
                    addCarReq.setSkuFrom("home_shopCar_Source")
                    Track.getInstance().trackAddCar(
                        AddCarMulit.createAddCarMulit(addCarReq)
                    )

                    CyyIconToast.show(
                        "加入购物车成功",
                        R.mipmap.cyy_toast_info
                    )

                    // CartNumEvent tells subscribers to refresh the cart count after a successful
                    // add.
                    EventBus.getDefault().post(CartNumEvent())
                }

                // On failure the message is shown and the loading indicator is hidden; nothing is
                // tracked or posted.
                override fun onFault(code: String?, bean: CartBean?, errorMsg: String) {
                    CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
    }

    /**
     * Footer and top notices from getSiteMsg; each holds the first notice or null.
     */
    var msgFootLiveData = MutableLiveData<SitNoticeNew?>()
    var msgTopLiveData = MutableLiveData<SitNoticeNew?>()

    var kingAreaLiveData = MutableLiveData<SitNoticeNew?>()
    fun getSiteMsg(noticeLocation: String) {
        // Sends the channel, the audience ("tourist" or "shop" from isVisitor), mySiteId and the
        // requested location.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteMsg(
            NoticeReq(
                "az.app.cyy",
                if (isVisitor.value!!) "tourist" else "shop",
                mySiteId,
                noticeLocation
            ),
            BaseObserver(
                object : ResponseCallback<List<SitNoticeNew?>?> {
                    override fun onSuccess(bean: List<SitNoticeNew?>?, listSize: Int) {
                        // Only the exact location "home_foot" goes to the footer; every other
                        // location goes to the top LiveData. For example, getSiteMsg("home_top")
                        // with 3 notices posts the first one to msgTopLiveData. An empty or null
                        // list posts null.
                        if (TextUtils.equals("home_foot", noticeLocation)) {
                            bean?.let {
                                if (it.isNotEmpty()) {
                                    msgFootLiveData.postValue(it[0])
                                } else {
                                    msgFootLiveData.postValue(null)
                                }
                            } ?: msgFootLiveData.postValue(null)
                        } else {
                            bean?.let {
                                if (it.isNotEmpty()) {
                                    msgTopLiveData.postValue(it[0])
                                } else {
                                    msgTopLiveData.postValue(null)
                                }
                            } ?: msgTopLiveData.postValue(null)
                        }
                    }

                    // Failures are ignored, so the last notice stays visible.
                    override fun onFault(
                        code: String?,
                        bean: List<SitNoticeNew?>?,
                        errorMsg: String?
                    ) {

                    }
                }
            )
        )
    }

    fun getSiteList() {
        showOrHideLoading(true)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(
            myShopId,
            BaseObserver<ResListBean<SiteBean>>(object : ResponseCallback<List<SiteBean>?> {
                // A non-empty list is cached under "siteList", but the result is posted to
                // siteBeanList even when it is null or empty.
                override fun onSuccess(bean: List<SiteBean>?, listSize: Int) {
                    showOrHideLoading(false)
                    bean?.let {
                        if (it.size != 0) {
                            SPUtils.getInstance("bsm_sp").put(
                                "siteList",
                                JsonUtils.ListToJsonString(it)
                            )
                        }
                    }
                    siteBeanList.postValue(bean)
                }

                // On failure, siteBeanList is not posted; only a toast is shown and loading is
                // hidden.
                override fun onFault(code: String?, bean: List<SiteBean>?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            }))
    }

    /**
     * 获取属性详情
     * @param propValueId
     */
    @SuppressLint("CheckResult")
    fun getPropertyValueDetail(propValueId: Int, propertyName: String?) {
        // Ids of 0 or below are rejected locally with a toast and no request.
        if (propValueId <= 0) {
            CyyIconToast.show("属性值ID无效")
            return
        }
        showOrHideLoading(true)
        RetrofitUilts.getInstance()
            .getPropertyValueDetail(propValueId,
                BaseObserver(object : ResponseCallback<PropertyValueDetailBean?> {
                    override fun onSuccess(bean: PropertyValueDetailBean?, listSize: Int) {
                        showOrHideLoading(false)
                        // The caller's propertyName is attached before posting, so observers get
                        // the name and the detail together; a null body is posted as null.
                        bean?.propertyName = propertyName
                        mPropertyValueDetailBean.postValue(bean)
                    }

                    override fun onFault(
                        code: String?,
                        bean: PropertyValueDetailBean?,
                        errorMsg: String?
                    ) {
                        showOrHideLoading(false)
                        CyyIconToast.show(errorMsg)
                    }
                }
                ))
    }


    fun getGroupList_2() {
        // Both ids must be non-zero; otherwise the call returns silently.
        if (myShopId == 0 || mySiteId == 0) return
        val req = GroupListReq()
        req.setShopId(myShopId)
        req.setSiteId(mySiteId)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getGroupList(
            req,
            BaseObserver(
                object : ResponseCallback<List<GroupBean>?> {
                    override fun onSuccess(bean: List<GroupBean>?, listSize: Int) {
                        // Null or empty results keep the previous groupList.
                        if (bean != null && bean.isNotEmpty()) {
                            groupList.postValue(bean)
                        }
                    }

                    override fun onFault(
                        code: String?,
                        bean: List<GroupBean>?,
                        errorMsg: String?
                    ) {
                        CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    }
                }
            )
        )
    }

    /**
     * Reports this device's push registration ID with the member id and platform "android"; both
     * outcomes are ignored.
     */
    fun updateDevice(bean: UserBean) {
        val req = DeviceReq()
        req.setMemberId(bean.id.toInt())
        req.setPlatform("android")
        req.setRegistrationId(JPushInterface.getRegistrationID(CyyGlobalUtils.getApplication()))
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).updateDevice(
            req,
            BaseObserver(object : ResponseCallback<Any?> {
                override fun onFault(code: String?, bean: Any?, errorMsg: String?) {
                }

                override fun onSuccess(bean: Any?, listSize: Int) {
                }
            })
        )
    }
}
