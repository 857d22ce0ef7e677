/*
 * Binds the order_complex_view layout, a LinearLayout root holding an image and two CyyTextViews,
 * to typed fields. inflate builds the tree and passes its root to bind, which finds image,
 * tvDetail and tvTitle in that order. It throws a NullPointerException naming the first id not
 * found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class OrderComplexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CyyTextView tvDetail;

  @NonNull
  public final CyyTextView tvTitle;

  private OrderComplexViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CyyTextView tvDetail, @NonNull CyyTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderComplexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderComplexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.order_complex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderComplexViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      CyyTextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        id = R.id.tvDetail;
        break missingId;
      }

      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // All three views were found. The cast requires the root to be a LinearLayout, else a
      // ClassCastException is thrown.
      return new OrderComplexViewBinding((LinearLayout) rootView, image, tvDetail, tvTitle);
    }
    // Names the failed id in the exception text, e.g. package:id/tvDetail when only tvDetail is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
