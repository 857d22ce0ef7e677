/*
 * Holds typed references to the coupon page's title bar, its three ConstraintLayouts with their
 * texts and plain views, and a ViewPager2, all under a LinearLayout root. inflate builds the view
 * tree and hands it to bind. bind checks all eleven ids in alphabetical order and builds the
 * binding only when every one is found; otherwise it throws naming the first missing id. The
 * fields are final and public, and the binding keeps no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Binding for R.layout.activity_my_coupon: three status tabs (unused, used, expired), each a text
 * with an underline view, over a pager of coupon lists.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlready;

  @NonNull
  public final ConstraintLayout clOverdue;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvWait;

  /**
   * view1 to view3 are typed as plain View, so a view of any class under these ids is accepted and
   * only View members are reachable through them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The parameter order matches the argument order in bind's return. Since many neighbours share a
   * type, a swapped pair would still compile and cross two fields, so a new view must go in the
   * same position in both places.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlready, @NonNull ConstraintLayout clOverdue,
      @NonNull ConstraintLayout clWait, @NonNull CyyTitleBar titleBar, @NonNull TextView tvAlready,
      @NonNull TextView tvOverdue, @NonNull TextView tvWait, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.clAlready = clAlready;
    this.clOverdue = clOverdue;
    this.clWait = clWait;
    this.titleBar = titleBar;
    this.tvAlready = tvAlready;
    this.tvOverdue = tvOverdue;
    this.tvWait = tvWait;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the branch below rather than by the inflater; when it is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    // A null from any lookup breaks to the throw. id is assigned before each lookup, so it still
    // names the failing view there.
    missingId: {
      id = R.id.clAlready;
      ConstraintLayout clAlready = ViewBindings.findChildViewById(rootView, id);
      if (clAlready == null) {
        break missingId;
      }

      id = R.id.clOverdue;
      ConstraintLayout clOverdue = ViewBindings.findChildViewById(rootView, id);
      if (clOverdue == null) {
        break missingId;
      }

      id = R.id.clWait;
      ConstraintLayout clWait = ViewBindings.findChildViewById(rootView, id);
      if (clWait == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvOverdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPage;
      // findChildViewById is generic, so a view under R.id.viewPage that is not a ViewPager2 fails
      // this assignment with ClassCastException instead of the missing-view exception.
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((LinearLayout) rootView, clAlready, clOverdue, clWait,
          titleBar, tvAlready, tvOverdue, tvWait, view1, view2, view3, viewPage);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tvWait is
    // reported as ending in id/tvWait, and view1 through viewPage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
