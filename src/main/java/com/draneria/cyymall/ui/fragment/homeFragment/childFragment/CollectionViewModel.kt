/*
 * Keeps a paged list of commodities for one group and exposes it as LiveData of HomeEntity rows. A
 * caller sets the user, shop, site and group beans, then calls loadCollectionData for page one and
 * loadMoreCollectionData for each following page; both go through fetchCollectionData, which moves
 * currentPage and calls getListByGroup. The network callback replaces or appends rows depending on
 * currentPage, records hasMoreData, and steps currentPage back on failure. setStyle switches every
 * loaded row between the full and normal product layouts, and isFull also sets the type of rows
 * loaded later.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.HomeChildAdapter
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.ListByGroupReq
import com.example.cyymall.nets.responseBean.UserBean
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

class CollectionViewModel : CyyBaseViewModel() {
    lateinit var tabType: HomePageGroupBean
    @JvmField var mUserBean: UserBean? = null
    @JvmField var mShopBean: ShopBean? = null
    @JvmField var mSiteBean: SiteBean? = null
    @JvmField var mGroupBean: GroupBean? = null
    /**
     * Only this class writes it; the success callback reads its current value through
     * collectionData as the base that new pages are appended to.
     */
    private val _collectionData = MutableLiveData<List<HomeEntity>>()
    val collectionData: LiveData<List<HomeEntity>> = _collectionData
    /**
     * Set from the server's isHasNextPage after each successful page; loadMoreCollectionData does
     * not consult it.
     */
    var hasMoreData = true
    /**
     * One-based page sent as pageNum. It is advanced before a load-more request and lowered by
     * onFault, so after a failure on page 4 it is back at 3 and the next load-more asks for page 4
     * again.
     */
    var currentPage = 1
    var searchKey: String = ""
    private val pageSize = 10
    /**
     * Set by setStyle and read when new rows are built, so pages loaded after a style change match
     * the rows already shown.
     */
    var isFull: Boolean = false
    var groupList: MutableLiveData<List<GroupBean>?> = MutableLiveData()
    var currentSelectedTab: MutableLiveData<Int?> = MutableLiveData()
    /**
     * map builds a new list, so observers receive a new value, but apply changes the existing
     * entity objects in place. With nothing loaded, the value stays null.
     */
    fun setStyle(isFull: Boolean) {
        this.isFull = isFull
        // item type follows the selected layout style: 16 when full, 11 otherwise
        val list = _collectionData.value?.map { entity ->
            entity.apply {
                itemType = if (isFull) {
                    HomeChildAdapter.SECTION_PRODUCT_FULL
                } else {
                    HomeChildAdapter.SECTION_PRODUCT
                }
            }
        }
        _collectionData.value = list
    }

    fun loadMoreCollectionData() {
        fetchCollectionData(true)
    }

    /**
     * A load-more checks user, shop and group before touching currentPage, so it never advances to
     * a page it cannot request; a refresh resets to page 1.
     */
    private fun fetchCollectionData(isLoadMore: Boolean = false) {
        if (isLoadMore && (mUserBean == null || mShopBean == null || mGroupBean == null)) return
        currentPage = if (isLoadMore) {
            currentPage + 1
        } else {
            1
        }
        if (mUserBean != null && mShopBean != null) {
            mGroupBean?.let {
                // The request always uses type 0 and only runs when a group is set; with no group
                // selected nothing is fetched, yet a refresh has still reset currentPage.
                getListByGroup(it.id.toString(), 0, searchKey)
            }
        }
    }

    /**
     * Both shop and site ids are required because getListByGroup reads mSiteBean and mShopBean
     * with non-null assertions.
     */
    fun loadCollectionData() {
        if (mShopBean?.id != null && mSiteBean?.id != null) {
            fetchCollectionData()
        }
    }

    /**
     * Sends currentPage as it stands, so a direct call requests whatever page is current. The
     * searchKey parameter shadows the field.
     */
    fun getListByGroup(
        id: String, type: Int, searchKey: String = "",
    ) {
        showOrHideLoading(true)
        var listByGroupReq = ListByGroupReq().apply {
            setId(id)
            setSiteId(mSiteBean!!.id)
            setShopId(mShopBean!!.id)
            setType(type)
            setSpuName(searchKey)
            setPageNum(currentPage)
            setPageSize(this@CollectionViewModel.pageSize)
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
            .getListByGroup(
                listByGroupReq, BaseObserver(object :
                    ResponseCallback<ResPageBean<CommodityBean?>?> {
                    override fun onSuccess(bean: ResPageBean<CommodityBean?>?, listSize: Int) {
                        showOrHideLoading(false)
                        // A null page body only hides the loading state; the rows and hasMoreData
                        // stay unchanged.
                        bean?.let {
                            // A null commodity still produces a row, with an empty title.
                            val list = bean.list.map {
                                HomeEntity(
                                    itemType = if (isFull) {
                                        HomeChildAdapter.SECTION_PRODUCT_FULL
                                    } else {
                                        HomeChildAdapter.SECTION_PRODUCT
                                    },
                                    it?.spuName ?: "", it
                                )
                            }.toMutableList()

                            hasMoreData = bean.isHasNextPage
                            val previousList = collectionData.value ?: mutableListOf()
                            // Copying into a fresh ArrayList gives LiveData a new list object. For
                            // example, with 10 rows shown and 10 more on page 2, the new value
                            // holds 20 rows.
                            val currentList = ArrayList<HomeEntity>().apply { addAll(previousList) }
                            // the first page replaces the list, later pages are appended
                            if (currentPage > 1) {
                                currentList.addAll(list)
                            } else {
                                currentList.clear()
                                currentList.addAll(list)
                            }
                            _collectionData.value = currentList
                        }
                    }

                    override fun onFault(
                        errCode: String?,
                        bean: ResPageBean<CommodityBean?>?,
                        message: String?
                    ) {
                        CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                        // Page one is never decremented, so a failed refresh leaves currentPage at
                        // 1.
                        if (currentPage > 1) currentPage--
                        showOrHideLoading(false)
                    }
                })
            )
    }

    /**
     * Accessors for the beans. Setting a bean only stores it and starts no load, so
     * loadCollectionData must be called afterwards.
     */
    fun getMUserBean(): UserBean? {
        return mUserBean
    }

    fun setMUserBean(mUserBean: UserBean?) {
        this.mUserBean = mUserBean
    }

    fun getMShopBean(): ShopBean? {
        return mShopBean
    }

    fun setMShopBean(mShopBean: ShopBean?) {
        this.mShopBean = mShopBean
    }

    fun getMSiteBean(): SiteBean? {
        return mSiteBean
    }

    fun setMSiteBean(mSiteBean: SiteBean?) {
        this.mSiteBean = mSiteBean
    }

    fun getMGroupBean(): GroupBean? {
        return mGroupBean
    }

    fun setMGroupBean(mGroupBean: GroupBean?) {
        this.mGroupBean = mGroupBean
    }

}
