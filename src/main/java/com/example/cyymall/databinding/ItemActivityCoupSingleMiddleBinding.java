/*
 * Binds the item_activity_coup_single_middle layout, with a CardView root, to three CyyTextView
 * fields. Its flow matches the other CardView coupon bindings: inflate inflates without attaching,
 * adds the root to parent if asked, and calls bind. bind finds tvBalance, tvBalanceInfo and tvUse
 * in that order and throws a NullPointerException naming the first id not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityCoupSingleMiddleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tvUse;

  private ItemActivityCoupSingleMiddleBinding(@NonNull CardView rootView,
      @NonNull CyyTextView tvBalance, @NonNull CyyTextView tvBalanceInfo,
      @NonNull CyyTextView tvUse) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_coup_single_middle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBalance;
      // findChildViewById looks only below the root, so an id placed on the root itself would not
      // be found here.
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

      // If the layout root has another type, the CardView cast throws a ClassCastException.
      return new ItemActivityCoupSingleMiddleBinding((CardView) rootView, tvBalance, tvBalanceInfo,
          tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
