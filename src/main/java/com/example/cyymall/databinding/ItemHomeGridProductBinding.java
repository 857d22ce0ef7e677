/*
 * Ties the item_home_grid_product layout to typed references under a CardView root: three
 * ImageViews (add-cart icon, mark picture, product image) and three text views (discount, name,
 * price). inflate creates the view tree and forwards it to bind. bind looks up all six children by
 * id, stopping at the first one it cannot find. It builds the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the absent id.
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

public final class ItemHomeGridProductBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to that class; getRoot returns it for
   * adding the card to a list or grid.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CyyTextView tvDiscount;

  @NonNull
  public final CyyTextView tvProductName;

  @NonNull
  public final CyyTextView tvProductPrice;

  /**
   * Private constructor; bind is its only caller, so the six public views are never null in a
   * built instance.
   */
  private ItemHomeGridProductBinding(@NonNull CardView rootView, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct, @NonNull CyyTextView tvDiscount,
      @NonNull CyyTextView tvProductName, @NonNull CyyTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct = ivProduct;
    this.tvDiscount = tvDiscount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the card free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card while false keeps the return value as the
    // card itself. The explicit addView below then attaches it, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Image views are checked first, then the text views. For example, if ivAddCart and ivMarkPic
    // exist but ivProduct does not, the break leaves id at R.id.ivProduct.
    missingId: {
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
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

      // A root of any class other than CardView throws a ClassCastException here.
      return new ItemHomeGridProductBinding((CardView) rootView, ivAddCart, ivMarkPic, ivProduct,
          tvDiscount, tvProductName, tvProductPrice);
    }
    // Runs only after a break and turns the numeric id into its entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
