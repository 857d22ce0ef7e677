/*
 * Holds typed references to the 44 child views of the fragment_second_commodity layout, with the
 * ConstraintLayout root kept private behind getRoot. Both inflate overloads inflate that layout
 * and pass the root to bind. bind resolves every id in turn, in field declaration order, and only
 * builds the binding through the private constructor once all of them are found. Adding a view
 * means touching four places in step: the field, the constructor parameter and assignment, the
 * lookup in bind, and the argument list of the final constructor call.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.HIndicators;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSecondCommodityBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot. It is the same object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind. Code that needs a
   * subclass has to cast it.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clKf;

  @NonNull
  public final ConstraintLayout clReserve;

  /**
   * Typed as the refresh library's header class. If the layout gives this id another class, bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Held only as TextView, so any TextView subclass in the layout is accepted, but only TextView
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final HIndicators hIndicator;

  @NonNull
  public final CyyIconFontView ivCallback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseKf;

  /**
   * Typed as ConstraintLayout despite its iv prefix. bind requires the view with this id to be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout ivKf;

  @NonNull
  public final ImageView ivLxKf;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llCommodityTop;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llGoShop;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final LinearLayout llPopAll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSale;

  /**
   * A ConstraintLayout, not a LinearLayout, even though it shares the ll prefix with the fields
   * around it.
   */
  @NonNull
  public final ConstraintLayout llSearchContent;

  @NonNull
  public final LinearLayout llSiteNotice;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * None of the RecyclerView fields gets an adapter or a layout manager here. Whoever uses the
   * binding has to set both before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RelativeLayout rlLaunch;

  @NonNull
  public final RecyclerView rvGroupDetail;

  @NonNull
  public final RecyclerView rvGroupName;

  @NonNull
  public final RecyclerView rvZonePop;

  @NonNull
  public final RecyclerView rvZoneTag;

  @NonNull
  public final RecyclerView rvZoneTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final CyyTextView tvCallback;

  @NonNull
  public final CyyTextView tvGoHome;

  @NonNull
  public final CyyTextView tvGoShop;

  @NonNull
  public final TextView tvLaunch;

  @NonNull
  public final TextView tvNotice;

  /**
   * The layout must use this custom class for tvNum, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleTextView tvNum;

  /**
   * An ImageView despite its tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvReserve;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUp;

  /**
   * A plain View whose field name is view. It is unrelated to rootView, which is reached through
   * getRoot.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * parameter order must match the argument list at the end of bind.
   */
  private FragmentSecondCommodityBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull ConstraintLayout clKf, @NonNull ConstraintLayout clReserve,
      @NonNull ClassicsHeader classicsHeader, @NonNull TextView etSearch,
      @NonNull HIndicators hIndicator, @NonNull CyyIconFontView ivCallback,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseKf, @NonNull ConstraintLayout ivKf,
      @NonNull ImageView ivLxKf, @NonNull ImageView ivPrice, @NonNull ImageView ivSale,
      @NonNull LinearLayout llCommodity, @NonNull LinearLayout llCommodityTop,
      @NonNull LinearLayout llGoHome, @NonNull LinearLayout llGoShop, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPop, @NonNull LinearLayout llPopAll, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSale, @NonNull ConstraintLayout llSearchContent,
      @NonNull LinearLayout llSiteNotice, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerCategory, @NonNull RelativeLayout rlLaunch,
      @NonNull RecyclerView rvGroupDetail, @NonNull RecyclerView rvGroupName,
      @NonNull RecyclerView rvZonePop, @NonNull RecyclerView rvZoneTag,
      @NonNull RecyclerView rvZoneTitle, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout srlStore, @NonNull CyyTextView tvCallback,
      @NonNull CyyTextView tvGoHome, @NonNull CyyTextView tvGoShop, @NonNull TextView tvLaunch,
      @NonNull TextView tvNotice, @NonNull CircleTextView tvNum, @NonNull ImageView tvReserve,
      @NonNull TextView tvSearch, @NonNull TextView tvUp, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.clKf = clKf;
    this.clReserve = clReserve;
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.hIndicator = hIndicator;
    this.ivCallback = ivCallback;
    this.ivClose = ivClose;
    this.ivCloseKf = ivCloseKf;
    this.ivKf = ivKf;
    this.ivLxKf = ivLxKf;
    this.ivPrice = ivPrice;
    this.ivSale = ivSale;
    this.llCommodity = llCommodity;
    this.llCommodityTop = llCommodityTop;
    this.llGoHome = llGoHome;
    this.llGoShop = llGoShop;
    this.llGroup = llGroup;
    this.llPop = llPop;
    this.llPopAll = llPopAll;
    this.llPrice = llPrice;
    this.llSale = llSale;
    this.llSearchContent = llSearchContent;
    this.llSiteNotice = llSiteNotice;
    this.llTitle = llTitle;
    this.recyclerCategory = recyclerCategory;
    this.rlLaunch = rlLaunch;
    this.rvGroupDetail = rvGroupDetail;
    this.rvGroupName = rvGroupName;
    this.rvZonePop = rvZonePop;
    this.rvZoneTag = rvZoneTag;
    this.rvZoneTitle = rvZoneTitle;
    this.scrollView = scrollView;
    this.srlStore = srlStore;
    this.tvCallback = tvCallback;
    this.tvGoHome = tvGoHome;
    this.tvGoShop = tvGoShop;
    this.tvLaunch = tvLaunch;
    this.tvNotice = tvNotice;
    this.tvNum = tvNum;
    this.tvReserve = tvReserve;
    this.tvSearch = tvSearch;
    this.tvUp = tvUp;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are dropped until some
    // container adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the call returns the inflated root rather than parent.
    // parent is still used to build LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_second_commodity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSecondCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first failed lookup decides the message. For example, if both tvUp and view are missing,
    // the exception names tvUp, because its check comes first.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the assignment carries an implicit cast. Here, with type
      // View, it can never fail.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clKf;
      ConstraintLayout clKf = ViewBindings.findChildViewById(rootView, id);
      if (clKf == null) {
        break missingId;
      }

      id = R.id.clReserve;
      ConstraintLayout clReserve = ViewBindings.findChildViewById(rootView, id);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The implicit cast to TextView means a view of another class with this id throws
      // ClassCastException here rather than reaching the break.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hIndicator;
      HIndicators hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.ivCallback;
      CyyIconFontView ivCallback = ViewBindings.findChildViewById(rootView, id);
      if (ivCallback == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseKf;
      ImageView ivCloseKf = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseKf == null) {
        break missingId;
      }

      id = R.id.ivKf;
      // ivKf must resolve to a ConstraintLayout; an ImageView under this id would fail the cast on
      // this line.
      ConstraintLayout ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.ivLxKf;
      ImageView ivLxKf = ViewBindings.findChildViewById(rootView, id);
      if (ivLxKf == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llCommodityTop;
      LinearLayout llCommodityTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommodityTop == null) {
        break missingId;
      }

      id = R.id.llGoHome;
      LinearLayout llGoHome = ViewBindings.findChildViewById(rootView, id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.llGoShop;
      LinearLayout llGoShop = ViewBindings.findChildViewById(rootView, id);
      if (llGoShop == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llPop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.llPopAll;
      LinearLayout llPopAll = ViewBindings.findChildViewById(rootView, id);
      if (llPopAll == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      ConstraintLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSiteNotice;
      LinearLayout llSiteNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSiteNotice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.rlLaunch;
      RelativeLayout rlLaunch = ViewBindings.findChildViewById(rootView, id);
      if (rlLaunch == null) {
        break missingId;
      }

      id = R.id.rvGroupDetail;
      RecyclerView rvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDetail == null) {
        break missingId;
      }

      id = R.id.rvGroupName;
      RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupName == null) {
        break missingId;
      }

      id = R.id.rvZonePop;
      RecyclerView rvZonePop = ViewBindings.findChildViewById(rootView, id);
      if (rvZonePop == null) {
        break missingId;
      }

      id = R.id.rvZoneTag;
      RecyclerView rvZoneTag = ViewBindings.findChildViewById(rootView, id);
      if (rvZoneTag == null) {
        break missingId;
      }

      id = R.id.rvZoneTitle;
      RecyclerView rvZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvZoneTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srlStore;
      // srlStore is looked up like any other child. A missing srlStore stops the method here,
      // before the later lookups run.
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.tvCallback;
      CyyTextView tvCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvCallback == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      CyyTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvGoShop;
      CyyTextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvLaunch;
      TextView tvLaunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunch == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CircleTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      // tvReserve has to be an ImageView in the layout for this assignment to succeed.
      ImageView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the final check, so getting past it means all 44 lookups returned non-null views.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only at this point, after every lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new FragmentSecondCommodityBinding((ConstraintLayout) rootView, back, clKf, clReserve,
          classicsHeader, etSearch, hIndicator, ivCallback, ivClose, ivCloseKf, ivKf, ivLxKf,
          ivPrice, ivSale, llCommodity, llCommodityTop, llGoHome, llGoShop, llGroup, llPop,
          llPopAll, llPrice, llSale, llSearchContent, llSiteNotice, llTitle, recyclerCategory,
          rlLaunch, rvGroupDetail, rvGroupName, rvZonePop, rvZoneTag, rvZoneTitle, scrollView,
          srlStore, tvCallback, tvGoHome, tvGoShop, tvLaunch, tvNotice, tvNum, tvReserve, tvSearch,
          tvUp, view);
    }
    // This line is reached only through a break, since the successful path returns inside the
    // block. The resource name is in package:type/entry form, for example ending in id/back when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only that resource name, and it stops at the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
