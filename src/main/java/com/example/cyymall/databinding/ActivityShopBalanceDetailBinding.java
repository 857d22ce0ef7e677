/*
 * Exposes the three child views of the activity_shop_balance_detail layout, a SmartRefreshLayout,
 * a SwipeRecyclerView and a title bar, under a LinearLayout root. inflate creates the tree and
 * always passes it to bind. bind checks each id in turn and only builds the object when all three
 * are present.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShopBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  /**
   * A SwipeRecyclerView from the yanzhenjie library rather than a plain RecyclerView, so its own
   * adapter and swipe APIs apply to it.
   */
  @NonNull
  public final SwipeRecyclerView srvOrdList;

  @NonNull
  public final CyyTitleBar titleBar;

  private ActivityShopBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout srlStore, @NonNull SwipeRecyclerView srvOrdList,
      @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.srlStore = srlStore;
    this.srvOrdList = srvOrdList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: the layout root, not the parent, is what bind must receive and
    // cast.
    View root = inflater.inflate(R.layout.activity_shop_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three checks in order, srlStore, srvOrdList, then titleBar. For example, if srvOrdList is
    // absent, id ends at R.id.srvOrdList, titleBar is never looked up, and the throw below reports
    // srvOrdList.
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

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only with all three views non-null. A layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityShopBalanceDetailBinding((LinearLayout) rootView, srlStore, srvOrdList,
          titleBar);
    }
    // The message carries the resource name of the missing id so the failure points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
