/*
 * Supplies the home screen's pager with one fragment per HomePageGroupBean tab. A tab whose
 * groupCode is "collect" becomes a CollectionFragment, and every other tab becomes a
 * HomeChildFragment. The shop, site and user beans are passed as creation arguments, and the click
 * callbacks are assigned to each new fragment afterwards.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.CollectionFragment
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean

class HomePagerAdapter(
        fragment: Fragment,
        private val tabTitles: List<HomePageGroupBean>,
        val mShopBean: ShopBean?,
        val mSiteBean: SiteBean?,
        val mUserBean: UserBean?,
        val callBack: (commodityBean: CommodityBean, type: Int) -> Unit,
        val clickLableCallBack: ((propertyTag: PropertyTag) -> Unit),
        val clickCheckMoreCallBack: ((groupCategoryCode: Area,groupBean:AreaBean) -> Unit)
) : FragmentStateAdapter(fragment) {
    /**
     * The page count follows the tab list one to one, so a position passed to createFragment is
     * always an index into tabTitles.
     */
    override fun getItemCount(): Int {
        return tabTitles.size
    }
    /**
     * Holds the most recently created collection page so callers can reach it directly. It stays
     * null until a "collect" tab has been created.
     */
    var mCollectionFragment:CollectionFragment?=null
    /**
     * Read only when a collection page is created, so changing it later does not affect a page
     * that already exists.
     */
    var curSelectGroupBean:GroupBean?=null
    override fun createFragment(position: Int): Fragment {
        return if (tabTitles[position].groupCode == "collect"){
            mCollectionFragment=CollectionFragment.newInstance( tabTitles[position], mUserBean, mShopBean, mSiteBean,curSelectGroupBean).apply {
                this.buyCallBack = this@HomePagerAdapter.callBack
                this.clickLableCallBack = this@HomePagerAdapter.clickLableCallBack
            }
            // This return exits createFragment directly instead of yielding the if branch's value.
            // The cast is needed because the field has a nullable type.
            return mCollectionFragment as CollectionFragment
        }else{
            HomeChildFragment.newInstance( tabTitles[position], mUserBean, mShopBean, mSiteBean).apply {
                this.buyCallBack = this@HomePagerAdapter.callBack
                this.clickLableCallBack = this@HomePagerAdapter.clickLableCallBack
                // Only the regular home pages receive the "check more" callback; the collection
                // branch does not set it.
                this.clickCheckMoreCallBack = this@HomePagerAdapter.clickCheckMoreCallBack
            }
        }

    }
}
