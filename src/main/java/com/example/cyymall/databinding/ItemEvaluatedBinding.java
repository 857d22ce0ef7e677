/*
 * Gathers typed references to the views of the item_evaluated layout, so a caller reads them as
 * fields instead of calling findViewById each time. The inflate methods build the view tree from
 * that layout resource and pass its root to bind. bind looks each child up by id in a fixed order
 * and stops at the first one it can't find; only when all are found does it call the private
 * constructor, which stores them. getRoot hands back the LinearLayout root for a list row or
 * parent. All fields are final and set once, so each binding stays tied to the one tree it was
 * built from.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a caller therefore never sees a binding with a null field.
 */
public final class ItemEvaluatedBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so if the root of
   * item_evaluated is ever changed to another class, bind throws ClassCastException after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four FlexboxLayout fields come from ids flexBoxLayout1 to flexBoxLayout4 and are looked up
   * in that numeric order in bind.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout1;

  @NonNull
  public final FlexboxLayout flexBoxLayout2;

  @NonNull
  public final FlexboxLayout flexBoxLayout3;

  @NonNull
  public final FlexboxLayout flexBoxLayout4;

  /**
   * Three of the four RecyclerView fields are grouped here and the fourth,
   * orderAppendImgRecyclerView, further down; each is a separate child found by its own id, and
   * none gets an adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView itemAppendImgRecyclerView;

  @NonNull
  public final RecyclerView itemImgRecyclerView;

  /**
   * The three ImageView fields pair by suffix with tvEvaluateResult, tvEvaluateResult2 and
   * tvEvaluateResult3 below; their ids use underscores (iv_evaluate_result and so on) while the
   * field names are camel case, so search the layout by the id, not the field name.
   */
  @NonNull
  public final ImageView ivEvaluateResult;

  @NonNull
  public final ImageView ivEvaluateResult2;

  @NonNull
  public final ImageView ivEvaluateResult3;

  /**
   * Typed as the app's RoundImageView, so the ivItemImg view in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivItemImg;

  /**
   * The LinearLayout fields below are containers found by id like any other child; this class
   * never shows, hides or fills them.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemAppend;

  @NonNull
  public final LinearLayout llItemDetail;

  @NonNull
  public final LinearLayout llItemOrderNO;

  @NonNull
  public final LinearLayout llItemReply;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderAppend;

  @NonNull
  public final LinearLayout llOrderNO;

  @NonNull
  public final LinearLayout llOrderReply;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView orderAppendImgRecyclerView;

  /**
   * The TextView fields from here on are set once in bind and only exposed; text, visibility and
   * click handling are left to the code that holds the binding.
   */
  @NonNull
  public final TextView tvAddEvaluate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEvaluateResult;

  @NonNull
  public final TextView tvEvaluateResult2;

  @NonNull
  public final TextView tvEvaluateResult3;

  @NonNull
  public final TextView tvItemAddEvaluate;

  @NonNull
  public final TextView tvItemAppendMsg;

  @NonNull
  public final TextView tvItemAppendTime;

  @NonNull
  public final TextView tvItemDelete;

  /**
   * Declared as CustomTextWithImageLayout rather than TextView like the other tv fields, and found
   * by id tv_item_evaluate; bind's assignment checks that type, so the layout must keep that class
   * for this id.
   */
  @NonNull
  public final CustomTextWithImageLayout tvItemEvaluate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOrderNo;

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
  public final TextView tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderReplyMsg;

  @NonNull
  public final TextView tvOrderReplyTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTimeAt;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments here or in
   * the call inside bind still compiles but wires a field to the wrong view; keep both lists in
   * the same order as the fields.
   */
  private ItemEvaluatedBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout1, @NonNull FlexboxLayout flexBoxLayout2,
      @NonNull FlexboxLayout flexBoxLayout3, @NonNull FlexboxLayout flexBoxLayout4,
      @NonNull RecyclerView imgRecyclerView, @NonNull RecyclerView itemAppendImgRecyclerView,
      @NonNull RecyclerView itemImgRecyclerView, @NonNull ImageView ivEvaluateResult,
      @NonNull ImageView ivEvaluateResult2, @NonNull ImageView ivEvaluateResult3,
      @NonNull RoundImageView ivItemImg, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemAppend, @NonNull LinearLayout llItemDetail,
      @NonNull LinearLayout llItemOrderNO, @NonNull LinearLayout llItemReply,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderAppend,
      @NonNull LinearLayout llOrderNO, @NonNull LinearLayout llOrderReply,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llSend, @NonNull LinearLayout llService,
      @NonNull RecyclerView orderAppendImgRecyclerView, @NonNull TextView tvAddEvaluate,
      @NonNull TextView tvDelete, @NonNull TextView tvEvaluateResult,
      @NonNull TextView tvEvaluateResult2, @NonNull TextView tvEvaluateResult3,
      @NonNull TextView tvItemAddEvaluate, @NonNull TextView tvItemAppendMsg,
      @NonNull TextView tvItemAppendTime, @NonNull TextView tvItemDelete,
      @NonNull CustomTextWithImageLayout tvItemEvaluate, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOrderNo, @NonNull TextView tvItemReplyMsg,
      @NonNull TextView tvItemReplyTime, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTimeAt, @NonNull TextView tvOrderAppendMsg,
      @NonNull TextView tvOrderAppendTime, @NonNull TextView tvOrderEvaluate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderReplyMsg,
      @NonNull TextView tvOrderReplyTime, @NonNull TextView tvOrderTime,
      @NonNull TextView tvTimeAt) {
    // Stores the references only; no lookup or check happens here, since bind has already rejected
    // any null.
    this.rootView = rootView;
    this.flexBoxLayout1 = flexBoxLayout1;
    this.flexBoxLayout2 = flexBoxLayout2;
    this.flexBoxLayout3 = flexBoxLayout3;
    this.flexBoxLayout4 = flexBoxLayout4;
    this.imgRecyclerView = imgRecyclerView;
    this.itemAppendImgRecyclerView = itemAppendImgRecyclerView;
    this.itemImgRecyclerView = itemImgRecyclerView;
    this.ivEvaluateResult = ivEvaluateResult;
    this.ivEvaluateResult2 = ivEvaluateResult2;
    this.ivEvaluateResult3 = ivEvaluateResult3;
    this.ivItemImg = ivItemImg;
    this.llItem = llItem;
    this.llItemAppend = llItemAppend;
    this.llItemDetail = llItemDetail;
    this.llItemOrderNO = llItemOrderNO;
    this.llItemReply = llItemReply;
    this.llOrder = llOrder;
    this.llOrderAppend = llOrderAppend;
    this.llOrderNO = llOrderNO;
    this.llOrderReply = llOrderReply;
    this.llPackage = llPackage;
    this.llSend = llSend;
    this.llService = llService;
    this.orderAppendImgRecyclerView = orderAppendImgRecyclerView;
    this.tvAddEvaluate = tvAddEvaluate;
    this.tvDelete = tvDelete;
    this.tvEvaluateResult = tvEvaluateResult;
    this.tvEvaluateResult2 = tvEvaluateResult2;
    this.tvEvaluateResult3 = tvEvaluateResult3;
    this.tvItemAddEvaluate = tvItemAddEvaluate;
    this.tvItemAppendMsg = tvItemAppendMsg;
    this.tvItemAppendTime = tvItemAppendTime;
    this.tvItemDelete = tvItemDelete;
    this.tvItemEvaluate = tvItemEvaluate;
    this.tvItemName = tvItemName;
    this.tvItemOrderNo = tvItemOrderNo;
    this.tvItemReplyMsg = tvItemReplyMsg;
    this.tvItemReplyTime = tvItemReplyTime;
    this.tvItemTime = tvItemTime;
    this.tvItemTimeAt = tvItemTimeAt;
    this.tvOrderAppendMsg = tvOrderAppendMsg;
    this.tvOrderAppendTime = tvOrderAppendTime;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderReplyMsg = tvOrderReplyMsg;
    this.tvOrderReplyTime = tvOrderReplyTime;
    this.tvOrderTime = tvOrderTime;
    this.tvTimeAt = tvTimeAt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater has nothing to build layout
   * params from, so the layout_ attributes on the XML root are not applied; when a parent exists,
   * as in a RecyclerView adapter, the three-argument form is the usual call.
   */
  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the addView call
   * dereferences it and throws NullPointerException otherwise. When attachToParent is false a null
   * parent is allowed.
   */
  @NonNull
  public static ItemEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so its return value is the new layout root rather
    // than parent; attaching here would make it return parent, and bind would then search the
    // wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.item_evaluated, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
      // keeps the root in hand for bind.
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so a missing view fails the same way
    // in both cases.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the expected ids, not only one made by inflate, for example
   * a row that was inflated elsewhere. ViewBindings.findChildViewById searches the descendants of
   * rootView, so ids outside that subtree are never found. Returns a fully filled binding or
   * throws; it never returns null or a partly filled binding.
   */
  @NonNull
  public static ItemEvaluatedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name below.
    int id;
    // A labelled block, not a loop: each break jumps past the return straight to the code after
    // the block, which is the only way out of bind apart from the return. When the break runs, id
    // still holds the id that failed.
    missingId: {
      // Lookups run in the field order of the class, so when several views are missing, the error
      // names the first in this sequence; example: if both llItem and tvOrderNo are absent, only
      // llItem is reported.
      id = R.id.flexBoxLayout1;
      FlexboxLayout flexBoxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout2;
      FlexboxLayout flexBoxLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout2 == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout3;
      FlexboxLayout flexBoxLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout3 == null) {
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

      id = R.id.iv_evaluate_result;
      ImageView ivEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_result2;
      ImageView ivEvaluateResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult2 == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_result3;
      ImageView ivEvaluateResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateResult3 == null) {
        break missingId;
      }

      // The generic lookup is cast to RoundImageView on assignment, so a plain ImageView with this
      // id fails here with ClassCastException rather than the null check below.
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

      id = R.id.llItemDetail;
      LinearLayout llItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetail == null) {
        break missingId;
      }

      id = R.id.llItemOrderNO;
      LinearLayout llItemOrderNO = ViewBindings.findChildViewById(rootView, id);
      if (llItemOrderNO == null) {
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

      id = R.id.llOrderNO;
      LinearLayout llOrderNO = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNO == null) {
        break missingId;
      }

      id = R.id.llOrderReply;
      LinearLayout llOrderReply = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReply == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // This is the fourth RecyclerView and sits between the LinearLayout and TextView groups in
      // the lookup order, matching its position in the field list.
      id = R.id.orderAppendImgRecyclerView;
      RecyclerView orderAppendImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderAppendImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddEvaluate;
      TextView tvAddEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvaluate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result;
      TextView tvEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result2;
      TextView tvEvaluateResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult2 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_result3;
      TextView tvEvaluateResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult3 == null) {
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

      // The id uses underscores and is assigned to a CustomTextWithImageLayout; a layout that uses
      // a different view class for tv_item_evaluate fails here.
      id = R.id.tv_item_evaluate;
      CustomTextWithImageLayout tvItemEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvaluate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOrderNo;
      TextView tvItemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNo == null) {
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

      id = R.id.tv_order_evaluate;
      TextView tvOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      // Last lookup; reaching the return below means every one of the views above was found.
      id = R.id.tvTimeAt;
      TextView tvTimeAt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAt == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a wrong root type surfaces
      // only when every child id exists.
      return new ItemEvaluatedBinding((LinearLayout) rootView, flexBoxLayout1, flexBoxLayout2,
          flexBoxLayout3, flexBoxLayout4, imgRecyclerView, itemAppendImgRecyclerView,
          itemImgRecyclerView, ivEvaluateResult, ivEvaluateResult2, ivEvaluateResult3, ivItemImg,
          llItem, llItemAppend, llItemDetail, llItemOrderNO, llItemReply, llOrder, llOrderAppend,
          llOrderNO, llOrderReply, llPackage, llSend, llService, orderAppendImgRecyclerView,
          tvAddEvaluate, tvDelete, tvEvaluateResult, tvEvaluateResult2, tvEvaluateResult3,
          tvItemAddEvaluate, tvItemAppendMsg, tvItemAppendTime, tvItemDelete, tvItemEvaluate,
          tvItemName, tvItemOrderNo, tvItemReplyMsg, tvItemReplyTime, tvItemTime, tvItemTimeAt,
          tvOrderAppendMsg, tvOrderAppendTime, tvOrderEvaluate, tvOrderNo, tvOrderReplyMsg,
          tvOrderReplyTime, tvOrderTime, tvTimeAt);
    }
    // Turns the numeric id left by the break into its resource name, in Android's
    // package:type/entry form; example: a missing tvOrderNo gives a name ending in id/tvOrderNo,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the message points at
    // the layout id to restore rather than at a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
