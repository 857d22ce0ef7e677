/*
 * Binds promotion products into rows of the item_exchange_cart layout. Each row loads the product
 * image, then setSpannable writes the name and price text. A buy button appears only while
 * setSelectFlag(true) is in effect. Taps on the button and on the row go to OnAddListener, and
 * each bind resets images and price text so recycled views start clean.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

public class ExchangePopAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {

    /**
     * May stay null; taps are then ignored.
     */
    private OnAddListener onAddListener = null;

    /**
     * Read on every bind, so changing it takes effect only for rows bound afterwards.
     */
    private boolean selectFlag = false;


    public ExchangePopAdapter() {
        this(R.layout.item_exchange_cart);
    }

    public ExchangePopAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Rows already on screen keep their old button visibility until they are rebound.
     */
    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PromoBean bean) {
        // Clears the title and mark images first, so a row whose URL is empty or fails to parse
        // never keeps the previous product's picture.
        CyyGlideUtil.clearCommodityWithMark(getContext(), baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // JSON image data is detected by the "imgUrl" substring; a failed parse leaves the
            // placeholder set above.
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            (ImageView) baseViewHolder.getView(R.id.ivTitle), (ImageView) baseViewHolder.getView(R.id.ivMarkPic));

                }
            } else {
                // A plain path is joined to the NetConfig image base and loaded with a
                // placeholder.
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl()).
                        placeholder(R.mipmap.occupy_shop).
                        into((RoundImageView) baseViewHolder.getView(R.id.ivTitle));
            }

        }

        // Name and price are written before the click handlers are attached.
        setSpannable(baseViewHolder, bean);

        // setGone with false shows ivBuy; with true it hides it.
        if (selectFlag) {
            baseViewHolder.setGone(R.id.ivBuy, false);
        } else {
            baseViewHolder.setGone(R.id.ivBuy, true);
        }

        // Passes the bound bean itself, so the listener gets the product of the row that was
        // tapped.
        baseViewHolder.getView(R.id.ivBuy).setOnClickListener(view -> {
            if (onAddListener != null) {
                onAddListener.onClick(bean);
            }
        });

        baseViewHolder.getView(R.id.rootView).setOnClickListener(view -> {
            if (onAddListener != null) {
                onAddListener.onItemClick(bean);
            }
        });

    }

    /**
     * Writes the name and builds the price text by appending to a cleared view.
     */
    private void setSpannable(BaseViewHolder baseViewHolder, PromoBean bean) {
        baseViewHolder.setText(R.id.tvName, bean.getSkuName());
        TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
        TextView tvPrePrice = baseViewHolder.getView(R.id.tvPrePrice);
        // OR-ing the strike-through flag keeps any other paint flags the view already has.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Clearing first matters because the price is built with append; without it a recycled row
        // would add onto old text.
        tvPrice.setText("");

        // For "exchange.buy" the exchange price is shown with the sale price struck out. Otherwise
        // the list price is struck out, unless it exactly equals the sale price.
        if ("exchange.buy".equals(bean.getItemGoodFlag())) {
            tvPrice.append(DataUtils.setPriceData(bean.getExchangePrice(),18));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getSalePrice()));
        } else {
            if (bean.getSalePrice()==bean.getListPrice()){
                // INVISIBLE keeps the slot's width so the layout stays aligned.
                tvPrePrice.setVisibility(View.INVISIBLE);
            }else {
                tvPrePrice.setVisibility(View.VISIBLE);
                tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getListPrice()));
            }
            tvPrice.append(DataUtils.setPriceData(bean.getSalePrice(),18));
        }
        // Every row ends with "/" followed by the sale unit.
        tvPrice.append("/" + bean.getSkuSaleUnit());
    }

    /**
     * onClick is for the buy button and onItemClick for the whole row.
     */
    public interface OnAddListener {

        void onClick(PromoBean bean);

        void onItemClick(PromoBean bean);
    }
}
