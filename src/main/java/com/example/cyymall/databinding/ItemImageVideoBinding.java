/*
 * Binds the item_image_video layout, whose root is a LinearLayout holding two RoundImageView
 * children and a FrameLayout. inflate produces the view tree and hands its root to bind, which
 * looks up ivPic, ivVideo and llVideo in that order. A missing id ends the lookups and raises a
 * NullPointerException carrying that id's resource name, so a returned binding never holds a null
 * view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemImageVideoBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class, so a layout with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RoundImageView ivVideo;

  /**
   * Declared as a FrameLayout, so the lookup casts whatever view has this id to FrameLayout.
   */
  @NonNull
  public final FrameLayout llVideo;

  private ItemImageVideoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPic,
      @NonNull RoundImageView ivVideo, @NonNull FrameLayout llVideo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPic;
      // The generic lookup casts the result to RoundImageView, so a plain ImageView with this id
      // throws ClassCastException rather than breaking to the error path.
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llVideo;
      FrameLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      return new ItemImageVideoBinding((LinearLayout) rootView, ivPic, ivVideo, llVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
