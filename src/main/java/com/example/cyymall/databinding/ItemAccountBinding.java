/*
 * Binds the item_account layout, a ConstraintLayout root with three TextView children, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * tvBranch, tvIntegral and tvNew in that order and builds the binding only when all three are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNew;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBranch,
      @NonNull TextView tvIntegral, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvBranch = tvBranch;
    this.tvIntegral = tvIntegral;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Passing parent only supplies LayoutParams, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException even
      // though all three children were found.
      return new ItemAccountBinding((ConstraintLayout) rootView, tvBranch, tvIntegral, tvNew);
    }
    // Example: if tvIntegral is absent, id still holds R.id.tvIntegral and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
