/*
 * Binds the layout_no_store layout to typed fields for its image ivPic and text view tvApply under
 * a ConstraintLayout root. inflate builds the tree and passes the root to bind, which checks ivPic
 * and then tvApply. So when both are absent, only ivPic is named in the error.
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

public final class LayoutNoStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvApply;

  private LayoutNoStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned binding's root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only fits the root's layout params; the attach happens by addView below.
    View root = inflater.inflate(R.layout.layout_no_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
      if (ivPic == null) {
        id = R.id.ivPic;
        break missingId;
      }

      TextView tvApply = ViewBindings.findChildViewById(rootView, R.id.tvApply);
      if (tvApply == null) {
        id = R.id.tvApply;
        break missingId;
      }

      // All required views were found, so the binding is built. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutNoStoreBinding((ConstraintLayout) rootView, ivPic, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
