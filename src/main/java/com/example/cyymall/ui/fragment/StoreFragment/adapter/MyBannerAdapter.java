/*
 * Base for banner adapters: subclasses bind the data, and each page holder is a parent-filling
 * ImageView scaled FIT_XY, so images stretch to the banner's size without keeping their aspect
 * ratio.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class MyBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public MyBannerAdapter(List<T> mData) {
        super(mData);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each holder's view is built in code, so no layout resource is needed.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

}
