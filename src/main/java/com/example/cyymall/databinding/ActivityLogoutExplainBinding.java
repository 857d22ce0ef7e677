/*
 * Binds the activity_logout_explain layout: either inflate overload creates the view tree, and
 * bind finds seven child views by id and stores them, with the root, in a new instance. Every
 * lookup must succeed before the private constructor runs, so a returned binding holds no null
 * views. The first id that cannot be found is turned into its resource name and reported through a
 * NullPointerException.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Layout binding wrapper for {@code activity_logout_explain}.
 * It exposes typed view references for programmatic UI updates and event wiring.
 */
public final class ActivityLogoutExplainBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows the cast in bind, so the layout's top element must be a
   * ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvQuit;

  private ActivityLogoutExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgree, @NonNull ImageView ivPic, @NonNull LinearLayout llBottom,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tv, @NonNull TextView tvContinue,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvContinue = tvContinue;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root rather than parent. The optional
    // addView below then attaches that root, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_logout_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutExplainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break out of this block carries it to the error code
    // below the block, and the lookups run from ivAgree to tvQuit.
    missingId: {
      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The field keeps the resource id name tv unchanged, so an error here reports the name tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed. The root cast happens last, after the
      // children were already found.
      return new ActivityLogoutExplainBinding((ConstraintLayout) rootView, ivAgree, ivPic, llBottom,
          titleBar, tv, tvContinue, tvQuit);
    }
    // Example: with ivPic absent, the ivAgree check passes, id equals R.id.ivPic, and the
    // exception message ends in the package:id/ivPic name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
