/*
 * Binds the item_cart_all layout, with a ConstraintLayout root, to typed fields for its images,
 * bottom row and three text views. inflate builds the tree and calls bind, and bind can also be
 * applied to a tree inflated elsewhere. bind first casts the root, then resolves eight children by
 * id in a fixed order. It throws on the first child that is absent, so a returned binding always
 * has every field set. The constraint field is the root itself, so it and getRoot hand out the
 * same object.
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

public final class ItemCartAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Row container exposed on its own so callers can act on the whole bottom section.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  /**
   * Separate from tvPrice; the two are distinct views found under different ids.
   */
  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private ItemCartAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBottom, @NonNull TextView tvName, @NonNull TextView tvPrePrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivDelete = ivDelete;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout params are not resolved until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_cart_all, parent, false);
    // Needs a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails with ClassCastException
      // before any id is searched.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Eight lookups follow. If, for example, ivTitle is missing, ivDelete, ivMarkPic and ivPic
      // are found and id is left at R.id.ivTitle.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all eight children were found, so no constructor argument is null.
      return new ItemCartAllBinding((ConstraintLayout) rootView, constraint, ivDelete, ivMarkPic,
          ivPic, ivTitle, llBottom, tvName, tvPrePrice, tvPrice);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
