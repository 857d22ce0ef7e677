/*
 * Binds the views of the item_evaluate_latest layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up thirty-three required child views by ID in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. On success the private
 * constructor stores the root and every looked-up view in final fields, which callers read
 * directly, with the root available through getRoot.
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
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemEvaluateLatestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once construction finishes, because bind refuses to
   * build the object when any lookup returns null, so callers need no null checks on them.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout1;

  @NonNull
  public final FlexboxLayout flexBoxLayout4;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView itemAppendImgRecyclerView;

  @NonNull
  public final RecyclerView itemImgRecyclerView;

  @NonNull
  public final ImageView ivItemEvaluateResult;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemAppend;

  @NonNull
  public final LinearLayout llItemReply;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderAppend;

  @NonNull
  public final LinearLayout llOrderReply;

  @NonNull
  public final RecyclerView orderAppendImgRecyclerView;

  @NonNull
  public final TextView tvItemAddEvaluate;

  @NonNull
  public final TextView tvItemAppendMsg;

  @NonNull
  public final TextView tvItemAppendTime;

  @NonNull
  public final TextView tvItemDelete;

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

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTimeAt;

  @NonNull
  public final TextView tvOrderAppendMsg;

  @NonNull
  public final TextView tvOrderAppendTime;

  @NonNull
  public final CustomTextWithImageLayout tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderReplyMsg;

  @NonNull
  public final TextView tvOrderReplyTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments follow the same order as the field declarations.
   */
  private ItemEvaluateLatestBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout1, @NonNull FlexboxLayout flexBoxLayout4,
      @NonNull RecyclerView imgRecyclerView, @NonNull RecyclerView itemAppendImgRecyclerView,
      @NonNull RecyclerView itemImgRecyclerView, @NonNull ImageView ivItemEvaluateResult,
      @NonNull RoundImageView ivItemImg, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemAppend, @NonNull LinearLayout llItemReply,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderAppend,
      @NonNull LinearLayout llOrderReply, @NonNull RecyclerView orderAppendImgRecyclerView,
      @NonNull TextView tvItemAddEvaluate, @NonNull TextView tvItemAppendMsg,
      @NonNull TextView tvItemAppendTime, @NonNull TextView tvItemDelete,
      @NonNull TextView tvItemEvaluate, @NonNull TextView tvItemEvaluateResult,
      @NonNull TextView tvItemName, @NonNull TextView tvItemReplyMsg,
      @NonNull TextView tvItemReplyTime, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTimeAt, @NonNull TextView tvOrderAppendMsg,
      @NonNull TextView tvOrderAppendTime, @NonNull CustomTextWithImageLayout tvOrderEvaluate,
      @NonNull TextView tvOrderReplyMsg, @NonNull TextView tvOrderReplyTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPhone, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flexBoxLayout1 = flexBoxLayout1;
    this.flexBoxLayout4 = flexBoxLayout4;
    this.imgRecyclerView = imgRecyclerView;
    this.itemAppendImgRecyclerView = itemAppendImgRecyclerView;
    this.itemImgRecyclerView = itemImgRecyclerView;
    this.ivItemEvaluateResult = ivItemEvaluateResult;
    this.ivItemImg = ivItemImg;
    this.llItem = llItem;
    this.llItemAppend = llItemAppend;
    this.llItemReply = llItemReply;
    this.llOrder = llOrder;
    this.llOrderAppend = llOrderAppend;
    this.llOrderReply = llOrderReply;
    this.orderAppendImgRecyclerView = orderAppendImgRecyclerView;
    this.tvItemAddEvaluate = tvItemAddEvaluate;
    this.tvItemAppendMsg = tvItemAppendMsg;
    this.tvItemAppendTime = tvItemAppendTime;
    this.tvItemDelete = tvItemDelete;
    this.tvItemEvaluate = tvItemEvaluate;
    this.tvItemEvaluateResult = tvItemEvaluateResult;
    this.tvItemName = tvItemName;
    this.tvItemReplyMsg = tvItemReplyMsg;
    this.tvItemReplyTime = tvItemReplyTime;
    this.tvItemTime = tvItemTime;
    this.tvItemTimeAt = tvItemTimeAt;
    this.tvOrderAppendMsg = tvOrderAppendMsg;
    this.tvOrderAppendTime = tvOrderAppendTime;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderReplyMsg = tvOrderReplyMsg;
    this.tvOrderReplyTime = tvOrderReplyTime;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller places on screen, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the layout
   * file have no parent to be built against.
   */
  @NonNull
  public static ItemEvaluateLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, only when attachToParent is true, adds the root
   * to parent afterwards; passing parent to the inflater still lets the root's layout parameters
   * be built for that parent. A true attachToParent therefore requires a non-null parent, while a
   * RecyclerView row is usually inflated with its parent and false because RecyclerView adds row
   * views itself.
   */
  @NonNull
  public static ItemEvaluateLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_latest, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater, because inflate with attachToRoot true would
      // return the parent, and bind must receive this layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing all thirty-three
   * IDs, for example a row view that is being reused.
   */
  @NonNull
  public static ItemEvaluateLatestBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each lookup so that after a break
    // it still names the view that was not found.
    int id;
    // Labeled block used as one exit for every failed lookup; the block ends in a return, so the
    // code after it runs only when some lookup failed.
    missingId: {
      // Lookups run in field order, so with several IDs absent only the first in this sequence is
      // reported, e.g. flexBoxLayout1 before flexBoxLayout4.
      id = R.id.flexBoxLayout1;
      // The result goes into a typed local; if a view with this ID exists but is not of that
      // class, a ClassCastException is thrown here instead of the missing-view error.
      FlexboxLayout flexBoxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout4;
      FlexboxLayout flexBoxLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout4 == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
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

      // IDs with underscores map to camelCase fields, here iv_item_evaluate_result to
      // ivItemEvaluateResult, so when searching the layout use the spelled ID, not the field name.
      id = R.id.iv_item_evaluate_result;
      ImageView ivItemEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEvaluateResult == null) {
        break missingId;
      }

      // Looked up as RoundImageView, so the layout element with this ID has to be that class or a
      // subclass of it.
      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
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

      id = R.id.llItemReply;
      LinearLayout llItemReply = ViewBindings.findChildViewById(rootView, id);
      if (llItemReply == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderAppend;
      LinearLayout llOrderAppend = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAppend == null) {
        break missingId;
      }

      id = R.id.llOrderReply;
      LinearLayout llOrderReply = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReply == null) {
        break missingId;
      }

      id = R.id.orderAppendImgRecyclerView;
      RecyclerView orderAppendImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderAppendImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvItemAddEvaluate;
      TextView tvItemAddEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddEvaluate == null) {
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

      id = R.id.tvItemDelete;
      TextView tvItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelete == null) {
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

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemTimeAt;
      TextView tvItemTimeAt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeAt == null) {
        break missingId;
      }

      id = R.id.tvOrderAppendMsg;
      TextView tvOrderAppendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppendMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderAppendTime;
      TextView tvOrderAppendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppendTime == null) {
        break missingId;
      }

      // tv_order_evaluate is bound as CustomTextWithImageLayout despite the tv prefix it shares
      // with the TextView fields; the declared type, not the name, decides what callers can call
      // on it.
      id = R.id.tv_order_evaluate;
      CustomTextWithImageLayout tvOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderReplyMsg;
      TextView tvOrderReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderReplyTime;
      TextView tvOrderReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplyTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of the root is checked last, so a root
      // that is not a LinearLayout fails with ClassCastException after all children were found.
      return new ItemEvaluateLatestBinding((LinearLayout) rootView, flexBoxLayout1, flexBoxLayout4,
          imgRecyclerView, itemAppendImgRecyclerView, itemImgRecyclerView, ivItemEvaluateResult,
          ivItemImg, llItem, llItemAppend, llItemReply, llOrder, llOrderAppend, llOrderReply,
          orderAppendImgRecyclerView, tvItemAddEvaluate, tvItemAppendMsg, tvItemAppendTime,
          tvItemDelete, tvItemEvaluate, tvItemEvaluateResult, tvItemName, tvItemReplyMsg,
          tvItemReplyTime, tvItemTime, tvItemTimeAt, tvOrderAppendMsg, tvOrderAppendTime,
          tvOrderEvaluate, tvOrderReplyMsg, tvOrderReplyTime, tvOrderTime, tvPhone, tvShopName);
    }
    // Turns the last ID tried into its full resource name in package:type/entry form for the
    // message, which is only accurate because id was set before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with a NullPointerException rather than producing a
    // binding with null fields that would fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
