/*
 * Exposes the preferential_pop layout through typed fields: a ConstraintLayout root with an
 * ImageView, a RecyclerView and a TextView. Either inflate overload inflates the layout and calls
 * bind. bind resolves the three children by id and throws, naming the first missing one, if any is
 * absent. The binding does not set up the RecyclerView; it only returns the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class PreferentialPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvYh;

  @NonNull
  public final TextView tvName;

  private PreferentialPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvYh, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvYh = rvYh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferentialPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferentialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its ConstraintLayout root and not
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.preferential_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferentialPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivClose, rvYh, tvName. If, for example, rvYh is missing, id is
    // left as R.id.rvYh and tvName is never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvYh;
      RecyclerView rvYh = ViewBindings.findChildViewById(rootView, id);
      if (rvYh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new PreferentialPopBinding((ConstraintLayout) rootView, ivClose, rvYh, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
