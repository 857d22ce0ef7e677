/*
 * Wraps the quec_custom_loading_dialog layout, whose root is a FrameLayout. The binding has no
 * child view fields, so bind only checks for null and casts the root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class QuecCustomLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QuecCustomLoadingDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuecCustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuecCustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.quec_custom_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuecCustomLoadingDialogBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a FrameLayout makes this cast throw ClassCastException.
    return new QuecCustomLoadingDialogBinding((FrameLayout) rootView);
  }
}
