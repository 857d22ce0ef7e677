/*
 * Binds the item_evaluate_item layout, whose root is a ConstraintLayout, to typed references for
 * six child views and the root. The inflate overloads inflate the layout and hand the result to
 * bind. bind casts the root, looks up each child by id in a fixed order, and throws with the
 * resource name of the first one not found.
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

/**
 * 评价商品项布局（item_evaluate_item）的视图绑定。
 */
public final class ItemEvaluateItemBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same ConstraintLayout object as the public constraint field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns it the root itself, so constraint and getRoot() refer to one
   * object.
   */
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
  public final TextView tvPrice;

  private ItemEvaluateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivMarkPic,
      @NonNull RoundImageView ivTitle, @NonNull LinearLayout llBottom, @NonNull TextView text,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.text = text;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but the parent is still passed so that fitting layout params are
    // built. addView attaches the root only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the id just tried. Control
    // reaches the return only when all six children are found.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemEvaluateItemBinding((ConstraintLayout) rootView, constraint, ivMarkPic, ivTitle,
          llBottom, text, tvName, tvPrice);
    }
    // Example: if tvPrice is missing, id is R.id.tvPrice, and the message ends with its resource
    // name, of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
