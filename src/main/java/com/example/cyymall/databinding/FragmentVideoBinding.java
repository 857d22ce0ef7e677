/*
 * Binds the video layout, whose ConstraintLayout root holds a JzvdStdVolumeAfterFullscreen player
 * and an ImageView. inflate expands R.layout.fragment_video and defers to bind. bind checks
 * jzVideo and then volume, and throws naming the first id it cannot find. A binding is built only
 * when both views exist.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.message.play.JzvdStdVolumeAfterFullscreen;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JzvdStdVolumeAfterFullscreen jzVideo;

    @NonNull
    public final ImageView volume;

    /**
     * Reached only from bind, after both views have been checked, so neither field is ever null.
     */
    private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull JzvdStdVolumeAfterFullscreen jzVideo, @NonNull ImageView volume) {
        this.rootView = rootView;
        this.jzVideo = jzVideo;
        this.volume = volume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; attaching happens separately so that bind is
        // given the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // jzVideo is checked first, so if both views are absent the message names jzVideo.
            id = R.id.jzVideo;
            JzvdStdVolumeAfterFullscreen jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.volume;
            ImageView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed.
            return new FragmentVideoBinding((ConstraintLayout) rootView, jzVideo, volume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
