/*
 * Holds typed references to the views of one inflated product item layout, so callers read fields
 * instead of looking up ids. inflate turns the layout into a view tree and hands the root to bind.
 * bind finds six child views by id, in a fixed order, and builds the instance only when all six
 * are present; otherwise it throws. The binding keeps no state beyond these final view references.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Binding for R.layout.item_detail_grid_product: one product of the "you may like" row, a square
 * image box with its mark, the name, the price and an add-to-cart button. Its root sits in a
 * horizontal LinearLayout.
 */
public final class ItemDetailGridProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlImageBox;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemDetailGridProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct,
      @NonNull RelativeLayout rlImageBox, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct = ivProduct;
    this.rlImageBox = rlImageBox;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the layout root; attaching is done below, so bind always gets the root.
    View root = inflater.inflate(R.layout.item_detail_grid_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGridProductBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    // Each break leaves this block and skips the return, landing at the throw with id still
    // holding the id that was not found.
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

      id = R.id.rlImageBox;
      RelativeLayout rlImageBox = ViewBindings.findChildViewById(rootView, id);
      if (rlImageBox == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one, or a
      // ClassCastException is thrown here.
      return new ItemDetailGridProductBinding((LinearLayout) rootView, ivAddCart, ivMarkPic,
          ivProduct, rlImageBox, tvProductName, tvProductPrice);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
