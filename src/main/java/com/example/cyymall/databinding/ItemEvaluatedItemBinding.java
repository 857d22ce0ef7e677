/*
 * Binds the views of the item_evaluated_item layout to typed final fields, so callers can reach
 * them without repeated id lookups. A caller gets an instance in one of two ways: one of the
 * inflate overloads inflates the layout and passes its root to bind, or the caller calls bind
 * directly on a root inflated elsewhere. bind looks up nineteen child views by id in a fixed
 * order. It then either builds the binding from all of them or throws on the first id it cannot
 * find. Each field is set once in the private constructor, so an instance never changes which
 * views it points at.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemEvaluatedItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the declared return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout4;

  @NonNull
  public final RecyclerView itemAppendImgRecyclerView;

  @NonNull
  public final RecyclerView itemImgRecyclerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemEvaluateResult;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemAppend;

  @NonNull
  public final LinearLayout llItemDetail;

  @NonNull
  public final LinearLayout llItemReply;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvItemAppendMsg;

  @NonNull
  public final TextView tvItemAppendTime;

  @NonNull
  public final TextView tvItemEvaluate;

  @NonNull
  public final TextView tvItemEvaluateResult;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemReplyMsg;

  @NonNull
  public final TextView tvItemReplyTime;

  /**
   * Private, so instances come only from bind, which passes views that were each found non-null
   * under the same root.
   */
  private ItemEvaluatedItemBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout4, @NonNull RecyclerView itemAppendImgRecyclerView,
      @NonNull RecyclerView itemImgRecyclerView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivItemEvaluateResult, @NonNull RoundImageView ivItemImg,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemAppend, @NonNull LinearLayout llItemDetail,
      @NonNull LinearLayout llItemReply, @NonNull TextView tvExpand,
      @NonNull TextView tvItemAppendMsg, @NonNull TextView tvItemAppendTime,
      @NonNull TextView tvItemEvaluate, @NonNull TextView tvItemEvaluateResult,
      @NonNull TextView tvItemName, @NonNull TextView tvItemReplyMsg,
      @NonNull TextView tvItemReplyTime) {
    this.rootView = rootView;
    this.flexBoxLayout4 = flexBoxLayout4;
    this.itemAppendImgRecyclerView = itemAppendImgRecyclerView;
    this.itemImgRecyclerView = itemImgRecyclerView;
    this.ivArrow = ivArrow;
    this.ivItemEvaluateResult = ivItemEvaluateResult;
    this.ivItemImg = ivItemImg;
    this.llExpand = llExpand;
    this.llItem = llItem;
    this.llItemAppend = llItemAppend;
    this.llItemDetail = llItemDetail;
    this.llItemReply = llItemReply;
    this.tvExpand = tvExpand;
    this.tvItemAppendMsg = tvItemAppendMsg;
    this.tvItemAppendTime = tvItemAppendTime;
    this.tvItemEvaluate = tvItemEvaluate;
    this.tvItemEvaluateResult = tvItemEvaluateResult;
    this.tvItemName = tvItemName;
    this.tvItemReplyMsg = tvItemReplyMsg;
    this.tvItemReplyTime = tvItemReplyTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated root itself
    // rather than the parent. The parent is still passed so that the root's layout attributes are
    // turned into params suited to that parent.
    View root = inflater.inflate(R.layout.item_evaluated_item, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row has been added, so a missing id throws with the row already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below, with id
    // still holding the id that failed. When every lookup succeeds, the return inside the block is
    // reached and the throw never runs.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. For example, if iv_arrow is
      // absent, the first three lookups succeed, id is left at R.id.iv_arrow, and the exception
      // names that id.
      id = R.id.flexBoxLayout4;
      FlexboxLayout flexBoxLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout4 == null) {
        break missingId;
      }

      id = R.id.itemAppendImgRecyclerView;
      RecyclerView itemAppendImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppendImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemImgRecyclerView;
      RecyclerView itemImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_evaluate_result;
      ImageView ivItemEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEvaluateResult == null) {
        break missingId;
      }

      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llItemAppend;
      LinearLayout llItemAppend = ViewBindings.findChildViewById(rootView, id);
      if (llItemAppend == null) {
        break missingId;
      }

      id = R.id.llItemDetail;
      LinearLayout llItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetail == null) {
        break missingId;
      }

      id = R.id.llItemReply;
      LinearLayout llItemReply = ViewBindings.findChildViewById(rootView, id);
      if (llItemReply == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvItemAppendMsg;
      TextView tvItemAppendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAppendMsg == null) {
        break missingId;
      }

      id = R.id.tvItemAppendTime;
      TextView tvItemAppendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAppendTime == null) {
        break missingId;
      }

      id = R.id.tv_item_evaluate;
      TextView tvItemEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_item_evaluate_result;
      TextView tvItemEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvaluateResult == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemReplyMsg;
      TextView tvItemReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvItemReplyTime;
      TextView tvItemReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplyTime == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all nineteen lookups pass. A root of another
      // type therefore fails with a ClassCastException rather than the missing-view error.
      return new ItemEvaluatedItemBinding((FrameLayout) rootView, flexBoxLayout4,
          itemAppendImgRecyclerView, itemImgRecyclerView, ivArrow, ivItemEvaluateResult, ivItemImg,
          llExpand, llItem, llItemAppend, llItemDetail, llItemReply, tvExpand, tvItemAppendMsg,
          tvItemAppendTime, tvItemEvaluate, tvItemEvaluateResult, tvItemName, tvItemReplyMsg,
          tvItemReplyTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so callers never receive a binding with an absent
    // view in any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
