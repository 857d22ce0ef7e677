/*
 * Ties the item_home_products_row layout to typed references for sixteen child views under a
 * ConstraintLayout root. The views come in four groups of four, numbered 1 to 4: add-cart icons,
 * product images, product names and product prices. inflate creates the view tree and passes its
 * root to bind. bind looks up all sixteen ids in a fixed order and stops at the first one absent.
 * It creates the binding only when every view was found, so each instance exposes all sixteen
 * non-null references.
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

public final class ItemHomeProductsRowBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four add-cart icons numbered 1 to 4; the image, name and price fields below use the
   * same numbering.
   */
  @NonNull
  public final ImageView ivAddCart1;

  @NonNull
  public final ImageView ivAddCart2;

  @NonNull
  public final ImageView ivAddCart3;

  @NonNull
  public final ImageView ivAddCart4;

  /**
   * Product image views, numbered 1 to 4 like the add-cart icons.
   */
  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final ImageView ivProduct2;

  @NonNull
  public final ImageView ivProduct3;

  @NonNull
  public final ImageView ivProduct4;

  /**
   * Name labels, numbered 1 to 4.
   */
  @NonNull
  public final CyyTextView tvProductName1;

  @NonNull
  public final CyyTextView tvProductName2;

  @NonNull
  public final CyyTextView tvProductName3;

  @NonNull
  public final CyyTextView tvProductName4;

  /**
   * Price labels, numbered 1 to 4; with these, the row holds sixteen public views in all.
   */
  @NonNull
  public final CyyTextView tvProductPrice1;

  @NonNull
  public final CyyTextView tvProductPrice2;

  @NonNull
  public final CyyTextView tvProductPrice3;

  @NonNull
  public final CyyTextView tvProductPrice4;

  /**
   * Private, with the arguments in the same order bind finds them. bind is the only caller, so the
   * sixteen parameters are never null when the constructor runs.
   */
  private ItemHomeProductsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddCart1, @NonNull ImageView ivAddCart2, @NonNull ImageView ivAddCart3,
      @NonNull ImageView ivAddCart4, @NonNull ImageView ivProduct1, @NonNull ImageView ivProduct2,
      @NonNull ImageView ivProduct3, @NonNull ImageView ivProduct4,
      @NonNull CyyTextView tvProductName1, @NonNull CyyTextView tvProductName2,
      @NonNull CyyTextView tvProductName3, @NonNull CyyTextView tvProductName4,
      @NonNull CyyTextView tvProductPrice1, @NonNull CyyTextView tvProductPrice2,
      @NonNull CyyTextView tvProductPrice3, @NonNull CyyTextView tvProductPrice4) {
    this.rootView = rootView;
    this.ivAddCart1 = ivAddCart1;
    this.ivAddCart2 = ivAddCart2;
    this.ivAddCart3 = ivAddCart3;
    this.ivAddCart4 = ivAddCart4;
    this.ivProduct1 = ivProduct1;
    this.ivProduct2 = ivProduct2;
    this.ivProduct3 = ivProduct3;
    this.ivProduct4 = ivProduct4;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
    this.tvProductName3 = tvProductName3;
    this.tvProductName4 = tvProductName4;
    this.tvProductPrice1 = tvProductPrice1;
    this.tvProductPrice2 = tvProductPrice2;
    this.tvProductPrice3 = tvProductPrice3;
    this.tvProductPrice4 = tvProductPrice4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back unattached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it. The false flag
    // makes the call return the root rather than parent, which bind needs. Attaching is then done
    // here, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductsRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go group by group: add-cart icons 1 to 4, then product images, then names, then
    // prices. If every image view exists but tvProductName3 does not, the break leaves id at
    // R.id.tvProductName3. That id is reported even if later views such as the prices are also
    // absent.
    missingId: {
      id = R.id.ivAddCart1;
      ImageView ivAddCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart1 == null) {
        break missingId;
      }

      id = R.id.ivAddCart2;
      ImageView ivAddCart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart2 == null) {
        break missingId;
      }

      id = R.id.ivAddCart3;
      ImageView ivAddCart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart3 == null) {
        break missingId;
      }

      id = R.id.ivAddCart4;
      ImageView ivAddCart4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart4 == null) {
        break missingId;
      }

      id = R.id.ivProduct1;
      ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct1 == null) {
        break missingId;
      }

      id = R.id.ivProduct2;
      ImageView ivProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct2 == null) {
        break missingId;
      }

      id = R.id.ivProduct3;
      ImageView ivProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct3 == null) {
        break missingId;
      }

      id = R.id.ivProduct4;
      ImageView ivProduct4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct4 == null) {
        break missingId;
      }

      // Name lookups start only after all eight image views have been found.
      id = R.id.tvProductName1;
      CyyTextView tvProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName1 == null) {
        break missingId;
      }

      id = R.id.tvProductName2;
      CyyTextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tvProductName3;
      CyyTextView tvProductName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName3 == null) {
        break missingId;
      }

      id = R.id.tvProductName4;
      CyyTextView tvProductName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName4 == null) {
        break missingId;
      }

      // Price lookups come last; if all four succeed, every field is resolved.
      id = R.id.tvProductPrice1;
      CyyTextView tvProductPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice1 == null) {
        break missingId;
      }

      id = R.id.tvProductPrice2;
      CyyTextView tvProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice2 == null) {
        break missingId;
      }

      id = R.id.tvProductPrice3;
      CyyTextView tvProductPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice3 == null) {
        break missingId;
      }

      id = R.id.tvProductPrice4;
      CyyTextView tvProductPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. A root that is not a
      // ConstraintLayout fails this cast with a ClassCastException, even after all sixteen lookups
      // have passed.
      return new ItemHomeProductsRowBinding((ConstraintLayout) rootView, ivAddCart1, ivAddCart2,
          ivAddCart3, ivAddCart4, ivProduct1, ivProduct2, ivProduct3, ivProduct4, tvProductName1,
          tvProductName2, tvProductName3, tvProductName4, tvProductPrice1, tvProductPrice2,
          tvProductPrice3, tvProductPrice4);
    }
    // Reached only through a break. getResourceName turns the id of the first absent view into its
    // entry name, so the exception message shows which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
