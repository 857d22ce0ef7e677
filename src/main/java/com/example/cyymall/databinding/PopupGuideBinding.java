/*
 * Provides typed fields for the popup_guide layout: a FrameLayout root with a CyyTextView and an
 * ImageView. The inflate overloads inflate the layout and delegate to bind. bind can also be used
 * directly on an existing root and throws when either child id cannot be found.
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
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class PopupGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the iv prefix, this field is a CyyTextView, not an ImageView, and callers must use it
   * as that type.
   */
  @NonNull
  public final CyyTextView ivClose;

  @NonNull
  public final ImageView ivGuideImage;

  private PopupGuideBinding(@NonNull FrameLayout rootView, @NonNull CyyTextView ivClose,
      @NonNull ImageView ivGuideImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuideImage = ivGuideImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the FrameLayout root. Attaching
    // happens afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is checked first. If it is absent, the message names iv_close and iv_guide_image is
    // never looked up.
    missingId: {
      id = R.id.iv_close;
      CyyTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide_image;
      ImageView ivGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new PopupGuideBinding((FrameLayout) rootView, ivClose, ivGuideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
