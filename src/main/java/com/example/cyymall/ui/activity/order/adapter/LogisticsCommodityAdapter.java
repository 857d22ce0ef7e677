/*
 * Binds one row per shipped item in the logistics delivery view: picture, SKU name and shipped
 * quantity with unit. The image value is either JSON containing "imgUrl", loaded as a picture with
 * a mark overlay, or a path appended to NetConfig.getTrialImg() and loaded with Glide into the
 * RoundImageView.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.JsonUtils;

/**
 * 物流配送-商品适配器
 */
public class LogisticsCommodityAdapter extends BaseQuickAdapter<LogisticsStoreBean, BaseViewHolder> {

    public LogisticsCommodityAdapter() {
        this(R.layout.item_logistics_order);
    }

    public LogisticsCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsStoreBean item) {
        // Clears both image views first, so a recycled row does not keep the previous item's
        // picture when this item has no image or its JSON does not parse.
        CyyGlideUtil.clearCommodityWithMark(getContext(), helper.getView(R.id.ivTitle), helper.getView(R.id.ivMarkPic));
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // Same substring test as in CommodityImageAdapter: any value containing "imgUrl" is
            // treated as JSON.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), helper.getView(R.id.ivTitle), helper.getView(R.id.ivMarkPic));
                }
            } else {
                // A plain value is treated as a path relative to the trial image base address and
                // shows the occupy_shop placeholder while loading.
                Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop)
                        .into((RoundImageView) helper.getView(R.id.ivTitle));
            }
        }
        ((TextView) helper.getView(R.id.tvName)).setText(item.getSkuName());
        // Quantity and unit are joined without a space; for example, quantity 3 with unit "箱"
        // gives "发货数量：3箱".
        helper.setText(R.id.tvNum, "发货数量：" + item.getSkuQty() + item.getSkuUnit());
    }
}
