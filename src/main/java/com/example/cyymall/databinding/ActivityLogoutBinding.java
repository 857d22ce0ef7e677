/*
 * Wraps the activity_logout layout in an object that holds the root and six typed child views,
 * found by id in bind after either inflate overload has built the layout. bind returns a binding
 * only when all six lookups succeed, and otherwise throws a NullPointerException naming the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Layout binding wrapper for {@code activity_logout}.
 * It exposes typed view references for programmatic UI updates and event wiring.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Only stores the references; the null checks have already happened in bind, which is the only
   * caller.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull CyyTitleBar titleBar, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns this layout's own root for bind. When attaching is
    // requested, the view is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order from etCode to tvSure. id is set before each lookup, so breaking
    // out leaves it on the view that was not found.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // R.id.titleBar is one id for the whole app, but here the view under it must be a
      // CyyTitleBar. The logistics binding reads the same id as a ConstraintLayout, so each layout
      // decides the type it expects.
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((ConstraintLayout) rootView, etCode, llCode, titleBar,
          tvPhone, tvSendCode, tvSure);
    }
    // Example: if tvSendCode is missing, the first four checks pass, id equals R.id.tvSendCode,
    // and the message ends with the package:id/tvSendCode name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
