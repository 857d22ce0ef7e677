/*
 * Supplies the paging hooks for a member's balance list. It stores the member id from the starting
 * intent, creates an empty request, fills in member id, page number and the fixed page size, and
 * sends it through the shared Retrofit helper. initData has to run before setPageParams, or every
 * request carries the empty default id.
 */
package com.example.cyymall.ui.activity.balance.viewmodel

import android.content.Intent
import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.example.cyymall.nets.requestBean.BalanceShopReq
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.networklibrary.constants.ResponseCode
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

class ShopBalanceViewModelV2 : CyyBaseListViewModel<BalanceShopDetailBean, BalanceShopReq>()  {
    private var memberId: String? = ""

    override fun initData(bundle: Intent?) {
        // Throws when the intent is null. getStringExtra returns null when the extra is absent,
        // which is why the field is nullable.
        memberId = bundle!!.getStringExtra("memberId")
    }

    override fun createRequest(): BalanceShopReq {
        return BalanceShopReq()
    }

    override fun setPageParams(request: BalanceShopReq, pageNum: Int) {
        request.apply {
            this.memberId = this@ShopBalanceViewModelV2.memberId
            this.pageNum = pageNum
            this.pageSize = ResponseCode.PAGE_SIZE
        }
    }

    override fun executeRequest(request: BalanceShopReq, observer: BaseObserver<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>>) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPointshopsInfoPage(request, observer)
    }

}
