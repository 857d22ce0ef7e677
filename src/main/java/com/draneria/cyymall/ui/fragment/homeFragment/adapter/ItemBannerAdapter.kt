/*
 * Adapts a list of BannerItem records for the youth Banner widget. Each page shows a rounded image
 * whose width is half the screen minus 16dp of margin, and a tap reports the item and its position
 * through an optional listener.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.cyymall.databinding.ItemBannerImageBinding
import com.example.cyymall.utils.CyyDimenUtil
import com.example.cyymall.utils.CyyGlideUtil
import com.youth.banner.adapter.BannerAdapter
import java.io.Serializable

class ItemBannerAdapter(
    private val bannerList: List<BannerItem>    
) : BannerAdapter<ItemBannerAdapter.BannerItem, ItemBannerAdapter.BannerViewHolder>(bannerList) {

    // 定义点击事件回调
    var onBannerClickListener: ((BannerItem, Int) -> Unit)? = null
   /**
    * Uses the same formula as the width set in onBindView; for example, a 1080px screen at density
    * 3 gives (1080 - 48) / 2 = 516px.
    */
   var ItemWidth = (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(16F)) / 2
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The binding is inflated without a parent, so the root has no layout params until the
        // next line sets MATCH_PARENT for both sides.
        val viewBinding = ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context))
        viewBinding.root.layoutParams=  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 返回自定义的ViewHolder
        return BannerViewHolder(viewBinding)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerItem,
        position: Int,
        size: Int
    ) {
        // 加载圆角图片
        CyyGlideUtil.loadRoundCornerImage(
            holder.view.ivBanner.context,
            data.imageUrl,
            holder.view.ivBanner,
            CyyDimenUtil.dp2px(12F)
        )
        // The width is set on every bind, so a recycled holder always gets the same half-screen
        // width.
        holder.view.ivBanner.layoutParams.width= (CyyDimenUtil.getPhoneWidthPixels() - CyyDimenUtil.dp2px(16F)) / 2

        // 添加点击事件
        holder.view.ivBanner.setOnClickListener {
            // 回调点击事件，传入当前Item的DataItem和位置
            onBannerClickListener?.invoke(data, position)
        }
    }
    // 自定义ViewHolder（持有Banner子项的视图引用）
    class BannerViewHolder(var view:ItemBannerImageBinding
    ) : RecyclerView.ViewHolder(view.root)
    /**
     * 自定义Banner Item的数据结构
     * @param imageUrl 轮播图图片URL
     * @param title 轮播图标题（可选）
     * @param id 轮播图唯一标识
     */
    data class BannerItem(
        val imageUrl: String,
        val id: String,
        val title: String = ""
    ): Serializable

  
}
