/*
 * Extends the JZVideoPlayerStandard player to post a VideoRefreshEvent on the default EventBus at
 * playback milestones. The flag is true once media is prepared or playback moves to this player,
 * and false when it enters window fullscreen. Each post follows the super call, so subscribers
 * hear of a change only after the base player has handled it.
 */
package com.example.cyymall.ui.activity.message.play;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.cyymall.ui.event.VideoRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class JzvdStdVolumeAfterFullscreen extends JZVideoPlayerStandard {

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        VideoRefreshEvent event = new VideoRefreshEvent(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        VideoRefreshEvent event = new VideoRefreshEvent(false);
        EventBus.getDefault().post(event);
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        VideoRefreshEvent event = new VideoRefreshEvent(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAutoCompletion() {
        // Adds nothing beyond the base behaviour and posts no event.
        super.onAutoCompletion();
    }
}
