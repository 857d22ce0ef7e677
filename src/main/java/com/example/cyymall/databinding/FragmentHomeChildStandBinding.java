/*
 * Binds the fragment_home_child_stand layout, a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a CyySearchView. It reuses the refreshLayout and rvGroupDetail ids also used by
 * fragment_home_child, plus searchView. It follows the same path: inflate builds the tree, bind
 * checks the three ids in order, and the private constructor runs only when all are present.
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
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeChildStandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupDetail;

  @NonNull
  public final CyySearchView searchView;

  /**
   * Private; only bind calls it, after every view has passed its null check.
   */
  private FragmentHomeChildStandBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGroupDetail,
      @NonNull CyySearchView searchView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGroupDetail = rvGroupDetail;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_home_child_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildStandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGroupDetail;
      RecyclerView rvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDetail == null) {
        break missingId;
      }

      // Checked last, so a layout missing both rvGroupDetail and searchView reports rvGroupDetail.
      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // after all lookups succeed.
      return new FragmentHomeChildStandBinding((LinearLayout) rootView, refreshLayout, rvGroupDetail,
          searchView);
    }
    // id holds the failed lookup, which is turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
