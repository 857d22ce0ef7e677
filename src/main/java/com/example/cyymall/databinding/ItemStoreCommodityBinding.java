/*
 * Binds the views of the item_store_commodity layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up the fifteen
 * child views by id in a fixed order, then either builds the binding or throws on the first id it
 * cannot find. The root must be a ConstraintLayout because bind casts it, and getRoot returns that
 * same instance for placing in a list or screen.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Every public field is assigned once in the private constructor and cannot be null, because bind
 * calls the constructor only after all lookups succeed.
 */
public final class ItemStoreCommodityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final LinearLayout llProductInfoBox;

  @NonNull
  public final HorizontalScrollView scPropertyList;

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
   * Private, so instances come only from bind, which passes views that were all found in one view
   * tree.
   */
  private ItemStoreCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flPropertyList, @NonNull CyyTextView flowLayout,
      @NonNull CyyTextView imageTag, @NonNull ImageView ivBuy, @NonNull ImageView ivMarkPic,
      @NonNull RoundImageView ivPic, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBuyTime, @NonNull LinearLayout llProductInfoBox,
      @NonNull HorizontalScrollView scPropertyList, @NonNull TextView tvBuyTime,
      @NonNull TextView tvDescribe, @NonNull CyyTextView tvName, @NonNull TextView tvPrePrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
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
  public static ItemStoreCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the next step decides whether to attach; parent may be null here.
    View root = inflater.inflate(R.layout.item_store_commodity, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown even though
    // the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreCommodityBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed; for
    // example, if only imageTag is absent, the first two lookups pass and the block exits with id
    // equal to R.id.imageTag.
    missingId: {
      id = R.id.flPropertyList;
      // Searches the root's descendants and returns null when none has the id. The result is cast
      // to the variable's type, so a view of another class under this id fails here with a
      // ClassCastException rather than returning null.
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
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups succeeded; the cast fails if the inflated root is
      // not a ConstraintLayout.
      return new ItemStoreCommodityBinding((ConstraintLayout) rootView, flPropertyList, flowLayout,
          imageTag, ivBuy, ivMarkPic, ivPic, llBottom, llBuyTime, llProductInfoBox, scPropertyList,
          tvBuyTime, tvDescribe, tvName, tvPrePrice, tvPrice);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
