/*
 * Binds the activity_main layout, a LinearLayout root that holds a bottom navigator and a
 * ViewPager2, found by id in bind after inflating. Two of the three public fields come from
 * lookups. The third, llMain, is the root itself, so it needs no lookup and can never be the
 * reported missing id. A failed lookup throws a NullPointerException naming the id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView;
import com.example.cyymall.R;

/**
 * Layout binding wrapper for {@code activity_main}.
 * It exposes typed view references for programmatic UI updates and event wiring.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyBottomNavigationView bottomNavigator;

  /**
   * Refers to the same object as rootView, which lets callers reach the root through a public
   * field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CyyBottomNavigationView bottomNavigator, @NonNull LinearLayout llMain,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.bottomNavigator = bottomNavigator;
    this.llMain = llMain;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns this layout's root, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigator;
      CyyBottomNavigationView bottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigator == null) {
        break missingId;
      }

      // llMain is taken from rootView directly rather than through findChildViewById, because that
      // method looks only below rootView and would not find the root's own id.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // rootView is cast twice, once for llMain and once here, and both casts yield the same
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigator, llMain, viewPage);
    }
    // Only bottomNavigator or viewPage can reach here. For example, a missing viewPage gives a
    // message ending in package:id/viewPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
