/*
 * Gives typed access to the activity_store_manage layout: its title bar, four LinearLayout rows
 * and two text views become final fields, so callers do not repeat lookups. Both inflate overloads
 * build the view tree and then call bind, and callers can also pass an already inflated root to
 * bind directly. bind resolves every child by id and builds the instance only after all of them
 * are found, so no field of an existing binding is null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityStoreManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDeliverRequire;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityStoreManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDeliverRequire, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llName, @NonNull LinearLayout llReceiving,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llDeliverRequire = llDeliverRequire;
    this.llManage = llManage;
    this.llName = llName;
    this.llReceiving = llReceiving;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params from it. Attaching is done
    // by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view, and only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.llDeliverRequire;
      LinearLayout llDeliverRequire = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverRequire == null) {
        break missingId;
      }

      id = R.id.llManage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llReceiving;
      LinearLayout llReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llReceiving == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStoreManageBinding((ConstraintLayout) rootView, llDeliverRequire, llManage,
          llName, llReceiving, titleBar, tvName, tvNum);
    }
    // Example: if tvName is absent, the five earlier lookups succeed and id is R.id.tvName at the
    // break. The message then ends in that id's resource name, in package:id/tvName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
