/*
 * Binds the video-play layout, whose root ConstraintLayout is itself exposed as videoPlay next to
 * a single looked-up TextView. inflate expands R.layout.fragment_video_play and passes the root to
 * bind. bind requires message and throws with its resource name if it is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    /**
     * Always the same object as rootView, so getRoot and videoPlay refer to one view.
     */
    @NonNull
    public final ConstraintLayout videoPlay;

    private FragmentVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
            @NonNull ConstraintLayout videoPlay) {
        this.rootView = rootView;
        this.message = message;
        this.videoPlay = videoPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout parameters; attaching is done afterwards so that bind
        // receives the root, not the parent.
        View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root takes this role directly, with no lookup or null check, because
            // findChildViewById searches only below the view it is given. A root that is not a
            // ConstraintLayout fails this cast with ClassCastException.
            ConstraintLayout videoPlay = (ConstraintLayout) rootView;

            return new FragmentVideoPlayBinding((ConstraintLayout) rootView, message, videoPlay);
        }
        // Only the message lookup can break out of the block, so this error always names message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
