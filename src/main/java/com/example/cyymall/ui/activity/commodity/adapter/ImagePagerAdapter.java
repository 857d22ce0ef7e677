/*
 * Feeds a RecyclerView-based pager with one zoomable PhotoView page per image string, loading each
 * image through Glide with a default placeholder. The status given at construction decides how the
 * strings become URLs. A tap on any page closes the hosting Activity with a fade.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ViewHolder> {
    private final List<String> imageResIds;
    private Context myContext;
    /**
     * Stays 0 when the two-argument constructor is used, so the strings are then treated as paths
     * under NetConfig.getTrialImg().
     */
    private int status;
    public ImagePagerAdapter(List<String> imageResIds, Context context) {
        this.imageResIds = imageResIds;
        this.myContext = context;
    }

    public ImagePagerAdapter(List<String> imageResIds, Context context, int status) {
        this.imageResIds = imageResIds;
        this.myContext = context;
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page is a full-size PhotoView created in code, so no layout file is inflated.
        PhotoView photoView = new PhotoView(parent.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(photoView);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Status 0 prefixes each string with the trial image base; any other status loads the
        // string as a complete URL.
        if (status == 0) {
            Glide.with(myContext)
                    .load(NetConfig.getTrialImg() + imageResIds.get(position))
                    .placeholder(R.mipmap.store_default)
                    .into(holder.photoView);
        } else {
            Glide.with(myContext)
                    .load(imageResIds.get(position))
                    .placeholder(R.mipmap.store_default)
                    .into(holder.photoView);
        }


        // 使用PhotoView实现放大缩小功能
        holder.photoView.setOnPhotoTapListener((view, x, y) -> {
            // 点击时退出

            if(myContext instanceof Activity){
                ((Activity) myContext).finish();
                ((Activity) myContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // 可选的配置参数
        holder.photoView.setMaximumScale(5.0f);
        // The maximum is raised to 5 before this line because PhotoView rejects a medium scale
        // that is not below the current maximum, which defaults to 3.
        holder.photoView.setMediumScale(3.0f);
    }

    @Override
    public int getItemCount() {
        return imageResIds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;

        public ViewHolder(@NonNull PhotoView itemView) {
            super(itemView);
            photoView = itemView;
        }
    }
}
