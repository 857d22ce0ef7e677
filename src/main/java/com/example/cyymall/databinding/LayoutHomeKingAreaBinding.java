/*
 * Binds the layout_home_king_area layout to typed fields for its HIndicators view and RecyclerView
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which checks
 * hIrvKingArea first and rvKingArea second. So when both are absent, the error names hIrvKingArea.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.HIndicators;

public final class LayoutHomeKingAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HIndicators hIrvKingArea;

  @NonNull
  public final RecyclerView rvKingArea;

  private LayoutHomeKingAreaBinding(@NonNull LinearLayout rootView,
      @NonNull HIndicators hIrvKingArea, @NonNull RecyclerView rvKingArea) {
    this.rootView = rootView;
    this.hIrvKingArea = hIrvKingArea;
    this.rvKingArea = rvKingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater and applied by addView below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_king_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKingAreaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // A break out of this labeled block skips the return. The block cannot fall off its end,
    // because it ends in a return.
    missingId: {
      HIndicators hIrvKingArea = ViewBindings.findChildViewById(rootView, R.id.hIrvKingArea);
      if (hIrvKingArea == null) {
        id = R.id.hIrvKingArea;
        break missingId;
      }

      RecyclerView rvKingArea = ViewBindings.findChildViewById(rootView, R.id.rvKingArea);
      if (rvKingArea == null) {
        id = R.id.rvKingArea;
        break missingId;
      }

      return new LayoutHomeKingAreaBinding((LinearLayout) rootView, hIrvKingArea, rvKingArea);
    }
    // Resolves the id recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
