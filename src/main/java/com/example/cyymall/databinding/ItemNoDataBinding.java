/*
 * Holds the item_no_data layout's two required children, a CyyTextView emptyTip and an ImageView
 * ivPic, next to its root. bind finds both under a given root, inflate creates the root first, and
 * a missing child raises a NullPointerException naming it.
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

/**
 * 通用缺省数据时显示的布局
 *
 */
public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView emptyTip;

  @NonNull
  public final ImageView ivPic;

  private ItemNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull CyyTextView emptyTip,
      @NonNull ImageView ivPic) {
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
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below with addView when requested, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run emptyTip first, then ivPic; if both are absent, the exception names emptyTip
      // because the block is left at the first miss.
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

      return new ItemNoDataBinding((ConstraintLayout) rootView, emptyTip, ivPic);
    }
    // id still holds the id whose lookup failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
