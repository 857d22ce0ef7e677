/*
 * Serves a fixed, single-page list taken from the launching Intent instead of fetching pages from
 * a server. initData stores the list and executeRequest publishes it.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.Intent
import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

class ShopModiflyListViewModel : CyyBaseListViewModel<ShopSubmitData.ShopSubmitList, Any?>() {
    private var mShopSubmitList: List<ShopSubmitData.ShopSubmitList>? = null

    override fun initData(bundle: Intent?) {
        // This throws if the Intent is null or carries no ShopSubmitData under "data". A null list
        // inside that data is stored as null, and executeRequest then publishes nothing.
        mShopSubmitList = (bundle!!.getSerializableExtra("data") as ShopSubmitData).list
    }

    /**
     * No request object or page parameters are needed, because the data is already local.
     */
    override fun createRequest(): Any? {
        return null
    }

    override fun setPageParams(request: Any?, pageNum: Int) {

    }

    /**
     * The observer is never called. Setting hasNextPage to false stops further page loads, and
     * dataList receives a mutable copy of the stored list.
     */
    override fun executeRequest(request: Any?, observer: BaseObserver<ResponseBodyBean<ResPageBean<ShopSubmitData.ShopSubmitList>>>) {
        mShopSubmitList?.let {
            hasNextPage = false
            dataList.value = it.toMutableList()
        }
    }

}
