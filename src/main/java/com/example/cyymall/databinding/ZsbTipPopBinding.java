/*
 * Gives typed access to the views of the zsb_tip_pop layout. Both inflate methods inflate that
 * layout and pass its root to bind. bind looks up ten required children by id and hands them, with
 * the root, to the private constructor, so every field of a built instance is non-null and final.
 * bind also works on a view inflated elsewhere, as long as its root is a LinearLayout that holds
 * all of those ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ZsbTipPopBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreight;

  @NonNull
  public final ImageView ivZSB;

  @NonNull
  public final LinearLayout llZsbCommodity;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZSB;

  @NonNull
  public final TextView tvZc;

  @NonNull
  public final RecyclerView ysRecyclerView;

  @NonNull
  public final RecyclerView zcRecyclerView;

  /**
   * Private: instances come only from bind, after each child has been found.
   */
  private ZsbTipPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreight,
      @NonNull ImageView ivZSB, @NonNull LinearLayout llZsbCommodity, @NonNull TextView tvRule,
      @NonNull TextView tvYes, @NonNull TextView tvYs, @NonNull TextView tvZSB,
      @NonNull TextView tvZc, @NonNull RecyclerView ysRecyclerView,
      @NonNull RecyclerView zcRecyclerView) {
    this.rootView = rootView;
    this.ivFreight = ivFreight;
    this.ivZSB = ivZSB;
    this.llZsbCommodity = llZsbCommodity;
    this.tvRule = tvRule;
    this.tvYes = tvYes;
    this.tvYs = tvYs;
    this.tvZSB = tvZSB;
    this.tvZc = tvZc;
    this.ysRecyclerView = ysRecyclerView;
    this.zcRecyclerView = zcRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done by addView below, so root stays the inflated layout rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.zsb_tip_pop, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsbTipPopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the error path.
    missingId: {
      id = R.id.ivFreight;
      ImageView ivFreight = ViewBindings.findChildViewById(rootView, id);
      if (ivFreight == null) {
        break missingId;
      }

      id = R.id.ivZSB;
      ImageView ivZSB = ViewBindings.findChildViewById(rootView, id);
      if (ivZSB == null) {
        break missingId;
      }

      id = R.id.llZsbCommodity;
      LinearLayout llZsbCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llZsbCommodity == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvYs;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tvZSB;
      TextView tvZSB = ViewBindings.findChildViewById(rootView, id);
      if (tvZSB == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      id = R.id.ysRecyclerView;
      RecyclerView ysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ysRecyclerView == null) {
        break missingId;
      }

      id = R.id.zcRecyclerView;
      RecyclerView zcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zcRecyclerView == null) {
        break missingId;
      }

      return new ZsbTipPopBinding((LinearLayout) rootView, ivFreight, ivZSB, llZsbCommodity, tvRule,
          tvYes, tvYs, tvZSB, tvZc, ysRecyclerView, zcRecyclerView);
    }
    // For example, a layout lacking tvRule throws with the message text followed by that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
