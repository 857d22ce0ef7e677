/*
 * Binds the views of the item_evaluate_overview layout, covering fourteen required children whose
 * IDs are a subset of those in ItemEvaluateLatestBinding, lacking every ID with Item in its name
 * and flexBoxLayout4. inflate builds the tree and passes its root to bind, which looks each ID up
 * in field order and throws with the resource name of the first one missing. Otherwise the private
 * constructor stores the root and views in final fields that callers read directly.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemEvaluateOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null after construction, because bind throws instead of
   * building the object when any lookup finds nothing.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout1;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderAppend;

  @NonNull
  public final LinearLayout llOrderReply;

  @NonNull
  public final RecyclerView orderAppendImgRecyclerView;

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
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * there.
   */
  private ItemEvaluateOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout1, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderAppend,
      @NonNull LinearLayout llOrderReply, @NonNull RecyclerView orderAppendImgRecyclerView,
      @NonNull TextView tvOrderAppendMsg, @NonNull TextView tvOrderAppendTime,
      @NonNull CustomTextWithImageLayout tvOrderEvaluate, @NonNull TextView tvOrderReplyMsg,
      @NonNull TextView tvOrderReplyTime, @NonNull TextView tvOrderTime, @NonNull TextView tvPhone,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flexBoxLayout1 = flexBoxLayout1;
    this.imgRecyclerView = imgRecyclerView;
    this.llOrder = llOrder;
    this.llOrderAppend = llOrderAppend;
    this.llOrderReply = llOrderReply;
    this.orderAppendImgRecyclerView = orderAppendImgRecyclerView;
    this.tvOrderAppendMsg = tvOrderAppendMsg;
    this.tvOrderAppendTime = tvOrderAppendTime;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderReplyMsg = tvOrderReplyMsg;
    this.tvOrderReplyTime = tvOrderReplyTime;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters have no parent to be built against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout parameters, and attaching
    // happens below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_overview, parent, false);
    if (attachToParent) {
      // Attached by hand so that bind receives this layout's own root rather than the parent,
      // which the inflater would return if it did the attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateOverviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block that ends in a return, so the lines after it run only after a failed lookup.
    missingId: {
      id = R.id.flexBoxLayout1;
      // A view with this ID but of another class makes this assignment throw ClassCastException
      // instead of reporting a missing view.
      FlexboxLayout flexBoxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout1 == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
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

      // The snake_case ID tv_order_evaluate maps to the camelCase field tvOrderEvaluate and is
      // bound as CustomTextWithImageLayout, not TextView.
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

      // Reached only when all fourteen lookups succeeded; the root is cast last, so a root that is
      // not a LinearLayout fails with ClassCastException here.
      return new ItemEvaluateOverviewBinding((LinearLayout) rootView, flexBoxLayout1, imgRecyclerView,
          llOrder, llOrderAppend, llOrderReply, orderAppendImgRecyclerView, tvOrderAppendMsg,
          tvOrderAppendTime, tvOrderEvaluate, tvOrderReplyMsg, tvOrderReplyTime, tvOrderTime,
          tvPhone, tvShopName);
    }
    // Resolves the ID of the failed lookup to its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any required view fails at bind time
    // rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
