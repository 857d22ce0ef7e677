/*
 * Gathers the sixty views of the order-detail layout into final public fields under a
 * ConstraintLayout root, so an activity reads each by name instead of searching the tree itself.
 * Both inflate methods end in bind. bind resolves the ids one by one in alphabetical order of
 * their names, stops at the first one that is absent and throws with its name; only a complete
 * pass reaches the private constructor. The binding keeps no state besides these references and
 * does no work after construction, so filling and showing the views is up to its callers.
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
import com.example.cyymall.ui.custom_view.CollapsibleView;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.gongwen.marqueen.MarqueeView;

/**
 * Binding for R.layout.activity_order_detail: status header with its count-down, logistics marquee,
 * receiver and delivery rows, the goods list (collapsible past two items), the amounts, the order
 * and payment rows in a scroll view, and the action bar (clPay) at the bottom.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Unlike the child fields, it is private and read through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CollapsibleView rather than View, so callers reach its own members
   * without a cast; bind looks it up with that same type.
   */
  @NonNull
  public final CollapsibleView cartCollapsibleView;

  /**
   * clCart, clDeliveryRequire and clPay are ConstraintLayouts, each found by its own id inside the
   * root; this class sets nothing on them.
   */
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clDeliveryRequire;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivHj and llHj share a suffix but come from two separate ids and fill two distinct fields.
   */
  @NonNull
  public final ImageView ivHj;

  @NonNull
  public final ImageView ivRight;

  /**
   * The fourteen ll fields are LinearLayouts. Eleven of them share a suffix with a tv field, such
   * as llOrderId and tvOrderId, llPayTime and tvPayTime, or llYdDk and tvYdDk. Still, each is a
   * separate field filled from a separate id.
   */
  @NonNull
  public final LinearLayout llCutoffTime;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final LinearLayout llHDYH;

  @NonNull
  public final LinearLayout llHj;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLogisticView;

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

  @NonNull
  public final LinearLayout llYdDk;

  /**
   * MarqueeView comes from the com.gongwen.marqueen library; the binding only holds the reference
   * and sets no items on it.
   */
  @NonNull
  public final MarqueeView marqueeView;

  /**
   * The only RelativeLayout child; like the rest it is looked up but never configured here.
   */
  @NonNull
  public final RelativeLayout rlNum;

  /**
   * Nothing in this class sets an adapter or a layout manager on rvCart, so a caller has to supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView rvCart;

  /**
   * The binding leaves the scroll position and any listeners of this NestedScrollView to callers.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvBugAgain;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCutoffTime;

  @NonNull
  public final TextView tvDeliveryRequire;

  /**
   * Among the tv fields, only this one is not a plain TextView: it is typed as the project's
   * CountDownTextView. bind asks for that type, so a plain TextView under R.id.tvDes fails in bind
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CountDownTextView tvDes;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOtherPay;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPromoCoupon;

  @NonNull
  public final TextView tvPsFwType;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRuleMsg;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the last field in the alphabetical order, which the constructor parameters and the
   * lookups in bind also follow.
   */
  @NonNull
  public final TextView tvYdDk;

  /**
   * Private and called only from bind's return, once all sixty lookups have succeeded, so no
   * instance holds a null child. The sixty views follow the root in the same alphabetical order as
   * the fields. Long runs share the type TextView, so two swapped arguments still compile and
   * silently cross two fields. A new view must therefore go in the same place here, in the
   * assignments and in bind's call.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsibleView cartCollapsibleView, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clDeliveryRequire, @NonNull ConstraintLayout clPay,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivHj,
      @NonNull ImageView ivRight, @NonNull LinearLayout llCutoffTime,
      @NonNull LinearLayout llDownLoad, @NonNull LinearLayout llHDYH, @NonNull LinearLayout llHj,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llLogisticView,
      @NonNull LinearLayout llOrderId, @NonNull LinearLayout llOrderName,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llPayId,
      @NonNull LinearLayout llPayMan, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llYdDk,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlNum, @NonNull RecyclerView rvCart,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAfterSales,
      @NonNull TextView tvBugAgain, @NonNull TextView tvCopy, @NonNull TextView tvCutoffTime,
      @NonNull TextView tvDeliveryRequire, @NonNull CountDownTextView tvDes,
      @NonNull TextView tvDownLoad, @NonNull TextView tvFreight, @NonNull TextView tvIntegral,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvOtherPay, @NonNull TextView tvPay, @NonNull TextView tvPayId,
      @NonNull TextView tvPayMan, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPriceAll,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvPromoCoupon, @NonNull TextView tvPsFwType,
      @NonNull TextView tvRefund, @NonNull TextView tvRemark, @NonNull TextView tvRuleMsg,
      @NonNull TextView tvStoreName, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvYdDk) {
    // Each field is written once here and, being final, never changes afterwards.
    this.rootView = rootView;
    this.cartCollapsibleView = cartCollapsibleView;
    this.clCart = clCart;
    this.clDeliveryRequire = clDeliveryRequire;
    this.clPay = clPay;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivHj = ivHj;
    this.ivRight = ivRight;
    this.llCutoffTime = llCutoffTime;
    this.llDownLoad = llDownLoad;
    this.llHDYH = llHDYH;
    this.llHj = llHj;
    this.llIntegral = llIntegral;
    this.llLogisticView = llLogisticView;
    this.llOrderId = llOrderId;
    this.llOrderName = llOrderName;
    this.llOrderTime = llOrderTime;
    this.llPayId = llPayId;
    this.llPayMan = llPayMan;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llYdDk = llYdDk;
    this.marqueeView = marqueeView;
    this.rlNum = rlNum;
    this.rvCart = rvCart;
    this.scrollView = scrollView;
    this.tvAfterSales = tvAfterSales;
    this.tvBugAgain = tvBugAgain;
    this.tvCopy = tvCopy;
    this.tvCutoffTime = tvCutoffTime;
    this.tvDeliveryRequire = tvDeliveryRequire;
    this.tvDes = tvDes;
    this.tvDownLoad = tvDownLoad;
    this.tvFreight = tvFreight;
    this.tvIntegral = tvIntegral;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOtherPay = tvOtherPay;
    this.tvPay = tvPay;
    this.tvPayId = tvPayId;
    this.tvPayMan = tvPayMan;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPromoCoupon = tvPromoCoupon;
    this.tvPsFwType = tvPsFwType;
    this.tvRefund = tvRefund;
    this.tvRemark = tvRemark;
    this.tvRuleMsg = tvRuleMsg;
    this.tvStoreName = tvStoreName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvYdDk = tvYdDk;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use constraint-specific members without a cast. It returns the very view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached.
    // The caller must hand getRoot() on, for instance to Activity.setContentView or to a parent's
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built for that parent type, but the
    // inflater is always told false. Attaching happens in the branch below, which calls addView on
    // parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    // The binding is created only at the end of this block. Any break skips that return, so a
    // failed bind leaves no partial binding, just the exception below.
    missingId: {
      // findChildViewById searches the root's descendants for the id. id is assigned before every
      // lookup so that, after a break, it still holds the id of the view just tried; here that
      // would be R.id.cartCollapsibleView.
      id = R.id.cartCollapsibleView;
      CollapsibleView cartCollapsibleView = ViewBindings.findChildViewById(rootView, id);
      if (cartCollapsibleView == null) {
        break missingId;
      }

      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clDeliveryRequire;
      ConstraintLayout clDeliveryRequire = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryRequire == null) {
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

      id = R.id.ivHj;
      ImageView ivHj = ViewBindings.findChildViewById(rootView, id);
      if (ivHj == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The fourteen LinearLayout lookups start here and run in name order through llYdDk, so
      // llCutoffTime is checked before llDownLoad and llHDYH before llHj.
      id = R.id.llCutoffTime;
      LinearLayout llCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (llCutoffTime == null) {
        break missingId;
      }

      id = R.id.llDownLoad;
      LinearLayout llDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoad == null) {
        break missingId;
      }

      id = R.id.llHDYH;
      LinearLayout llHDYH = ViewBindings.findChildViewById(rootView, id);
      if (llHDYH == null) {
        break missingId;
      }

      id = R.id.llHj;
      LinearLayout llHj = ViewBindings.findChildViewById(rootView, id);
      if (llHj == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llLogisticView;
      LinearLayout llLogisticView = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticView == null) {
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

      id = R.id.llYdDk;
      LinearLayout llYdDk = ViewBindings.findChildViewById(rootView, id);
      if (llYdDk == null) {
        break missingId;
      }

      // Each lookup takes its type from the variable it is assigned to, since findChildViewById is
      // generic. A view of another class under R.id.marqueeView throws ClassCastException at this
      // line.
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      // As an example of a failure, if rvCart is absent, lookups one to twenty-four pass and this
      // one returns null. The break leaves id at R.id.rvCart and the message names rvCart;
      // scrollView and every tv id after it are never searched.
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

      // The thirty-four tv lookups run from here to the end. All but tvDes use TextView, and their
      // order here sets which missing tv id is reported first.
      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvBugAgain;
      TextView tvBugAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBugAgain == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCutoffTime;
      TextView tvCutoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoffTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRequire;
      TextView tvDeliveryRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRequire == null) {
        break missingId;
      }

      // This lookup asks for CountDownTextView to match the field, so changing the field type
      // means changing this variable too.
      id = R.id.tvDes;
      CountDownTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOtherPay;
      TextView tvOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPay == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvPrice, tvPriceAll and tvPriceTotal are three separate ids. Alphabetical order puts the
      // shortest name first, so tvPrice is tried before the other two.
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

      id = R.id.tvPsFwType;
      TextView tvPsFwType = ViewBindings.findChildViewById(rootView, id);
      if (tvPsFwType == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRuleMsg;
      TextView tvRuleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleMsg == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the sixtieth and last lookup; passing it is the only way control reaches the
      // constructor call below.
      id = R.id.tvYdDk;
      TextView tvYdDk = ViewBindings.findChildViewById(rootView, id);
      if (tvYdDk == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. The arguments repeat the constructor's order, so each
      // found view lands in the field of the same name.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, cartCollapsibleView,
          clCart, clDeliveryRequire, clPay, ivAddress, ivBack, ivHj, ivRight, llCutoffTime,
          llDownLoad, llHDYH, llHj, llIntegral, llLogisticView, llOrderId, llOrderName, llOrderTime,
          llPayId, llPayMan, llPayTime, llPayType, llYdDk, marqueeView, rlNum, rvCart, scrollView,
          tvAfterSales, tvBugAgain, tvCopy, tvCutoffTime, tvDeliveryRequire, tvDes, tvDownLoad,
          tvFreight, tvIntegral, tvLocation, tvName, tvOrderId, tvOrderName, tvOrderTime,
          tvOrderType, tvOtherPay, tvPay, tvPayId, tvPayMan, tvPayTime, tvPayType, tvPhone, tvPrice,
          tvPriceAll, tvPriceTotal, tvPromoCoupon, tvPsFwType, tvRefund, tvRemark, tvRuleMsg,
          tvStoreName, tvTip, tvTitle, tvYdDk);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvTip gives a message
    // ending in id/tvTip. Only the first missing id is named; any later missing ids stay
    // unreported until bind gets past this one.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers of bind and inflate never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
