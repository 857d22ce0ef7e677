/*
 * Gives typed access to the seven child views of the activity_second_pro layout, plus its
 * LinearLayout root. It has the same member set as the coupon binding, except that llProBoxCard is
 * a plain LinearLayout here and a searchView field is added. inflate builds the tree and always
 * routes it through bind. bind looks up each child in a fixed order and only constructs the object
 * when none is missing, so a caller holding an instance can use every field without null checks.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTabContainer;

  @NonNull
  public final LinearLayout llBox;

  /**
   * Typed LinearLayout in this layout, so code written for the CardView version of this field
   * cannot simply be reused.
   */
  @NonNull
  public final LinearLayout llProBoxCard;

  @NonNull
  public final RecyclerView rvGroupDetail;

  /**
   * Required like the others: a layout lacking the searchView id makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final CyyTitleBarPlus titleBar;

  private ActivitySecondProBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvTabContainer, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llProBoxCard, @NonNull RecyclerView rvGroupDetail,
      @NonNull CyySearchView searchView, @NonNull SmartRefreshLayout srlStore,
      @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.hsvTabContainer = hsvTabContainer;
    this.llBox = llBox;
    this.llProBoxCard = llProBoxCard;
    this.rvGroupDetail = rvGroupDetail;
    this.searchView = searchView;
    this.srlStore = srlStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondProBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container. The caller then owns placing getRoot() somewhere,
    // for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. Returning the parent would
    // make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_second_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id naming that view. For instance, a tree lacking
    // only searchView passes the first four checks, stops at the fifth, and the message reports
    // searchView while srlStore and titleBar are not looked up.
    missingId: {
      id = R.id.hsvTabContainer;
      HorizontalScrollView hsvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabContainer == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llProBoxCard;
      LinearLayout llProBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (llProBoxCard == null) {
        break missingId;
      }

      id = R.id.rvGroupDetail;
      RecyclerView rvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDetail == null) {
        break missingId;
      }

      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all seven views were found. The root must really be a LinearLayout,
      // since the cast throws ClassCastException otherwise.
      return new ActivitySecondProBinding((LinearLayout) rootView, hsvTabContainer, llBox,
          llProBoxCard, rvGroupDetail, searchView, srlStore, titleBar);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
