/*
 * Ties the item_home_king_area layout to typed references for one image and two text views under a
 * RelativeLayout root. inflate builds the layout and hands the root to bind. bind resolves the
 * three children by id and builds the binding only when all are present. If one is absent, it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeKingAreaBinding implements ViewBinding {
  /**
   * Layout root, kept as a RelativeLayout to match the cast in bind; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKingArea;

  @NonNull
  public final CyyTextView tvKingArea;

  @NonNull
  public final CyyTextView tvKingAreaTip;

  /**
   * Called only from bind after all three lookups succeed, so none of the stored views is null.
   */
  private ItemHomeKingAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKingArea,
      @NonNull CyyTextView tvKingArea, @NonNull CyyTextView tvKingAreaTip) {
    this.rootView = rootView;
    this.ivKingArea = ivKingArea;
    this.tvKingArea = tvKingArea;
    this.tvKingAreaTip = tvKingAreaTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here gives the root layout params that suit that container, while false keeps
    // the root as the returned view. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_home_king_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKingAreaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run image, title text, then tip text. The id holding the value of the failed lookup
    // is the one reported after the break.
    missingId: {
      id = R.id.ivKingArea;
      ImageView ivKingArea = ViewBindings.findChildViewById(rootView, id);
      if (ivKingArea == null) {
        break missingId;
      }

      id = R.id.tvKingArea;
      CyyTextView tvKingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvKingArea == null) {
        break missingId;
      }

      id = R.id.tvKingAreaTip;
      CyyTextView tvKingAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKingAreaTip == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root class fails this cast with a
      // ClassCastException.
      return new ItemHomeKingAreaBinding((RelativeLayout) rootView, ivKingArea, tvKingArea,
          tvKingAreaTip);
    }
    // Converts the int id kept from the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
