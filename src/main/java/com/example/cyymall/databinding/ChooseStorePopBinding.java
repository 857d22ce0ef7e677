/*
 * Binds the choose_store_pop layout, whose root is a LinearLayout, to seven typed child views.
 * inflate creates the view tree and delegates to bind. bind checks every id in declaration order
 * and builds the holder only if all are present. Callers then reach the children through the
 * public final fields and the whole tree through getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ChooseStorePopBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHg;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final TextView tvStatus;

  private ChooseStorePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHg, @NonNull RecyclerView rvStore,
      @NonNull TextView tvMsg, @NonNull TextView tvPromoName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llHg = llHg;
    this.rvStore = rvStore;
    this.tvMsg = tvMsg;
    this.tvPromoName = tvPromoName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStorePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so root is always the layout's own top
    // view, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.choose_store_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStorePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The search covers only the views beneath rootView, not rootView itself. A null here means
      // no descendant has this id, and binding stops.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHg;
      LinearLayout llHg = ViewBindings.findChildViewById(rootView, id);
      if (llHg == null) {
        break missingId;
      }

      id = R.id.rvStore;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ChooseStorePopBinding((LinearLayout) rootView, ivClose, llBottom, llHg, rvStore,
          tvMsg, tvPromoName, tvStatus);
    }
    // Reached only through a break, when id holds the first id that was not found. For example, it
    // holds R.id.llHg when ivClose and llBottom exist but llHg does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
