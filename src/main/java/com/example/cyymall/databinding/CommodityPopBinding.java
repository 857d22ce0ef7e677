/*
 * Holds typed references into the commodity_pop layout: its ConstraintLayout root and ten
 * children, including a SwipeRecyclerView and a SmartRefreshLayout from third-party libraries.
 * inflate produces the tree, bind resolves each child by id in a fixed order, and the private
 * constructor stores them in final fields. Any missing id aborts with a NullPointerException, so a
 * returned binding is always complete.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class CommodityPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as the library's SwipeRecyclerView, so a view of another class under this id would fail
   * with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SwipeRecyclerView rvCommodity;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private CommodityPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPrice, @NonNull ImageView ivSale, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSale, @NonNull LinearLayout llTitle,
      @NonNull SwipeRecyclerView rvCommodity, @NonNull SmartRefreshLayout srlStore,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrice = ivPrice;
    this.ivSale = ivSale;
    this.llPrice = llPrice;
    this.llSale = llSale;
    this.llTitle = llTitle;
    this.rvCommodity = rvCommodity;
    this.srlStore = srlStore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so root is the layout's own top view
    // rather than parent; addView then attaches it. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.commodity_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run top to bottom, and each assigns id before searching, so a break always leaves id
    // naming the view that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      SwipeRecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout; any other class throws ClassCastException.
      return new CommodityPopBinding((ConstraintLayout) rootView, ivClose, ivPrice, ivSale,
          llPrice, llSale, llTitle, rvCommodity, srlStore, tvName, tvTitle);
    }
    // Resolves the id back to its resource name so the message identifies the missing view. For
    // example, the name ends in id/srlStore when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
