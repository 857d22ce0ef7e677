/*
 * Maps the category_pop layout to a ConstraintLayout root with a RecyclerView and two TextViews.
 * inflate creates the views and bind resolves rvSite, tvClose and tvName in that order; the first
 * missing one aborts binding with a NullPointerException naming its resource, and later ones are
 * not searched.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class CategoryPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  private CategoryPopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSite,
      @NonNull TextView tvClose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvSite = rvSite;
    this.tvClose = tvClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent to supply layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the return value the root itself, which bind needs.
    View root = inflater.inflate(R.layout.category_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSite;
      RecyclerView rvSite = ViewBindings.findChildViewById(rootView, id);
      if (rvSite == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CategoryPopBinding((ConstraintLayout) rootView, rvSite, tvClose, tvName);
    }
    // Example: with rvSite present and tvClose absent, id is R.id.tvClose and the message ends
    // with com.example.cyymall:id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
