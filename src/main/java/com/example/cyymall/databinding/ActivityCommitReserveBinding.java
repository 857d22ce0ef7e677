/*
 * Gives typed access to the views of the activity_commit_reserve layout, so callers can use them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id, in a fixed order. On the first child it cannot find, it
 * throws a NullPointerException naming that id; otherwise it casts the root and passes every view
 * to the private constructor. An instance holds only these view references and never changes them.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityCommitReserveBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCartPay;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllPay;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOtherPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvYH;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after every lookup has returned a view.
   */
  private ActivityCommitReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull ImageView ivAgree, @NonNull ImageView ivStore,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llCartPay,
      @NonNull RecyclerView rvCommodity, @NonNull CyyTitleBar titleBar, @NonNull TextView tvAgree,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllPay, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherPay, @NonNull TextView tvPay, @NonNull TextView tvStoreName,
      @NonNull TextView tvSurplus, @NonNull TextView tvYH) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.ivAgree = ivAgree;
    this.ivStore = ivStore;
    this.llAgree = llAgree;
    this.llCartPay = llCartPay;
    this.rvCommodity = rvCommodity;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvAllMoney = tvAllMoney;
    this.tvAllPay = tvAllPay;
    this.tvFreight = tvFreight;
    this.tvOtherPay = tvOtherPay;
    this.tvPay = tvPay;
    this.tvStoreName = tvStoreName;
    this.tvSurplus = tvSurplus;
    this.tvYH = tvYH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the returned root is attached to nothing, so the caller
    // must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. With true, inflate
    // would return the parent instead of the inflated root, so the root is added by hand below and
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_commit_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReserveBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so the code after it can still name the id that
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below; only a run where every lookup succeeds returns a binding.
    missingId: {
      id = R.id.clCart;
      // The lookup searches the root's child views for the id and yields null when no view has it,
      // which here means the layout lacks a required view.
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llCartPay;
      LinearLayout llCartPay = ViewBindings.findChildViewById(rootView, id);
      if (llCartPay == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvAllPay;
      TextView tvAllPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPay == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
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

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvYH;
      TextView tvYH = ViewBindings.findChildViewById(rootView, id);
      if (tvYH == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of any other type to bind fails
      // with a ClassCastException rather than the missing-view error.
      return new ActivityCommitReserveBinding((ConstraintLayout) rootView, clCart, ivAgree, ivStore,
          llAgree, llCartPay, rvCommodity, titleBar, tvAgree, tvAllMoney, tvAllPay, tvFreight,
          tvOtherPay, tvPay, tvStoreName, tvSurplus, tvYH);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.example.cyymall:id/tvYH when the last lookup fails, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null or a partly filled binding, means any returned
    // binding has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
