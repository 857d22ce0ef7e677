/*
 * Holds direct references to the views of the item_group_commodity layout, so callers can fill
 * them in without repeated lookups. Either inflate overload builds the layout and passes the new
 * tree to bind. bind also serves a tree that was inflated elsewhere. It finds each required child
 * by ID and returns one binding whose fields cannot be reassigned. A missing child stops binding
 * with a NullPointerException that names the absent ID.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemGroupCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemGroupCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic,
      @NonNull RoundImageView ivTitle, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    // constraint is the same object as rootView, because bind casts the root itself instead of
    // looking up a child. Changes made through either reference affect the one view.
    this.constraint = constraint;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.ivTitle = ivTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand still gives the root the parent's layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_group_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCommodityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and the first miss ends binding. For example, with ivPic and
      // tvName both absent, the exception names only ivPic.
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
      // The found view is cast to RoundImageView on assignment, so a view of another type under
      // this ID raises ClassCastException instead of the missing-view error.
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      return new ItemGroupCommodityBinding((ConstraintLayout) rootView, constraint, ivMarkPic,
          ivPic, ivTitle, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
