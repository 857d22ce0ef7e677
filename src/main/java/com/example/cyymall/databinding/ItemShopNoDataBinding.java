/*
 * Binds the item_shop_no_data layout: a ConstraintLayout root with the emptyTip text view and the
 * ivPic image view. bind looks up both children before casting the root, and both inflate
 * overloads delegate to it. The root has no public field of its own and is reachable only through
 * getRoot.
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

public final class ItemShopNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView emptyTip;

  @NonNull
  public final ImageView ivPic;

  private ItemShopNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView emptyTip, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false gives the root layout params that fit parent, and
   * the view is added afterwards only if attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ItemShopNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // emptyTip is checked before ivPic, so if both are missing the message names emptyTip.
      id = R.id.emptyTip;
      CyyTextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type passes the checks and then
      // throws ClassCastException here.
      return new ItemShopNoDataBinding((ConstraintLayout) rootView, emptyTip, ivPic);
    }
    // Builds a readable name such as pkg:id/ivPic from the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
