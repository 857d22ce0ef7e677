/*
 * Binds the item_activity_coup_single_small layout, a CardView root, to an inner ConstraintLayout
 * clAllBox and three CyyTextView fields. The inflate overloads inflate the layout without
 * attaching, attach it on request, and hand the root to bind. bind looks up clAllBox, tvBalance,
 * tvBalanceInfo and tvUse in that order. It either returns a binding holding all four or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityCoupSingleSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child container found by id clAllBox, separate from the CardView root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAllBox;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tvUse;

  /**
   * Private; reached only from bind, once each of the four lookups has returned a view.
   */
  private ItemActivityCoupSingleSmallBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAllBox, @NonNull CyyTextView tvBalance,
      @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tvUse) {
    this.rootView = rootView;
    this.clAllBox = clAllBox;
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
  public static ItemActivityCoupSingleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root and not parent; passing
    // parent only yields matching LayoutParams.
    View root = inflater.inflate(R.layout.item_activity_coup_single_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clAllBox is checked first, so a layout lacking it is reported under that id even when text
      // views are missing too.
      id = R.id.clAllBox;
      ConstraintLayout clAllBox = ViewBindings.findChildViewById(rootView, id);
      if (clAllBox == null) {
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

      return new ItemActivityCoupSingleSmallBinding((CardView) rootView, clAllBox, tvBalance,
          tvBalanceInfo, tvUse);
    }
    // The message appends the resource name of the failing id, for example one ending in id/tvUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
