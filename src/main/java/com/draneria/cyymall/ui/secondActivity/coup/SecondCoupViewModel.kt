/*
 * Backs a paged product-area screen: it loads the area's info and coupons, pages through its SKUs,
 * looks up property-value details and adds a spec to the cart, publishing results through
 * LiveData. The caller must set mUserBean, mShopBean, mSiteBean and mArea before loading, because
 * the request methods dereference shop and site with !! and skip the SKU call without mArea.
 * loadData restarts paging at page 1 and loadMoreData advances it; both area requests read the
 * shared currentPage. A forced refresh stores a new uuid in mArea, and each area request sends
 * mArea's uuid joined with the area code.
 */
package com.draneria.cyymall.ui.secondActivity.coup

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
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.GroupBean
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
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

import org.greenrobot.eventbus.EventBus

class SecondCoupViewModel : CyyBaseViewModel() {
    /**
     * One-based page number sent by homepageAreaSku. loadData resets it to 1, loadMoreData raises
     * it and a failed later page lowers it again.
     */
    private var currentPage = 1
    /**
     * Set from isHasNextPage after each page-1 success with rows and after each later-page
     * success, treating a null as false. loadData resets it to true, and an empty page 1 leaves it
     * as it was.
     */
    var hasMoreData = true
    /**
     * Every update assigns a new list instance, even when the rows are unchanged, so observers are
     * notified each time.
     */
    val childData = MutableLiveData<MutableList<AreaSku>>()
    val areaCouponList = MutableLiveData<List<AreaCoupon>>()
    val areaBean = MutableLiveData<AreaBean>()
    var mArea: AreaBean? = null
    var mSiteBean: SiteBean? = null
    var mShopBean: ShopBean? = null
    var mUserBean: UserBean? = null
    var mPropertyValueDetailBean: MutableLiveData<PropertyValueDetailBean> = MutableLiveData()
    var groupList: MutableLiveData<List<GroupBean>> = MutableLiveData()
    /**
     * This is assigned only when loadData runs with forceRefresh. Because it is lateinit, reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var uuid: String

    /**
     *  forceRefresh 是否强制刷新（重新生成 uuid）
     *
     */
    fun loadData(forceRefresh: Boolean = false) {
        // Without a forced refresh, mArea keeps its previous uuid, so the request keys stay the
        // same.
        if (forceRefresh) {
            uuid = CyyGlobalUtils.generateCustomUUID()
            mArea?.uuid = uuid
        }
        // Paging state is reset before the guard, so it starts over even when nothing is fetched.
        currentPage = 1
        hasMoreData = true
        // mSiteBean is not checked here, yet both requests below dereference it with !!.
        if (mUserBean == null || mShopBean == null) {
            return
        }
        //获取区域信息和券
        homepageAreaInfo(Area.UP)
        // Both requests start at once and both send page 1 here.
        homepageAreaSku()
    }

    fun loadMoreData() {
        // The page is advanced before the request, so homepageAreaSku asks for the next page.
        currentPage++
        if (mUserBean == null || mShopBean == null) {
            return
        }
        homepageAreaSku()
    }

    /**
     * 获取区域信息及优惠券
     */
    fun homepageAreaInfo(area: Area) {
        // A null result changes neither areaBean nor areaCouponList, so observers keep the
        // previous values.
        val callBack: ResponseCallback<AreaBean> = object : ResponseCallback<AreaBean> {
            override fun onSuccess(t: AreaBean?, listSize: Int) {
                showOrHideLoading(false)
                t?.let {
                    areaBean.value = it
                    val areaBean = it.areaCoupons
                    if (areaBean != null) {
                        // Coupons are published as a copy, and only when the bean has a coupon
                        // list.
                        areaCouponList.value = areaBean?.toMutableList() as List<AreaCoupon>?
                    }
                }
            }

            override fun onFault(code: String?, t: AreaBean?, errorMsg: String?) {
                showOrHideLoading(false)
            }

        }
        val baseObserver: BaseObserver<ResponseBodyBean<AreaBean>> =
            BaseObserver<ResponseBodyBean<AreaBean>>(callBack)
        // The page size is fixed at 10. The last argument is mArea's uuid followed by area.code.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .homepageAreaInfo(
                HomeAreaInfoReq(
                    area.code,
                    currentPage,
                    10,
                    mShopBean!!.id,
                    mSiteBean!!.id, mArea?.uuid + area.code ?: ""
                ), baseObserver
            )
    }

    /**
     * 获取商品规格属性详情
     */
    fun getPropertyValueDetail(propValueId: Int) {
        // postValue lets the result be delivered from any thread, and a null body is posted as
        // null.
        var callBack: ResponseCallback<PropertyValueDetailBean> =
            object : ResponseCallback<PropertyValueDetailBean> {
                override fun onSuccess(t: PropertyValueDetailBean?, listSize: Int) {
                    mPropertyValueDetailBean.postValue(t)
                }

                override fun onFault(
                    code: String?,
                    t: PropertyValueDetailBean?,
                    errorMsg: String?
                ) {
                    // When errorMsg is null, a fixed message is shown instead.
                    CyyIconToast.show(errorMsg ?: "获取属性详情失败", 0, CyyIconToast.LEVEL_ERROR)
                }

            }
        var baseObserver: BaseObserver<ResponseBodyBean<PropertyValueDetailBean>> =
            BaseObserver<ResponseBodyBean<PropertyValueDetailBean>>(callBack)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .getPropertyValueDetail(propValueId, baseObserver)
    }



    /**
     * 添加购物车
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        // Without a site or shop, the call returns silently and no loading indicator appears.
        if (mSiteBean == null || mShopBean == null) {
            return
        }
        showOrHideLoading(true)
        // The request carries a single cart item, built from the chosen spec and quantity.
        val list = ArrayList<AddCartBean>()
        val addCartBean = AddCartBean()
        addCartBean.skuQty = num
        addCartBean.isSelectFlag = true
        addCartBean.listPrice = bean.listPrice
        addCartBean.salePrice = bean.salePrice
        addCartBean.skuCode = bean.skuCode
        addCartBean.skuSaleUnit = bean.skuSaleUnitName
        addCartBean.skuName = bean.skuName
        addCartBean.unitRate = bean.unitRate
        list.add(addCartBean)
        val req = AddCartReq()
        req.siteId = mSiteBean!!.id
        req.shopId = mShopBean!!.id
        req.cartItemList = list
        req.cartModel = "append"
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(req,
            BaseObserver<ResponseBodyBean<CartBean>>(object : ResponseCallback<CartBean> {
                override fun onSuccess(bean: CartBean?, listSize: Int) {
                    showOrHideLoading(false)
                    // The tracking event copies its fields from addCartBean, with unit rate and
                    // quantity converted to strings.
                    Track.getInstance()
                        .trackAddCar(
                            AddCarMulit.createAddCarMulit(AddCarReq().apply {
                                skuCode = addCartBean.skuCode
                                skuName = addCartBean.skuName
                                skuSaleUnit = addCartBean.skuSaleUnit
                                skuSpecNum = addCartBean.unitRate.toString()
                                skuQty = addCartBean.skuQty.toString()
                                skuFrom = "source_two_shopCar_Source"
                            })
                        )
                    CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info)
                    //发送购物车总数更新
                    val cartNumEvent = CartNumEvent()
                    // A new CartNumEvent tells EventBus subscribers to refresh the cart total. It
                    // is sent only after a successful add.
                    EventBus.getDefault().post(cartNumEvent)
                }

                override fun onFault(code: String?, bean: CartBean?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            }))
    }

    /**
     * 获取商品信息
     */
    fun homepageAreaSku() {
        // Without mArea nothing is requested, and the loading state is left untouched.
        if (mArea == null) {
            return
        }
        var callBack: ResponseCallback<ResPageBean<AreaSku>> =
            object : ResponseCallback<ResPageBean<AreaSku>> {
                override fun onSuccess(bean: ResPageBean<AreaSku>?, listSize: Int) {
                    showOrHideLoading(false)
                    // Empty result: page 1 publishes an empty list. A later page republishes a
                    // copy of the current rows and takes hasMoreData from the bean, which is false
                    // when the bean is null.
                    if (bean == null || bean.list.isEmpty()) {
                        if (currentPage == 1) {
                            childData.value = ArrayList<AreaSku>()
                            return
                        }
                        // A copy is made so that the value published is a new instance.
                        val objects = childData.value ?: ArrayList<AreaSku>()
                        val list = ArrayList<AreaSku>()
                        list.addAll(objects)
                        hasMoreData = bean?.isHasNextPage ?: false
                        childData.value = list
                        return
                    }
                    // Page 1 replaces whatever rows were there before.
                    if (currentPage == 1) {
                        val list = ArrayList<AreaSku>()
                        hasMoreData = bean.isHasNextPage ?: false
                        list.addAll(bean.list!!)
                        childData.value = list
                        return
                    }
                    // Later pages append to the current list in place and then publish a copy. For
                    // example, 10 existing rows plus a page of 10 gives a new list of 20.
                    val objects = childData!!.value ?: ArrayList<AreaSku>()
                    objects!!.addAll(bean.list!!)
                    val list = ArrayList<AreaSku>()
                    list.addAll(objects)
                    hasMoreData = bean.isHasNextPage ?: false
                    childData.value = list
                }

                override fun onFault(
                    code: String?,
                    bean: ResPageBean<AreaSku>?, errorMsg: String?
                ) {
                    showOrHideLoading(false)
                    // A failure on page 1 empties the list. On a later page the rows stay and the
                    // page counter steps back so that page is requested again; the rows are
                    // published again so the list ends its load-more. hasMoreData is left unchanged.
                    if (currentPage > 1) {
                        currentPage--
                        childData.value?.let { childData.value = it }
                        return
                    }
                    childData.value = ArrayList<AreaSku>()
                }
            }
        var baseObserver: BaseObserver<ResponseBodyBean<ResPageBean<AreaSku>>> =
            BaseObserver<ResponseBodyBean<ResPageBean<AreaSku>>>(callBack)
        // Only Area.UP is requested, with a page size of 10, the same uuid-plus-code key as the
        // info call, and two empty trailing fields.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .homepageAreaSku(
                HomeAreaSkuReq(
                    Area.UP.code,
                    currentPage,
                    10,
                    mShopBean!!.id,
                    mSiteBean!!.id,
                    mArea?.uuid + Area.UP.code,
                    "", ""
                ), baseObserver
            )
    }
}
