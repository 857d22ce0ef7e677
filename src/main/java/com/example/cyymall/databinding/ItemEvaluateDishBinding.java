/*
 * Binds the item_evaluate_dish layout, whose root is a LinearLayout, to typed references for its
 * twenty-two child views plus the root. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view that is already inflated. bind looks up each
 * child by resource id in a fixed order and stops at the first id that finds nothing. It turns
 * that id into its resource name for the exception message. A finished binding only holds final
 * references and does no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RecyclerViewContainer;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.ui.custom_view.ScrollableEditText;

/**
 * 菜品评价项布局（item_evaluate_dish）的视图绑定。
 */
public final class ItemEvaluateDishBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same LinearLayout object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerViewContainer RecyclerViewContainer;

  @NonNull
  public final ScrollableEditText etRemark;

  @NonNull
  public final ReviewTagLayout itemTagLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final RecyclerView orderImgRecyclerView;

  /**
   * Not a child but the root view itself: bind fills it with the cast rootView, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself does no checks.
   */
  private ItemEvaluateDishBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerViewContainer RecyclerViewContainer,
      @NonNull ScrollableEditText etRemark, @NonNull ReviewTagLayout itemTagLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBad, @NonNull ImageView ivGood,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivPublic, @NonNull RoundImageView ivTitle,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llEdit, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPublic, @NonNull RecyclerView orderImgRecyclerView,
      @NonNull LinearLayout rootView, @NonNull TextView tvBad, @NonNull TextView tvExpand,
      @NonNull TextView tvGood, @NonNull TextView tvMiddle, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView_ = rootView_;
    this.RecyclerViewContainer = RecyclerViewContainer;
    this.etRemark = etRemark;
    this.itemTagLayout = itemTagLayout;
    this.ivArrow = ivArrow;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivMiddle = ivMiddle;
    this.ivPublic = ivPublic;
    this.ivTitle = ivTitle;
    this.llBad = llBad;
    this.llEdit = llEdit;
    this.llExpand = llExpand;
    this.llGood = llGood;
    this.llMiddle = llMiddle;
    this.llPublic = llPublic;
    this.orderImgRecyclerView = orderImgRecyclerView;
    this.rootView = rootView;
    this.tvBad = tvBad;
    this.tvExpand = tvExpand;
    this.tvGood = tvGood;
    this.tvMiddle = tvMiddle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemEvaluateDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params that suit that parent. Attaching, when asked for, is done by the explicit addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateDishBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break comes right after an assignment, so
    // after the labeled block this names the view that was not found.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the error path after
    // the block, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.RecyclerViewContainer;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. That null is the only failure signal checked here.
      RecyclerViewContainer RecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.etRemark;
      ScrollableEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_tag_layout;
      ReviewTagLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivPublic;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llPublic;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.orderImgRecyclerView;
      RecyclerView orderImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderImgRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. The cast runs only after the first sixteen lookups
      // succeed, so a missing earlier view is reported first. A root of any other type throws
      // ClassCastException here, not the missing-id exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice: first as the private rootView_ that backs getRoot, and again
      // through the local rootView_ into the public rootView field.
      return new ItemEvaluateDishBinding((LinearLayout) rootView, RecyclerViewContainer, etRemark,
          itemTagLayout, ivArrow, ivBad, ivGood, ivMiddle, ivPublic, ivTitle, llBad, llEdit,
          llExpand, llGood, llMiddle, llPublic, orderImgRecyclerView, rootView_, tvBad, tvExpand,
          tvGood, tvMiddle, tvName, tvNum);
    }
    // Example: if iv_bad is absent, id still holds R.id.iv_bad, and getResourceName gives a
    // qualified name of the form package:id/iv_bad, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
