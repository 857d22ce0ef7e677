/*
 * Lists an order's items as selectable rows, each with a picture, name, quantity, unit price and a
 * check icon taken from the item's select flag. Images are handled as in RefundStoreAdapter: text
 * with an imgUrl key goes through CyyGlideUtil with a mark overlay, and any other path is appended
 * to NetConfig.getTrialImg(). The adapter displays the select flag but never changes it.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

public class SelectStoreAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {

    public SelectStoreAdapter() {
        this(R.layout.item_select_store);
    }

    public SelectStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailItemBean bean) {
        // Clearing first keeps a recycled row from showing the previous item's image when this
        // item has none, or when its JSON fails to parse.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())){
            if (bean.getImgUrl().contains("imgUrl")){
                ImgBean imgBean= JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean!=null){
                    CyyGlideUtil.loadCommodityWithMark(getContext(),imgBean.getImgUrl(),imgBean.getMarkUrl(),(ImageView) holder.getView(R.id.ivTitle),(ImageView) holder.getView(R.id.ivMarkPic));
                }
            }else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl()).placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        // The icon reflects the flag at bind time, so a toggled flag shows only after the row is
        // rebound.
        if (bean.isSelect()){
            holder.setImageResource(R.id.ivSelect,R.mipmap.cart_select);
        }else {
            holder.setImageResource(R.id.ivSelect,R.mipmap.ic_cart_not_select);
        }
        holder.setText(R.id.tvNum,"x"+bean.getSkuQty());
        holder.setText(R.id.tvName,bean.getSkuName());
        setSpannable(holder,bean);
    }

    /**
     * Enlarges the same characters as RefundStoreAdapter: the ¥ keeps its size, and a span of
     * length equal to the "¥" plus integer part of the raw price is set to 16dp. For example, 8.0
     * gives "¥8" of length 2, so indices 1 and 2 are enlarged: the digit and the character after
     * it.
     */
    private void setSpannable(BaseViewHolder holder,OrderDetailItemBean bean){
        String str="¥"+bean.getSalePrice();
        String s[]=str.split("\\.");
        int length=0;
        if (s == null || s.length == 0) {
            length=0;
        }else {
            length=s[0].length();
        }
        String price="¥" + DataUtils.formatDouble(bean.getSalePrice()) + "/" + bean.getSkuSaleUnit();
        SpannableString spannableString=new SpannableString(price);
        AbsoluteSizeSpan sSpan=new AbsoluteSizeSpan(16,true);
        spannableString.setSpan(sSpan,1,length+1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tvPrice,spannableString);
    }
}
