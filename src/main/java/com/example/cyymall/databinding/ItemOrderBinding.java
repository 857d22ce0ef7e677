/*
 * Binds the item_order layout to a holder for the root plus seventeen child views: two images, an
 * inner ConstraintLayout, two LinearLayouts, a RecyclerView, a CountDownTextView and ten text
 * views. inflate builds the tree and calls bind. bind resolves the children one by one in a fixed
 * order and breaks to a shared error path at the first missing one. A holder therefore exists only
 * when every lookup succeeded, and the exception names just the first absent ID.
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
import com.example.cyymall.ui.custom_view.CountDownTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivStore;

  /**
   * A separate ConstraintLayout nested inside the root, not the root itself. bind finds it by ID
   * rather than by casting rootView.
   */
  @NonNull
  public final ConstraintLayout llCommodity;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * The list view is only found here; this class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommodityNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as the app's CountDownTextView, so callers get its own methods without casting.
   */
  @NonNull
  public final CountDownTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransport;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrice,
      @NonNull ImageView ivStore, @NonNull ConstraintLayout llCommodity,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRefund,
      @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull TextView tvCancel,
      @NonNull TextView tvCommodityNum, @NonNull TextView tvDescribe, @NonNull TextView tvNum,
      @NonNull CountDownTextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTransport) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivStore = ivStore;
    this.llCommodity = llCommodity;
    this.llName = llName;
    this.llRefund = llRefund;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tvCancel = tvCancel;
    this.tvCommodityNum = tvCommodityNum;
    this.tvDescribe = tvDescribe;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTransport = tvTransport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A layout missing any of the seventeen IDs is not caught here: inflation succeeds and bind
    // throws.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. The steps run
    // in the same order as the field declarations.
    missingId: {
      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      // The assigned type drives the generic return. A view with this ID that is not a
      // ConstraintLayout therefore throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // The same rule applies to tvPay: the layout must declare this ID on a CountDownTextView,
      // and a plain TextView there fails with ClassCastException.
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

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      // For example, if the layout lacks both tvTime and tvTransport, the tvTime check breaks
      // first, this line is skipped, and the message reports only tvTime. Once tvTime is added,
      // the next bind reports tvTransport.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivPrice, ivStore, llCommodity,
          llName, llRefund, recyclerView, text, tvCancel, tvCommodityNum, tvDescribe, tvNum, tvPay,
          tvPrice, tvStatus, tvStoreName, tvTime, tvTransport);
    }
    // Only reached by a break, so id is the first ID found missing, never one from a successful
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
