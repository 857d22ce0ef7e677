/*
 * Binds the item_pay_order layout, whose ConstraintLayout root is exposed both through getRoot and
 * through the constraint field. inflate builds the tree and calls bind, which fetches eleven child
 * views by id in field order, including a RoundImageView and a LinearLayout. If any view is
 * absent, bind stops at the first one and throws a NullPointerException that names its resource.
 * Otherwise callers get an instance whose public fields are all non-null, ready to be filled for
 * one order row.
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

public final class ItemPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXj;

  /**
   * Only bind calls this. The argument order must match the field list: several parameters share
   * the TextView type, so a swap would still compile but bind the wrong views.
   */
  private ItemPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivMarkPic,
      @NonNull RoundImageView ivTitle, @NonNull LinearLayout llBottom, @NonNull TextView text,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReserve, @NonNull TextView tvTip,
      @NonNull TextView tvXj) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.text = text;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
    this.tvReserve = tvReserve;
    this.tvTip = tvTip;
    this.tvXj = tvXj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as the constraint field.
    return rootView;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the call still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_pay_order, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root serves as constraint without a lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      // findChildViewById is generic, so this assignment casts the found view to RoundImageView. A
      // view of another class under this id throws ClassCastException instead of taking the break.
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.tvPrePrice;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvXj;
      TextView tvXj = ViewBindings.findChildViewById(rootView, id);
      if (tvXj == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView and constraint are passed in as
      // the same view.
      return new ItemPayOrderBinding((ConstraintLayout) rootView, constraint, ivMarkPic, ivTitle,
          llBottom, text, tvName, tvNum, tvPrePrice, tvPrice, tvReserve, tvTip, tvXj);
    }
    // id was last set to the view that was missing, so the message names that view, for example
    // tvXj when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
