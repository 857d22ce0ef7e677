/*
 * Binds the item_home_category_child layout, whose root is a LinearLayout with three ImageViews
 * and two CyyTextViews as children. inflate creates the tree and hands it to bind. bind finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first one absent. The
 * root is typed LinearLayout in both getRoot and the final cast.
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

public final class ItemHomeCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields whose names end in 1 are bound under those exact IDs, so renaming them in
   * the layout changes these field names too.
   */
  @NonNull
  public final ImageView ivAddCart1;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final CyyTextView tvProductName;

  @NonNull
  public final CyyTextView tvProductPrice;

  private ItemHomeCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCart1, @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct1,
      @NonNull CyyTextView tvProductName, @NonNull CyyTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivAddCart1 = ivAddCart1;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct1 = ivProduct1;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params, so its layout_ attributes take effect only
    // once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null and the new view stays detached, ready for
    // a container to add it.
    View root = inflater.inflate(R.layout.item_home_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The first lookup to fail decides the message. For example, if ivAddCart1 is present but
      // ivMarkPic and tvProductName are absent, it names ivMarkPic.
      id = R.id.ivAddCart1;
      ImageView ivAddCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart1 == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivProduct1;
      ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct1 == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      // findChildViewById returns the type the variable asks for, so a view that is not a
      // CyyTextView under this ID causes ClassCastException here.
      CyyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      CyyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after every child was found.
      return new ItemHomeCategoryChildBinding((LinearLayout) rootView, ivAddCart1, ivMarkPic,
          ivProduct1, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
