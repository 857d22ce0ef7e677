/*
 * Binds the activity_append_evaluate layout, rooted at a LinearLayout, to typed fields for a
 * submit text, a remark EditText, a RecyclerView, a title bar and a count TextView. The inflate
 * methods inflate the layout and then call bind, which checks each child and throws when one is
 * absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityAppendEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  private ActivityAppendEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etRemark, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull CyyTitleBar titleBar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent works here only because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done on the next line, so bind gets the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_append_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views under rootView in this order: btnSubmit, etRemark, recyclerView,
      // titleBar, tvNum. The first null result ends the block.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // main is the root view itself, not a child lookup, so it needs no null check and is the
      // same object getRoot returns.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityAppendEvaluateBinding((LinearLayout) rootView, btnSubmit, etRemark, main,
          recyclerView, titleBar, tvNum);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, for example
    // tvNum when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
