/*
 * Binds the views of the order-detail layout to typed final fields, so callers reach them without
 * calling findViewById themselves. A caller gets an instance from one of the inflate methods,
 * which build the tree from R.layout.activity_reserve_order_detail and pass its root to bind. A
 * caller can also call bind directly on a root it already holds. bind looks up each child id in a
 * fixed order and throws, naming the id, at the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor, which stores each view; after that the instance
 * holds no other state and does no further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor. Each
 * reference is non-null, because bind throws before building an instance if any lookup comes back
 * empty.
 */
public final class ActivityReserveOrderDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to ConstraintLayout in bind. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * Typed LinearLayout while clCart and clTitle are ConstraintLayouts. The view under R.id.clOrder
   * must therefore be a LinearLayout or a subclass of it, or the assignment in bind fails with a
   * class cast error.
   */
  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llCartPay;

  @NonNull
  public final LinearLayout llGoReserve;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout llOrderName;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPayId;

  @NonNull
  public final LinearLayout llPayMan;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * Only the RecyclerView reference is stored. bind sets no adapter or layout manager, so the
   * caller has to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDDBH;

  @NonNull
  public final TextView tvDd;

  /**
   * Declared as the app's CountDownTextView rather than a plain TextView, so the view found under
   * R.id.tvDes must be that class or a subclass.
   */
  @NonNull
  public final CountDownTextView tvDes;

  @NonNull
  public final TextView tvFKFS;

  @NonNull
  public final TextView tvFKR;

  @NonNull
  public final TextView tvFKSJ;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoReserve;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayId;

  @NonNull
  public final TextView tvPayMan;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXDSJ;

  @NonNull
  public final TextView tvXdr;

  @NonNull
  public final TextView tvZFDH;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor checks nothing and copies each reference into the field of the same name.
   */
  private ActivityReserveOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull LinearLayout clOrder,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivStore,
      @NonNull LinearLayout llCartPay, @NonNull LinearLayout llGoReserve,
      @NonNull LinearLayout llOrderId, @NonNull LinearLayout llOrderName,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llPayId,
      @NonNull LinearLayout llPayMan, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPayType, @NonNull RecyclerView rvCart,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddCart,
      @NonNull TextView tvAfterSales, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvDDBH, @NonNull TextView tvDd, @NonNull CountDownTextView tvDes,
      @NonNull TextView tvFKFS, @NonNull TextView tvFKR, @NonNull TextView tvFKSJ,
      @NonNull TextView tvFreight, @NonNull TextView tvGoReserve, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPayId, @NonNull TextView tvPayMan,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvRemaining, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull TextView tvXDSJ, @NonNull TextView tvXdr, @NonNull TextView tvZFDH) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.clOrder = clOrder;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivStore = ivStore;
    this.llCartPay = llCartPay;
    this.llGoReserve = llGoReserve;
    this.llOrderId = llOrderId;
    this.llOrderName = llOrderName;
    this.llOrderTime = llOrderTime;
    this.llPayId = llPayId;
    this.llPayMan = llPayMan;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.rvCart = rvCart;
    this.scrollView = scrollView;
    this.tvAddCart = tvAddCart;
    this.tvAfterSales = tvAfterSales;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDDBH = tvDDBH;
    this.tvDd = tvDd;
    this.tvDes = tvDes;
    this.tvFKFS = tvFKFS;
    this.tvFKR = tvFKR;
    this.tvFKSJ = tvFKSJ;
    this.tvFreight = tvFreight;
    this.tvGoReserve = tvGoReserve;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayId = tvPayId;
    this.tvPayMan = tvPayMan;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRemaining = tvRemaining;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvXDSJ = tvXDSJ;
    this.tvXdr = tvXdr;
    this.tvZFDH = tvZFDH;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching is done by hand below, because with attachToRoot set the inflater
    // would return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_reserve_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the layout lacks any of the ids bind requires, so a layout edit that removes a
    // view breaks inflation here.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the success path casts it to one,
   * and it must contain every id below as a descendant. ViewBindings.findChildViewById searches
   * rootView's children and their subtrees, so a view can sit at any depth, but the root itself is
   * never matched against an id.
   */
  @NonNull
  public static ActivityReserveOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block works as an early exit: any break jumps past the return to the throw
    // below, with id still holding the id that failed. For example, if clCart and clOrder resolve
    // but clTitle does not, id is R.id.clTitle at the break. The message then names clTitle, and
    // no later lookup runs.
    missingId: {
      id = R.id.clCart;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // of another class under this id raises a ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clOrder;
      LinearLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llCartPay;
      LinearLayout llCartPay = ViewBindings.findChildViewById(rootView, id);
      if (llCartPay == null) {
        break missingId;
      }

      id = R.id.llGoReserve;
      LinearLayout llGoReserve = ViewBindings.findChildViewById(rootView, id);
      if (llGoReserve == null) {
        break missingId;
      }

      id = R.id.llOrderId;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.llOrderName;
      LinearLayout llOrderName = ViewBindings.findChildViewById(rootView, id);
      if (llOrderName == null) {
        break missingId;
      }

      id = R.id.llOrderTime;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.llPayId;
      LinearLayout llPayId = ViewBindings.findChildViewById(rootView, id);
      if (llPayId == null) {
        break missingId;
      }

      id = R.id.llPayMan;
      LinearLayout llPayMan = ViewBindings.findChildViewById(rootView, id);
      if (llPayMan == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      // The RecyclerView lookup works like the others: it is found anywhere under the root,
      // including inside scrollView, because the search descends into each child's subtree.
      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDDBH;
      TextView tvDDBH = ViewBindings.findChildViewById(rootView, id);
      if (tvDDBH == null) {
        break missingId;
      }

      id = R.id.tvDd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tvDes;
      CountDownTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFKFS;
      TextView tvFKFS = ViewBindings.findChildViewById(rootView, id);
      if (tvFKFS == null) {
        break missingId;
      }

      id = R.id.tvFKR;
      TextView tvFKR = ViewBindings.findChildViewById(rootView, id);
      if (tvFKR == null) {
        break missingId;
      }

      id = R.id.tvFKSJ;
      TextView tvFKSJ = ViewBindings.findChildViewById(rootView, id);
      if (tvFKSJ == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoReserve;
      TextView tvGoReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReserve == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayId;
      TextView tvPayId = ViewBindings.findChildViewById(rootView, id);
      if (tvPayId == null) {
        break missingId;
      }

      id = R.id.tvPayMan;
      TextView tvPayMan = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMan == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXDSJ;
      TextView tvXDSJ = ViewBindings.findChildViewById(rootView, id);
      if (tvXDSJ == null) {
        break missingId;
      }

      id = R.id.tvXdr;
      TextView tvXdr = ViewBindings.findChildViewById(rootView, id);
      if (tvXdr == null) {
        break missingId;
      }

      id = R.id.tvZFDH;
      TextView tvZFDH = ViewBindings.findChildViewById(rootView, id);
      if (tvZFDH == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast here, after all
      // lookups, so a root of the wrong type surfaces as a ClassCastException only once every
      // child exists. Many arguments share the TextView type, so this argument order must match
      // the constructor's parameter order exactly. Swapping two of them would still compile but
      // would bind the wrong views.
      return new ActivityReserveOrderDetailBinding((ConstraintLayout) rootView, clCart, clOrder,
          clTitle, ivBack, ivStore, llCartPay, llGoReserve, llOrderId, llOrderName, llOrderTime,
          llPayId, llPayMan, llPayTime, llPayType, rvCart, scrollView, tvAddCart, tvAfterSales,
          tvCancel, tvCopy, tvDDBH, tvDd, tvDes, tvFKFS, tvFKR, tvFKSJ, tvFreight, tvGoReserve,
          tvMoney, tvOrderId, tvOrderName, tvOrderTime, tvPay, tvPayId, tvPayMan, tvPayTime,
          tvPayType, tvPrice, tvRemaining, tvStoreName, tvTitle, tvXDSJ, tvXdr, tvZFDH);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in the form
    // package:id/entry; for example, if only the last lookup fails, the name ends in id/tvZFDH.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that wants to catch a missing
    // layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
