/*
 * Binds the item_notice layout: a ConstraintLayout root that is also exposed as clSite, plus two
 * images and two text views. inflate builds the tree and passes it to bind. bind fetches the four
 * children in a fixed order and stops at the first missing one, reporting its name. The holder is
 * only constructed after all four lookups succeed.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through clSite and through getRoot() affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout clSite;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSite, @NonNull ImageView ivPic, @NonNull ImageView ivRight,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSite = clSite;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as clSite.
      ConstraintLayout clSite = (ConstraintLayout) rootView;

      // The cast above runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup.
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups run in field order. If both tvName and tvTitle are absent, the message names
      // tvName, because the break at tvName comes first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and clSite.
      return new ItemNoticeBinding((ConstraintLayout) rootView, clSite, ivPic, ivRight, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
