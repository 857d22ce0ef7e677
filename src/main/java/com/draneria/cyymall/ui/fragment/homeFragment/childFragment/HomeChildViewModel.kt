/*
 * Builds the row list for one home tab: product rows from a paged SKU request, one banner row,
 * and, for the "choose" group, two promoted area rows named LEFT and RIGHT. Each response callback
 * copies childData, replaces only its own kind of row, publishes the new list and saves it to a
 * cache in the companion object, keyed by tabType.id together with currentPage. Because the
 * requests finish in any order, each callback places its row by looking at the rows already
 * present, not by arrival order. tabType must be set before any call, and uuid must be set before
 * a network load that is not forced. The cache is shared by every instance and lasts until
 * clearAllCache runs.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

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
import com.example.networklibrary.response.ResPageBean

class HomeChildViewModel : CyyBaseViewModel() {
    /**
     * When true, loadData requests only product rows and skips the banner and area requests.
     */
    var isSecond = false
    /**
     * Sent as the trackId of SKU requests and used as the prefix of area trackIds. loadData(true)
     * regenerates it; any other path reads it as it stands.
     */
    lateinit var uuid: String
    /**
     * After all loads finish, the list is ordered LEFT, RIGHT, banner, then products. Each writer
     * replaces the whole list and never mutates it in place.
     */
    val childData = MutableLiveData<MutableList<HomeEntity>>()

    var isRefresh = false

    /**
     * Takes isHasNextPage from the last SKU response, and becomes false after a failed SKU
     * request.
     */
    var hasMoreData = true

    lateinit var tabType: HomePageGroupBean

    var mUserBean: UserBean? = null
    var mShopBean: ShopBean? = null
    var mSiteBean: SiteBean? = null

    var groupList = MutableLiveData<List<GroupBean>>()
    /**
     * Starts at 1. A value above 1 makes a SKU response append instead of replace.
     */
    var currentPage = 1

    /**
     * These maps are static, so two instances showing tabs with the same id read and overwrite the
     * same entries.
     */
    companion object {
        // 缓存Tab数据
        private val dataCache = mutableMapOf<Int, MutableList<HomeEntity>>()

        // 缓存Tab已加载的页码
        private val pageCache = mutableMapOf<Int, Int>()

        /**
         * 清除所有缓存
         */
        fun clearAllCache() {
            dataCache.clear()
            pageCache.clear()
        }
    }

    /**
     * 是否有缓存数据
     */
    fun hasCachedData(): Boolean = dataCache.containsKey(tabType.id) && !dataCache[tabType.id].isNullOrEmpty()

    /**
     * 加载缓存数据
     */
    fun loadFromCache() {
        // Publishes a copy so later edits to childData do not alter the cached list. The page
        // falls back to 1 if none was stored.
        dataCache[tabType.id]?.let {
            childData.value = it.toMutableList()
            currentPage = pageCache[tabType.id] ?: 1
        }
    }

    /**
     * 保存数据到缓存
     */
    private fun saveToCache(data: List<HomeEntity>) {
        // Stores the page current at save time. After the third page loads, a later loadFromCache
        // resumes with currentPage 3.
        dataCache[tabType.id] = data.toMutableList()
        pageCache[tabType.id] = currentPage
    }

    /**
     * 加载数据
     */
    fun loadData(forceRefresh: Boolean = false) {
        // A forced refresh gets a new uuid, so the trackIds of the new SKU and area requests
        // differ from the earlier ones.
        if (forceRefresh) uuid = CyyGlobalUtils.generateCustomUUID()

        // Both values are reset before the branch. A load served from cache then restores the
        // page that was cached with its rows.
        currentPage = 1
        hasMoreData = true

        // 如果强制刷新或没有缓存数据，则请求网络
        if (forceRefresh || !hasCachedData()) {
            // The SKU request runs for both first-level and second-level tabs. Only the banner and
            // area requests depend on isSecond.
            getHomeSkuList()

            if (!isSecond) {
                // 菜单广告
                getMenuAds(tabType)

                // Area rows are requested only for the "choose" group, only for the first-level
                // child (isSecond false), and only when user, shop and site are known, because
                // homepageAreaInfo dereferences mShopBean and mSiteBean.
                if (tabType.groupCode == "choose") {
                    if (mUserBean != null && mShopBean != null && mSiteBean != null) {
                        homepageAreaInfo(Area.LEFT)
                        homepageAreaInfo(Area.RIGHT)
                    }
                }
            }
        } else {
            // 有缓存数据，直接使用
            loadFromCache()
        }
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // The page is raised before the request so the response sees currentPage > 1 and appends.
        // The page stays raised even if the request fails.
        currentPage++
        getHomeSkuList()
    }

    /**
     * Tab 商品
     */
    fun getHomeSkuList() {
        // groupId comes from the tab and pageNum from currentPage. The shop and site ids are added
        // below only on the shop branch.
        val req = HomeMenuCommodityReq(groupId = tabType.id, pageNum = currentPage, trackId = uuid)
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).apply {
            // With a known user and shop, the shop-scoped endpoint is used with shopId and siteId.
            // Otherwise homepageSkuListUA is used, and the request carries no shop or site.
            if (mUserBean != null && mShopBean != null) {
                req.shopId = mShopBean!!.id.toString()
                req.siteId = mSiteBean?.id.toString()
                homepageSkuList(req, BaseObserver(object :
                    ResponseCallback<ResPageBean<CommodityBean>> {
                    override fun onSuccess(
                        t: ResPageBean<CommodityBean>?, listSize: Int
                    ) {
                        t?.let {
                            val newData = it.list.map { commodity ->
                                HomeEntity(
                                    itemType = HomeChildAdapter.SECTION_PRODUCT,
                                    name = commodity?.spuName ?: "",
                                    data = commodity
                                )
                            }.toMutableList()

                            // Stops further loadMoreData pages once the server reports no next
                            // page.
                            hasMoreData = it.isHasNextPage

                            // 复制当前数据
                            val tempData: MutableList<HomeEntity> = childData.value ?: mutableListOf()
                            val currentDataList = arrayListOf<HomeEntity>()
                            currentDataList.addAll(tempData)

                            // On page 1, the non-product rows keep their order and all product
                            // rows are swapped out. Example: [LEFT, RIGHT, Banner, p1, p2] with
                            // three new items becomes [LEFT, RIGHT, Banner, n1, n2, n3].
                            if (currentPage > 1) {
                                // 加载更多：追加数据
                                currentDataList.addAll(newData)
                                childData.value = currentDataList
                            } else {
                                // 首次加载：替换数据
                                val commodityIndex = currentDataList.filter { commodity -> commodity.itemType != HomeChildAdapter.SECTION_PRODUCT }
                                    .toMutableList()
                                commodityIndex.addAll(newData)
                                currentDataList.clear()
                                currentDataList.addAll(commodityIndex)
                                childData.value = currentDataList
                            }

                            // 更新缓存
                            childData.value?.let { saveToCache(it) }
                        }
                    }

                    override fun onFault(
                        code: String?,
                        t: ResPageBean<CommodityBean>?,
                        errorMsg: String?
                    ) {
                        // The rows stay as they were. Setting hasMoreData to false stops further
                        // paging after an error.
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                        hasMoreData = false
                    }
                }))
            } else {
                // This branch mirrors the shop branch above: the same row merge, the same cache
                // save and the same failure handling, against the unscoped endpoint.
                homepageSkuListUA(req, BaseObserver(object :
                    ResponseCallback<ResPageBean<CommodityBean>> {
                    override fun onSuccess(
                        t: ResPageBean<CommodityBean>?,
                        listSize: Int
                    ) {
                        t?.let {
                            val newData =
                                it.list.map { commodity ->
                                    HomeEntity(
                                        HomeChildAdapter.SECTION_PRODUCT,
                                        commodity?.spuName ?: "",
                                        commodity
                                    )
                                }.toMutableList()

                            hasMoreData = it.isHasNextPage

                            // 复制当前数据
                            val tempData: MutableList<HomeEntity> = childData.value ?: mutableListOf()

                            val currentDataList = arrayListOf<HomeEntity>()
                            currentDataList.addAll(tempData)
                            if (currentPage > 1) {
                                // 加载更多：追加数据
                                currentDataList.addAll(newData)
                                childData.value = currentDataList
                            } else {
                                // 首次加载：替换数据
                                val commodityIndex = currentDataList.filter { commodity -> commodity.itemType != HomeChildAdapter.SECTION_PRODUCT }
                                    .toMutableList()
                                commodityIndex.addAll(newData)
                                currentDataList.clear()
                                currentDataList.addAll(commodityIndex)
                                childData.value = currentDataList
                            }

                            // 更新缓存
                            childData.value?.let { saveToCache(it) }
                        }
                    }

                    override fun onFault(
                        code: String?, t: ResPageBean<CommodityBean>?, errorMsg: String?
                    ) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                        hasMoreData = false
                    }
                }))
            }
        }
    }

    /**
     * 获取banner数据
     */
    fun getMenuAds(menuBean: HomePageGroupBean) {
        val req = MenuReq().apply {
            menuId = menuBean.id
            channel = "az.app.cyy"
        }
        // The user counts as absent when the shop is missing. The "shop" target is used only when
        // both are known, and signs with memberPhone. Every other case is "tourist" and signs with
        // the Android ID.
        var temUserBean = mUserBean
        val temShopBean = mShopBean

        if (temShopBean == null) {
            temUserBean = null
        }

        if (temUserBean != null) {
            // Uses 0 when the shop or site id is unavailable.
            req.shopId = temShopBean?.id ?: 0
            req.siteId = mSiteBean?.id ?: 0
            req.publishTarget = "shop"
            req.sign = temUserBean.memberPhone
        } else {
            req.publishTarget = "tourist"
            req.sign = CyyGlobalUtils.getAndroidID()
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .menuAdsUa(req, BaseObserver(object : ResponseCallback<List<BannerBean>> {
                override fun onSuccess(list: List<BannerBean>?, listSize: Int) {
                    list?.let {
                        if (it.isNotEmpty()) {
                            // 创建新的 HomeEntity
                            val newEntity = HomeEntity(
                                itemType = HomeChildAdapter.SECTION_PRODUCT_BANNER, name = "Banner", data = list
                            )

                            // 2. 安全地从现有数据中移除 itemType 为 12 的项
                            val currentList = childData.value.orEmpty().toMutableList()
                            // Any earlier banner row is removed first, so repeated calls leave
                            // exactly one.
                            val curList = currentList.filter { it.itemType != HomeChildAdapter.SECTION_PRODUCT_BANNER }.toMutableList()

                            // Each side counts 1 if its row is present. With LEFT and RIGHT both
                            // present the banner goes to index 2, just after them. With neither
                            // present it goes to index 0, ahead of the products.
                            val leftIndex = curList.find { it.name == "LEFT" }?.let { 1 } ?: 0
                            val rightIndex = curList.find { it.name == "RIGHT" }?.let { 1 } ?: 0

                            // 3. 重新计算插入索引（因为移除操作可能改变列表结构）
                            val finalIndex = leftIndex + rightIndex
                            // A list shorter than the computed index, such as [LEFT] alone with a
                            // count of 1, gets the banner appended at the end.
                            if (finalIndex < curList.size) {
                                curList.add(finalIndex, newEntity)
                            } else {
                                curList.add(newEntity)
                            }

                            // An empty or null banner list changes nothing, so a banner row from
                            // an earlier load stays in place.
                            childData.value = curList

                            // 更新缓存
                            childData.value?.let { saveToCache(it) }
                        }
                    }
                }

                // A failure is ignored, and the list and cache keep their previous state.
                override fun onFault(code: String, list: List<BannerBean>?, errorMsg: String) {
                }
            }))
    }

    /**
     * 获取推广位商品
     */
    fun homepageAreaInfo(area: Area) {
        // mShopBean and mSiteBean are dereferenced with !!, so a call without a shop or site
        // throws. loadData checks both before calling.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .homepageAreaInfo(HomeAreaInfoReq(
                    area.code, pageNum = 1, pageSize = 4,
                    shopId = mShopBean!!.id, siteId = mSiteBean!!.id,
                    trackId = uuid + area.code
                ), BaseObserver(object : ResponseCallback<AreaBean> {
                override fun onSuccess(t: AreaBean?, listSize: Int) {
                    t?.let { it ->
                        // 设置UUID
                        it.uuid = uuid
                        // 更新数据，避免重复添加
                        val currentList = childData.value?.filter { item ->
                                if (item.name == "LEFT" && area == Area.LEFT) {
                                    false
                                } else if (item.name == "RIGHT" && area == Area.RIGHT) {
                                    false
                                } else {
                                    true
                                }
                            }?.toMutableList() ?: mutableListOf()

                        val currentDataList = arrayListOf<HomeEntity>()
                        currentDataList.addAll(currentList)

                        // 根据区域类型决定添加位置
                        when (area) {
                            // LEFT always goes to index 0, shown as SECTION_PRODUCT_LIST.
                            Area.LEFT -> {
                                // 左侧广告放在最前面
                                currentDataList.add(
                                    0, HomeEntity(
                                            itemType = HomeChildAdapter.SECTION_PRODUCT_LIST,
                                            name = "LEFT",
                                            data = it
                                        )
                                )
                            }

                            // If RIGHT arrives first it goes to index 0, and a later LEFT is
                            // inserted in front of it. Either arrival order therefore ends as
                            // LEFT, RIGHT.
                            Area.RIGHT -> {
                                // 右侧广告放在左侧广告后面
                                // 找到左侧广告的位置
                                val leftIndex = currentDataList.indexOfFirst { entity -> entity.name == "LEFT" }
                                if (leftIndex != -1) {
                                    // 如果左侧广告存在，将右侧广告添加到左侧广告后面
                                    currentDataList.add(
                                        leftIndex + 1, HomeEntity(
                                                itemType = HomeChildAdapter.SECTION_PRODUCT_GRID,
                                                name = "RIGHT",
                                                data = it
                                            )
                                    )
                                } else {
                                    // 如果左侧广告不存在，放在最前面
                                    currentDataList.add(
                                        0, HomeEntity(
                                                itemType = HomeChildAdapter.SECTION_PRODUCT_GRID,
                                                name = "RIGHT",
                                                data = it
                                            )
                                    )
                                }
                            }

                            // UP inserts no row, but the list is still reassigned and cached
                            // below.
                            Area.UP -> {
                                // 顶部区域不处理
                            }
                        }

                        // 为子商品设置策略ID和区域标题
                        t.areaSkus?.forEach { commodity ->
                            commodity.strategyId = it.strategyId
                            commodity.areaTitle = it.areaTitle
                        }

                        // Publishing the new list replaces whatever an earlier callback published,
                        // so the filter above must work from the latest childData.
                        childData.value = currentDataList
                        // 保存更新后的缓存
                        childData.value?.let { saveToCache(it) }
                    }
                }

                // A failure is ignored, and any earlier row for this area stays.
                override fun onFault(code: String?, t: AreaBean?, errorMsg: String?) {
                }
            }))
    }
}
