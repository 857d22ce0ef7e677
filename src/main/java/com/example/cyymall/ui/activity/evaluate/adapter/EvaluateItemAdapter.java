/*
 * Binds each order line item to its review row by loading the product image in one of two ways,
 * then showing the SKU name and the quantity with its unit.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.JsonUtils;

public class EvaluateItemAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public EvaluateItemAdapter() {
        this(R.layout.item_evaluate_item);
    }

    public EvaluateItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderItemBean orderBean) {
        // When imgUrl is empty, no image load is started, so a reused row keeps whatever image it
        // showed last.
        if (!TextUtils.isEmpty(orderBean.getImgUrl())) {
            // A value containing the text "imgUrl" is read as JSON into ImgBean, and its image and
            // mark URLs go to the combined loader. A null parse result leaves both image views
            // untouched. Any other value is a relative path appended to the trial image base.
            if (orderBean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(orderBean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            baseViewHolder.getView(R.id.ivTitle), baseViewHolder.getView(R.id.ivMarkPic));
                }
            } else {
                Glide.with(getContext())
                        .load(NetConfig.getTrialImg() + orderBean.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) baseViewHolder.getView(R.id.ivTitle));
            }
        }
        baseViewHolder.setText(R.id.tvName, orderBean.getSkuName());
        // Quantity and unit are joined with no separator. For example, qty 3 and unit "box" give
        // "x3box".
        baseViewHolder.setText(R.id.tvPrice, "x" + orderBean.getSkuQty() + orderBean.getSkuSaleUnit());
    }
}
