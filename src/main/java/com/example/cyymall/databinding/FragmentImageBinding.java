/*
 * Binds the fragment_image layout: a FrameLayout root with two ImageViews found by the ids image
 * and markImage. inflate builds the tree and passes its root to bind. bind returns a binding only
 * when both ids resolve, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields are ImageView, so any ImageView or subclass under these ids passes the lookup.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView markImage;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView markImage) {
    this.rootView = rootView;
    this.image = image;
    this.markImage = markImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // With attachToParent true, parent must be non-null; the view is added by hand because inflate
    // was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.markImage;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      // Requires a FrameLayout root, else ClassCastException.
      return new FragmentImageBinding((FrameLayout) rootView, image, markImage);
    }
    // Reached only by a break, with id left at image or markImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
