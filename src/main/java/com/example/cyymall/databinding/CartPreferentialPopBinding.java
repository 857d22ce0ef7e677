/*
 * Binds the cart_preferential_pop layout to five required views under a ConstraintLayout root: a
 * TagFlowLayout, an ImageView, a RecyclerView and two TextViews. The inflate overloads create the
 * tree and pass its root to bind, which checks each id in declaration order. A binding object only
 * exists when every lookup succeeded, so its public fields can be used without null checks; a miss
 * ends in a NullPointerException whose message names the absent id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CartPreferentialPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvYh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYh;

  private CartPreferentialPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivClose, @NonNull RecyclerView rvYh,
      @NonNull TextView tvName, @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.rvYh = rvYh;
    this.tvName = tvName;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPreferentialPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPreferentialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the inflater's attach flag is fixed at false so
    // the returned view is the layout root, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.cart_preferential_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPreferentialPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flowLayout;
      // The lookup's generic return type is inferred from the variable, so a view with this id but
      // of another type fails with ClassCastException rather than counting as missing.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvYh;
      RecyclerView rvYh = ViewBindings.findChildViewById(rootView, id);
      if (rvYh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      return new CartPreferentialPopBinding((ConstraintLayout) rootView, flowLayout, ivClose, rvYh,
          tvName, tvYh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, for example com.example.cyymall:id/rvYh
    // when rvYh was the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
