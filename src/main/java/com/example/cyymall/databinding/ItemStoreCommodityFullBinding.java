/*
 * Binds the views of the item_store_commodity_full layout to typed final fields, seventeen
 * children in all. These are the plain commodity item's views plus a FrameLayout clBuy and a
 * CircleTextView tvBuyNum, with ivPic held as a plain ImageView. Both inflate overloads end in
 * bind, which looks up each child by id in field order, stops at the first one missing and reports
 * it by resource name. The root must be a ConstraintLayout because bind casts it, and getRoot
 * returns that instance.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * An instance exists only when all seventeen views were found, so every field can be used without
 * a null check.
 */
public final class ItemStoreCommodityFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clBuy;

  @NonNull
  public final LinearLayout flPropertyList;

  @NonNull
  public final CyyTextView flowLayout;

  @NonNull
  public final CyyTextView imageTag;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMarkPic;

  /**
   * Declared as ImageView, so the layout may hold any ImageView subclass under this id and the
   * lookup's cast still succeeds.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final LinearLayout llProductInfoBox;

  @NonNull
  public final HorizontalScrollView scPropertyList;

  /**
   * Typed as CircleTextView, so the layout must place that custom view under tvBuyNum or the
   * lookup's cast fails.
   */
  @NonNull
  public final CircleTextView tvBuyNum;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller and passes views taken from one inflated tree.
   */
  private ItemStoreCommodityFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clBuy, @NonNull LinearLayout flPropertyList,
      @NonNull CyyTextView flowLayout, @NonNull CyyTextView imageTag, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBuyTime, @NonNull LinearLayout llProductInfoBox,
      @NonNull HorizontalScrollView scPropertyList, @NonNull CircleTextView tvBuyNum,
      @NonNull TextView tvBuyTime, @NonNull TextView tvDescribe, @NonNull CyyTextView tvName,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.flPropertyList = flPropertyList;
    this.flowLayout = flowLayout;
    this.imageTag = imageTag;
    this.ivBuy = ivBuy;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llBuyTime = llBuyTime;
    this.llProductInfoBox = llProductInfoBox;
    this.scPropertyList = scPropertyList;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyTime = tvBuyTime;
    this.tvDescribe = tvDescribe;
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
  public static ItemStoreCommodityFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCommodityFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to compute layout params; the explicit attach below makes sure
    // attaching happens at most once, and before binding.
    View root = inflater.inflate(R.layout.item_store_commodity_full, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws and attachToParent was true, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreCommodityFullBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Lookups run in field order, starting with clBuy. If both clBuy and tvPrice were absent, only
    // clBuy would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.clBuy;
      FrameLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.flPropertyList;
      LinearLayout flPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyList == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CyyTextView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imageTag;
      CyyTextView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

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

      id = R.id.llProductInfoBox;
      LinearLayout llProductInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfoBox == null) {
        break missingId;
      }

      id = R.id.scPropertyList;
      HorizontalScrollView scPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (scPropertyList == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      // Null when no descendant has this id; a view of a different class under the id fails at
      // this assignment with a ClassCastException instead.
      CircleTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      // Reachable only when all seventeen views were found; the root cast needs the inflated
      // layout to be a ConstraintLayout.
      return new ItemStoreCommodityFullBinding((ConstraintLayout) rootView, clBuy, flPropertyList,
          flowLayout, imageTag, ivBuy, ivMarkPic, ivPic, llBottom, llBuyTime, llProductInfoBox,
          scPropertyList, tvBuyNum, tvBuyTime, tvDescribe, tvName, tvPrePrice, tvPrice);
    }
    // Converts the saved id to its package:id/entry name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
