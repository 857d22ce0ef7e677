/*
 * Lists shop change submissions that arrive in the launching Intent rather than from a server
 * call, and opens a detail bottom sheet for the tapped row. The generic arguments pair this screen
 * with ShopModiflyListViewModel, which reads the Intent, and ShopModiflyAdapter, which renders the
 * rows. The overrides supply the refresh layout, the list view, the adapter and the empty-state
 * layout.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.Context
import android.content.Intent
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityBaseListBinding
import com.example.cyymall.mvvm.activity.CyyBaseListActivity
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.jvm.JvmStatic

class ShopModiflyListActivity : CyyBaseListActivity<ActivityBaseListBinding, ShopModiflyListViewModel, ShopSubmitData.ShopSubmitList, Any?, ShopModiflyAdapter>() {

    /**
     * This layout is shown when the list has no rows.
     */
    override fun getEmptyLayoutId(): Int {
        return R.layout.item_shop_no_data
    }

    override fun getRefreshLayoutReally(): SmartRefreshLayout {
        return binding.srlStore
    }

    override fun getRecyclerViewReally(): SwipeRecyclerView {
        return binding.srvOrdList
    }

    override fun createAdapterReally(): ShopModiflyAdapter {
        return ShopModiflyAdapter()
    }

    override fun onItemClick(item: ShopSubmitData.ShopSubmitList, position: Int) {
        // Each tap builds a new dialog from the tapped record and shows it under the fragment
        // manager tag "ChooseSitePopup".
        item?.let { ShopModiflyPopupDialog.newInstance(it).show(supportFragmentManager, "ChooseSitePopup") }
    }

    companion object {
        @JvmStatic
        fun toShopModiflyListActivity(context: Context, shopSubmitData: ShopSubmitData) {
            val intent = Intent()
            intent.putExtra("data", shopSubmitData)
            intent.setClass(context, ShopModiflyListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
