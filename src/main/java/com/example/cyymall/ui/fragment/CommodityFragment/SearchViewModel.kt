/*
 * Backs a search screen: it restores the saved search history, reads the site, shop, type, keyword
 * and SKU-code extras from the launching Intent, then starts several independent requests (hot
 * searches, recent purchases, two promoted areas, a suggested keyword, the cart), each publishing
 * to its own LiveData. initData must run first, because every request reads siteId and shopId, and
 * getPurchase and orderCart skip the request while either is 0. Search history lives in dataList,
 * newest first, and each change is posted to historyList and rewritten as JSON under
 * "searchHistory" in the "bsm_sp" store. Name and SKU-code searches share pageNum, the three sort
 * fields and hasNextPage, and both post their page into commodityList.
 */
package com.example.cyymall.ui.fragment.CommodityFragment

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.cc.track.api.Track
import com.cc.track.bean.AddCarMulit
import com.cc.track.bean.AddCarReq
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.CartReq
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.PurchaseReq
import com.example.cyymall.nets.requestBean.SearchCommodityReq
import com.example.cyymall.nets.responseBean.HotSearchBean
import com.example.cyymall.nets.responseBean.SearchBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.event.CartNumEvent
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.JsonUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.constants.ResponseCode
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResponseBodyBean
import com.example.networklibrary.response.ResPageBean
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus

class SearchViewModel : CyyBaseViewModel() {
    /**
     * Read from the intent in initData; 0 means absent, and getPurchase and orderCart then return
     * without a request.
     */
    @JvmField
    var shopId = 0

    /**
     * Sent by every request here; getBySiteId and homepageAreaSku send it even when it is still 0.
     */
    @JvmField
    var siteId = 0

    @JvmField
    var time: String? = null

    /**
     * Only "salesNum" and "priceMin" change a search request, each choosing which direction field
     * goes into the orders list; any other value, or null, sends no sort.
     */
    @JvmField
    var sortName: String? = null

    /**
     * Used as the single order entry only when sortName is "priceMin"; if it is null or empty, no
     * sort is sent at all.
     */
    @JvmField
    var sortPriceType: String? = null

    /**
     * Used as the single order entry only when sortName is "salesNum"; if it is null or empty, no
     * sort is sent.
     */
    @JvmField
    var sortSaleType: String? = null

    /**
     * Updated only when a search returns a non-null page; a failed request leaves the previous
     * value in place.
     */
    @JvmField
    var hasNextPage = false

    @JvmField
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean?>()

    @JvmField
    var searchBeanMutableLiveData = MutableLiveData<HotSearchBean?>()

    /**
     * Holds only the latest page's list, because each response replaces the value rather than
     * appending to it.
     */
    @JvmField
    var commodityList = MutableLiveData<List<CommodityBean?>?>()

    @JvmField
    var myBuyCommodityList = MutableLiveData<List<CommodityBean?>?>()

    @JvmField
    var historyList = MutableLiveData<List<String?>?>()

    @JvmField
    var keyLiveData = MutableLiveData<String?>()

    @JvmField
    var list: List<SearchBean?> = java.util.ArrayList<SearchBean?>()

    /**
     * Search history, newest first. initData replaces it with whatever JsonUtils parses, which is
     * why setData and deleteData recreate it when it is null.
     */
    @JvmField
    var dataList: MutableList<String?>? = java.util.ArrayList<String?>()


    /**
     * Page sent by both searches. setData resets it to 1, and a failed getSkuList decrements it
     * while it is above 1.
     */
    @JvmField
    var pageNum = 1

    /**
     * Intent "type"; only the value 2 makes initData copy the "list" extra into strings.
     */
    @JvmField
    var type: Int = 1
    /**
     * SKU codes for getListBySkuCodes; if non-empty after initData, the screen starts with that
     * lookup.
     */
    var strings: List<String?>? = java.util.ArrayList<String?>()
    /**
     * Gives JsonUtils the reflected List<String> type, so the stored history parses into a list of
     * strings and not into untyped objects.
     */
    private fun getStringListType(): Type {
        return `$Gson$Types`.newParameterizedTypeWithOwner(null, MutableList::class.java, String::class.java)
    }


    @JvmField
    var keyWordLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Keyword from the intent; initData posts it to keyWordLiveData only when it is not empty.
     */
    var kewWord: String? = null
    var cartBeanMutableLiveData: MutableLiveData<CartBean?> = MutableLiveData<CartBean?>()

    @JvmField
    var isDelete: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)


    /**
     * Order matters: history is restored first, and the intent then fills siteId, shopId, type and
     * strings before any request reads them.
     */
    fun initData(intent: Intent?) {
        val string: String? = SPUtils.getInstance("bsm_sp").getString("searchHistory")
        // The parsed list replaces the field outright, so any history held before this call is
        // dropped.
        val dataList: MutableList<String?>? =
            JsonUtils.fromJsonString<MutableList<String?>?>(string, this.getStringListType())
        this.dataList = dataList
        historyList.postValue(dataList)
        if (intent != null) {
            siteId = intent.getIntExtra("siteId", 0)
            shopId = intent.getIntExtra("shopId", 0)
            time = intent.getStringExtra("driver_time")
            type = intent.getIntExtra("type", 1)
            kewWord = intent.getStringExtra("kewWord")
            if (type == 2) {
                strings = intent.getSerializableExtra("list") as MutableList<String?>?
            }
        }
        // With the default empty list this lookup is skipped, so it runs only when a non-empty
        // list was supplied.
        if (strings != null && strings!!.size > 0) {
            getListBySkuCodes()
        }
        if (!android.text.TextUtils.isEmpty(kewWord)) {
            keyWordLiveData.postValue(kewWord)
        }
        // These calls do not wait on each other, so their results can arrive in any order.
        getBySiteId()
        getPurchase()
        homepageAreaSku(Area.LEFT)
        homepageAreaSku(Area.RIGHT)
        querySearchKeyword()
        orderCart()
    }


    /**
     * Clears memory, observers and storage together. It stores an empty JSON list rather than
     * removing the key, so the next initData parses an empty list.
     */
    fun clearData() {
        dataList!!.clear()
        historyList.postValue(dataList)
        SPUtils.getInstance("bsm_sp")
            .put("searchHistory", JsonUtils.ListToJsonString(java.util.ArrayList<String?>()))
    }

    /**
     * Set from homepageAreaSku; null means that area's request failed or returned no SKUs.
     */
    val childDataLeft = MutableLiveData<AreaBean?>()

    val childDataRight = MutableLiveData<AreaBean?>()

    /**
     * Generated once on first use, so every area request and every AreaBean returned by this
     * ViewModel carries the same value.
     */
    val uuid:String by lazy { CyyGlobalUtils.generateCustomUUID() }

    /**
     * Moves a term to the front: history [a, b, c] with data b gives [b, a, c], and a new term d
     * gives [d, a, b, c]. The list has no size cap. The method also starts a fresh search and
     * saves the list.
     */
    fun setData(data: String?) {
        if (dataList == null) {
            dataList = java.util.ArrayList<String?>()
        }
        if (dataList!!.contains(data)) {
            dataList!!.remove(data)
        }
        dataList!!.add(0, data)
        historyList.postValue(dataList)
        pageNum = 1
        // pageNum was reset just above, so a new term always loads its first page.
        getSkuList(data)
        SPUtils.getInstance("bsm_sp")
            .put("searchHistory", JsonUtils.ListToJsonString(dataList))
    }

    /**
     * Removes the first equal entry. An absent term still reposts and rewrites the unchanged list.
     */
    fun deleteData(data: String?) {
        if (dataList == null) {
            dataList = java.util.ArrayList<String?>()
        }
        if (dataList!!.contains(data)) {
            dataList!!.remove(data)
        }
        historyList.postValue(dataList)
        SPUtils.getInstance("bsm_sp")
            .put("searchHistory", JsonUtils.ListToJsonString(dataList))
    }

    //热门搜索
    fun getBySiteId() {
        // Unlike getPurchase and orderCart, this has no id check.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getBySiteId(siteId,
            BaseObserver(object :
                ResponseCallback<HotSearchBean?> {
                override fun onSuccess(data: HotSearchBean?, listSize: Int) {
                    searchBeanMutableLiveData.postValue(data)
                }

                override fun onFault(errorCode: String?, errorBean: HotSearchBean?, error: String?) {
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR)
                }
            }))
    }

    /**
     * Loads only the first 10 items and never requests a later page. The loading indicator is
     * shown after the id check, so an early return leaves it untouched.
     */
    fun getPurchase() {
        if (siteId == 0 || shopId == 0) {
            return
        }
        showOrHideLoading(true)
        val req = PurchaseReq()
        req.setSiteId(siteId)
        req.setShopId(shopId)
        req.setPageNum(1)
        req.setPageSize(10)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getPurchase(req,
            BaseObserver(object :
                ResponseCallback<ResPageBean<CommodityBean?>?> {
                override fun onSuccess(data: ResPageBean<CommodityBean?>?, listSize: Int) {
                    showOrHideLoading(false)
                    // A null page posts null, which clears the list for observers.
                    myBuyCommodityList.postValue(data?.getList())
                }

                override fun onFault(
                    errorCode: String?,
                    errorBean: ResPageBean<CommodityBean?>?,
                    error: String?
                ) {
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
    }

    fun querySearchKeyword() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).querySearchKeyword(
            BaseObserver(object : ResponseCallback<String?> {
                override fun onSuccess(data: String?, listSize: Int) {
                    keyLiveData.postValue(data)
                }

                // Failures are silent, so keyLiveData keeps its previous value.
                override fun onFault(errorCode: String?, errorBean: String?, error: String?) {
                }
            })
        )
    }

    //购物车
    fun orderCart() {
        if (shopId == 0 || siteId == 0) {
            return
        }
        val req = CartReq()
        req.setSiteId(siteId)
        req.setShopId(shopId)
        req.setCartModel("append")
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).orderCart(req,
            BaseObserver(object : ResponseCallback<CartBean?> {
                override fun onSuccess(data: CartBean?, listSize: Int) {
                    cartBeanMutableLiveData.postValue(data)
                }

                override fun onFault(errorCode: String?, errorBean: CartBean?, error: String?) {
                }
            })
        )
    }

    /**
     * The sort comes from the current fields. For example, sortName "priceMin" with sortPriceType
     * set sends orders [sortPriceType] and columns ["priceMin"], while the same name with an empty
     * type sends neither.
     */
    fun getSkuList(name: String?) {
        val req = SearchCommodityReq()
        req.setSpuName(name)
        if ("salesNum" == sortName) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                val orders: MutableList<String> =
                    java.util.ArrayList<String>()
                orders.add(sortSaleType!!)
                req.setOrders(orders)
                val columns: MutableList<String?> =
                    java.util.ArrayList<String?>()
                columns.add(sortName)
                req.setColumns(columns)
            }
        } else if ("priceMin" == sortName) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                val orders: MutableList<String> =
                    java.util.ArrayList<String>()
                orders.add(sortPriceType!!)
                req.setOrders(orders)
                val columns: MutableList<String?> =
                    java.util.ArrayList<String?>()
                columns.add(sortName)
                req.setColumns(columns)
            }
        }

        req.setShopId(shopId)
        req.setSiteId(siteId)
        req.setPageNum(pageNum)
        req.setPageSize(ResponseCode.PAGE_SIZE)

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSkuList(req,
            BaseObserver(object :
                ResponseCallback<ResPageBean<CommodityBean?>?> {
                override fun onSuccess(data: ResPageBean<CommodityBean?>?, listSize: Int) {
                    if (data != null) {
                        commodityList.postValue(data.getList())
                        // hasNextPage is set in the same callback that posts the page, so
                        // observers of commodityList can read it for the page they receive.
                        hasNextPage = data.isHasNextPage()
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    errorBean: ResPageBean<CommodityBean?>?,
                    error: String?
                ) {
                    // Steps the page back while it is above 1, so a failed load-more does not
                    // leave pageNum pointing past the last page that loaded.
                    if (pageNum > 1) pageNum--
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR)
                }
            })
        )
    }

    /**
     * Follows the same sort and paging rules as getSkuList but filters by strings instead of a
     * name. Unlike getSkuList, a failure leaves pageNum unchanged.
     */
    fun getListBySkuCodes() {
        val req = SearchCommodityReq()
        if ("salesNum" == sortName) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                val orders: MutableList<String> =
                    java.util.ArrayList<String>()
                orders.add(sortSaleType!!)
                req.setOrders(orders)
                val columns: MutableList<String?> =
                    java.util.ArrayList<String?>()
                columns.add(sortName)
                req.setColumns(columns)
            }
        } else if ("priceMin" == sortName) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                val orders: MutableList<String> =
                    java.util.ArrayList<String>()
                orders.add(sortPriceType!!)
                req.setOrders(orders)
                val columns: MutableList<String?> =
                    java.util.ArrayList<String?>()
                columns.add(sortName)
                req.setColumns(columns)
            }
        }
        if (strings != null && strings!!.size > 0) {
            req.setSkuCodes(strings)
        }

        req.setShopId(shopId)
        req.setSiteId(siteId)
        req.setPageNum(pageNum)
        req.setSkuCodes(strings)
        req.setPageSize(ResponseCode.PAGE_SIZE)

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getListBySkuCodes(req,
            BaseObserver(object :
                ResponseCallback<ResPageBean<CommodityBean?>?> {
                override fun onSuccess(data: ResPageBean<CommodityBean?>?, listSize: Int) {
                    if (data != null) {
                        commodityList.postValue(data.getList())
                        hasNextPage = data.isHasNextPage()
                    }
                }

                override fun onFault(
                    errorCode: String?,
                    errorBean: ResPageBean<CommodityBean?>?,
                    error: String?
                ) {
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR)
                }
            })
        )
    }

    /**
     * Sends a single selected item with num as its quantity; prices, code, unit name, SKU name and
     * unit rate are copied from the spec bean.
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        showOrHideLoading(true)
        val list: MutableList<AddCartBean?> = java.util.ArrayList<AddCartBean?>()
        val addCartBean = AddCartBean()
        addCartBean.setSkuQty(num)
        addCartBean.setSelectFlag(true)
        addCartBean.setListPrice(bean.getListPrice())
        addCartBean.setSalePrice(bean.getSalePrice())
        addCartBean.setSkuCode(bean.getSkuCode())
        addCartBean.setSkuSaleUnit(bean.getSkuSaleUnitName())
        addCartBean.setSkuName(bean.getSkuName())
        addCartBean.setUnitRate(bean.getUnitRate())
        list.add(addCartBean)
        val req = AddCartReq()
        req.setSiteId(siteId)
        req.setShopId(shopId)
        req.setCartItemList(list)
        req.setCartModel("append")
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(req,
            BaseObserver(object : ResponseCallback<CartBean?> {
                // The tracking record is built from addCartBean (the item that was sent), not from
                // the returned cart, and the quantity and rate are turned into strings.
                override fun onSuccess(data: CartBean?, listSize: Int) {
                    showOrHideLoading(false)
                    val sourceBean = AddCarReq()
                    sourceBean.setSkuName(addCartBean.getSkuName())
                    sourceBean.setSkuCode(addCartBean.getSkuCode())
                    sourceBean.setSkuSaleUnit(addCartBean.getSkuSaleUnit())
                    sourceBean.setSkuSpecNum(addCartBean.getUnitRate().toString() + "")
                    sourceBean.setSkuQty(addCartBean.getSkuQty().toString() + "")
                    sourceBean.setSkuFrom("search_shopCar_Source")
                    sourceBean.setSkuName(addCartBean.getSkuName())
                    Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(sourceBean))
                    CyyIconToast.show("添加成功", R.mipmap.cyy_toast_warn)
                    val cartNumRefreshEvent = CartNumEvent()
                    // Only success posts this event; a failed add shows the error and posts
                    // nothing.
                    EventBus.getDefault().post(cartNumRefreshEvent)
                }

                override fun onFault(errorCode: String?, errorBean: CartBean?, error: String?) {
                    CyyIconToast.show(error, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
    }

    /**
     * Ids of 0 or below are rejected locally with a toast and no request. propertyName is attached
     * to the returned bean before it is posted, and a null bean is still posted.
     */
    fun getPropertyValueDetail(propValueId: Int, propertyName: String?) {
        if (propValueId <= 0) {
            CyyIconToast.show("属性值ID无效")
            return
        }
        showOrHideLoading(true)
        RetrofitUilts.getInstance().getPropertyValueDetail(propValueId,
            BaseObserver(object :
                ResponseCallback<PropertyValueDetailBean> {
                override fun onSuccess(propertyValueDetailBean: PropertyValueDetailBean?, listSize: Int) {
                    showOrHideLoading(false)
                    if (propertyValueDetailBean != null) {
                        propertyValueDetailBean.setPropertyName(propertyName)
                    }
                    mPropertyValueDetailBean.postValue(propertyValueDetailBean)
                }

                override fun onFault(errorCode: String?, propertyValueDetailBean: PropertyValueDetailBean?, error: String?) {
                    showOrHideLoading(false)
                    CyyIconToast.show(error)
                }
            }))
    }
    /**
     * 推广组商品
     */
    fun homepageAreaSku(area: Area, spuName: String = "") {
        val baseObserver: BaseObserver<ResponseBodyBean<AreaBean>> =
            BaseObserver(object : ResponseCallback<AreaBean> {
                override fun onSuccess(t: AreaBean?, listSize: Int) {
                    // uuid is stamped even when the result has no SKUs.
                    t?.uuid = uuid
                    if (t == null || t.areaSkus.isNullOrEmpty()) {
                        if (area === Area.LEFT) {
                            // These callbacks use setValue, which LiveData allows only on the main
                            // thread, unlike the postValue used elsewhere here.
                            childDataLeft.value = null
                        } else {
                            childDataRight.value = null
                        }
                    } else {
                        // Copies the area's strategyId and areaTitle onto each SKU so that every
                        // item carries them by itself.
                        t.areaSkus?.forEach {
                            it.strategyId = t.strategyId
                            it.areaTitle = t.areaTitle
                        }
                        if (area === Area.LEFT) {
                            childDataLeft.value = t
                        } else {
                            childDataRight.value = t
                        }
                    }
                }

                override fun onFault(errorCode: String?, t: AreaBean?, error: String?) {
                    if (area === Area.LEFT) {
                        childDataLeft.value = null
                    } else {
                        childDataRight.value = null
                    }
                }
            })
        // The last argument is uuid followed by the area code as text, so the left and right
        // requests carry different values built from the same uuid.
        val body = HomeAreaInfoReq(
            area.code, pageNum = 1, pageSize = 10,
            shopId = shopId, siteId = siteId,uuid+area.code
        )
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).homepageAreaInfo(
            body,
            baseObserver
        )

    }
}
