/*
 * Binds the activity_apply_sales layout, rooted at a LinearLayout, to sixteen typed child views: a
 * description EditText, two RecyclerViews, two ImageViews, a reason LinearLayout and ten
 * TextViews. Both inflate methods inflate the layout and hand it to bind. bind looks up every
 * child by ID in a fixed order and throws if any is missing, so an instance exists only when all
 * sixteen were found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ActivityApplySalesBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while every child is a public final
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDes;

  /**
   * This list is separate from recyclerView below, since the two are found under different IDs.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorePrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityApplySalesBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes,
      @NonNull RecyclerView imgRecyclerView, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull LinearLayout llReason, @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull TextView tv1, @NonNull TextView tvAfterSales, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvStorePrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.imgRecyclerView = imgRecyclerView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tv1 = tv1;
    this.tvAfterSales = tvAfterSales;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvStorePrice = tvStorePrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view as the inflated
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySalesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is set before each search, it holds the failing view's ID.
    missingId: {
      id = R.id.etDes;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      // Lookups go in declaration order, so if both recyclerView and tvSubmit are absent, only
      // recyclerView is reported.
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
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

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityApplySalesBinding((LinearLayout) rootView, etDes, imgRecyclerView, ivBack,
          ivImage, llReason, recyclerView, text, tv1, tvAfterSales, tvDetail, tvMoney, tvNum,
          tvReason, tvStatus, tvStorePrice, tvSubmit);
    }
    // Resolves id to its resource name, so a missing tvMoney gives a name ending in id/tvMoney,
    // and wraps it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
