/*
 * Binds the item_home_tab_bar_merge layout, whose root is a single CyyTextView with no child views
 * to look up. bind only checks rootView for null and casts it, so the binding is a typed handle on
 * that one text view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeTabBarMergeBinding implements ViewBinding {
  @NonNull
  private final CyyTextView rootView;

  private ItemHomeTabBarMergeBinding(@NonNull CyyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CyyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBarMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBarMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_bar_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBarMergeBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs that could fail first; a cast of null does not throw,
    // so a null root would otherwise be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CyyTextView.
    return new ItemHomeTabBarMergeBinding((CyyTextView) rootView);
  }
}
