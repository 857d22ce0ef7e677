/*
 * Drives one home-page tab's mixed list by merging product pages, one banner entry and LEFT/RIGHT
 * area blocks into the single childData LiveData. loadData resets paging, then either restores the
 * tab's list from a companion-level cache keyed by tabType.id or fires the product, banner and
 * area requests. loadMoreData fetches further product pages. Each response that carries data
 * copies the current list, replaces only its own entries, publishes the copy and writes it back to
 * the cache, so the responses may arrive in any order. tabType and uuid must be assigned before
 * any load.
 */
package com.example.cyymall.ui.activity.standalone

import androidx.lifecycle.MutableLiveData
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeMenuCommodityReq
import com.example.cyymall.nets.requestBean.MenuReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

class HomeChildStandViewModel : CyyBaseViewModel() {

    /**
     * Its id keys both caches and goes into the product and banner requests; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tabType: HomePageGroupBean
    /**
     * Sent with product requests, stamped onto each AreaBean and joined with the area code for
     * area requests; loadData regenerates it only on forceRefresh, so a non-forced first load
     * needs it set beforehand.
     */
    lateinit var uuid:String

    var isRefresh = false

    /**
     * Set from isHasNextPage on each product success, set to false on a product failure, and reset
     * to true by loadData.
     */
    var hasMoreData  = true

    /**
     * Holds every entry the tab shows; entries are told apart by itemType and by the name "LEFT",
     * "RIGHT" or "Banner".
     */
    val childData = MutableLiveData<MutableList<HomeEntity>>()

    // 分类列表
    var groupList = MutableLiveData<MutableList<GroupBean>>()

    // 是否全宽展示
    var isFull = true

    // 搜索关键字
    var currentSpuName = ""

    // 获取当前页
    var currentPage = 1

    // 子Vm对应的shopBean
    var mShopBean: ShopBean? = null

    // 子Vm对应的siteBean
    var mSiteBean: SiteBean? = null

    var mUserBean: UserBean? = null

    /**
     * When true, loadData requests only products and skips the banner and area blocks.
     */
    var isSecond = false

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and two view models with the same
         * tabType.id read and overwrite one entry.
         */
        private val dataCache = mutableMapOf<Int, MutableList<HomeEntity>>()

        // 缓存列表对应的已加载页码
        private val pageCache = mutableMapOf<Int, Int>()

        /**
         * After this, the next non-forced loadData finds no cache and goes to the network.
         */
        fun clearAllCache() {
            dataCache.clear()
            pageCache.clear()
        }
    }

    fun hasCachedData(): Boolean {
        // A tab whose cached list is empty counts as uncached and is reloaded.
        return dataCache.containsKey(tabType.id) && dataCache[tabType.id]?.isNotEmpty() == true
    }

    fun loadFromCache() {
        val cachedData = dataCache[tabType.id]
        if (cachedData != null) {
            childData.value = cachedData.toMutableList()
            // Restores the last loaded page so paging continues; e.g. a list cached after page 3
            // makes the next loadMoreData ask for page 4.
            currentPage = pageCache[tabType.id] ?: 1
        }
    }

    private fun saveToCache(data: MutableList<HomeEntity>) {
        dataCache[tabType.id] = data.toMutableList() // 存副本避免可变性问题
        pageCache[tabType.id] = currentPage
    }

    fun loadData(forceRefresh:Boolean = false){
        if(forceRefresh) uuid = CyyGlobalUtils.generateCustomUUID()
        // 重置分页状态
        currentPage = 1
        hasMoreData = true
        // The reset above runs first, so a cache hit overrides currentPage with the cached page.
        if(!forceRefresh && hasCachedData()){
            loadFromCache()
            return
        }
        getHomeSkuList(currentSpuName)
        if(!isSecond){
            getMenuAds(tabType)
            // Area blocks are only requested on the "choose" tab and only when user, shop and site
            // are present, which homepageAreaInfo depends on.
            if(tabType.groupCode == "choose" && mUserBean != null && mShopBean != null && mSiteBean != null) {
                homepageAreaInfo(Area.LEFT)
                homepageAreaInfo(Area.RIGHT)
            }
        }
    }

    fun loadMoreData() {
        // The page is raised before the request and hasMoreData is not consulted here.
        currentPage++
        getHomeSkuList(currentSpuName)
    }

    /**默认为不传递spuName(可用于搜索)*/
    fun getHomeSkuList(searchKey:String?= null){
        // currentPage is read when the request is built, so it must already hold the wanted page.
        val skuListReq = HomeMenuCommodityReq(tabType.id,currentPage,null,null,searchKey,this@HomeChildStandViewModel.uuid)
        val homeSkuLsObserver = BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>>(
            object : ResponseCallback<ResPageBean<CommodityBean>>{
                override fun onSuccess(
                    t: ResPageBean<CommodityBean>?,
                    listSize: Int
                ) {
                    t?.apply {
                        list.run {
                            val entityList = map {
                                // The layout is fixed per entry when a page arrives; changing
                                // isFull later does not retype entries already in the list.
                                val itemType = when (isFull) {
                                    true -> {
                                        HomeChildAdapter.SECTION_PRODUCT_FULL
                                    }
                                    false -> {
                                        HomeChildAdapter.SECTION_PRODUCT
                                    }
                                }
                                HomeEntity(itemType, it?.spuName ?: "", it)
                            }.toMutableList()
                            hasMoreData = t.isHasNextPage
                            // 4. 获取当前列表数据
                            val all = childData.value ?: mutableListOf()
                            // Edits a copy so the list held by the LiveData is not mutated in
                            // place and observers receive a new instance.
                            val homeEntityList = all.toMutableList()

                            // 5. 根据页码处理数据
                            if (currentPage > 1) {
                                // 加载更多：追加数据
                                homeEntityList.addAll(entityList)
                            } else {
                                // 首次加载：替换数据
                                homeEntityList.removeAll { it.itemType == HomeChildAdapter.SECTION_PRODUCT || it.itemType == HomeChildAdapter.SECTION_PRODUCT_FULL }
                                // Only product entries are dropped on page 1, so the banner and
                                // area blocks from the other responses survive a reload.
                                homeEntityList.addAll(entityList)
                            }

                            // 6. 更新LiveData（自动触发观察者）
                            childData.value = homeEntityList
                            // Stores the merged list together with the page just loaded.
                            saveToCache(homeEntityList)
                        }
                    }
                }

                override fun onFault(
                    code: String?,
                    t: ResPageBean<CommodityBean>?,
                    errorMsg: String?
                ) {
                    // Besides the toast, paging stops because hasMoreData becomes false.
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    hasMoreData = false
                }
            }
        )
        // 如果userBean为null则调用的接口不同
        if (mUserBean == null || mShopBean == null) {
            // The guest endpoint is chosen when either the user or the shop is missing; the site
            // is not checked here.
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).homepageSkuListUA(skuListReq, homeSkuLsObserver)
        }else{
            skuListReq.apply {
                shopId = mShopBean!!.id.toString()
                siteId = mSiteBean?.id.toString()
            }
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).homepageSkuList(skuListReq,homeSkuLsObserver)
        }
    }

    /**用于banner数据*/
    fun getMenuAds(menuBean: HomePageGroupBean) {
        val menuAdsReq = MenuReq()
        menuAdsReq.menuId = menuBean.id
        menuAdsReq.channel = "az.app.cyy"
        // 构造menuAds请求各参数
        // 请求未登录banner接口
        val menuAdsUaOb = BaseObserver<ResListBean<BannerBean>>(object : ResponseCallback<List<BannerBean>> {
            override fun onSuccess(
                t: List<BannerBean>?,
                listSize: Int
            ) {
                // A null or empty list leaves any existing banner in place.
                if (t.isNullOrEmpty()) return
                // 1. 创建Banner实体（唯一标识）
                val bannerEntity = HomeEntity(HomeChildAdapter.SECTION_PRODUCT_BANNER,"Banner", t)

                // 2. 获取当前列表（安全空处理）
                val currentList = childData.value.orEmpty().toMutableList()

                // 3. 移除旧Banner
                currentList.removeAll { it.itemType == HomeChildAdapter.SECTION_PRODUCT_BANNER }

                // 4. 添加新Banner（确保插入到正确位置）
                val leftExists = currentList.any { it.name == "LEFT" }
                val rightExists = currentList.any { it.name == "RIGHT" }
                // Places the banner after whichever area blocks exist; e.g. [LEFT, RIGHT, p1]
                // gives index 2 and [LEFT, RIGHT, Banner, p1], while a list holding only products
                // gives index 0.
                val insertIndex = (if (leftExists) 1 else 0) + (if (rightExists) 1 else 0)
                if (insertIndex < currentList.size) {
                    currentList.add(insertIndex, bannerEntity)
                } else {
                    // Reached when the list holds nothing past the area blocks, such as [LEFT,
                    // RIGHT] with index 2 and size 2.
                    currentList.add(bannerEntity)
                }

                // 5. 更新LiveData（自动触发观察者）
                childData.value = currentList
                // Caches with the current page, so a banner arriving after a load-more keeps the
                // page count in step.
                saveToCache(currentList)
            }

            // Banner failures are ignored, and the tab simply shows no new banner.
            override fun onFault(
                code: String,
                t: List<BannerBean>?,
                errorMsg: String
            ) = Unit
        })

        // The logged-in branch needs both user and shop; a missing site falls back to id 0.
        val modifyBean = mUserBean.takeIf { mShopBean != null }
        modifyBean?.apply {
            // 构造请求登录banner接口
            menuAdsReq.apply {
                shopId = mShopBean?.id ?: 0
                siteId = mSiteBean?.id ?: 0
                publishTarget = "shop"
                sign = memberPhone
            }
        }?:menuAdsReq.apply {
            // Guest branch, used whenever the user or the shop is null, signed with the device's
            // Android ID.
            publishTarget = "tourist"
            sign = CyyGlobalUtils.getAndroidID()
        }
        // 请求Banner列表
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).menuAdsUa(menuAdsReq,menuAdsUaOb)
    }

    /**
     * Requires mShopBean and mSiteBean to be non-null, since the request builder dereferences both
     * with !!; loadData checks all three beans before calling.
     */
    fun homepageAreaInfo(area: Area) {
        val homepageAreaInfoOb = BaseObserver<ResponseBodyBean<AreaBean>>(object : ResponseCallback<AreaBean> {
            override fun onSuccess(t: AreaBean?, listSize: Int) {
                t?.apply {
                    // Copies this view model's uuid onto the response before it is stored in an
                    // entry.
                    this.uuid = this@HomeChildStandViewModel.uuid

                    val currentList = childData.value.orEmpty().toMutableList()
                    // 移除相同区域的旧数据
                    currentList.removeAll {
                        // Removing only the same area's entry lets a repeated response replace its
                        // block without touching the other one.
                        when (area) {
                            Area.LEFT -> it.name == "LEFT"
                            Area.RIGHT -> it.name == "RIGHT"
                            else -> false // UP不处理
                        }
                    }

                    // 按区域类型添加新数据到正确位置
                    when (area) {
                        // Inserting at 0 still yields LEFT before RIGHT when RIGHT came first:
                        // [RIGHT, p1] becomes [LEFT, RIGHT, p1].
                        Area.LEFT -> {
                            // LEFT总是放在最前面
                            currentList.add(0, HomeEntity(HomeChildAdapter.SECTION_PRODUCT_LIST, "LEFT", t))
                        }

                        Area.RIGHT -> {
                            // RIGHT放在LEFT之后(如果存在)，否则放在最前面
                            val leftIndex = currentList.indexOfFirst { it.name == "LEFT" }
                            if (leftIndex != -1) {
                                // With a banner already at 0, [LEFT, Banner] becomes [LEFT, RIGHT,
                                // Banner], keeping area blocks ahead of the banner.
                                currentList.add(leftIndex + 1, HomeEntity(HomeChildAdapter.SECTION_PRODUCT_GRID, "RIGHT", t))
                            } else {
                                currentList.add(0, HomeEntity(HomeChildAdapter.SECTION_PRODUCT_GRID, "RIGHT", t))
                            }
                        }

                        else -> {
                            // UP不处理
                        }
                    }
                    // 更新LiveData（自动触发观察者）
                    childData.value = currentList
                    saveToCache(currentList)
                }
            }

            // Area failures are ignored, so that block is simply absent from the list.
            override fun onFault(code: String?, t: AreaBean?, errorMsg: String?) = Unit
        })

        // 调用接口
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).homepageAreaInfo(
            HomeAreaInfoReq(area.code, 1, 4, mShopBean!!.id, mSiteBean!!.id, uuid + area.code),
            homepageAreaInfoOb
        )
    }
}
