/*
 * Plays one video by hosting a VideoFragment whose source is NetConfig.getTrialImg() followed by
 * the "url" extra passed to IntoVideoPlayActivity.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVideoPlayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.commodity.ImageViewModel;
import com.example.cyymall.ui.activity.commodity.VideoFragment;

public class VideoPlayActivity  extends CyyBaseVMActivity<ActivityVideoPlayBinding, ImageViewModel> {
    public static void IntoVideoPlayActivity(Context context,String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    @Override
    public ActivityVideoPlayBinding getViewBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The url extra is a path appended to the configured base. commitNow attaches the fragment
        // synchronously, before initData returns.
        VideoFragment videoFragment = VideoFragment.newInstance(NetConfig.getTrialImg()+getIntent().getStringExtra("url"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, videoFragment)
                .commitNow();
    }

    /**
     * Empty because this page keeps no state of its own beyond the hosted fragment.
     */
    @Override
    public void startObserver() {

    }
}
