/*
 * Plays one video url in a JZVideoPlayer view through MyApplication's cache proxy, with a button
 * that switches the sound between off and full. newInstance stores the url in the arguments, and
 * onViewCreated reads it, sets up the player and starts playback. Playback follows the fragment
 * lifecycle: resume continues it, pause pauses it, and destroying the view releases every video.
 * Between onStart and onStop the fragment listens on EventBus for VideoRefreshEvent, which sets
 * the mute flag and its icon back to muted.
 */
package com.example.cyymall.ui.activity.commodity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentVideoBinding;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.event.VideoRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One video page of the product media pager (and of VideoPlayActivity): plays the url through the
 * local cache proxy, starting muted, with a button that toggles the sound. Playback follows the
 * page's resume/pause and is released with the view.
 */
public class VideoFragment extends Fragment {
    private FragmentVideoBinding binding;

    /**
     * true means the next tap turns the sound on. The click handler flips the flag first and then
     * applies the volume that matches the new value.
     */
    private boolean isMute = true;

    public static VideoFragment newInstance(String url) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance built without newInstance may have no arguments. That case is treated like
        // an empty url.
        String url = getArguments() == null ? null : getArguments().getString("url");
        // Without a url the page stays empty and the volume button does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The player gets the proxy url rather than the original one, so the video is fetched
        // through the app's proxy.
        String proxyUrl = MyApplication.getProxy(requireContext()).getProxyUrl(url);
        binding.jzVideo.setUp(proxyUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        binding.jzVideo.startVideo();
        binding.volume.setOnClickListener(v -> {
            isMute = !isMute;
            // The volume is set on the shared JZMediaManager instance. If that throws, the
            // exception is swallowed and the icon below still switches to the new state.
            try {
                if (isMute) {
                    JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
                } else {
                    JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
                }
            } catch (Exception e) {
            }
            binding.volume.setImageResource(isMute ? R.mipmap.ic_volume_no : R.mipmap.ic_volume_yes);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering this object twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            JZVideoPlayer.goOnPlayOnResume();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        // All players are released while the view still exists. binding is cleared afterwards, so
        // the event handler's null check skips the icon once the view is gone.
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }
        super.onDestroyView();
        binding = null;
    }

    /**
     * A (re)started playback comes back muted, as VideoActivity does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(VideoRefreshEvent event) {
        isMute = true;
        if (binding != null) {
            binding.volume.setImageResource(R.mipmap.ic_volume_no);
        }
    }
}
