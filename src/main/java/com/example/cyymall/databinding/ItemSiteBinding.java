/*
 * Binds the item_site layout, a ConstraintLayout root holding the tvDelivery, tvName and tvTimeTip
 * text views. Either inflate overload inflates the layout and calls bind, which casts the root and
 * looks up the three children in a fixed order. The public clSite field is the root view itself,
 * and a missing child makes bind throw rather than return.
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

public final class ItemSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind from the root cast, not from a child lookup, so it refers to the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clSite;

  @NonNull
  public final CyyTextView tvDelivery;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final CyyTextView tvTimeTip;

  /**
   * Private, called only from bind after all three lookups succeed.
   */
  private ItemSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSite,
      @NonNull CyyTextView tvDelivery, @NonNull CyyTextView tvName,
      @NonNull CyyTextView tvTimeTip) {
    this.rootView = rootView;
    this.clSite = clSite;
    this.tvDelivery = tvDelivery;
    this.tvName = tvName;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false shapes the root's layout params without attaching
   * it. The view is attached below only if attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clSite = (ConstraintLayout) rootView;

      // Lookups run tvDelivery, tvName, tvTimeTip, so if tvName and tvTimeTip are both missing the
      // error names tvName.
      id = R.id.tvDelivery;
      CyyTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      CyyTextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      return new ItemSiteBinding((ConstraintLayout) rootView, clSite, tvDelivery, tvName, tvTimeTip);
    }
    // Resolves the id to a name such as pkg:id/tvTimeTip for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
