/*
 * Binds the activity_store_record layout: a SmartRefreshLayout, a SwipeRecyclerView and the title
 * bar under a ConstraintLayout root. The inflate overloads create the tree and hand its root to
 * bind. bind looks up each child by id and throws if any one is missing, so a returned binding
 * always holds all three views.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityStoreRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final SwipeRecyclerView srvStoreList;

  @NonNull
  public final CyyTitleBar titleBar;

  private ActivityStoreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout srlStore, @NonNull SwipeRecyclerView srvStoreList,
      @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.srlStore = srlStore;
    this.srvStoreList = srvStoreList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_store_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order srlStore, srvStoreList, titleBar. Setting id before each one leaves
    // the failing id in place for the error message after the block.
    missingId: {
      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.srvStoreList;
      SwipeRecyclerView srvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (srvStoreList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityStoreRecordBinding((ConstraintLayout) rootView, srlStore, srvStoreList,
          titleBar);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
