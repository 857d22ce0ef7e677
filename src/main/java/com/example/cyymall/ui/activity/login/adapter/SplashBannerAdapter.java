/*
 * Feeds a list of BannerBean items into a banner carousel. onCreateHolder builds a full-size
 * ImageView in code for each page. onBindView loads the bean's advertise image URL into that view
 * through CyyGlideUtil. The holder exposes the same view as its imageView field, so binding needs
 * no lookup.
 */
package com.example.cyymall.ui.activity.login.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.utils.CyyGlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 引导图adapter
 */
public class SplashBannerAdapter extends BannerAdapter<BannerBean, SplashBannerAdapter.BannerViewHolder> {
    public SplashBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建 ImageView 并设置布局参数
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setBackgroundResource(R.color.Primary_FC_FFFFFF);
        // FIT_XY stretches the image to fill the page in both directions and ignores its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // 数据绑定
        CyyGlideUtil.loadImage(holder.imageView.getContext(), data.getAdvertiseImg(), holder.imageView);
    }

    // 创建 ViewHolder(内部类)
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes the ImageView it built as the
            // holder's root view.
            this.imageView = (ImageView) view;
        }
    }

}
