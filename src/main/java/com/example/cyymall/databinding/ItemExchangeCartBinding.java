/*
 * Binds the item_exchange_cart layout, rooted at a ConstraintLayout, to typed fields. inflate
 * inflates the layout and passes its root to bind, which looks up six children by id in order and
 * throws on the first one that is missing. The root is held twice: privately as rootView_, which
 * getRoot returns, and publicly as rootView. Both fields refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemExchangeCartBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it distinct from the public rootView field,
   * which bind fills with the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same instance as rootView_ and getRoot(). It is taken from the root rather than found by
   * id, so it can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  private ItemExchangeCartBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMarkPic, @NonNull RoundImageView ivTitle,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView_ = rootView_;
    this.ivBuy = ivBuy;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemExchangeCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned. If attachToParent
    // is true, parent must be non-null before addView is called.
    View root = inflater.inflate(R.layout.item_exchange_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Taken from the root, so it needs no null check. It sits after the llBottom check, so a
      // root that is not a ConstraintLayout fails with ClassCastException only once the first four
      // lookups have passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The first and sixth arguments are the same cast root. The constructor stores one as
      // rootView_ and the other as rootView.
      return new ItemExchangeCartBinding((ConstraintLayout) rootView, ivBuy, ivMarkPic, ivTitle,
          llBottom, rootView_, tvName, tvPrePrice, tvPrice);
    }
    // id here is whichever child id failed first. For example, it is R.id.tvName if ivBuy through
    // llBottom were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
