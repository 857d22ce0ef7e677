/*
 * Binds the item_shop_balance layout, a ConstraintLayout root that contains the tvName and tvPrice
 * text views. bind casts the root, looks up both children by id and builds the object, and the
 * inflate overloads inflate the layout and then delegate to bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemShopBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemShopBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false only shapes the root's layout params. A true
   * attachToParent then adds the view and needs a non-null parent.
   */
  @NonNull
  public static ItemShopBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a ConstraintLayout fails with
      // ClassCastException before either id is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // tvName is checked before tvPrice, so if both are missing the error names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShopBalanceBinding((ConstraintLayout) rootView, constraint, tvName, tvPrice);
    }
    // Produces a name such as pkg:id/tvPrice from the numeric id, so the exception text identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
