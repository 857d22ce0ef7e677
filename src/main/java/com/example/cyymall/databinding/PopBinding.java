/*
 * Gives typed access to the pop layout: a LinearLayout root holding a Banner from the
 * com.youth.banner library and an ImageView. The inflate overloads inflate the layout and delegate
 * to bind, which resolves both children by id and fails with the missing id's name if either is
 * absent.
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
import com.youth.banner.Banner;

public final class PopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  private PopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBinding bind(@NonNull View rootView) {
    int id;
    // banner is checked before close. id always holds the id being checked, so the exception after
    // the block names the first absent view.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PopBinding((LinearLayout) rootView, banner, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
