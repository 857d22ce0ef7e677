/*
 * Plays a single video whose URL arrives as the "url" extra and offers a mute toggle.
 * IntoVideoActivity builds that Intent, and initData passes it to VideoViewModel before starting
 * playback, which it does only when the URL is non-empty. Playback runs through a proxy URL from
 * MyApplication and the static JZVideoPlayer controls, which onResume, onPause and onDestroy
 * resume, pause and release. isMute is shared between the volume button and a sticky
 * VideoRefreshEvent that sets it back to muted.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVideoBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.event.VideoRefreshEvent;

import java.security.MessageDigest;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends CyyBaseVMActivity<ActivityVideoBinding, VideoViewModel> {

    /**
     * Starts true; the volume button flips it, and refreshEvent sets it to true again.
     */
    public boolean isMute=true;

    public static void IntoVideoActivity(Context context,String url){
        Intent intent=new Intent();
        intent.putExtra("url",url);
        intent.setClass(context, VideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.initData(getIntent());
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.this.finish();
            }
        }).build();
        // With a missing or empty URL, the player is never set up, although the back button still
        // works.
        if (!TextUtils.isEmpty(viewModel.url))initPlay();
    }

    private void initPlay() {
        new LinkedHashMap<>();
        // The player receives the proxy's URL rather than the raw one, while the screenshot helper
        // is given the raw URL.
        String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(viewModel.url);
        binding.jzVideo.setUp(proxyUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        binding.jzVideo.startVideo();
        // Asks for the frame nearest to 1 microsecond, which is the opening frame of the video.
        loadVideoScreenshot(mContext,viewModel.url,1);
        binding.volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then applied: muted sets both channels to 0,
                // unmuted to 1. Exceptions from setVolume are swallowed, so the icon changes even
                // if the volume does not.
                isMute = !isMute;
                if (isMute) {
                    try {
                        JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
                    }catch (Exception e){}
                    binding.volume.setImageResource(R.mipmap.ic_volume_no);
                } else {
                    binding.volume.setImageResource(R.mipmap.ic_volume_yes);
                    try {
                        JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
                    }catch (Exception e){}
                }
            }
        });

    }

    /**
     * Builds Glide options that pick the frame closest to frameTimeMicros, because OPTION_CLOSEST
     * is used instead of the nearest key frame. The options also carry a transform that returns
     * the bitmap unchanged.
     */
    public void loadVideoScreenshot(final Context context, String uri, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The cache key is the package name plus "RotateTransform", so every frame
                    // decoded with this transform shares that key part.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An IllegalStateException from the player is swallowed, so resuming never crashes the
            // screen.
            JZVideoPlayer.goOnPlayOnResume();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            JZVideoPlayer.goOnPlayOnPause();
        }catch (IllegalStateException e){

        }
    }

    @Override
    public void onDestroy() {
        try {
            // Playback is released before super.onDestroy, and any exception is swallowed so that
            // teardown still completes.
            JZVideoPlayer.releaseAllVideos();
            JZVideoPlayer.backPress();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void startObserver() {

    }

    @Override
    public boolean valveEventBus() {
        // Returning true opts the activity into EventBus, which refreshEvent needs in order to
        // receive events.
        return true;
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered. The handler only resets the flag and the icon, and it does not call setVolume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(VideoRefreshEvent event) {
        isMute = true;
        binding.volume.setImageResource(R.mipmap.ic_volume_no);
    }

    @Override
    protected Class<VideoViewModel> getViewModelClass() {
        return VideoViewModel.class;
    }
}
