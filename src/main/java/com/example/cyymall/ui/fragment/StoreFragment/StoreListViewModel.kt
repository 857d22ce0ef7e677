/*
 * Drives a store list screen by reading the cached phone number and shop from the "bsm_sp"
 * preferences, sending network requests through RetrofitUilts and publishing each result in a
 * MutableLiveData field that the UI observes. initShopBean sets myShopId, which getSite and
 * getSiteList then send, so it has to run before them. getShopList shares the paging state pageNum
 * and hasNextPage across calls, and most requests toggle the loading indicator through
 * showOrHideLoading.
 */
package com.example.cyymall.ui.fragment.StoreFragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.GetShopReq
import com.example.cyymall.nets.responseBean.DayBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.address.ProvinceBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.constants.ResponseCode
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean

/**
 * The province, city and county fields act as filters that getShopList copies into each request.
 */
class StoreListViewModel : CyyBaseViewModel() {
    @JvmField
    var businessMgId: String? = null
    @JvmField
    var businessMgPhone: String? = null
    @JvmField
    var province: String? = null
    @JvmField
    var city: String? = null
    @JvmField
    var county: String? = null
    var groupId = 0
    @JvmField
    var type = 0
    /**
     * Read from preferences by initData and initShopBean; whether it is empty decides which user
     * getUser posts when its request fails.
     */
    var phone: String? = null
    /**
     * Stays 0 until initShopBean finds a cached shop, so site requests sent before that carry 0.
     */
    @JvmField
    var myShopId = 0
    @JvmField
    var shopList = MutableLiveData<List<ShopBean>?>()
    var siteBeanList = MutableLiveData<List<SiteBean>?>()
    var commodityList = MutableLiveData<List<CommodityBean>?>()
    var userLiveData = MutableLiveData<UserBean?>()
    @JvmField
    var siteBeanLiveData = MutableLiveData<SiteBean>()
    @JvmField
    var shopBeanLiveData = MutableLiveData<ShopBean>()
    /**
     * The page getShopList asks for next: it starts at 1 and rises by one after each non-null
     * success, so it must be set back to 1 to reload from the first page.
     */
    @JvmField
    var pageNum = 1
    /**
     * Copied from the latest page response, and left unchanged when a request fails.
     */
    @JvmField
    var hasNextPage = false
    @JvmField
    var provinceList = MutableLiveData<List<ProvinceBean>?>()//省
    @JvmField
    var dayLiveData = MutableLiveData<Int?>()//冻结天数
    fun initData() {

        // When no preference store is returned, phone stays null; a missing key yields an empty
        // string instead.
        if (SPUtils.getInstance("bsm_sp") != null){
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "")
        }
        // phone is read first because getUser's failure path depends on it.
        getUser()
    }
    fun initShopBean(intent: Intent?) {
        // A missing "type" extra gives 0, while a null intent leaves type at its earlier value.
        intent?.let {
            type = intent.getIntExtra("type", 0)
        }
        if (SPUtils.getInstance("bsm_sp") != null){
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "")
        }
        // The shop is parsed from JSON cached under "shop"; when parsing yields null, myShopId and
        // shopBeanLiveData keep their previous values.
        val shopBean = JsonUtils.toJavaBean(
                SPUtils.getInstance("bsm_sp").getString("shop"),
            ShopBean::class.java)
        shopBean?.let {
            myShopId = it.id
            shopBeanLiveData.postValue(it)
        }

    }
    fun getSite() {
        // This endpoint takes the shop id as a string, while getSiteList passes it as an Int.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).getSiteListNew(
            java.lang.String.valueOf(myShopId),
            BaseObserver(object : ResponseCallback<List<SiteBean?>> {
                override fun onSuccess(resData: List<SiteBean?>?, listSizeS: Int) {
                    resData?.let {
                        // An empty list caches nothing and leaves siteBeanLiveData unchanged, so
                        // the previous site stays current.
                        if (it.size != 0) {
                            SPUtils.getInstance("bsm_sp")
                                .put("siteList", JsonUtils.ListToJsonString(it))
                            // The site chosen by DataUtils.getSite is stored in three places: the
                            // "site" preference, the global user info and siteBeanLiveData.
                            val site = DataUtils.getSite(it)
                            SPUtils.getInstance("bsm_sp")
                                .put("site", JsonUtils.toJsonString(site))
                            CyyGlobalUtils.getmCurrUserAllInfo().setmSiteBean(
                                site)
                            // Unlike the postValue calls elsewhere, this sets the value at once,
                            // which LiveData allows only on the main thread.
                            siteBeanLiveData.value = site
                        }
                    }

                }

                override fun onFault(
                    errorCode: String,
                    resData: List<SiteBean?>?,
                    errorMsg: String
                ) {
                    CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                }
            })
        )
    }
    /**
     * Each successful response is cached as JSON under "userInfo", which the failure path reads
     * back later.
     */
    fun getUser(): Unit? {
        showOrHideLoading(true)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context)
            .getUser( BaseObserver(object : ResponseCallback<UserBean?> {
                override fun onSuccess(resData: UserBean?, listSizeS: Int) {
                    showOrHideLoading(false)
                    userLiveData.postValue(resData)
                    if (resData != null) {
                        // A null user is still posted, but it does not overwrite the cached copy.
                        SPUtils.getInstance("bsm_sp").put("userInfo", JsonUtils.toJsonString(resData))
                    }
                }
                override fun onFault(errorCode: String?, resData: UserBean?, errorMsg: String?) {
                    showOrHideLoading(false)
                    // Without a phone number, the failure posts whatever user object came back,
                    // which may be null; with one, it falls back to the user last cached by a
                    // successful call.
                    if (TextUtils.isEmpty(phone)){
                        userLiveData.postValue(resData)
                    }else{
                        val userBean = JsonUtils.toJavaBean(
                            SPUtils.getInstance("bsm_sp").getString("userInfo"),
                            UserBean::class.java)
                        userLiveData.postValue(userBean)
                    }
                }
            }))
        return Unit
    }
    fun getShopList(name:String?){
        showOrHideLoading(true)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context)
            .getShopList(GetShopReq().apply {
                shopName = ""
                pageNum = this@StoreListViewModel.pageNum
                deliveryAddressProvince = province//省
                deliveryAddressCity = city//市
                deliveryAddressArea = county//区
                // This overrides the empty shopName set above, so a null name is sent as null.
                shopName = name
                pageSize = ResponseCode.STORE_PAGE_SIZE
            },  BaseObserver(object : ResponseCallback<ResPageBean<ShopBean>?> {
                override fun onSuccess(resData: ResPageBean<ShopBean>?, listSizeS: Int) {
                    showOrHideLoading(false)
                    if (resData != null){
                        // Only the current page's list is posted, not a running total. For
                        // example, a first call sends page 1 and moves pageNum to 2 on success, so
                        // the next call fetches page 2.
                        hasNextPage = resData.isHasNextPage
                        shopList.postValue(resData.list)
                        pageNum++

                    }
                }
                // pageNum is not advanced on failure, so a retry asks for the same page.
                override fun onFault(errorCode: String?, resData: ResPageBean<ShopBean>?, errorMsg: String?) {
                    showOrHideLoading(false)
                }
            }))
    }
    //获取已授权站点列表
    fun getSiteList(): Unit? {
        showOrHideLoading(true)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).getSiteList(
            myShopId,
            BaseObserver<ResListBean<SiteBean>>(object : ResponseCallback<List<SiteBean>?> {
                override fun onSuccess(resData: List<SiteBean>?, listSizeS: Int) {
                    showOrHideLoading(false)
                    // The list is posted even when it is null, so observers have to handle a null
                    // site list.
                    siteBeanList.postValue(resData)
                }

                override fun onFault(
                    errorCode: String?,
                    resData: List<SiteBean>?,
                    errorMsg: String?
                ) {
                    CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
        return Unit
    }
    fun getProvinceData(): Unit? {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).listThree(
            BaseObserver(object : ResponseCallback<List<ProvinceBean>?> {

                override fun onSuccess(resData: List<ProvinceBean>?, listSizeS: Int) {
                    showOrHideLoading(false)
                    // A null province list is not posted, and observers keep the previous value.
                    resData?.let {
                        provinceList.postValue(resData)
                    }

                }
                override fun onFault(errorCode: String?, resData: List<ProvinceBean>?, errorMsg: String?) {
                    // The toast shows the error code, not the message that getSiteList displays.
                    CyyIconToast.show(errorCode, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
        return Unit
    }
    //查询冻结天数
    fun getDay(shopId:Int) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).frozenShopPop(
            shopId,
            BaseObserver(object : ResponseCallback<DayBean?> {

                override fun onSuccess(resData: DayBean?, listSizeS: Int) {
                    if (resData != null) {
                        // Only noOrderDays is published, and a failed request posts nothing, so
                        // observers get no update in that case.
                        dayLiveData.postValue(resData.noOrderDays)
                    }
                }

                override fun onFault(errorCode: String?, resData: DayBean?, errorMsg: String?) {
                }
            })
        )
    }
    //店铺访问
    fun shopVisit(shopId:Int) {
        // The response is ignored on both success and failure; only the request itself matters.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).shopVisit(
            shopId,
            BaseObserver(object : ResponseCallback<Any?> {
                override fun onSuccess(resData: Any?, listSizeS: Int) {

                }
                override fun onFault(errorCode: String?, resData: Any?, errorMsg: String?) {
                }
            })
        )
    }
}
