/*
 * Ties the item_home_coupons layout to typed references for its eight text views, four description
 * and four value labels, under a ConstraintLayout root. Callers can inflate the layout through
 * inflate, which hands the new view to bind. They can also pass a view that is already inflated
 * straight to bind. bind resolves every child by id and builds the binding only after all eight
 * lookups succeed, so each instance holds every view. If bind cannot find an id, the call ends
 * with a NullPointerException that names that id.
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

public final class ItemHomeCouponsBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it so callers can attach or reuse the whole row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView tvCouponDesc1;

  @NonNull
  public final CyyTextView tvCouponDesc2;

  @NonNull
  public final CyyTextView tvCouponDesc3;

  @NonNull
  public final CyyTextView tvCouponDesc4;

  @NonNull
  public final CyyTextView tvCouponValue1;

  @NonNull
  public final CyyTextView tvCouponValue2;

  @NonNull
  public final CyyTextView tvCouponValue3;

  @NonNull
  public final CyyTextView tvCouponValue4;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ItemHomeCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView tvCouponDesc1, @NonNull CyyTextView tvCouponDesc2,
      @NonNull CyyTextView tvCouponDesc3, @NonNull CyyTextView tvCouponDesc4,
      @NonNull CyyTextView tvCouponValue1, @NonNull CyyTextView tvCouponValue2,
      @NonNull CyyTextView tvCouponValue3, @NonNull CyyTextView tvCouponValue4) {
    this.rootView = rootView;
    this.tvCouponDesc1 = tvCouponDesc1;
    this.tvCouponDesc2 = tvCouponDesc2;
    this.tvCouponDesc3 = tvCouponDesc3;
    this.tvCouponDesc4 = tvCouponDesc4;
    this.tvCouponValue1 = tvCouponValue1;
    this.tvCouponValue2 = tvCouponValue2;
    this.tvCouponValue3 = tvCouponValue3;
    this.tvCouponValue4 = tvCouponValue4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and comes
   * back detached.
   */
  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // keeps the returned view as the inflated root rather than parent, so attaching is done by
    // hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCouponsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If tvCouponDesc1 is found but tvCouponDesc2 is not, id still
    // holds R.id.tvCouponDesc2 when the break lands below, and that is the id reported.
    missingId: {
      id = R.id.tvCouponDesc1;
      CyyTextView tvCouponDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc1 == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc2;
      CyyTextView tvCouponDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc2 == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc3;
      CyyTextView tvCouponDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc3 == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc4;
      CyyTextView tvCouponDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc4 == null) {
        break missingId;
      }

      id = R.id.tvCouponValue1;
      CyyTextView tvCouponValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue1 == null) {
        break missingId;
      }

      id = R.id.tvCouponValue2;
      CyyTextView tvCouponValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue2 == null) {
        break missingId;
      }

      id = R.id.tvCouponValue3;
      CyyTextView tvCouponValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue3 == null) {
        break missingId;
      }

      id = R.id.tvCouponValue4;
      CyyTextView tvCouponValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of another type passed
      // to bind fails here with a ClassCastException.
      return new ItemHomeCouponsBinding((ConstraintLayout) rootView, tvCouponDesc1, tvCouponDesc2,
          tvCouponDesc3, tvCouponDesc4, tvCouponValue1, tvCouponValue2, tvCouponValue3,
          tvCouponValue4);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
