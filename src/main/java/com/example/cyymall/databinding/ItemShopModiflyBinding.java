/*
 * Binds the item_shop_modifly layout, a ConstraintLayout root holding four CyyTextView children:
 * tvAccount, tvName, tvStatus and tvTime. Inflation through either inflate overload leads to bind,
 * which casts the root, looks up the four children by id in a fixed order and builds the object.
 * If any of them is missing, bind throws instead of returning a binding. The constraint field and
 * getRoot() both refer to the root.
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

public final class ItemShopModiflyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind by casting the root, not by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CyyTextView tvAccount;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final CyyTextView tvStatus;

  @NonNull
  public final CyyTextView tvTime;

  /**
   * Only bind calls this, after checking that each of the four text views was found.
   */
  private ItemShopModiflyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull CyyTextView tvAccount,
      @NonNull CyyTextView tvName, @NonNull CyyTextView tvStatus, @NonNull CyyTextView tvTime) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopModiflyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Passing parent to the inflater with
   * attachToRoot false only gives the root fitting layout params; the view is added afterwards
   * only when asked.
   */
  @NonNull
  public static ItemShopModiflyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_modifly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopModiflyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type surfaces as ClassCastException
      // rather than as a missing-view error.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Checks run from tvAccount to tvTime, so with tvStatus and tvTime both missing the message
      // names tvStatus.
      id = R.id.tvAccount;
      CyyTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CyyTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CyyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShopModiflyBinding((ConstraintLayout) rootView, constraint, tvAccount, tvName,
          tvStatus, tvTime);
    }
    // The full resource name, such as pkg:id/tvTime, goes into an unchecked NullPointerException,
    // which is the type a caller must catch to handle a mismatched layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
