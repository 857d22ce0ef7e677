/*
 * Binds the item_home_category_products layout, a ConstraintLayout root with five required
 * children: a nested ConstraintLayout, a CardView, a RecyclerView, an ImageView and a CyyTextView.
 * inflate builds the tree and passes it to bind. bind looks each child up in order and returns the
 * binding, or throws a NullPointerException naming the first missing ID. The field set matches the
 * activity-section binding except for the card and list IDs.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeCategoryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBox;

  /**
   * The card is bound under llPrBoxCard, not llProBoxCard, so code shared with the
   * activity-section binding cannot use one field name for both.
   */
  @NonNull
  public final CardView llPrBoxCard;

  /**
   * Only the reference is kept. No adapter or layout manager is set on the list in this class.
   */
  @NonNull
  public final RecyclerView rvListProducts;

  /**
   * The field is typed ImageView, so the view under this ID must be an ImageView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvActivityTitle;

  @NonNull
  public final CyyTextView tvViewMore;

  private ItemHomeCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBox, @NonNull CardView llPrBoxCard,
      @NonNull RecyclerView rvListProducts, @NonNull ImageView tvActivityTitle,
      @NonNull CyyTextView tvViewMore) {
    this.rootView = rootView;
    this.clAllBox = clAllBox;
    this.llPrBoxCard = llPrBoxCard;
    this.rvListProducts = rvListProducts;
    this.tvActivityTitle = tvActivityTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent provide layout params without
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryProductsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Lookups search the root's descendants only, so the root's own ID does not count as a match
      // here.
      id = R.id.clAllBox;
      ConstraintLayout clAllBox = ViewBindings.findChildViewById(rootView, id);
      if (clAllBox == null) {
        break missingId;
      }

      id = R.id.llPrBoxCard;
      CardView llPrBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (llPrBoxCard == null) {
        break missingId;
      }

      id = R.id.rvListProducts;
      RecyclerView rvListProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvListProducts == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      ImageView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      CyyTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails only after all five children
      // were found.
      return new ItemHomeCategoryProductsBinding((ConstraintLayout) rootView, clAllBox, llPrBoxCard,
          rvListProducts, tvActivityTitle, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
