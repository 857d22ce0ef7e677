/*
 * Turns the fragment_commodity layout into one object whose final fields point at its views.
 * Callers either call inflate, which builds the view tree from the layout and passes its root to
 * bind, or call bind directly on a tree they already hold. bind looks up each required id under
 * the root in a fixed order. Only when every lookup succeeds does it hand the results to the
 * private constructor; the first absent id ends the search with a NullPointerException that names
 * it. The object keeps no other state, and getRoot returns the root the fields were found under.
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
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;
import com.example.cyymall.ui.custom_view.HIndicators;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommodityBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so binding a tree
   * whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind under its matching
   * R.id. So each one refers to a view inside the tree under rootView and is never null once the
   * object exists.
   */
  @NonNull
  public final ConstraintLayout clKf;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final ClassicsHeader classicsHeader;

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

  @NonNull
  public final ConstraintLayout ivKf;

  @NonNull
  public final ImageView ivLxKf;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final RelativeLayout llCommodity;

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

  @NonNull
  public final ConstraintLayout llSearchContent;

  @NonNull
  public final LinearLayout llSiteNotice;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The RecyclerView fields here and below are plain references; this class sets no adapter or
   * layout manager on any of them.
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

  @NonNull
  public final CircleTextView tvNum;

  @NonNull
  public final ImageView tvReserve;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CyyTextView tvSiteName;

  @NonNull
  public final TextView tvSiteNameNO;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView;

  /**
   * Declared as plain View, so any view class under R.id.view satisfies the lookup in bind, and
   * only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references and checks nothing.
   */
  private FragmentCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKf, @NonNull ConstraintLayout clReserve,
      @NonNull ClassicsHeader classicsHeader, @NonNull TextView etSearch,
      @NonNull HIndicators hIndicator, @NonNull CyyIconFontView ivCallback,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseKf, @NonNull ConstraintLayout ivKf,
      @NonNull ImageView ivLxKf, @NonNull ImageView ivPrice, @NonNull ImageView ivSale,
      @NonNull RelativeLayout llCommodity, @NonNull LinearLayout llCommodityTop,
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
      @NonNull TextView tvSearch, @NonNull CyyTextView tvSiteName,
      @NonNull TextView tvSiteNameNO, @NonNull TextView tvUp,
      @NonNull CyyVerticalMarqueeView verticalMarqueeView, @NonNull View view) {
    this.rootView = rootView;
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
    this.tvSiteName = tvSiteName;
    this.tvSiteNameNO = tvSiteNameNO;
    this.tvUp = tvUp;
    this.verticalMarqueeView = verticalMarqueeView;
    this.view = view;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout; it is the top of the
   * tree that every public field belongs to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so LayoutInflater builds no LayoutParams for the root from its
   * layout_* attributes and attaches it nowhere; the caller must add it to a parent and supply
   * params.
   */
  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while not attaching lets it build the root's LayoutParams for
   * that parent type. Adding the view, if asked, is done separately. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    // Attachment happens before bind, but bind searches only the root's own subtree, so it finds
    // the same views whether or not the root has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById returns null for every id, so the first
   * lookup, clKf, is reported missing.
   */
  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each check breaks out before the next assignment, so
    // after a break it still names the view that was not found.
    int id;
    // Labeled block: its last statement returns, so control can never reach the end normally, and
    // the code after the block runs only through a break.
    missingId: {
      id = R.id.clKf;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type on assignment, so a view with this
      // id but an unrelated class throws ClassCastException here rather than being reported
      // missing.
      ConstraintLayout clKf = ViewBindings.findChildViewById(rootView, id);
      if (clKf == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are absent only the
      // earliest in this sequence appears in the exception. For example, with both tvNum and tvUp
      // missing, the message names tvNum.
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

      // The variable is typed TextView, so the lookup accepts a TextView or any subclass of it
      // under this id.
      id = R.id.etSearch;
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
      RelativeLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup type follows the declaration, not the field's prefix: the view with this id
      // must be an ImageView or a subclass of it.
      id = R.id.tvReserve;
      ImageView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      CyyTextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSiteNameNO;
      TextView tvSiteNameNO = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameNO == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.verticalMarqueeView;
      CyyVerticalMarqueeView verticalMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only once all 46 lookups returned non-null. The rootView cast happens here, after
      // the searches, so a tree that lacks an id reports that id even if its root is also the
      // wrong type.
      return new FragmentCommodityBinding((ConstraintLayout) rootView, clKf, clReserve,
          classicsHeader, etSearch, hIndicator, ivCallback, ivClose, ivCloseKf, ivKf, ivLxKf,
          ivPrice, ivSale, llCommodity, llCommodityTop, llGoHome, llGoShop, llGroup, llPop, llPopAll,
          llPrice, llSale, llSearchContent, llSiteNotice, llTitle, recyclerCategory, rlLaunch,
          rvGroupDetail, rvGroupName, rvZonePop, rvZoneTag, rvZoneTitle, scrollView, srlStore,
          tvCallback, tvGoHome, tvGoShop, tvLaunch, tvNotice, tvNum, tvReserve, tvSearch, tvSiteName,
          tvSiteNameNO, tvUp, verticalMarqueeView, view);
    }
    // Runs only after a break. This local variable reuses the block label's name, which Java
    // permits because labels and variables live in separate namespaces. getResourceName returns
    // the full package:type/entry form, for example com.example.cyymall:id/tvNum for a missing
    // tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as a NullPointerException with the resource name appended, not returned as
    // null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
