/*
 * Holds typed references to the views of the activity_group_setting layout. Both inflate overloads
 * build the tree from that layout and pass it to bind, which looks up five required child views by
 * id and stores them with the ConstraintLayout root in final fields. A caller with a tree it
 * already inflated can call bind directly and gets the same missing-view check. getRoot hands back
 * the root for setContentView or for a parent.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSort;

  private ActivityGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull CyyTitleBar titleBar,
      @NonNull TextView tvCreate, @NonNull TextView tvGroupName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.titleBar = titleBar;
    this.tvCreate = tvCreate;
    this.tvGroupName = tvGroupName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if swipeRecyclerView and titleBar are found but tvCreate is not, the break leaves
    // id at R.id.tvCreate, and tvGroupName and tvSort are never searched.
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGroupSettingBinding((ConstraintLayout) rootView, swipeRecyclerView,
          titleBar, tvCreate, tvGroupName, tvSort);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
