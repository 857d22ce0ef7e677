/*
 * Binds the layout_home_middle_single_coupon_multi_pro layout to typed fields for a LinearLayout,
 * a CardView, an ImageView and a CyyTextView under a ConstraintLayout root. inflate builds the
 * tree and hands the root to bind, which looks the four children up in field order and stops at
 * the first absent one. A binding is made only through bind, since the constructor is private.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class LayoutHomeMiddleSingleCouponMultiProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPrBox;

  /**
   * bind looks up llPrBox before this card, so if both are absent the error names llPrBox.
   */
  @NonNull
  public final CardView llPrBoxCard;

  @NonNull
  public final ImageView tvActivityTitle;

  @NonNull
  public final CyyTextView tvViewMore;

  private LayoutHomeMiddleSingleCouponMultiProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPrBox, @NonNull CardView llPrBoxCard,
      @NonNull ImageView tvActivityTitle, @NonNull CyyTextView tvViewMore) {
    this.rootView = rootView;
    this.llPrBox = llPrBox;
    this.llPrBoxCard = llPrBoxCard;
    this.tvActivityTitle = tvActivityTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMiddleSingleCouponMultiProBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMiddleSingleCouponMultiProBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding the root to the parent is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_middle_single_coupon_multi_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMiddleSingleCouponMultiProBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      LinearLayout llPrBox = ViewBindings.findChildViewById(rootView, R.id.llPrBox);
      if (llPrBox == null) {
        id = R.id.llPrBox;
        break missingId;
      }

      CardView llPrBoxCard = ViewBindings.findChildViewById(rootView, R.id.llPrBoxCard);
      if (llPrBoxCard == null) {
        id = R.id.llPrBoxCard;
        break missingId;
      }

      // Reaching this lookup means llPrBox and llPrBoxCard were both found. A missing
      // tvActivityTitle sets id to R.id.tvActivityTitle and jumps past the return.
      ImageView tvActivityTitle = ViewBindings.findChildViewById(rootView, R.id.tvActivityTitle);
      if (tvActivityTitle == null) {
        id = R.id.tvActivityTitle;
        break missingId;
      }

      CyyTextView tvViewMore = ViewBindings.findChildViewById(rootView, R.id.tvViewMore);
      if (tvViewMore == null) {
        id = R.id.tvViewMore;
        break missingId;
      }

      return new LayoutHomeMiddleSingleCouponMultiProBinding((ConstraintLayout) rootView, llPrBox,
          llPrBoxCard, tvActivityTitle, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
