/*
 * Shows a list of image URL strings, loading each one into the row's ImageView with Glide using
 * the adapter's context. The no-argument constructor uses the item_logistics_image layout.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;

public class LogisticsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type;
    public void setType(int type) { this.type = type; }

    private OnCloseListener listener;

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public LogisticsImageAdapter () {
        this(R.layout.item_logistics_image);
    }

    public LogisticsImageAdapter (int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        getItemPosition(item);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivImg);
        // Glide loads asynchronously and replaces any earlier request on the same ImageView, so a
        // recycled row does not end up showing the previous URL's image.
        Glide.with(getContext()).load(item).into(ivImg);
    }

    public interface OnCloseListener {
        void onClose(int type);
    }
}
