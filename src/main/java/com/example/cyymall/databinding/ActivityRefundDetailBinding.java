/*
 * Builds typed handles onto the activity_refund_detail layout, whose root is a ConstraintLayout.
 * Both inflate methods inflate the tree without letting the inflater attach it, then hand it to
 * bind. bind looks up twenty-five required children one after another, and only when all exist
 * does it pass them to the private constructor. If a child is absent, the method throws, so a
 * caller never holds a binding with an empty field. After that, the top view comes from getRoot
 * and each child from its public final field.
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

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRefundId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundId;

  @NonNull
  public final TextView tvSaleId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are positional, and most share the type TextView. Swapping two of them in the
   * signature, the field assignments or the call in bind still compiles but silently points one
   * field at another view, for example tvPrice at the view with id tvStorePrice.
   */
  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llRefundId, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView, @NonNull TextView text,
      @NonNull TextView tvAccount, @NonNull TextView tvAfterSales, @NonNull TextView tvApplyTime,
      @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvReason, @NonNull TextView tvRefund, @NonNull TextView tvRefundId,
      @NonNull TextView tvSaleId, @NonNull TextView tvStatus, @NonNull TextView tvStorePrice,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.llRefund = llRefund;
    this.llRefundId = llRefundId;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.text = text;
    this.tvAccount = tvAccount;
    this.tvAfterSales = tvAfterSales;
    this.tvApplyTime = tvApplyTime;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefund = tvRefund;
    this.tvRefundId = tvRefundId;
    this.tvSaleId = tvSaleId;
    this.tvStatus = tvStatus;
    this.tvStorePrice = tvStorePrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object passed to bind, so views reached through it and through the
    // fields belong to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. With true it
    // would return the parent, and the ConstraintLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every lookup share one exit. A break leaves id set to the missing id,
    // and the statements after the block turn it into an error.
    missingId: {
      // Order matters only for which missing view is reported. If clBottom and ivBack are both
      // absent, only clBottom is named, because the block stops at the first null.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llRefundId;
      LinearLayout llRefundId = ViewBindings.findChildViewById(rootView, id);
      if (llRefundId == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This lookup uses the plain id text, and it fails like the others if the layout has no view
      // with that id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundId;
      TextView tvRefundId = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundId == null) {
        break missingId;
      }

      id = R.id.tvSaleId;
      TextView tvSaleId = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStorePrice;
      TextView tvStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null. The cast requires the root to
      // be a ConstraintLayout, and any other root type throws ClassCastException here, after every
      // child has been found.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, clBottom, ivBack,
          llRefund, llRefundId, recyclerView, rlTitle, scrollView, text, tvAccount, tvAfterSales,
          tvApplyTime, tvDetail, tvMoney, tvNum, tvOrderId, tvPay, tvPrice, tvReason, tvRefund,
          tvRefundId, tvSaleId, tvStatus, tvStorePrice, tvTime, tvType);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/tvType, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException, keeping the rule that every public field of a built
    // binding refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
