/*
 * Binds the logistics_order_popup layout to typed fields for a close image, a RecyclerView and a
 * CyyTextView under a ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which looks up ivClose, rvYh and tvTip in that order and fails on the first absent one. The
 * private constructor leaves bind as the only way a binding is made.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class LogisticsOrderPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvYh;

  @NonNull
  public final CyyTextView tvTip;

  private LogisticsOrderPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvYh, @NonNull CyyTextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvYh = rvYh;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.logistics_order_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsOrderPopupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // Checked only once ivClose was found. A missing rvYh sets id to R.id.rvYh and skips the
      // remaining lookups and the return.
      RecyclerView rvYh = ViewBindings.findChildViewById(rootView, R.id.rvYh);
      if (rvYh == null) {
        id = R.id.rvYh;
        break missingId;
      }

      CyyTextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        id = R.id.tvTip;
        break missingId;
      }

      return new LogisticsOrderPopupBinding((ConstraintLayout) rootView, ivClose, rvYh, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
