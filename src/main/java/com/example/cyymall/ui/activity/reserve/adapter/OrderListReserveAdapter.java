/*
 * Renders the line items of one reserve order. Each row gets a product image, a quantity prefixed
 * with "x", the SKU name, and a price line in which the integer part of the list price is
 * enlarged. The image string is handled in one of two ways. If it is a JSON object holding an
 * image URL and a mark URL, CyyGlideUtil draws both images. Otherwise it is a bare path, which is
 * appended to NetConfig's trial image base and loaded with Glide.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;

/**
 * @功能描述 预定订单列表的商品列表
 */
public class OrderListReserveAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public OrderListReserveAdapter() {
        this(R.layout.item_pay_order_list);
    }
    public OrderListReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderItemBean bean) {
        // With an empty image string neither branch runs, so no image request is made for this
        // row.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // A string containing the text "imgUrl" is parsed as an ImgBean. If parsing yields
            // null, no image is loaded.
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), holder.getView(R.id.ivTitle), holder.getView(R.id.ivMarkPic));
                }
            } else {
                // The path is prefixed with NetConfig.getTrialImg(), and occupy_shop is shown
                // until the load completes.
                Glide.with(getContext()).load(NetConfig.getTrialImg() + bean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));
            }
        }
        // For example, a quantity of 2 is shown as "x2".
        holder.setText(R.id.tvNum, "x" + bean.getSkuQty());

        setSpannable(holder, bean);
    }

    /**
     * Sizes the integer part of the price at 18dp; the length is measured on the same list price
     * text that the span is applied to.
     */
    private void setSpannable(BaseViewHolder holder, OrderItemBean bean) {
        TextView tvTitle = holder.getView(R.id.tvName);
        tvTitle.setText("");

        String str = "¥" + DataUtils.formatDouble(bean.getListPrice());
        String[] split = str.split("\\.");
        int len = 0;
        if (split != null || split.length != 0) {
            // For a list price of 12.5 the string is "¥12.5", split[0] is "¥12" and len is 3, so
            // the span covers characters 1 to 3 of the price text.
            len = split[0].length();
        }
        // The text adds "/" and the sale unit after the price. The unit lies beyond index len + 1
        // and keeps the view's default size, so for 12.5 and unit "kg" the view shows "¥12.5/kg"
        // with only "12" enlarged.
        SpannableString spanContent = new SpannableString("¥" + DataUtils.formatDouble(bean.getListPrice()) + "/" + bean.getSkuSaleUnit());
        // Passing true makes 18 a dip value rather than a pixel value.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(18, true);
        // Starting at index 1 keeps the "¥" sign at the default size.
        spanContent.setSpan(span, 1, len + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tvPrice, spanContent);

        tvTitle.setText(bean.getSkuName());
    }
}
