/*
 * Binds the item_activity_coup_multi layout, whose root is a CardView, to the CyyTextView fields
 * tvBalance, tvBalanceInfo and tvUse. Both inflate overloads inflate the layout without attaching,
 * add it to parent if asked, and pass the root to bind. bind finds the three children in that
 * order. It either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemActivityCoupMultiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tvUse;

  /**
   * Private; only bind calls it, after each reference has been checked as non-null.
   */
  private ItemActivityCoupMultiBinding(@NonNull CardView rootView, @NonNull CyyTextView tvBalance,
      @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tvUse) {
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
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the CardView gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_coup_multi, parent, false);
    // parent must be non-null here; addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // A root of any type other than CardView throws a ClassCastException here, after the lookups
      // have succeeded.
      return new ItemActivityCoupMultiBinding((CardView) rootView, tvBalance, tvBalanceInfo, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
