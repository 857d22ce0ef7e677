/*
 * Screen that lists paged entries for one member id, built on the shared list base activity.
 * Callers start it through the companion helper, which puts the id into the intent extra
 * "memberId". ShopBalanceViewModelV2.initData reads the same key and builds each page request.
 * This class only supplies the refresh layout and recycler view from its binding and a new
 * ShopBalanceAdapter, and item clicks do nothing.
 */
package com.example.cyymall.ui.activity.balance

import android.content.Context
import android.content.Intent
import com.example.cyymall.databinding.ActivityShopBalanceDetailBinding
import com.example.cyymall.mvvm.activity.CyyBaseListActivity
import com.example.cyymall.nets.requestBean.BalanceShopReq
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean
import com.example.cyymall.ui.activity.balance.adapter.ShopBalanceAdapter
import com.example.cyymall.ui.activity.balance.viewmodel.ShopBalanceViewModelV2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.jvm.JvmStatic

class ShopBalanceListDetailActivityV2 :
    CyyBaseListActivity<ActivityShopBalanceDetailBinding, ShopBalanceViewModelV2, BalanceShopDetailBean, BalanceShopReq, ShopBalanceAdapter>() {

    companion object {
        @JvmStatic
        fun IntoShopBalanceListDetailActivity(context: Context, memberId: String) {
            // The extra key must match the one the view model reads, or requests go out without a
            // member id.
            with(Intent()) {
                putExtra("memberId", memberId)
                setClass(context, ShopBalanceListDetailActivityV2::class.java)
                context.startActivity(this)
            }
        }

    }

    override fun onItemClick(item: BalanceShopDetailBean, position: Int) {
    }

    override fun getRefreshLayoutReally(): SmartRefreshLayout {
        return binding.srlStore
    }

    override fun getRecyclerViewReally(): SwipeRecyclerView {
        return binding.srvOrdList
    }

    override fun createAdapterReally(): ShopBalanceAdapter {
        return ShopBalanceAdapter()
    }
}
