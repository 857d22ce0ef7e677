/*
 * Holds typed references to six child views of an inflated item_commodity_title tree: two
 * ImageViews, three LinearLayouts and a TextView. inflate creates the tree and delegates to bind,
 * which also accepts a tree inflated elsewhere. bind resolves the ids in field order and
 * constructs the binding only when all of them are found; otherwise it throws with the resource
 * name of the first missing id.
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

public final class ItemCommodityTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvName;

  private ItemCommodityTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrice,
      @NonNull ImageView ivSale, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivSale = ivSale;
    this.llPrice = llPrice;
    this.llSale = llSale;
    this.llTitle = llTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams, while attach stays false so the returned view is
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.item_commodity_title, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id set to that lookup; reaching the return
    // means all six views exist.
    missingId: {
      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails here with ClassCastException, after
      // the six child checks pass.
      return new ItemCommodityTitleBinding((ConstraintLayout) rootView, ivPrice, ivSale, llPrice,
          llSale, llTitle, tvName);
    }
    // For example, a tree lacking llSale is reported as llSale even if llTitle or tvName are also
    // missing, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
