/*
 * Gives typed, non-null access to the views of the fragment_home layout so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required id under the root in a fixed order, and only when every lookup
 * succeeds does it call the private constructor that stores the views in final fields. The first
 * id that cannot be found stops bind and raises a NullPointerException naming that id, so a
 * binding never exists with a partial set of views. After construction nothing changes; getRoot
 * hands back the root view that bind received.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose one method getRoot is met by returning the FrameLayout root; the
 * public view fields make up the rest of what callers use.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as FrameLayout because bind casts the root to
   * that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and was checked non-null in bind before the constructor ran,
   * so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final LinearLayout activityBox;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clcCollectLableBox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout flTypeList;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final HorizontalScrollView hsvTabContainer;

  /**
   * Declared as a CyyTextView; bind assigns whatever view carries the ivArrProInfo id to this
   * type, so that view must be a CyyTextView or a subclass.
   */
  @NonNull
  public final CyyTextView ivArrProInfo;

  @NonNull
  public final CyyIconFontView ivCallback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CyyIconFontView ivMessage;

  @NonNull
  public final LinearLayout kingBox;

  @NonNull
  public final RelativeLayout llBtnBox;

  @NonNull
  public final ConstraintLayout llCallbackBox;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llGoShop;

  @NonNull
  public final ConstraintLayout llMessageBox;

  @NonNull
  public final LinearLayout llSiteNotice;

  @NonNull
  public final LinearLayout llTabBox;

  @NonNull
  public final LinearLayout middleBox;

  @NonNull
  public final ConstraintLayout rlTitleBox;

  @NonNull
  public final HorizontalScrollView scTypeList;

  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final CyyTextView tvCallback;

  @NonNull
  public final CyyTextView tvGoHome;

  @NonNull
  public final CyyTextView tvGoShop;

  @NonNull
  public final CyyTextView tvLoginStatus;

  /**
   * A plain TextView, while most text fields here are CyyTextView; the lookup for tvLoginStatusNo
   * needs only a TextView or a subclass.
   */
  @NonNull
  public final TextView tvLoginStatusNo;

  @NonNull
  public final CyyTextView tvMessage;

  @NonNull
  public final CyyTextView tvMessageBadge;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final CyyTextView tvPlatform;

  /**
   * Shares its class, CyyVerticalMarqueeView, with verticalMarqueeView; the two are separate views
   * found under different ids.
   */
  @NonNull
  public final CyyVerticalMarqueeView tvTimeTip;

  /**
   * Typed as plain View, so a view of any class under the vBg id satisfies bind.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check; it only stores references and does no lookups.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout activityBox,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clcCollectLableBox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout flTypeList,
      @NonNull LinearLayout headerBox, @NonNull HorizontalScrollView hsvTabContainer,
      @NonNull CyyTextView ivArrProInfo, @NonNull CyyIconFontView ivCallback,
      @NonNull ImageView ivClose, @NonNull CyyIconFontView ivMessage,
      @NonNull LinearLayout kingBox, @NonNull RelativeLayout llBtnBox,
      @NonNull ConstraintLayout llCallbackBox, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llGoHome, @NonNull LinearLayout llGoShop,
      @NonNull ConstraintLayout llMessageBox, @NonNull LinearLayout llSiteNotice,
      @NonNull LinearLayout llTabBox, @NonNull LinearLayout middleBox,
      @NonNull ConstraintLayout rlTitleBox, @NonNull HorizontalScrollView scTypeList,
      @NonNull CyySearchView searchView, @NonNull SmartRefreshLayout srlStore,
      @NonNull CyyTextView tvCallback, @NonNull CyyTextView tvGoHome,
      @NonNull CyyTextView tvGoShop, @NonNull CyyTextView tvLoginStatus,
      @NonNull TextView tvLoginStatusNo, @NonNull CyyTextView tvMessage,
      @NonNull CyyTextView tvMessageBadge, @NonNull TextView tvNotice,
      @NonNull CyyTextView tvPlatform, @NonNull CyyVerticalMarqueeView tvTimeTip,
      @NonNull View vBg, @NonNull CyyVerticalMarqueeView verticalMarqueeView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityBox = activityBox;
    this.appBarLayout = appBarLayout;
    this.clcCollectLableBox = clcCollectLableBox;
    this.coordinatorLayout = coordinatorLayout;
    this.flTypeList = flTypeList;
    this.headerBox = headerBox;
    this.hsvTabContainer = hsvTabContainer;
    this.ivArrProInfo = ivArrProInfo;
    this.ivCallback = ivCallback;
    this.ivClose = ivClose;
    this.ivMessage = ivMessage;
    this.kingBox = kingBox;
    this.llBtnBox = llBtnBox;
    this.llCallbackBox = llCallbackBox;
    this.llContent = llContent;
    this.llGoHome = llGoHome;
    this.llGoShop = llGoShop;
    this.llMessageBox = llMessageBox;
    this.llSiteNotice = llSiteNotice;
    this.llTabBox = llTabBox;
    this.middleBox = middleBox;
    this.rlTitleBox = rlTitleBox;
    this.scTypeList = scTypeList;
    this.searchView = searchView;
    this.srlStore = srlStore;
    this.tvCallback = tvCallback;
    this.tvGoHome = tvGoHome;
    this.tvGoShop = tvGoShop;
    this.tvLoginStatus = tvLoginStatus;
    this.tvLoginStatusNo = tvLoginStatusNo;
    this.tvMessage = tvMessage;
    this.tvMessageBadge = tvMessageBadge;
    this.tvNotice = tvNotice;
    this.tvPlatform = tvPlatform;
    this.tvTimeTip = tvTimeTip;
    this.vBg = vBg;
    this.verticalMarqueeView = verticalMarqueeView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view that bind received, not a copy, so adding it to a parent or reading
   * it later acts on the live tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * this is the same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind must receive the
    // root; the parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand here; when attachToParent is true the parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the fragment_home ids, not only one from inflate; the ids
   * are searched under rootView and checked in the order below, so the first absent one is the one
   * reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The labelled block ends in a return, so control reaches the code after it only through a
    // break from a failed lookup.
    missingId: {
      id = R.id.activityBox;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the local's type here, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the break.
      LinearLayout activityBox = ViewBindings.findChildViewById(rootView, id);
      if (activityBox == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clcCollectLableBox;
      ConstraintLayout clcCollectLableBox = ViewBindings.findChildViewById(rootView, id);
      if (clcCollectLableBox == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flTypeList;
      LinearLayout flTypeList = ViewBindings.findChildViewById(rootView, id);
      if (flTypeList == null) {
        break missingId;
      }

      id = R.id.headerBox;
      LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.hsvTabContainer;
      HorizontalScrollView hsvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabContainer == null) {
        break missingId;
      }

      id = R.id.ivArrProInfo;
      CyyTextView ivArrProInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrProInfo == null) {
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

      id = R.id.ivMessage;
      CyyIconFontView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.kingBox;
      LinearLayout kingBox = ViewBindings.findChildViewById(rootView, id);
      if (kingBox == null) {
        break missingId;
      }

      id = R.id.llBtnBox;
      RelativeLayout llBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBox == null) {
        break missingId;
      }

      id = R.id.llCallbackBox;
      ConstraintLayout llCallbackBox = ViewBindings.findChildViewById(rootView, id);
      if (llCallbackBox == null) {
        break missingId;
      }

      // The layout id is ll_content while the field is llContent; the underscore form is the one
      // to use when referring to this view in resources.
      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.llMessageBox;
      ConstraintLayout llMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBox == null) {
        break missingId;
      }

      id = R.id.llSiteNotice;
      LinearLayout llSiteNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSiteNotice == null) {
        break missingId;
      }

      id = R.id.llTabBox;
      LinearLayout llTabBox = ViewBindings.findChildViewById(rootView, id);
      if (llTabBox == null) {
        break missingId;
      }

      id = R.id.middleBox;
      LinearLayout middleBox = ViewBindings.findChildViewById(rootView, id);
      if (middleBox == null) {
        break missingId;
      }

      // As with ll_content, the id rl_title_box is stored in the camel-case field rlTitleBox.
      id = R.id.rl_title_box;
      ConstraintLayout rlTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBox == null) {
        break missingId;
      }

      id = R.id.scTypeList;
      HorizontalScrollView scTypeList = ViewBindings.findChildViewById(rootView, id);
      if (scTypeList == null) {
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

      id = R.id.tvLoginStatus;
      CyyTextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tvLoginStatusNo;
      TextView tvLoginStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatusNo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CyyTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageBadge;
      CyyTextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      CyyTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      CyyVerticalMarqueeView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.verticalMarqueeView;
      CyyVerticalMarqueeView verticalMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView == null) {
        break missingId;
      }

      // Last required lookup; passing it means every view was found and construction can go ahead.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout; a root of another class throws ClassCastException
      // here even though every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, activityBox, appBarLayout,
          clcCollectLableBox, coordinatorLayout, flTypeList, headerBox, hsvTabContainer,
          ivArrProInfo, ivCallback, ivClose, ivMessage, kingBox, llBtnBox, llCallbackBox, llContent,
          llGoHome, llGoShop, llMessageBox, llSiteNotice, llTabBox, middleBox, rlTitleBox,
          scTypeList, searchView, srlStore, tvCallback, tvGoHome, tvGoShop, tvLoginStatus,
          tvLoginStatusNo, tvMessage, tvMessageBadge, tvNotice, tvPlatform, tvTimeTip, vBg,
          verticalMarqueeView, viewPager);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full package:id/name form. For example, if both tvNotice and vBg are absent,
    // tvNotice is checked first and is the only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, not a null return, so callers of
    // bind and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
