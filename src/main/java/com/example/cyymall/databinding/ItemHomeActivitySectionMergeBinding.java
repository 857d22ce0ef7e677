/*
 * Binds the item_home_activity_section_merge layout, whose root is a CardView holding two
 * ImageViews and three CyyTextViews. inflate creates the tree and calls bind. bind requires all
 * five children, checks them in a fixed order and throws a NullPointerException naming the first
 * ID that is absent. Callers then set images and text through the public fields.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeActivitySectionMergeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CyyTextView tvDiscount;

  @NonNull
  public final CyyTextView tvProductName;

  @NonNull
  public final CyyTextView tvProductPrice;

  private ItemHomeActivitySectionMergeBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivProduct, @NonNull CyyTextView tvDiscount,
      @NonNull CyyTextView tvProductName, @NonNull CyyTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivProduct = ivProduct;
    this.tvDiscount = tvDiscount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root itself, so callers can add this view directly as a list item or
    // child.
    return rootView;
  }

  @NonNull
  public static ItemHomeActivitySectionMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivitySectionMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching and added afterwards only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_activity_section_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivitySectionMergeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Order sets which ID is reported. For example, if ivProduct and tvDiscount are both absent,
      // the exception names ivProduct.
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

      id = R.id.tvDiscount;
      // Each CyyTextView field takes a cast on assignment, so a plain TextView under this ID
      // raises ClassCastException, not the missing-view error.
      CyyTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CyyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      CyyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root must be a CardView. Inflating a layout whose root is another type makes this cast
      // fail.
      return new ItemHomeActivitySectionMergeBinding((CardView) rootView, ivAddCart, ivProduct,
          tvDiscount, tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
