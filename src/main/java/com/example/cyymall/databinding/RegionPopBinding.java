/*
 * Wraps the region_pop layout, whose root is a ConstraintLayout, and exposes only that root. bind
 * checks for null and casts, and both inflate overloads end in bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class RegionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RegionPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.region_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionPopBinding bind(@NonNull View rootView) {
    // There are no child ids to verify, so a null root is the only failure reported with a
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout makes this cast throw.
    return new RegionPopBinding((ConstraintLayout) rootView);
  }
}
