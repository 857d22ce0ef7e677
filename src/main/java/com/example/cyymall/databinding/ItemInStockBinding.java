/*
 * Binds the item_in_stock layout: a LinearLayout root with a ConstraintLayout, an ImageView, a
 * RoundImageView, a nested LinearLayout and nine TextViews. inflate creates the tree from that
 * layout and passes its root to bind, which resolves the thirteen children by id in declaration
 * order. The first id not found stops the lookups and is reported in a NullPointerException.
 * Otherwise the private constructor stores all thirteen views and the root in final fields.
 * Callers read the public fields and use getRoot to place the tree in a hierarchy.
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

public final class ItemInStockBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is a different object from llBottom, which is a LinearLayout
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container found by id like the other fields, so code can reach it directly instead of
   * walking down from the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvArrivedDayMsg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTip;

  /**
   * Fourteen parameters in the same order as the fields; bind passes them by position, so
   * reordering one list without the other would swap views of the same type, such as two
   * TextViews, with no compile error.
   */
  private ItemInStockBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraint,
      @NonNull ImageView ivMarkPic, @NonNull RoundImageView ivTitle, @NonNull LinearLayout llBottom,
      @NonNull TextView tvArrivedDayMsg, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAll, @NonNull TextView tvSpec, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.tvArrivedDayMsg = tvArrivedDayMsg;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvSpec = tvSpec;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, and attaching happens afterwards only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_in_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field declaration order, so a layout missing both tvDate and tvTip reports
    // only tvDate; once that is fixed, tvTip is reported on the next run.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.tvArrivedDayMsg;
      // The TextView fields are typed as plain TextView, so any TextView subclass with this id
      // passes the generic cast.
      TextView tvArrivedDayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedDayMsg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the root cast requires a
      // LinearLayout.
      return new ItemInStockBinding((LinearLayout) rootView, constraint, ivMarkPic, ivTitle,
          llBottom, tvArrivedDayMsg, tvDate, tvName, tvNum, tvOrder, tvPrice, tvPriceAll, tvSpec,
          tvTip);
    }
    // The id left in the variable names the failing view, for example R.id.tvSpec when the first
    // eleven lookups succeeded and the twelfth did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
