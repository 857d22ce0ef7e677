/*
 * Holds the ten required views of the choose_coupon_pop layout under a ConstraintLayout root: an
 * ImageView, two nested ConstraintLayouts, two RecyclerViews, a NestedScrollView and four
 * TextViews. Several fields come in pairs ending in No and Yes (rlNo and rlYes, rvNo and rvYes,
 * tvNumNo and tvNumYes), alongside tvBKY and tvKY. Both inflate overloads end in bind, which walks
 * the ten ids in a fixed order and constructs the binding only after all of them resolve.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ChooseCouponPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rlNo;

  @NonNull
  public final ConstraintLayout rlYes;

  @NonNull
  public final RecyclerView rvNo;

  @NonNull
  public final RecyclerView rvYes;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBKY;

  @NonNull
  public final TextView tvKY;

  @NonNull
  public final TextView tvNumNo;

  @NonNull
  public final TextView tvNumYes;

  /**
   * Parameters follow the field order; all ten are stored as given and, being final, are never
   * replaced afterwards.
   */
  private ChooseCouponPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rlNo, @NonNull ConstraintLayout rlYes, @NonNull RecyclerView rvNo,
      @NonNull RecyclerView rvYes, @NonNull NestedScrollView scrollView, @NonNull TextView tvBKY,
      @NonNull TextView tvKY, @NonNull TextView tvNumNo, @NonNull TextView tvNumYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlNo = rlNo;
    this.rlYes = rlYes;
    this.rvNo = rvNo;
    this.rvYes = rvYes;
    this.scrollView = scrollView;
    this.tvBKY = tvBKY;
    this.tvKY = tvKY;
    this.tvNumNo = tvNumNo;
    this.tvNumYes = tvNumYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCouponPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCouponPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root rather than parent; parent
    // still provides layout params, and addView below throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.choose_coupon_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCouponPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlNo;
      // The declared type decides the cast, so a view with id rlNo that is not a ConstraintLayout
      // throws ClassCastException instead of counting as missing.
      ConstraintLayout rlNo = ViewBindings.findChildViewById(rootView, id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.rlYes;
      ConstraintLayout rlYes = ViewBindings.findChildViewById(rootView, id);
      if (rlYes == null) {
        break missingId;
      }

      id = R.id.rvNo;
      RecyclerView rvNo = ViewBindings.findChildViewById(rootView, id);
      if (rvNo == null) {
        break missingId;
      }

      id = R.id.rvYes;
      RecyclerView rvYes = ViewBindings.findChildViewById(rootView, id);
      if (rvYes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBKY;
      TextView tvBKY = ViewBindings.findChildViewById(rootView, id);
      if (tvBKY == null) {
        break missingId;
      }

      id = R.id.tvKY;
      TextView tvKY = ViewBindings.findChildViewById(rootView, id);
      if (tvKY == null) {
        break missingId;
      }

      id = R.id.tvNumNo;
      TextView tvNumNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNo == null) {
        break missingId;
      }

      id = R.id.tvNumYes;
      TextView tvNumYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumYes == null) {
        // Checking in a fixed order means that if both tvKY and tvNumYes were absent, only tvKY is
        // reported, since the block exits at the first gap.
        break missingId;
      }

      return new ChooseCouponPopBinding((ConstraintLayout) rootView, ivClose, rlNo, rlYes, rvNo,
          rvYes, scrollView, tvBKY, tvKY, tvNumNo, tvNumYes);
    }
    // With the first nine found and tvNumYes absent, id stays R.id.tvNumYes and getResourceName
    // gives a name like com.example.cyymall:id/tvNumYes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
