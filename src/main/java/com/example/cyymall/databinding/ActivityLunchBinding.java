/*
 * Binds the activity_lunch layout, whose root is a RelativeLayout, to the three child views found
 * by id in bind. Both inflate overloads build the view tree and then hand it to bind. bind throws
 * a NullPointerException naming the first absent id, and otherwise returns a binding whose fields
 * are all non-null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.youth.banner.Banner;

/**
 * Layout binding wrapper for {@code activity_lunch}.
 * It exposes typed view references for programmatic UI updates and event wiring.
 */
public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the imported Banner class, so the view under bannerAd must be of that class or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView tvSkip;

  private ActivityLunchBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerAd,
      @NonNull FrameLayout flAdContainer, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flAdContainer = flAdContainer;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bannerAd, flAdContainer, then tvSkip. id is assigned before each, so a break
    // leaves the failing id in place for the error message.
    missingId: {
      id = R.id.bannerAd;
      Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the three children were found.
      return new ActivityLunchBinding((RelativeLayout) rootView, bannerAd, flAdContainer, tvSkip);
    }
    // For example, if only tvSkip is missing, id ends as R.id.tvSkip and the message names
    // package:id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
