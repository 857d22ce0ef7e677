/*
 * Pages through a list of media entries. An entry of type 1 becomes a VideoView with its path set,
 * and any other type becomes an ImageView that Glide loads with a placeholder and center crop. The
 * page view itself is the key returned from instantiateItem, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {
    private List<UrlBean> videoUrls;

    public VideoPagerAdapter(List<UrlBean> videoUrls) {
        this.videoUrls = videoUrls;
    }

    @Override
    public int getCount() {
        // The list passed in must be non-null.
        return videoUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (videoUrls.get(position).getType() == 1) {
            VideoView videoView = new VideoView(container.getContext());
            // This only sets the path; nothing here starts playback.
            videoView.setVideoPath(videoUrls.get(position).getUrl());
            container.addView(videoView);
            return videoView;
        } else {
            ImageView imageView = new ImageView(container.getContext());
            Glide.with(container.getContext()).load(videoUrls.get(position).getUrl()).placeholder(R.mipmap.occupy_shop).centerCrop().into(imageView);
            container.addView(imageView);
            return imageView;
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the added view itself as the page key.
        return view == object;
    }
}
