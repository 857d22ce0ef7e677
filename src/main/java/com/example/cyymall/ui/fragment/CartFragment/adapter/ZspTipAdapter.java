/*
 * Shows one image per store entry, and the image field may be either a plain path or a JSON object
 * with an imgUrl key. In both cases the address is NetConfig.getTrialImg() plus the path. Glide
 * loads it into a RoundImageView and shows the occupy_shop placeholder while it loads.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.JsonUtils;

public class ZspTipAdapter extends BaseQuickAdapter<OrderStoreBean, BaseViewHolder> {

    public ZspTipAdapter() {
        this(R.layout.item_zsb_);
    }

    public ZspTipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderStoreBean item) {

        // An empty image field starts no Glide request for this row.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // imgUrl may be a JSON object holding the actual image path
            if (item.getImgUrl().contains("imgUrl")) {
                // If parsing gives null, no image is requested.
                ImgBean imgBean = JsonUtils.toJavaBean(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {

                    Glide.with(getContext()).load(NetConfig.getTrialImg() + imgBean.getImgUrl())
                            .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));

                }
            }else {
                Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getImgUrl())
                        .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivTitle));
            }

        }

    }
}
