/*
 * Binds each item of a refund order as a row with its picture, name, quantity, subtotal and unit
 * price. The image field holds either JSON text containing an imgUrl key, which is loaded with a
 * mark overlay through CyyGlideUtil, or a plain path appended to NetConfig.getTrialImg().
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
import com.example.cyymall.nets.responseBean.refund.RefundOrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

public class RefundStoreAdapter extends BaseQuickAdapter<RefundOrderItemBean, BaseViewHolder> {

    public RefundStoreAdapter() {
        this(R.layout.item_pay_order);
    }

    public RefundStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundOrderItemBean bean) {
        // Clearing both image views first stops a reused row from keeping the previous item's
        // pictures when this item has no image.
        CyyGlideUtil.clearCommodityWithMark(getContext(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(bean.getImgUrl())){
            // The presence of the text "imgUrl" decides between the JSON form and the plain path.
            // If parsing returns null, no image is loaded.
            if (bean.getImgUrl().contains("imgUrl")){
                ImgBean imgBean= JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean!=null){
                    CyyGlideUtil.loadCommodityWithMark(getContext(),imgBean.getImgUrl(),imgBean.getMarkUrl(),(ImageView) holder.getView(R.id.ivTitle),(ImageView) holder.getView(R.id.ivMarkPic));
                }
            }else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl()).placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        holder.setText(R.id.tvNum, "x"+bean.getSkuQty());
        holder.setText(R.id.tvName, bean.getSkuName());
        // The subtotal is sale price times quantity, so 12.5 × 2 gives 25 before formatting.
        holder.setText(R.id.tvXj, DataUtils.setPriceData(bean.getSalePrice() * bean.getSkuQty(), 16));
        setSpannable(holder, bean);
    }

    /**
     * Draws "¥price/unit" with the characters after ¥ enlarged to 16dp. The span end comes from
     * the integer part of the raw price string: 12.5 gives "¥12.5", which splits to "¥12" of
     * length 3. The span then covers indices 1 to 3 of the formatted text, that is, the digits and
     * the next character.
     */
    private void setSpannable(BaseViewHolder holder, RefundOrderItemBean bean) {
        String str = "¥" + bean.getSalePrice();
        String s[] = str.split("\\.");
        int length = 0;
        if (s == null || s.length == 0) {
            length = 0;
        } else {
            length = s[0].length();
        }
        String price = "¥" + DataUtils.formatDouble(bean.getSalePrice()) + "/" + bean.getSkuSaleUnit();
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan sSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sSpan, 1, length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tvPrice, spannableString);
    }
}
