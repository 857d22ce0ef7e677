/*
 * Ties the item_home_discount_card layout to typed references for five text views under a
 * ConstraintLayout root: condition, scope, value, a use-now label and a validity date. inflate
 * builds the view tree from the layout and passes it to bind. bind finds each child by id and
 * creates the binding only when all five are present. Otherwise it throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeDiscountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView tvDiscountCondition;

  @NonNull
  public final CyyTextView tvDiscountScope;

  @NonNull
  public final CyyTextView tvDiscountValue;

  @NonNull
  public final CyyTextView tvUseNow;

  @NonNull
  public final CyyTextView tvValidDate;

  /**
   * Reachable only from bind, so every instance carries five views that were all found under the
   * root.
   */
  private ItemHomeDiscountCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView tvDiscountCondition, @NonNull CyyTextView tvDiscountScope,
      @NonNull CyyTextView tvDiscountValue, @NonNull CyyTextView tvUseNow,
      @NonNull CyyTextView tvValidDate) {
    this.rootView = rootView;
    this.tvDiscountCondition = tvDiscountCondition;
    this.tvDiscountScope = tvDiscountScope;
    this.tvDiscountValue = tvDiscountValue;
    this.tvUseNow = tvUseNow;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent,
    // while the call still returns the root itself. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_home_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscountCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run condition, scope, value, use-now, then date. The last id assigned before a break
    // is the one named in the error, so only the first absent view is reported.
    missingId: {
      id = R.id.tvDiscountCondition;
      CyyTextView tvDiscountCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCondition == null) {
        break missingId;
      }

      id = R.id.tvDiscountScope;
      CyyTextView tvDiscountScope = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountScope == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      CyyTextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvUseNow;
      CyyTextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      CyyTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // five lookups have passed.
      return new ItemHomeDiscountCardBinding((ConstraintLayout) rootView, tvDiscountCondition,
          tvDiscountScope, tvDiscountValue, tvUseNow, tvValidDate);
    }
    // Converts the int id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
