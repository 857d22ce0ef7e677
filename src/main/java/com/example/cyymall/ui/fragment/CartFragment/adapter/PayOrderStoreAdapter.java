/*
 * Binds order lines into rows showing the product image, quantity, unit price, struck list price
 * and a subtotal. setSpannable builds the name as a chain of inline badge images followed by the
 * product name. It also shows or hides the shipping tip and deposit note for advance-take lines.
 * The badge views and labels are reset on every bind, so a recycled row does not keep another
 * line's badges or tips.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

/**
 * 订单商品的Adapter
 */
public class PayOrderStoreAdapter extends BaseQuickAdapter<OrderStoreBean, BaseViewHolder> {

    public PayOrderStoreAdapter() {
        this(R.layout.item_pay_order);
    }

    public PayOrderStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderStoreBean s) {
        // The image views are cleared before loading so recycled rows do not flash the previous
        // product.
        CyyGlideUtil.clearCommodityWithMark(getContext(), baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
        if(!TextUtils.isEmpty(s.getImgUrl())){
            // A value containing "imgUrl" is parsed as JSON with an image and a mark. Any other
            // value is treated as a path under the NetConfig image base.
            if(s.getImgUrl().contains("imgUrl")){
                ImgBean imgBean = JsonUtils.toJavaBean(s.getImgUrl(),ImgBean.class);
                if(imgBean !=null){
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            (ImageView) baseViewHolder.getView(R.id.ivTitle),(ImageView) baseViewHolder.getView(R.id.ivMarkPic));

                }
            }else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + s.getImgUrl()).
                        placeholder(R.mipmap.occupy_shop).
                        into((RoundImageView) baseViewHolder.getView(R.id.ivTitle));
            }
        }
        // The quantity shows with an "x" prefix, for example 3 becomes "x3".
        baseViewHolder.setText(R.id.tvNum,"x"+s.getSkuQty());
        setSpannable(baseViewHolder,s);
    }

    /**
     * Fills every text view of the row. It relies on clearing each appended view first, because
     * all of them are built with append.
     */
    private void setSpannable(BaseViewHolder baseViewHolder, OrderStoreBean bean){
        TextView tvXj = baseViewHolder.getView(R.id.tvXj);
        tvXj.setText("");
        // The subtotal is unit price times quantity, for example 12.5 × 3 = 37.5.
        tvXj.append(DataUtils.setPriceData(bean.getSalePrice()*bean.getSkuQty(),16));
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        // tvName is built from up to three badge images followed by the name, so it must start
        // empty.
        tvName.setText("");
        TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
        tvPrice.setText("");
        tvPrice.append(DataUtils.setPriceData(bean.getSalePrice(),18));
        tvPrice.append("/"+bean.getSkuSaleUnit());
        TextView tvPrePrice = baseViewHolder.getView(R.id.tvPrePrice);
        tvPrePrice.setPaintFlags(tvPrePrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
        // Exact double comparison: the struck list price hides only when both values are
        // identical.
        if(bean.getSalePrice() == bean.getListPrice()){
            tvPrePrice.setVisibility(View.INVISIBLE);
        }else {
            tvPrePrice.setText("¥"+DataUtils.formatDouble(bean.getListPrice()));
            tvPrePrice.setVisibility(View.VISIBLE);
        }


        // The deposit note and shipping tip are hidden on every bind; only the two advance-take
        // branches show them again.
        baseViewHolder.setGone(R.id.tvReserve,true);
        baseViewHolder.setText(R.id.tvTip,"");

        // The single "1" is a placeholder character that the ImageSpan draws over, so the badge
        // takes the place of that character.
        SpannableString spannableString = new SpannableString("1");
        baseViewHolder.setGone(R.id.tvTip,true);
        ImageSpan imageSpan = null;
        // The goods flag picks the first badge. "make.up.buy", "gift" and "exchange.buy" each add
        // only an icon; other flags add no badge.
        if("make.up.buy".equals(bean.getItemGoodFlag())){
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_jg, ImageSpan.ALIGN_BOTTOM);
        }else if ("gift".equals(bean.getItemGoodFlag())){
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_zp, ImageSpan.ALIGN_BOTTOM);
        }else if ("exchange.buy".equals(bean.getItemGoodFlag())){
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_hg, ImageSpan.ALIGN_BOTTOM);
        }else if ("advance.take".equals(bean.getItemGoodFlag())){
            // "advance.take" shows the in-stock shipping tip and the advance badge.
            baseViewHolder.setGone(R.id.tvTip,false);
            baseViewHolder.setText(R.id.tvTip,"现货发货");
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM);
            // The deposit note appears only for a positive deposit amount; zero or less keeps it
            // hidden.
            if(bean.getAdvancePayAmt()> 0){
                baseViewHolder.setGone(R.id.tvReserve,false);
                baseViewHolder.setText(R.id.tvReserve,"(含预订金¥"+DataUtils.formatDouble(bean.getAdvancePayAmt())+")");
            }else {
                baseViewHolder.setGone(R.id.tvReserve,true);
            }
        }else if ("advance.take.yd".equals(bean.getItemGoodFlag())){
            baseViewHolder.setGone(R.id.tvTip,false);
            baseViewHolder.setText(R.id.tvTip,"异地调货，预计4-7天发货");
            if(bean.getAdvancePayAmt()> 0){
                baseViewHolder.setGone(R.id.tvReserve,false);
                baseViewHolder.setText(R.id.tvReserve,"(含预订金¥"+DataUtils.formatDouble(bean.getAdvancePayAmt())+")");
            }else {
                baseViewHolder.setGone(R.id.tvReserve,true);
            }
            imageSpan = new ImageSpan(getContext(), R.mipmap.ic_commodity_yd, ImageSpan.ALIGN_BOTTOM);
        }

        if(imageSpan !=null){
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }


        // The price-flag badge is chosen independently of the goods-flag badge, so a line can show
        // both.
        SpannableString spannableString1 = new SpannableString("1");
        ImageSpan imageSpan1 = null;
        // Four price flags map to four badges; any other value adds none.
        if("item.limit.stock".equals(bean.getSkuPriceFlag())){
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_xlcx, ImageSpan.ALIGN_BOTTOM);
        }else if ("item.promo.advent".equals(bean.getSkuPriceFlag())){
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_lqcx, ImageSpan.ALIGN_BOTTOM);
        }else if ("item.limit".equals(bean.getSkuPriceFlag())){
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_cxj, ImageSpan.ALIGN_BOTTOM);
        }else if ("item.promo".equals(bean.getSkuPriceFlag())){
            imageSpan1 = new ImageSpan(getContext(), R.mipmap.ic_commodity_tj, ImageSpan.ALIGN_BOTTOM);
        }

        if(imageSpan1 !=null){
            spannableString1.setSpan(imageSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString1);
        }

        /**首购**/
        if(bean.isFirstBuyFlag()){
            // The trailing space in "1 " leaves a gap between the first-buy badge and the name
            // that follows.
            SpannableString spannableString2 = new SpannableString("1 ");
            ImageSpan imageSpan2 = new ImageSpan(getContext(), R.mipmap.ic_commodity_first_buy, ImageSpan.ALIGN_BOTTOM);
            spannableString2.setSpan(imageSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString2);
        }


        // The name is appended last, so badges always come before it in the order goods flag,
        // price flag, first buy.
        tvName.append(bean.getSkuName());


    }
}
