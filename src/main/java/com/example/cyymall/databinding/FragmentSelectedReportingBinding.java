/*
 * Wraps the fragment_selected_reporting layout in typed fields. inflate builds the view tree, and
 * bind resolves five children by id before constructing the binding around the ConstraintLayout
 * root: the refresh layout, the swipe list and three TextViews. bind checks the ids in field order
 * and stops at the first one that is absent, turning it into a NullPointerException that names the
 * resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSelectedReportingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final SwipeRecyclerView srvOrdList;

  /**
   * tvAll, tvMyLike and tvNotLike are held only as TextView. If the layout has a view of another
   * class under one of these ids, bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMyLike;

  @NonNull
  public final TextView tvNotLike;

  private FragmentSelectedReportingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout srlStore, @NonNull SwipeRecyclerView srvOrdList,
      @NonNull TextView tvAll, @NonNull TextView tvMyLike, @NonNull TextView tvNotLike) {
    this.rootView = rootView;
    this.srlStore = srlStore;
    this.srvOrdList = srvOrdList;
    this.tvAll = tvAll;
    this.tvMyLike = tvMyLike;
    this.tvNotLike = tvNotLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. Attaching, when
    // requested, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_selected_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedReportingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.srvOrdList;
      SwipeRecyclerView srvOrdList = ViewBindings.findChildViewById(rootView, id);
      if (srvOrdList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMyLike;
      TextView tvMyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLike == null) {
        break missingId;
      }

      // This is the last lookup. If both tvMyLike and tvNotLike were absent, the message would
      // name tvMyLike, since the earlier lookup breaks first.
      id = R.id.tvNotLike;
      TextView tvNotLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLike == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only now, after all five lookups have succeeded.
      return new FragmentSelectedReportingBinding((ConstraintLayout) rootView, srlStore, srvOrdList,
          tvAll, tvMyLike, tvNotLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
