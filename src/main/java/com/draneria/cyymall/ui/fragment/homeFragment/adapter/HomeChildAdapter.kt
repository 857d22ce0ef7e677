/*
 * Builds the home feed list by mapping each HomeEntity's itemType to one of several registered
 * item adapters inside a single multi-type RecyclerView adapter. The constructor registers grid,
 * list, tab, banner, full-width and plain product sections, plus an empty fallback, and hands the
 * product click listener to each product section. The plain and full-width product adapters are
 * kept as fields so that setCartCountBeans can later push cart quantities into them. ItemWidth
 * must be computed before the init block runs, because the banner section receives its value when
 * it is constructed.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.EmptyItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductBannerItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductFullItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductGridItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ProductListItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.itemAdatepter.ScroolTabItemAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.databinding.ItemHomeActivitySectionBinding
import com.example.cyymall.databinding.ItemHomeBannerBinding
import com.example.cyymall.databinding.ItemHomeCategoryProductsBinding
import com.example.cyymall.databinding.ItemHomeTabBarBinding
import com.example.cyymall.databinding.ItemNoCollectionBinding
import com.example.cyymall.databinding.ItemProductCardBinding
import com.example.cyymall.databinding.ItemStoreCommodityFullBinding
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlobalUtils

class HomeChildAdapter(data: List<HomeEntity>, proClickCallBack: HomeChildFragment.ProClickListener, innerBannerCallBock: (BannerBean) -> Unit, track: HomeFragmentTrack? = null) :
        BaseMultiItemAdapter<HomeEntity>(data) {
    private var productItemAdapter: ProductItemAdapter?=null
    private var productFullItemAdapter: ProductFullItemAdapter? = null
    /**
     * Half the screen width after 32dp of margins; for example, a 1080px screen at density 3 gives
     * (1080 - 96) / 2 = 492px. Kotlin initialises properties in declaration order, so this line
     * must stay above init, or the banner adapter would receive 0.
     */
    var ItemWidth = (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(32F)) / 2

    init {
        addItemType(SECTION_PRODUCT_GRID, ProductGridItemAdapter(proClickCallBack))
        addItemType(SECTION_PRODUCT_LIST, ProductListItemAdapter(proClickCallBack))
        addItemType(SECTION_SCROOLTAB, ScroolTabItemAdapter(CyyGlobalUtils.getApplication()))
        addItemType(SECTION_PRODUCT_BANNER, ProductBannerItemAdapter(CyyGlobalUtils.getApplication(),ItemWidth,innerBannerCallBock,track))
        // These two instances are assigned to fields before they are registered, so the same
        // objects that render rows are the ones setCartCountBeans updates later.
        productItemAdapter= ProductItemAdapter(proClickCallBack)
        productFullItemAdapter=ProductFullItemAdapter(proClickCallBack)
        addItemType(SECTION_PRODUCT_FULL, productFullItemAdapter!!)       
        addItemType(SECTION_PRODUCT, productItemAdapter!!)
        // 位置越界时返回空视图类型
        addItemType(SECTION_EMPTY, EmptyItemAdapter()).onItemViewType { i1, list ->
            return@onItemViewType if(i1>=0&&i1<list.size)list[i1].itemType else BaseQuickAdapter.EMPTY_VIEW
        }
        }
    /**
     * Scans items in order and returns the matching indices in ascending order, or an empty list
     * when nothing matches.
     */
    private fun getItemPosition(predicate: (HomeEntity) -> Boolean): List<Int> {
        val result = mutableListOf<Int>()
        for (index in items.indices) {
            if (predicate(items[index])) result.add(index)
        }
        return result
    }
    /**
     * Hands the same list, null included, to both product sections.
     */
    fun setCartCountBeans(cartCountBeans: List<CartCountBean>?){
        productItemAdapter?.setCartCountBeans(cartCountBeans)
        productFullItemAdapter?.cartCountBeans = cartCountBeans
    }

    /**
     * These values are compared with HomeEntity.itemType through onItemViewType, so an item
     * selects a section only when its itemType equals one of the types registered in init.
     */
    companion object{
        const val SECTION_PRODUCT = 11
        const val SECTION_SCROOLTAB = 10
        const val SECTION_PRODUCT_BANNER = 12
        const val SECTION_PRODUCT_LIST = 13
        const val SECTION_PRODUCT_GRID = 14
        const val SECTION_PRODUCT_FULL = 16
        const val SECTION_PRODUCT_ACTIVITY = 15
        const val SECTION_BANNER = 22
        const val SECTION_EMPTY=100
    }
    /**
     * Each holder below only wraps a generated view binding and uses its root as the item view.
     * The banner holders both use ItemHomeBannerBinding.
     */
    class ItemProductVH(val viewBinding: ItemProductCardBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    class ItemProductSingleFullVH(val viewBinding: ItemStoreCommodityFullBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    class ItemScrooltabVH(val viewBinding: ItemHomeTabBarBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

    class ItemProductBannerVH(val viewBinding: ItemHomeBannerBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

    class ItemProductListVH(val viewBinding: ItemHomeCategoryProductsBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

    class ItemProductGridVH(val viewBinding: ItemHomeActivitySectionBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

    class ItemBannerVH(val viewBinding: ItemHomeBannerBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

    class ItemEmptyVH(val viewBinding: ItemNoCollectionBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
}
