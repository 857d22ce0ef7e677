/*
 * Binds the purchase screen's layout, R.layout.activity_purchase, to typed references to its list,
 * its refresh container and its custom title bar. inflate creates the view tree and passes its
 * root to bind. bind finds the three children and throws, naming the first missing ID, before any
 * instance can exist with an absent view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder whose root must be a ConstraintLayout. All three children are required.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final CyyTitleBar titleBar;

  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBuy,
      @NonNull SmartRefreshLayout srlStore, @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.rvBuy = rvBuy;
    this.srlStore = srlStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and then only when
    // requested; it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rvBuy, srlStore, titleBar. If rvBuy and titleBar are both
      // missing, only rvBuy is reported.
      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((ConstraintLayout) rootView, rvBuy, srlStore, titleBar);
    }
    // id still holds the ID whose lookup broke out of the block. It is resolved to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
