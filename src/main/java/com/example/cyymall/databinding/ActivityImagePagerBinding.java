/*
 * Binds the activity_image_pager layout: a FrameLayout root holding an ImageView ivDownLoad, a
 * TextView ltAddDot and a ViewPager2 with id view_pager. inflate builds the tree and hands it to
 * bind, which looks up the three children in that order and throws, naming the first one missing.
 * The flowLayout field and getRoot refer to the same FrameLayout object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flowLayout, @NonNull ImageView ivDownLoad, @NonNull TextView ltAddDot,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivDownLoad = ivDownLoad;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flowLayout is the root itself, not a child. findChildViewById only searches beneath
      // rootView, so the root is cast instead of looked up, and this cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flowLayout = (FrameLayout) rootView;

      id = R.id.ivDownLoad;
      ImageView ivDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      // The layout id view_pager maps to the field viewPager; the missing-view message uses the
      // layout id.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePagerBinding((FrameLayout) rootView, flowLayout, ivDownLoad,
          ltAddDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
