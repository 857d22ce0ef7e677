/*
 * Binds promotion products into rows showing an image, name and price. The buy button is shown
 * only when the adapter is built with selectType true. Row and button taps are forwarded to
 * AddPromoListener. Each bind clears the images and rebuilds the price text, so recycled rows
 * never keep another product's data.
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

public class ExChangeAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {


    /**
     * Optional: when it is null, taps do nothing.
     */
    private AddPromoListener listener;
    /**
     * Set once by the boolean constructor; it decides whether ivBuy is visible.
     */
    private boolean selectFlag = false;

    public ExChangeAdapter(int layoutResId) {
        super(layoutResId);
    }


    public ExChangeAdapter(boolean selectType) {
        this(R.layout.item_promo_cart);
        this.selectFlag = selectType;
    }

    public void setListener(AddPromoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PromoBean bean) {
        // Clears both image views before loading so a recycled row does not show the previous
        // product while the new image loads.
        CyyGlideUtil.clearCommodityWithMark(getContext(), baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // A value containing "imgUrl" is parsed as JSON holding an image and a mark overlay.
            // Any other value is a path joined to the NetConfig image base and loaded with a
            // placeholder.
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            (ImageView) baseViewHolder.getView(R.id.ivTitle), (ImageView) baseViewHolder.getView(R.id.ivMarkPic));

                }
            } else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl()).
                        placeholder(R.mipmap.occupy_shop).
                        into((RoundImageView) baseViewHolder.getView(R.id.ivTitle));
            }
        }

        // setGone(id, false) makes the button visible, so true here shows the buy button.
        if (selectFlag) {
            baseViewHolder.setGone(R.id.ivBuy, false);
        } else {
            baseViewHolder.setGone(R.id.ivBuy, true);
        }

        TextView priceTv = baseViewHolder.getView(R.id.tvPrice);
        TextView tvPrePrice = baseViewHolder.getView(R.id.tvPrePrice);
        // The strike-through bit is OR-ed onto the existing paint flags, so setting it again on a
        // recycled view changes nothing.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceTv.setText("");

        // For "exchange.buy" the exchange price is the main price and the sale price is struck
        // out. Otherwise the list price is struck out, but is hidden when it exactly equals the
        // sale price.
        if ("exchange.buy".equals(bean.getItemGoodFlag())) {
            priceTv.append(DataUtils.setPriceData(bean.getExchangePrice(),16));
            tvPrePrice.setVisibility(View.VISIBLE);
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getSalePrice()));
        } else {
            if (bean.getSalePrice()==bean.getListPrice()){
                // INVISIBLE rather than GONE keeps the struck-price slot's space, so the row
                // layout does not shift.
                tvPrePrice.setVisibility(View.INVISIBLE);
            }else {
                tvPrePrice.setVisibility(View.VISIBLE);
                tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getListPrice()));
            }

            priceTv.append(DataUtils.setPriceData(bean.getSalePrice(),16));
        }
        // Appended after either price branch, so every row ends with "/" and its sale unit.
        priceTv.append("/" + bean.getSkuSaleUnit());

        baseViewHolder.setText(R.id.tvName, bean.getSkuName());

        baseViewHolder.getView(R.id.ivBuy).setOnClickListener(v -> {
            if (listener != null) {
                listener.addStoreClick(bean);
            }
        });
        baseViewHolder.getView(R.id.rootView).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    /**
     * The two callbacks separate the buy button (addStoreClick) from a tap anywhere on the row
     * (onItemClick).
     */
    public interface AddPromoListener {

        void addStoreClick(PromoBean bean);

        void onItemClick(PromoBean bean);
    }
}
