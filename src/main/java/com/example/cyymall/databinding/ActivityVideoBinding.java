/*
 * Binds the activity_video layout: a JzvdStdVolumeAfterFullscreen player view, the title bar and
 * an ImageView named volume, under a ConstraintLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind finds the three children by id and either returns a fully
 * populated binding or throws naming the first id it could not find.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdVolumeAfterFullscreen jzVideo;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final ImageView volume;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdVolumeAfterFullscreen jzVideo, @NonNull CyyTitleBar titleBar,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.titleBar = titleBar;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, not attachment, so the inflater returns the
    // layout root itself; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go jzVideo, titleBar, volume. id is updated before each, so a break carries the id
    // of the lookup that returned null.
    missingId: {
      id = R.id.jzVideo;
      JzvdStdVolumeAfterFullscreen jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // All three children were found; the cast to ConstraintLayout throws ClassCastException if
      // the layout root has another type.
      return new ActivityVideoBinding((ConstraintLayout) rootView, jzVideo, titleBar, volume);
    }
    // Converts the failing int id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
