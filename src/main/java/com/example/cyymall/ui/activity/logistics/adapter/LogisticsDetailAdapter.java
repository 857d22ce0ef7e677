/*
 * Binds one logistics tracking entry per row, showing its status, time and text. The first row
 * gets the highlight colours and the selected icon, and its connector view is hidden; every other
 * row is greyed. Each row also builds its own nested image list from the entry's image URLs.
 * Tapping an image opens a pager over that row's images, launched from the Activity passed to the
 * constructor.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;

import java.util.List;

public class LogisticsDetailAdapter extends BaseQuickAdapter<LogisticsDetailBean, BaseViewHolder> {
    /**
     * Launch context for the image pager. Only the Activity constructor sets it.
     */
    private Activity activity;
    public LogisticsDetailAdapter(Activity activity) {
        this(R.layout.item_logistics);
        this.activity = activity;
    }

    public LogisticsDetailAdapter (int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogisticsDetailBean item) {
        // This is the item's index in the adapter's data, so the highlight styling below applies
        // only to the first element of the data list.
        int itemPosition = getItemPosition(item);

        holder.setText(R.id.tvStatus, item.getStatus());
        holder.setText(R.id.tvDate, item.getTime());
        holder.setText(R.id.tvContent, item.getContext());
        // Both branches set the same views, colours and icon, so a recycled holder never keeps the
        // other branch's styling.
        if (itemPosition == 0) {
            holder.setGone(R.id.view, true);
            holder.setTextColor(R.id.tvStatus, CyyColorUtil.getColor(R.color.M0));
            holder.setTextColor(R.id.tvDate, CyyColorUtil.getColor(R.color.M0));
            holder.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W1));
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_logistics_select);
        } else {
            holder.setGone(R.id.view, false);
            holder.setTextColor(R.id.tvStatus, CyyColorUtil.getColor(R.color.W4));
            holder.setTextColor(R.id.tvDate, CyyColorUtil.getColor(R.color.W4));
            holder.setTextColor(R.id.tvContent, CyyColorUtil.getColor(R.color.W4));
            holder.setImageResource(R.id.ivPic, R.mipmap.ic_logistics_no);
        }

        RecyclerView view = holder.getView(R.id.imgRecyclerView);
        // A fresh image adapter is created on every bind, so the nested list always shows this
        // entry's images and never those of a recycled row.
        LogisticsImageAdapter imageAdapter = new LogisticsImageAdapter();
        List<String> list = DataUtils.getUrls(item.getImgUrl());
        // The nested list is hidden when getUrls yields null or an empty list. The list is still
        // handed to setList below in either case.
        if (list == null || list.size() == 0) {
            holder.setGone(R.id.imgRecyclerView, true);
        } else {
            holder.setGone(R.id.imgRecyclerView, false);
        }
        imageAdapter.setList(list);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the image adapter's current data and the tapped index, so the pager opens
                // at the tapped image. For example, tapping the third image passes position 2.
                ImagePagerActivity.IntoImagePagerActivity(activity, false, imageAdapter.getData(), position, 1);
            }
        });
        view.setAdapter(imageAdapter);
    }
}
