/*
 * Supplies pages for a banner where each page is a horizontal row of product cards built from one
 * inner list of CommodityBean. Each card has a square image at the given width and shows the
 * product's name, image and price. Add-to-cart taps and card taps go to the listener with a flat
 * index computed from the page and the slot. The holder is a plain LinearLayout created in code
 * and refilled on every bind.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ItemDetailGridProductBinding;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.JsonUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LikeProductAdapter extends BannerAdapter<List<CommodityBean>, LikeProductAdapter.LikeProductHolder> {
    private LikeProductAdapterListener mLikeProductAdapterListener;

    /**
     * Card width in pixels. It is also used as the image box height, so the image area is square.
     */
    private int itemWidth;
    public LikeProductAdapter(List<List<CommodityBean>>datas, LikeProductAdapterListener mLikeProductAdapterListener,int itemWidth) {
        super(datas);
        this.itemWidth = itemWidth;
        this.mLikeProductAdapterListener = mLikeProductAdapterListener;
    }

    @Override
    public LikeProductHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        // -1 is MATCH_PARENT, so the row fills the page in both directions.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setOrientation(LinearLayout.HORIZONTAL);
        return new LikeProductHolder(container);
    }
    @Override
    public void onBindView(LikeProductHolder holder, List<CommodityBean> data, int position, int size) {
        // Banner holders are reused across pages, so old cards are removed before the new page's
        // cards are added.
        holder.container.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if(i<data.size()){
                CommodityBean commodityBean = data.get(i);
                // finalI copies the loop counter because the anonymous listeners can only capture
                // effectively final locals.
                int finalI = i;
                // Inflating with the container as parent but without attaching gives the root
                // LinearLayout.LayoutParams, which the cast below relies on.
                ItemDetailGridProductBinding itemDetailGridProductBinding = ItemDetailGridProductBinding.inflate(LayoutInflater.from(holder.container.getContext()), holder.container, false);
                ViewGroup.LayoutParams layoutParams = itemDetailGridProductBinding.getRoot().getLayoutParams();
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) layoutParams;
                itemParams.width = itemWidth;
                itemDetailGridProductBinding.rlImageBox.getLayoutParams().height = itemWidth;
                // Each card gets 6 dp on both sides, so adjacent cards are 12 dp apart.
                itemParams.rightMargin =  CyyDimenUtil.dp2px( 6f);
                itemParams.leftMargin =  CyyDimenUtil.dp2px( 6f);
                itemDetailGridProductBinding.getRoot().setLayoutParams(itemParams);

                itemDetailGridProductBinding.tvProductName.setText(commodityBean.getSpuName());
                if(!TextUtils.isEmpty(commodityBean.getImgUrl())){
                    // An image string containing "imgUrl" is read as JSON holding an image URL and
                    // a mark URL, and nothing is loaded if parsing gives null. Any other string is
                    // a plain URL shown with 12 dp rounded corners.
                    if(commodityBean.getImgUrl().contains("imgUrl")){
                        ImgBean imgBean = JsonUtils.toJavaBean(commodityBean.getImgUrl(),ImgBean.class);
                        if(imgBean!=null){
                            CyyGlideUtil.loadCommodityWithMark(holder.container.getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), itemDetailGridProductBinding.ivProduct,itemDetailGridProductBinding.ivMarkPic );
                        }
                    }else{
                        CyyGlideUtil.loadRoundCornerImage(holder.container.getContext(), commodityBean.getImgUrl(), itemDetailGridProductBinding.ivProduct, CyyDimenUtil.dp2px(12f));
                    }
                }
                new SpannableBuilder(itemDetailGridProductBinding.tvProductPrice.getContext())
                        .appendPrice(commodityBean, R.color.Primary_PRICE, itemDetailGridProductBinding.tvProductPrice, true,false);

                itemDetailGridProductBinding.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mLikeProductAdapterListener!=null){
                            // The flat index assumes three cards per page: the second card (i = 1)
                            // on page 2 reports 2 * 3 + 1 = 7.
                            mLikeProductAdapterListener.buyClick(commodityBean,position * 3 + finalI);
                        }
                    }
                });
                itemDetailGridProductBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mLikeProductAdapterListener!=null){
                            mLikeProductAdapterListener.intoDetail(commodityBean,position * 3 + finalI);
                        }
                    }
                });

                holder.container.addView(itemDetailGridProductBinding.getRoot());
            }
        }
    }
    public static class LikeProductHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public LikeProductHolder(@NonNull View view) {
            super(view);
            container = (LinearLayout) view;
        }
    }
    /**
     * position is the page-and-slot index computed in onBindView.
     */
    public interface LikeProductAdapterListener{
        void buyClick(CommodityBean commodity, int position);
        void intoDetail(CommodityBean commodity, int position);
    }
}
