/*
 * Binds the item_site_notice layout, a ConstraintLayout root containing the tvItemContent and
 * tvItemTitle text views. bind looks up both children, then casts the root and builds the object,
 * and both inflate overloads delegate to it. The root has no public field and is reached only
 * through getRoot.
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

public final class ItemSiteNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor and non-null, because bind throws before construction if the
   * lookup fails.
   */
  @NonNull
  public final CyyTextView tvItemContent;

  @NonNull
  public final CyyTextView tvItemTitle;

  private ItemSiteNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView tvItemContent, @NonNull CyyTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Passing parent with attachToRoot false lets the
   * root take layout params that fit that container before it is added.
   */
  @NonNull
  public static ItemSiteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // tvItemContent is checked before tvItemTitle, so if both are absent the message names
      // tvItemContent.
      id = R.id.tvItemContent;
      CyyTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      CyyTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a ConstraintLayout passes them and
      // then throws ClassCastException here.
      return new ItemSiteNoticeBinding((ConstraintLayout) rootView, tvItemContent, tvItemTitle);
    }
    // Gives the full resource name, such as pkg:id/tvItemTitle, for the unchecked
    // NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
