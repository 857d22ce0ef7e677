/*
 * Holds final references to the root and six child views of the item_home_special_product layout.
 * The inflate methods inflate that layout and pass its root to bind, and bind can also be called
 * directly on a view already inflated from it. bind searches for each required id in turn. It
 * either returns a fully populated holder or throws, naming the first id it did not find.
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

public final class ItemHomeSpecialProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CyyTextView tvOriginalPrice;

  @NonNull
  public final CyyTextView tvProductName;

  @NonNull
  public final CyyTextView tvSpecialPrice;

  @NonNull
  public final CyyTextView tvTasteTag;

  /**
   * Reached only from bind after all six lookups succeed, so no field is null.
   */
  private ItemHomeSpecialProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivProduct,
      @NonNull CyyTextView tvOriginalPrice, @NonNull CyyTextView tvProductName,
      @NonNull CyyTextView tvSpecialPrice, @NonNull CyyTextView tvTasteTag) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivProduct = ivProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvTasteTag = tvTasteTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, which leaves the caller to place the
   * returned root.
   */
  @NonNull
  public static ItemHomeSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached by addView afterwards, so bind
   * receives the layout's own root rather than parent; parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static ItemHomeSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break skips the constructor call and lands on the error path below, so reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      CyyTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CyyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSpecialPrice;
      CyyTextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tvTasteTag;
      CyyTextView tvTasteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTasteTag == null) {
        break missingId;
      }

      return new ItemHomeSpecialProductBinding((ConstraintLayout) rootView, ivAddCart, ivProduct,
          tvOriginalPrice, tvProductName, tvSpecialPrice, tvTasteTag);
    }
    // Only the first failure is reported: if both tvProductName and tvTasteTag are absent, the
    // message names tvProductName because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
