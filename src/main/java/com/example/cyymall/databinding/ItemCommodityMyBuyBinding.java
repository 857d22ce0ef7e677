/*
 * Holds typed references to ten child views of an inflated item_commodity_my_buy tree. Unlike the
 * goods item bindings, every view here is a platform type, and ivPic is looked up as a plain
 * ImageView. Inflation feeds bind, which resolves the ids in field order and either builds the
 * binding or throws with the name of the first id it could not find. After that, the references
 * stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCommodityMyBuyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind stores the view it was given after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  private ItemCommodityMyBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBuyTime, @NonNull LinearLayout llContent, @NonNull TextView tvBuyTime,
      @NonNull TextView tvName, @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llBuyTime = llBuyTime;
    this.llContent = llContent;
    this.tvBuyTime = tvBuyTime;
    this.tvName = tvName;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater create matching LayoutParams, and false keeps the
    // returned view as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_commodity_my_buy, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityMyBuyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and jump to the throw, so views after it are never searched;
    // the constructor runs only with all ten found.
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

      id = R.id.ivPic;
      // Because findChildViewById is generic, any ImageView subclass with this id is accepted,
      // while a view that is not an ImageView fails with ClassCastException.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBuyTime;
      LinearLayout llBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTime == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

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

      // The root cast comes after the child checks, so a wrong root type surfaces as
      // ClassCastException and not as the missing-view error.
      return new ItemCommodityMyBuyBinding((ConstraintLayout) rootView, ivBuy, ivMarkPic, ivPic,
          llBottom, llBuyTime, llContent, tvBuyTime, tvName, tvPrePrice, tvPrice);
    }
    // id is the one from the lookup that failed; for example, a tree missing llBuyTime reports
    // that name, even if tvPrice is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
