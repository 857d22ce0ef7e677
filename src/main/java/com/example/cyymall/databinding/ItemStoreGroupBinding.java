/*
 * Wraps the item_store_group layout, whose root is a LinearLayout and whose children get no
 * fields, so the binding holds only the root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class ItemStoreGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStoreGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so it happens at most once; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test and the cast below are the only checks; the cast fails
    // if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStoreGroupBinding((LinearLayout) rootView);
  }
}
