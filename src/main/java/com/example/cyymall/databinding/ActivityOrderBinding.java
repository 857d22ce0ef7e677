/*
 * Holds typed references to the order list's search EditText and TextView, a Material TabLayout,
 * the title bar and a ViewPager2 under a LinearLayout root. inflate leads to bind, which finds all
 * five ids or throws naming the first absent one. The binding itself links no tabs to pages, so
 * that pairing is left to its callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_order: the order search entry, one tab per order status and a
 * pager of order lists.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private; it is reached only from bind, after every lookup has succeeded.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TabLayout tabLayout, @NonNull CyyTitleBar titleBar, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the branch below adds the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    // id is set ahead of each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup is generic, so a view under R.id.tabLayout of another class fails this
      // assignment with ClassCastException, not with the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, etSearch, tabLayout, titleBar,
          tvSearch, viewPage);
    }
    // For example, with no etSearch the very first lookup breaks, the message names etSearch, and
    // the other four ids are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
