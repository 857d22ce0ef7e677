/*
 * Binds the item_all_order layout, with a ConstraintLayout root, to eleven typed child views.
 * These cover the order's text fields, a nested RecyclerView and a CountDownTextView. Either
 * inflate overload creates the tree from that layout and passes it to bind. bind searches for each
 * child id in a fixed order and returns a binding only when all eleven are present. Otherwise it
 * throws, naming the first id it could not find. All fields are final and assigned once through
 * the private constructor.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;

public final class ItemAllOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id, so it is a separate view from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llCommodity;

  @NonNull
  public final LinearLayout llName;

  /**
   * Nested list inside the row; this binding only exposes it, and its adapter and layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Typed as CountDownTextView so callers can use that class's own methods without casting.
   */
  @NonNull
  public final CountDownTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind supplies all twelve views after checking that each is non-null.
   */
  private ItemAllOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCommodity, @NonNull LinearLayout llName,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull CountDownTextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCommodity = llCommodity;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCommodityNum = tvCommodityNum;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not resolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs. Attachment is handled
    // on the next lines.
    View root = inflater.inflate(R.layout.item_all_order, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in declaration order. For example, if tvOrderNo is missing, the first six
    // succeed, id becomes R.id.tvOrderNo, and the block is left before tvPay is searched.
    missingId: {
      id = R.id.llCommodity;
      ConstraintLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommodityNum;
      TextView tvCommodityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // findChildViewById is generic, so a view of another class at this id fails here with
      // ClassCastException rather than returning null.
      CountDownTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemAllOrderBinding((ConstraintLayout) rootView, llCommodity, llName, recyclerView,
          tvCancel, tvCommodityNum, tvNum, tvOrderNo, tvPay, tvPrice, tvStatus, tvTime);
    }
    // Gives the readable resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
