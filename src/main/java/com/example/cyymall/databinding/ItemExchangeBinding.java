/*
 * Binds the item_exchange layout, whose root is a LinearLayout, to typed fields for the root and
 * four child views. inflate inflates the layout and passes the root to bind. bind resolves the
 * children in a fixed order and throws an exception naming the first id it cannot find.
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

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup. bind casts the root itself into this field, so constraint and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  private ItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraint,
      @NonNull ImageView ivAdd, @NonNull ImageView ivPic, @NonNull TextView tvPrePrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root that bind needs. parent only
    // supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup and no null check, because the root view itself is the constraint view.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout constraint = (LinearLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvPrePrice;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemExchangeBinding((LinearLayout) rootView, constraint, ivAdd, ivPic, tvPrePrice,
          tvPrice);
    }
    // Reached only through a break, when id holds the first of ivAdd, ivPic, tvPrePrice and
    // tvPrice that was not found. For example, it holds R.id.tvPrePrice when only the first two
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
