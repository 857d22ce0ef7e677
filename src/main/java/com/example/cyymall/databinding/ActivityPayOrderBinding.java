/*
 * Connects the order-payment screen's layout to typed Java references so callers can reach its
 * views without their own findViewById calls. inflate builds the view tree from
 * R.layout.activity_pay_order and hands its root to bind. bind looks up each required child by ID,
 * in one fixed order, and creates the binding only when all of them are found. If any child is
 * missing, no binding is created and the first missing ID is named in an exception. Instances are
 * immutable: every reference is a final field set once in the private constructor, and getRoot
 * returns the root view that bind received.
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

/**
 * A holder with no behaviour beyond lookup: it keeps the root and its children but never changes
 * them, so what is shown on the screen is set by whoever holds the instance.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * The top of the layout, stored as the same object given to bind after a cast to
   * ConstraintLayout. It stays private and is exposed only through getRoot, for example to pass to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clDeliveryRequire;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHDYH;

  @NonNull
  public final LinearLayout llPrePay;

  @NonNull
  public final LinearLayout llUseCoupon;

  @NonNull
  public final LinearLayout llYdJk;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Stored as the RecyclerView that bind found. Nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryRequire;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvHDYH;

  @NonNull
  public final TextView tvHasFreight;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherPay;

  @NonNull
  public final TextView tvPS;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPromoCoupon;

  @NonNull
  public final TextView tvPsYq;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvYF;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYdJk;

  /**
   * Private, so every instance comes from bind and has passed all its null checks. Many parameters
   * share a type, so arguments passed in the wrong order at the call in bind would still compile
   * but point fields at the wrong views. Keep this list and that call in the same order.
   */
  private ActivityPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout clDeliveryRequire,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clPay,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRight, @NonNull ImageView ivStore, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llHDYH, @NonNull LinearLayout llPrePay,
      @NonNull LinearLayout llUseCoupon, @NonNull LinearLayout llYdJk,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCart,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAfterSales, @NonNull TextView tvBz,
      @NonNull TextView tvChange, @NonNull TextView tvCoupon, @NonNull TextView tvDeliveryRequire,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvFreight, @NonNull TextView tvHDYH,
      @NonNull TextView tvHasFreight, @NonNull TextView tvHj, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvOtherPay, @NonNull TextView tvPS,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvPreferential,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAll, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvPromoCoupon, @NonNull TextView tvPsYq, @NonNull TextView tvRegion,
      @NonNull TextView tvRemark, @NonNull TextView tvSh, @NonNull TextView tvStoreName,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull TextView tvUseCoupon,
      @NonNull TextView tvYF, @NonNull TextView tvYHQ, @NonNull TextView tvYdJk) {
    // Assignments only: the constructor does no lookups or checks of its own.
    this.rootView = rootView;
    this.clCart = clCart;
    this.clDeliveryRequire = clDeliveryRequire;
    this.clLocation = clLocation;
    this.clPay = clPay;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivRight = ivRight;
    this.ivStore = ivStore;
    this.llCoupon = llCoupon;
    this.llHDYH = llHDYH;
    this.llPrePay = llPrePay;
    this.llUseCoupon = llUseCoupon;
    this.llYdJk = llYdJk;
    this.rlTitle = rlTitle;
    this.rvCart = rvCart;
    this.scrollView = scrollView;
    this.tvAfterSales = tvAfterSales;
    this.tvBz = tvBz;
    this.tvChange = tvChange;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryRequire = tvDeliveryRequire;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvFreight = tvFreight;
    this.tvHDYH = tvHDYH;
    this.tvHasFreight = tvHasFreight;
    this.tvHj = tvHj;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOtherPay = tvOtherPay;
    this.tvPS = tvPS;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPromoCoupon = tvPromoCoupon;
    this.tvPsYq = tvPsYq;
    this.tvRegion = tvRegion;
    this.tvRemark = tvRemark;
    this.tvSh = tvSh;
    this.tvStoreName = tvStoreName;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.tvUseCoupon = tvUseCoupon;
    this.tvYF = tvYF;
    this.tvYHQ = tvYHQ;
    this.tvYdJk = tvYdJk;
  }

  /**
   * Returns the root view itself, not a copy, and narrows the interface's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent may be null and only guides the layout params.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, even when a parent is given. With a non-null parent
    // and attach set to false, LayoutInflater still builds layout params that match that parent.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation, but
    // the root is kept in hand for bind. LayoutInflater would otherwise return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views from inflation go through the same checks as views from a caller of bind.
    return bind(root);
  }

  /**
   * Checks the views one at a time, in ASCII order of their field names, stopping at the first one
   * that cannot be found. For example, if clCart is found but clDeliveryRequire is not, the
   * remaining lookups are skipped and the exception names clDeliveryRequire. The root itself must
   * be a ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // A labelled block used as an early exit: each failed check breaks out to the error path
    // below, and the only other way out is the return at the end.
    missingId: {
      // The ID is stored before the lookup. That way a break leaves id pointing at exactly the
      // view that could not be found.
      id = R.id.clCart;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. Its generic result is cast at this assignment, so a view with this ID but of another
      // class throws ClassCastException here, not NullPointerException.
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      // A missing view ends binding at once; the views found so far are discarded.
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clDeliveryRequire;
      ConstraintLayout clDeliveryRequire = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryRequire == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llHDYH;
      LinearLayout llHDYH = ViewBindings.findChildViewById(rootView, id);
      if (llHDYH == null) {
        break missingId;
      }

      id = R.id.llPrePay;
      LinearLayout llPrePay = ViewBindings.findChildViewById(rootView, id);
      if (llPrePay == null) {
        break missingId;
      }

      id = R.id.llUseCoupon;
      LinearLayout llUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llUseCoupon == null) {
        break missingId;
      }

      id = R.id.llYdJk;
      LinearLayout llYdJk = ViewBindings.findChildViewById(rootView, id);
      if (llYdJk == null) {
        break missingId;
      }

      // The order of lookups decides which ID gets reported when several are missing: only the
      // first one in this sequence is named.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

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

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvBz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRequire;
      TextView tvDeliveryRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRequire == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvHDYH;
      TextView tvHDYH = ViewBindings.findChildViewById(rootView, id);
      if (tvHDYH == null) {
        break missingId;
      }

      id = R.id.tvHasFreight;
      TextView tvHasFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFreight == null) {
        break missingId;
      }

      id = R.id.tvHj;
      TextView tvHj = ViewBindings.findChildViewById(rootView, id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOtherPay;
      TextView tvOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPay == null) {
        break missingId;
      }

      id = R.id.tvPS;
      TextView tvPS = ViewBindings.findChildViewById(rootView, id);
      if (tvPS == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Each lookup is independent of the others, so one can be added or removed by copying this
      // pattern. The matching field, constructor parameter and constructor argument must change
      // with it.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAll;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvPromoCoupon;
      TextView tvPromoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCoupon == null) {
        break missingId;
      }

      id = R.id.tvPsYq;
      TextView tvPsYq = ViewBindings.findChildViewById(rootView, id);
      if (tvPsYq == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvYF;
      TextView tvYF = ViewBindings.findChildViewById(rootView, id);
      if (tvYF == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQ == null) {
        break missingId;
      }

      // The last check. Passing it means every required view exists with a compatible type.
      id = R.id.tvYdJk;
      TextView tvYdJk = ViewBindings.findChildViewById(rootView, id);
      if (tvYdJk == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The arguments must match the
      // constructor's parameter order one for one.
      return new ActivityPayOrderBinding((ConstraintLayout) rootView, clCart, clDeliveryRequire,
          clLocation, clPay, ivAddress, ivBack, ivLocation, ivRight, ivStore, llCoupon, llHDYH,
          llPrePay, llUseCoupon, llYdJk, rlTitle, rvCart, scrollView, tvAfterSales, tvBz, tvChange,
          tvCoupon, tvDeliveryRequire, tvDeliveryTime, tvFreight, tvHDYH, tvHasFreight, tvHj,
          tvLocation, tvName, tvOtherPay, tvPS, tvPay, tvPhone, tvPreferential, tvPrice,
          tvPriceAll, tvPriceTotal, tvPromoCoupon, tvPsYq, tvRegion, tvRemark, tvSh, tvStoreName,
          tvTip, tvType, tvUseCoupon, tvYF, tvYHQ, tvYdJk);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the view. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the resolved name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
