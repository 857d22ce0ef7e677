/*
 * Binds the my_image_preview_photo layout, a FrameLayout root holding a BezierBannerView, a
 * TextView and a PhotoViewPager, to typed fields. inflate builds the tree and hands the root to
 * bind, which looks the three children up in that order. It throws a NullPointerException naming
 * the first id not found, and otherwise the private constructor sets the final fields once.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class MyImagePreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  private MyImagePreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent is applied by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_image_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImagePreviewPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, R.id.bezierBannerView);
      if (bezierBannerView == null) {
        id = R.id.bezierBannerView;
        break missingId;
      }

      TextView ltAddDot = ViewBindings.findChildViewById(rootView, R.id.ltAddDot);
      if (ltAddDot == null) {
        id = R.id.ltAddDot;
        break missingId;
      }

      // Looked up last, so it is reported missing only when bezierBannerView and ltAddDot were
      // both found.
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new MyImagePreviewPhotoBinding((FrameLayout) rootView, bezierBannerView, ltAddDot,
          viewPager);
    }
    // id is always assigned on the path into this line, since every break is preceded by an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
