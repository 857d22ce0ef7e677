/*
 * Binds the item_activity_coup_single_big layout, a ConstraintLayout root, to two Guideline fields
 * and six CyyTextView fields. The inflate overloads inflate the layout, attach it to parent only
 * on request, and pass the root to bind. bind resolves the eight children in a fixed order,
 * guidelines first, and builds the binding only when all are present. A missing child ends the
 * lookup with a NullPointerException that names its id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityCoupSingleBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id guideline_h55; the guidelines are required just like the text views, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineH55;

  @NonNull
  public final Guideline guidelineV15;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tvUse;

  @NonNull
  public final CyyTextView tvUseContent;

  @NonNull
  public final CyyTextView tvUseInfo;

  @NonNull
  public final CyyTextView tvUseTime;

  /**
   * Stores all nine references unchecked; only bind calls it, after every lookup has returned
   * non-null.
   */
  private ItemActivityCoupSingleBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH55, @NonNull Guideline guidelineV15,
      @NonNull CyyTextView tvBalance, @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tvUse,
      @NonNull CyyTextView tvUseContent, @NonNull CyyTextView tvUseInfo,
      @NonNull CyyTextView tvUseTime) {
    this.rootView = rootView;
    this.guidelineH55 = guidelineH55;
    this.guidelineV15 = guidelineV15;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvUse = tvUse;
    this.tvUseContent = tvUseContent;
    this.tvUseInfo = tvUseInfo;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach even when a parent is given, because an attaching
    // inflate would return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_activity_coup_single_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if both tvUseInfo and tvUseTime are missing, only tvUseInfo is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.guideline_h55;
      Guideline guidelineH55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH55 == null) {
        break missingId;
      }

      id = R.id.guideline_v15;
      Guideline guidelineV15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV15 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CyyTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfo;
      CyyTextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvUse;
      CyyTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseContent;
      CyyTextView tvUseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseContent == null) {
        break missingId;
      }

      id = R.id.tvUseInfo;
      CyyTextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      CyyTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException; the
      // arguments follow the constructor's parameter order, guidelines first.
      return new ItemActivityCoupSingleBigBinding((ConstraintLayout) rootView, guidelineH55,
          guidelineV15, tvBalance, tvBalanceInfo, tvUse, tvUseContent, tvUseInfo, tvUseTime);
    }
    // Turns the failing id into its resource name, such as one ending in id/guideline_v15, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
