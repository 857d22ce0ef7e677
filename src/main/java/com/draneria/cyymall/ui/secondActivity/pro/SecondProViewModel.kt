/*
 * Keeps the state for a product area screen and loads its data over Retrofit: the area header, the
 * area's group tabs, a paged SKU list for the selected tab, property details, and adding a SKU to
 * the cart. The caller sets mUserBean, mShopBean, mArea and mSiteBean before loading, because the
 * area loaders return early or dereference these fields. Results reach the UI through LiveData:
 * areaBean, groupList, childData and mPropertyValueDetailBean. Paging shares currentPage and
 * hasMoreData. loadData goes back to page 1, loadMoreData moves forward, and homepageAreaSku
 * filters by the group that currentSelectedTab points at in groupList, so the tabs should arrive
 * before SKUs are fetched per tab.
 */
package com.draneria.cyymall.ui.secondActivity.pro

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.cc.track.api.Track
import com.cc.track.bean.AddCarMulit
import com.cc.track.bean.AddCarReq
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeAreaSkuGroupReq
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaGroup
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.event.CartNumEvent
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

import org.greenrobot.eventbus.EventBus

class SecondProViewModel : CyyBaseViewModel() {

    /**
     * Its uuid starts the request keys built in homepageAreaInfo and homepageAreaSku, so a new
     * uuid from loadData(true) makes a different key.
     */
    var mAreabean: AreaBean? = null
    var mArea: Area? = null
    var mShopBean: ShopBean? = null
    var mUserBean: UserBean? = null
    var mSiteBean: SiteBean? = null
    var hasMoreData: Boolean = true
    /**
     * One-based page number sent with each SKU request. It moves forward in loadMoreData and goes
     * back down when a later page fails.
     */
    private var currentPage = 1

    val childData = MutableLiveData<MutableList<AreaSku>>()
    var areaBean = MutableLiveData<AreaBean>()
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean>()
    var groupList: MutableLiveData<List<AreaGroup>> = MutableLiveData()
    /**
     * Index into groupList of the chosen tab. When it is unset, 0 is used.
     */
    var currentSelectedTab: MutableLiveData<Int> = MutableLiveData(0)

    // 分类顶部搜索
    var currentSpuName: String = ""

    public var fromPage: String? = ""

    /**
     * With forceRefresh set, the area uuid is replaced first, so the next request carries a fresh
     * key. The list always restarts at page 1 with more data assumed.
     */
    fun loadData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            mAreabean?.uuid = CyyGlobalUtils.generateCustomUUID()
        }
        currentPage = 1
        hasMoreData = true
        if (mUserBean != null && mShopBean != null && mArea != null) {
            homepageAreaSku()
        }
    }

    fun loadMoreData() {
        // The page is advanced before the check, so it moves even when the request is not sent.
        currentPage++
        if (mUserBean != null && mShopBean != null && mArea != null) {
            homepageAreaSku()
        }
    }

    /**
     * 获取顶部文字
     */
    fun homepageAreaInfo() {
        if (mUserBean == null || mShopBean == null) {
            return
        }
        if (mArea == null) {
            return
        }

        val resp = object : ResponseCallback<AreaBean> {
            override fun onSuccess(bean: AreaBean?, listSize: Int) {
                if (null != bean) {
                    areaBean.value = bean
                }
            }

            override fun onFault(code: String?, bean: AreaBean?, errorMsg: String?) {
            }
        }
        val obs = BaseObserver<ResponseBodyBean<AreaBean>>(resp)

        // The key is the area uuid followed by the area code. With the String? plus operator, a
        // null part is written as the text "null". mSiteBean is not checked above but is
        // dereferenced here.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).homepageAreaInfo(
            HomeAreaInfoReq(
                mArea!!.code, currentPage, 10, mShopBean!!.id, mSiteBean!!.id, mAreabean?.uuid + mArea?.code
            ), obs
        )
    }

    /**
     * 获取分类列表
     */
    fun homepageAreaGroup() {
        if (mArea == null) {
            return
        }

        val resp = object : ResponseCallback<List<AreaGroup>> {
            override fun onSuccess(bean: List<AreaGroup>?, listSize: Int) {
                if (bean != null) {
                    // The list is copied, so later changes to the response list do not reach
                    // observers.
                    groupList.value = bean.toMutableList()
                }
            }

            override fun onFault(code: String?, bean: List<AreaGroup>?, errorMsg: String?) {
                // On failure an empty list is published, so observers still receive a value and
                // can show no tabs.
                groupList.value = ArrayList()
            }
        }
        val obs = BaseObserver<ResListBean<AreaGroup>>(resp)

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context)
            .homepageAreaSkuGroupList(HomeAreaSkuGroupReq(mArea!!.code, mShopBean!!.id, mSiteBean!!.id), obs)
    }

    /**
     * 分类商品
     */
    fun homepageAreaSku() {
        // The activity code comes from the selected group. With no groups loaded it is an empty
        // string, and the request is sent unfiltered by tab.
        val activityCode = groupList.value?.takeIf { it.isNotEmpty() }
            ?.get(currentSelectedTab.value ?: 0)?.activityCode.orEmpty()

        if (mArea == null) {
            return
        }
        val resp = object : ResponseCallback<ResPageBean<AreaSku>> {
            override fun onSuccess(bean: ResPageBean<AreaSku>?, listSize: Int) {
                showOrHideLoading(false)
                // Four cases: an empty first page clears the list, and a non-empty first page
                // replaces it. Past page 1, an empty page republishes what is loaded, and a
                // non-empty page is appended to it.
                val buffer = if (bean?.list.isNullOrEmpty()) {
                    if (currentPage == 1) {
                        childData.value = mutableListOf()
                        return
                    }

                    (childData.value ?: mutableListOf())
                } else {
                    if (currentPage == 1) {
                        val list = mutableListOf<AreaSku>()
                        list.addAll(bean?.list!!)
                        // Only the non-empty first page and the later-page path below update
                        // hasMoreData. An empty first page leaves it as it was.
                        hasMoreData = bean.isHasNextPage
                        childData.value = list
                        return
                    }
                    (childData.value ?: mutableListOf())
                        .apply {
                            // Appends in place to the list already held by childData. The copy
                            // below then gives observers a new list object.
                            addAll(bean?.list!!)
                        }
                }

                // Example: 10 items on screen and page 2 brings 10 more, so a new list of 20 is
                // published. If isHasNextPage is false, hasMoreData becomes false and load-more
                // stops.
                val list = mutableListOf<AreaSku>()
                list.addAll(buffer)

                hasMoreData =
                    if (bean?.isHasNextPage == true) true else false
                childData.value = list
            }

            override fun onFault(code: String?, bean: ResPageBean<AreaSku>?, errorMsg: String?) {
                showOrHideLoading(false)
                // A failed later page keeps the loaded items, published again so the list ends its
                // load-more, and steps the page back; a failed first page clears the list.
                if (currentPage > 1) {
                    currentPage--
                    childData.value?.let { childData.value = it }
                    return
                }
                childData.value = mutableListOf()
            }
        }
        val obs = BaseObserver<ResponseBodyBean<ResPageBean<AreaSku>>>(resp)

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).homepageAreaSku(
            HomeAreaSkuReq(
                mArea!!.code, currentPage, 10, mShopBean!!.id, mSiteBean!!.id,
                mAreabean?.uuid + mArea?.code + activityCode + currentSpuName, activityCode, currentSpuName
            ), obs
        )
    }

    /**
     * 获取属性
     */
    fun getPropertyValueDetail(propValueId: Int) {
        val resp = object : ResponseCallback<PropertyValueDetailBean> {
            override fun onSuccess(bean: PropertyValueDetailBean?, listSize: Int) {
                // postValue lets the result be set from any thread. A null bean is posted as well.
                mPropertyValueDetailBean.postValue(bean)
            }

            override fun onFault(code: String?, bean: PropertyValueDetailBean?, errorMsg: String?) {
            }
        }
        val obs = BaseObserver<ResponseBodyBean<PropertyValueDetailBean>>(resp)

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context)
            .getPropertyValueDetail(propValueId, obs)
    }

    /**
     * 添加购物车
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        // Without a site or shop the method returns before the loading indicator is shown, so
        // nothing is left spinning.
        val siteBean = mSiteBean ?: return
        val shopBean = mShopBean ?: return

        showOrHideLoading(true)
        val list = mutableListOf<AddCartBean>()
        val cartBean = AddCartBean()
        cartBean.apply {
            skuQty = num
            isSelectFlag = true
            listPrice = bean.listPrice
            salePrice = bean.salePrice
            skuCode = bean.skuCode
            skuSaleUnit = bean.skuSaleUnitName
            skuName = bean.skuName
            unitRate = bean.unitRate
        }
        list.add(cartBean)

        val addCartReq = AddCartReq().apply {
            siteId = siteBean.id
            shopId = shopBean.id
            cartItemList = list
            // The request holds a single item. "append" is the cart mode sent to the server.
            cartModel = "append"
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication() as Context).addOrderCart(
            addCartReq,
            BaseObserver(object : ResponseCallback<CartBean> {
                override fun onSuccess(bean: CartBean?, listSize: Int) {

                    showOrHideLoading(false)
                    // The tracking event reuses the values sent in the request, with unit rate and
                    // quantity turned into strings.
                    Track.getInstance().trackAddCar(
                        AddCarMulit.createAddCarMulit(
                            AddCarReq().also {
                                it.skuCode = cartBean.skuCode
                                it.skuName = cartBean.skuName
                                it.skuSaleUnit = cartBean.skuSaleUnit
                                it.skuSpecNum = cartBean.unitRate.toString()
                                it.skuQty = cartBean.skuQty.toString()
                                it.skuFrom = "source_two_shopCar_Source"
                            }
                        )
                    )
                    CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info)


                    val cartEvent = CartNumEvent()
                    // Subscribers to CartNumEvent on the default EventBus are told that the cart
                    // changed, for example so they can refresh the count.
                    EventBus.getDefault().post(cartEvent)
                }

                override fun onFault(code: String?, bean: CartBean?, errorMsg: String?) {
                    // Shows the server's error message with no icon at error level.
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            })
        )
    }

}
