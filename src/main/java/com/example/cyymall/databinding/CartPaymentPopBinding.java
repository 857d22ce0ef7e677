/*
 * Gives typed access to the cart_payment_pop layout: a LinearLayout root plus one ImageView and
 * two TextViews, all required. Callers either inflate the layout, optionally under a parent, or
 * bind an existing tree; both paths end in bind, which resolves ivSelect, tvPay and tvPriceAll in
 * order and stops at the first that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class CartPaymentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceAll;

  private CartPaymentPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvPay, @NonNull TextView tvPriceAll) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvPay = tvPay;
    this.tvPriceAll = tvPriceAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing the inflater's attach flag to false makes it return the layout root, which bind
    // needs; the optional attach follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_payment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPaymentPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPriceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      return new CartPaymentPopBinding((LinearLayout) rootView, ivSelect, tvPay, tvPriceAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ivSelect resolves but tvPay does not, id is R.id.tvPay here and tvPriceAll is never
    // looked up; the message appends a resource name such as com.example.cyymall:id/tvPay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
