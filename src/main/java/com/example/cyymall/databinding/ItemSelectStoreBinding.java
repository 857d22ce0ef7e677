/*
 * Gives typed access to the views of the item_select_store layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which casts the root, finds the seven
 * child views by id and passes them to the private constructor. The root is exposed a second time
 * through the constraint field, so constraint and getRoot() return the same object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemSelectStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so anything changed
   * through constraint applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only from bind, once every lookup has returned a non-null view.
   */
  private ItemSelectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivMarkPic,
      @NonNull ImageView ivSelect, @NonNull RoundImageView ivTitle, @NonNull LinearLayout llBottom,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivMarkPic = ivMarkPic;
    this.ivSelect = ivSelect;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the root without a parent to
   * resolve its layout attributes against.
   */
  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that suit
    // parent. The attach itself happens below, only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-id error.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported: if ivSelect and tvNum are both
      // absent, the message names ivSelect.
      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemSelectStoreBinding((ConstraintLayout) rootView, constraint, ivMarkPic, ivSelect,
          ivTitle, llBottom, tvName, tvNum, tvPrice);
    }
    // Converts the id into its full resource name, for example pkg:id/tvNum, for the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
