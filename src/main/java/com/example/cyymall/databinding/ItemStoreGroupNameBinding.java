/*
 * Binds the item_store_group_name layout: an icon, a CyyTextView name and a plain View, all under
 * a ConstraintLayout root that is also exposed a second time as layout_2. bind looks up the three
 * children in order and throws naming the first missing id; otherwise it builds the binding.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemStoreGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object as the root, so changes made through layout_2 or through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final View view;

  private ItemStoreGroupNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layout_2, @NonNull CyyTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layout_2 = layout_2;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred to the addView below, so the root is added only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGroupNameBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, because findChildViewById searches only the
      // root's descendants; this step cannot fail, so id is not updated.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any view under this id passes; only its absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemStoreGroupNameBinding((ConstraintLayout) rootView, ivIcon, layout_2, tvName,
          view);
    }
    // Resolves the saved id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
