/*
 * Gives the delivery-require screen typed access to its views. inflate builds the tree from
 * R.layout.activity_delivery_require and passes its root to bind. bind looks up each required
 * child by id and hands all of them to the private constructor. Every public field is final and
 * set once, so the object is a fixed snapshot of one inflated tree, and inflating again yields a
 * new binding with new views. If any lookup fails, bind throws instead of returning a partial
 * object, so every field a caller reads is non-null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Binding interface for the activity layout 'activity_delivery_require'.
 */
public final class ActivityDeliveryRequireBinding implements ViewBinding {
  
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clOther;

  @NonNull public final ConstraintLayout clType;

  @NonNull public final EditText etRemark;

  /**
   * The field keeps the DMK spelling of its layout id, while the matching constructor parameter
   * and bind local are spelled Dmk. The same split holds for llDMK, tvDMK, tvDN and tvNumDMK, so a
   * text search for one spelling misses the other.
   */
  @NonNull public final EditText etRemarkDMK;

  @NonNull public final EditText etRemarkOther;

  @NonNull public final FrameLayout flBox;

  @NonNull public final ImageView ivBack;

  @NonNull public final LinearLayout llDMK;

  @NonNull public final LinearLayout llDn;

  @NonNull public final LinearLayout llOther;

  @NonNull public final LinearLayout llSelect;

  @NonNull public final LinearLayout llTipBox;

  @NonNull public final LinearLayout llType;

  /**
   * recyclerView, recyclerViewDn and recyclerViewOther are three distinct lists found under three
   * ids; nothing here sets what they display, so callers must configure each one.
   */
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final RecyclerView recyclerViewDn;

  @NonNull public final RecyclerView recyclerViewOther;

  @NonNull public final RelativeLayout rlTitle;

  /**
   * Declared as the project's CyyTextView, so the layout element with this id must be that class
   * or a subclass. A plain TextView there makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull public final CyyTextView tvClose;

  @NonNull public final TextView tvCommodityLocation;

  @NonNull public final TextView tvDMK;

  @NonNull public final TextView tvDN;

  @NonNull public final TextView tvKey;

  @NonNull public final TextView tvNoKey;

  @NonNull public final TextView tvNum;

  @NonNull public final TextView tvNumDMK;

  @NonNull public final TextView tvNumOrder;

  @NonNull public final TextView tvOther;

  @NonNull public final TextView tvSubMit;

  @NonNull public final TextView tvTip;

  @NonNull public final TextView tvTipOrder;

  @NonNull public final TextView tvTipTop;

  @NonNull public final TextView tvType;

  /**
   * Private constructor reserved for binding internally.
   */
  private ActivityDeliveryRequireBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clType,
      @NonNull EditText etRemark,
      @NonNull EditText etRemarkDmk,
      @NonNull EditText etRemarkOther,
      @NonNull FrameLayout flBox,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llDmk,
      @NonNull LinearLayout llDn,
      @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTipBox,
      @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDn,
      @NonNull RecyclerView recyclerViewOther,
      @NonNull RelativeLayout rlTitle,
      @NonNull CyyTextView tvClose,
      @NonNull TextView tvCommodityLocation,
      @NonNull TextView tvDmk,
      @NonNull TextView tvDn,
      @NonNull TextView tvKey,
      @NonNull TextView tvNoKey,
      @NonNull TextView tvNum,
      @NonNull TextView tvNumDmk,
      @NonNull TextView tvNumOrder,
      @NonNull TextView tvOther,
      @NonNull TextView tvSubMit,
      @NonNull TextView tvTip,
      @NonNull TextView tvTipOrder,
      @NonNull TextView tvTipTop,
      @NonNull TextView tvType) {
    // Only stores references; bind, the sole caller, has already checked each one against null.
    this.rootView = rootView;
    this.clOther = clOther;
    this.clType = clType;
    this.etRemark = etRemark;
    this.etRemarkDMK = etRemarkDmk;
    this.etRemarkOther = etRemarkOther;
    this.flBox = flBox;
    this.ivBack = ivBack;
    this.llDMK = llDmk;
    this.llDn = llDn;
    this.llOther = llOther;
    this.llSelect = llSelect;
    this.llTipBox = llTipBox;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.recyclerViewDn = recyclerViewDn;
    this.recyclerViewOther = recyclerViewOther;
    this.rlTitle = rlTitle;
    this.tvClose = tvClose;
    this.tvCommodityLocation = tvCommodityLocation;
    this.tvDMK = tvDmk;
    this.tvDN = tvDn;
    this.tvKey = tvKey;
    this.tvNoKey = tvNoKey;
    this.tvNum = tvNum;
    this.tvNumDMK = tvNumDmk;
    this.tvNumOrder = tvNumOrder;
    this.tvOther = tvOther;
    this.tvSubMit = tvSubMit;
    this.tvTip = tvTip;
    this.tvTipOrder = tvTipOrder;
    this.tvTipTop = tvTipTop;
    this.tvType = tvType;
  }

  /**
   * Returns the same root that bind received, with no lookup or copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityDeliveryRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryRequireBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. With true
    // it would return parent, and bind would then search and cast the wrong view. parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_delivery_require, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is invoked on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryRequireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookups run in field order and stop at the first failure, so only one missing view is
    // reported even when several are absent. For example, with clOther present and clType absent,
    // the block exits holding R.id.clType and the remaining thirty lookups never run.
    missingId: {
      id = R.id.clOther;
      // findChildViewById yields null when no child carries the id. A child of the wrong class
      // instead fails this assignment with ClassCastException, which escapes bind rather than
      // reaching the message below.
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etRemarkDMK;
      EditText etRemarkDmk = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkDmk == null) {
        break missingId;
      }

      id = R.id.etRemarkOther;
      EditText etRemarkOther = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkOther == null) {
        break missingId;
      }

      id = R.id.flBox;
      FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDMK;
      LinearLayout llDmk = ViewBindings.findChildViewById(rootView, id);
      if (llDmk == null) {
        break missingId;
      }

      id = R.id.llDn;
      LinearLayout llDn = ViewBindings.findChildViewById(rootView, id);
      if (llDn == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.llTipBox;
      LinearLayout llTipBox = ViewBindings.findChildViewById(rootView, id);
      if (llTipBox == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDn;
      RecyclerView recyclerViewDn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDn == null) {
        break missingId;
      }

      id = R.id.recyclerViewOther;
      RecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCommodityLocation;
      TextView tvCommodityLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityLocation == null) {
        break missingId;
      }

      id = R.id.tvDMK;
      TextView tvDmk = ViewBindings.findChildViewById(rootView, id);
      if (tvDmk == null) {
        break missingId;
      }

      id = R.id.tvDN;
      TextView tvDn = ViewBindings.findChildViewById(rootView, id);
      if (tvDn == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvNoKey;
      TextView tvNoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKey == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumDMK;
      TextView tvNumDmk = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDmk == null) {
        break missingId;
      }

      id = R.id.tvNumOrder;
      TextView tvNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSubMit;
      TextView tvSubMit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipOrder;
      TextView tvTipOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOrder == null) {
        break missingId;
      }

      id = R.id.tvTipTop;
      TextView tvTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTop == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The arguments must follow the constructor's
      // parameter order exactly: many share the TextView type, so swapping two compiles but binds
      // the wrong view. The root cast throws ClassCastException unless the layout's top element is
      // a ConstraintLayout.
      return new ActivityDeliveryRequireBinding((ConstraintLayout) rootView, clOther, clType,
          etRemark, etRemarkDmk, etRemarkOther, flBox, ivBack, llDmk, llDn, llOther, llSelect,
          llTipBox, llType, recyclerView, recyclerViewDn, recyclerViewOther, rlTitle, tvClose,
          tvCommodityLocation, tvDmk, tvDn, tvKey, tvNoKey, tvNum, tvNumDmk, tvNumOrder, tvOther,
          tvSubMit, tvTip, tvTipOrder, tvTipTop, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/clType rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so inflate and bind declare no
    // throws clause and a missing view propagates to whoever called them unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
