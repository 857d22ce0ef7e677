/*
 * Turns the activity_logistics layout into one object that holds the root plus twenty typed
 * references to its child views. Callers either call an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. bind looks each view up by id in a fixed order
 * and calls the private constructor only after every lookup has found something, so a returned
 * binding never holds a null view. A missing id instead ends in a NullPointerException that names
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Layout binding wrapper for {@code activity_logistics}.
 * It exposes typed view references for programmatic UI updates and event wiring.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and reached through getRoot, while the child views are
   * public final fields set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCollapsibleArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final LinearLayout llLogisticName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Typed as the imported SwipeRecyclerView rather than a plain RecyclerView, so the view under
   * this id must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView topRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollapsibleText;

  @NonNull
  public final CyyTextView tvKf;

  @NonNull
  public final CyyTextView tvLogisticName;

  @NonNull
  public final CyyTextView tvLogisticNo;

  @NonNull
  public final CyyTextView tvPackageNum;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerText, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivCollapsibleArrow, @NonNull ImageView ivCopy, @NonNull ImageView leftIcon,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llLogistic,
      @NonNull LinearLayout llLogisticName, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlNum, @NonNull RecyclerView rvCart, @NonNull TextView text,
      @NonNull ConstraintLayout titleBar, @NonNull SwipeRecyclerView topRecyclerView,
      @NonNull TextView tvAddress, @NonNull TextView tvCollapsibleText, @NonNull CyyTextView tvKf,
      @NonNull CyyTextView tvLogisticName, @NonNull CyyTextView tvLogisticNo,
      @NonNull CyyTextView tvPackageNum) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.clBottom = clBottom;
    this.ivCollapsibleArrow = ivCollapsibleArrow;
    this.ivCopy = ivCopy;
    this.leftIcon = leftIcon;
    this.llGoods = llGoods;
    this.llLogistic = llLogistic;
    this.llLogisticName = llLogisticName;
    this.recyclerView = recyclerView;
    this.rlNum = rlNum;
    this.rvCart = rvCart;
    this.text = text;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
    this.tvAddress = tvAddress;
    this.tvCollapsibleText = tvCollapsibleText;
    this.tvKf = tvKf;
    this.tvLogisticName = tvLogisticName;
    this.tvLogisticNo = tvLogisticNo;
    this.tvPackageNum = tvPackageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root stands alone until the caller places
   * it somewhere.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return parent
    // instead of the new layout, and bind needs the layout's own root; parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a check breaks out of the labeled
    // block it still names the view that was not found.
    int id;
    // Each break skips the constructor call and jumps to the error code below. The lookups run in
    // this order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.centerText;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      // Its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException before the null check.
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The resource is named iv_collapsible_arrow while the field is ivCollapsibleArrow, so an
      // error for this view reports the underscored name.
      id = R.id.iv_collapsible_arrow;
      ImageView ivCollapsibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsibleArrow == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llLogistic;
      LinearLayout llLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llLogistic == null) {
        break missingId;
      }

      id = R.id.llLogisticName;
      LinearLayout llLogisticName = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNum;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      SwipeRecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCollapsibleText;
      TextView tvCollapsibleText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsibleText == null) {
        break missingId;
      }

      id = R.id.tvKf;
      CyyTextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvLogisticName;
      CyyTextView tvLogisticName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticName == null) {
        break missingId;
      }

      id = R.id.tvLogisticNo;
      CyyTextView tvLogisticNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticNo == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      CyyTextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups, so a root of
      // another class fails only once every child was found.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, centerText, clBottom,
          ivCollapsibleArrow, ivCopy, leftIcon, llGoods, llLogistic, llLogisticName, recyclerView,
          rlNum, rvCart, text, titleBar, topRecyclerView, tvAddress, tvCollapsibleText, tvKf,
          tvLogisticName, tvLogisticNo, tvPackageNum);
    }
    // getResourceName gives the full package:type/entry name. For example, if ivCopy is absent,
    // the first four lookups pass, id still equals R.id.ivCopy, and the message ends in
    // :id/ivCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
