/*
 * Binds one cart item per row with a select toggle, a delete button, the product image, and the
 * name and price text. Images are cleared before every bind, then loaded either from a JSON value
 * carrying an image and a mark URL or from a path joined to the image host. The name is built from
 * up to two icon spans, one for the price promotion flag and one for the item type flag, followed
 * by the SKU name. Select and delete taps go to the SelectAndDeleteListener when one is set.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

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

public class CartAllStoreAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {

    /**
     * Optional; without it the select and delete taps do nothing.
     */
    private SelectAndDeleteListener addAndReduceListener;

    public void setSelectAndDeleteListener(SelectAndDeleteListener listener) {
        this.addAndReduceListener = listener;
    }

    public CartAllStoreAdapter() {
        super(R.layout.item_cart_all);
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CartAllStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromoBean bean) {
        // The check icon is set on every bind because a recycled holder keeps the previous item's
        // icon.
        if (bean.getSelectFlag()) {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_selected);
        } else {
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_cart_not_select);
        }
        // Clearing first stops a pending load for the holder's previous item from landing in this
        // recycled view.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // A value containing the text imgUrl is parsed as JSON holding an image and a mark
            // URL. Any other value is a path appended to NetConfig.getTrialImg().
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                // If the JSON does not parse, no image is loaded and the view keeps the placeholder
                // set above.
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide
                        .with(getContext())
                        .load(NetConfig.getTrialImg() + bean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        setSpannable(holder, bean);
        holder.getView(R.id.ivPic).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.selectStore(bean);
            }
        });
        holder.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.deleteStore(bean);
                }
            }
        });
    }


    private void setSpannable(BaseViewHolder holder, PromoBean bean) {
        TextView tvPrePrice = holder.getView(R.id.tvPrePrice);
        // OR-ing the flag adds the strike-through and is harmless to repeat on each bind.
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        TextView tvName = holder.getView(R.id.tvName);
        // Name and price are emptied because the rest of this method only appends to them.
        tvName.setText("");
        TextView tvPrice = holder.getView(R.id.tvPrice);
        tvPrice.setText("");
        tvPrice.append(DataUtils.setPriceData(bean.getSalePrice(), 18));
        tvPrice.append("/" + bean.getSkuSaleUnit());
        //划线价
        if (bean.getSalePrice() == bean.getListPrice()) {
            tvPrePrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getListPrice()));
            tvPrePrice.setVisibility(View.VISIBLE);
        }
        // The single character is only a slot that the ImageSpan draws over, so each flag shows as
        // an inline icon before the name.
        SpannableString spannableString1 = new SpannableString("1");
        ImageSpan imageSpan1 = null;
        if ("item.limit.stock".equals(bean.getSkuPriceFlag())) {//限量促销
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.limit".equals(bean.getSkuPriceFlag())) {//限价促销
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.promo".equals(bean.getSkuPriceFlag())) {//下单促销
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
        }
        if (imageSpan1 != null) {
            spannableString1.setSpan(imageSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString1);
        }
        //itemGoodFlag -> 组合购买:make.up.buy 赠品: gift 换购:exchange.buy
        SpannableString spannableString = new SpannableString("1 ");
        if ("make.up.buy".equals(bean.getItemGoodFlag())) {
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_jg, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        } else if ("gift".equals(bean.getItemGoodFlag())) {
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        } else if ("exchange.buy".equals(bean.getItemGoodFlag())) {
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // For exchange items the sale price becomes the struck-through reference, and the
            // price line is rebuilt from the exchange price at size 16 instead of 18. E.g. a sale
            // price of 20 and an exchange price of 5 show 20 struck through and 5 as the price.
            tvPrePrice.setText("¥" + DataUtils.formatDouble(bean.getSalePrice()));
            tvPrePrice.setVisibility(View.VISIBLE);

            tvPrice.setText("");
            tvPrice.append(DataUtils.setPriceData(bean.getExchangePrice(), 16));
            tvPrice.append("/" + bean.getSkuSaleUnit());
            tvName.append(spannableString);
        }

        tvName.append(bean.getSkuName());
    }

    public interface SelectAndDeleteListener {
        void selectStore(PromoBean bean);

        void deleteStore(PromoBean bean);
    }

}
