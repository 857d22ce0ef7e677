/*
 * Lets the staff management screen reach its views through typed fields. inflate creates the tree
 * and passes it to bind, which resolves five ids in string order and either returns a binding or
 * throws for the first absent one. The class only holds references; the count text, list contents,
 * refresh handling and add click are all handled by the caller.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_member_manager: the staff count, the staff list and the add button.
 */
public final class ActivityMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * srlStore, srvOrdList and titleBar use the same R.id constants as ActivityBaseListBinding.
   * Lookups are limited to the given rootView, so sharing the names causes no clash between the
   * two screens.
   */
  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final SwipeRecyclerView srvOrdList;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  private ActivityMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout srlStore, @NonNull SwipeRecyclerView srvOrdList,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.srlStore = srlStore;
    this.srvOrdList = srvOrdList;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no LayoutParams from its layout_ attributes at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what comes back. parent only supplies the
    // LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_member_manager, parent, false);
    // Attaching with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagerBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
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

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tvAdd and tvNum are checked after the list and title bar. If only tvNum is absent, every
      // earlier lookup succeeds and tvNum is the id reported.
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all five views are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityMemberManagerBinding((LinearLayout) rootView, srlStore, srvOrdList,
          titleBar, tvAdd, tvNum);
    }
    // Produces the package:id/name form of the failed id, e.g. ending in :id/tvAdd when the add
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
