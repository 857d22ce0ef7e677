/*
 * Binds the take-commodity item layout to typed view references. inflate builds the tree from
 * R.layout.item_take_commodity, and bind then looks up thirty-three child ids in a fixed order.
 * These are seven ImageViews, one RoundImageView, four ConstraintLayouts, two LinearLayouts and
 * nineteen TextViews. Only when every lookup succeeds does bind pass them with the LinearLayout
 * root to the private constructor. Otherwise it throws a NullPointerException naming the first
 * missing id. Callers then use the public final fields directly, and getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemTakeCommodityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type matches the cast in bind, so the layout
   * root must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDhAdd;

  @NonNull
  public final ImageView ivDhReduce;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llDh;

  @NonNull
  public final LinearLayout llDhNum;

  @NonNull
  public final ConstraintLayout llKth;

  @NonNull
  public final LinearLayout llKthNum;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhNum;

  @NonNull
  public final TextView tvDhSl;

  @NonNull
  public final TextView tvKth;

  @NonNull
  public final TextView tvKthSl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyKth;

  @NonNull
  public final TextView tvSyKthNum;

  @NonNull
  public final TextView tvYdZs;

  @NonNull
  public final TextView tvYth;

  @NonNull
  public final TextView tvYthNum;

  @NonNull
  public final TextView tvYyq;

  @NonNull
  public final TextView tvYyqNum;

  /**
   * Private, so an instance exists only after bind has found all thirty-three views. The parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * the TextView type and a swap would still compile.
   */
  private ItemTakeCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivAdd, @NonNull ImageView ivDhAdd,
      @NonNull ImageView ivDhReduce, @NonNull ImageView ivMarkPic, @NonNull ImageView ivPic,
      @NonNull ImageView ivReduce, @NonNull RoundImageView ivTitle,
      @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout llDh,
      @NonNull LinearLayout llDhNum, @NonNull ConstraintLayout llKth,
      @NonNull LinearLayout llKthNum, @NonNull TextView tvAllNum, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvDh, @NonNull TextView tvDhNum,
      @NonNull TextView tvDhSl, @NonNull TextView tvKth, @NonNull TextView tvKthSl,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice, @NonNull TextView tvSyKth,
      @NonNull TextView tvSyKthNum, @NonNull TextView tvYdZs, @NonNull TextView tvYth,
      @NonNull TextView tvYthNum, @NonNull TextView tvYyq, @NonNull TextView tvYyqNum) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivAdd = ivAdd;
    this.ivDhAdd = ivDhAdd;
    this.ivDhReduce = ivDhReduce;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.ivReduce = ivReduce;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.llDh = llDh;
    this.llDhNum = llDhNum;
    this.llKth = llKth;
    this.llKthNum = llKthNum;
    this.tvAllNum = tvAllNum;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvDh = tvDh;
    this.tvDhNum = tvDhNum;
    this.tvDhSl = tvDhSl;
    this.tvKth = tvKth;
    this.tvKthSl = tvKthSl;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
    this.tvSyKth = tvSyKth;
    this.tvSyKthNum = tvSyKthNum;
    this.tvYdZs = tvYdZs;
    this.tvYth = tvYth;
    this.tvYthNum = tvYthNum;
    this.tvYyq = tvYyq;
    this.tvYyqNum = tvYyqNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment, so the root
    // gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root; with true the
    // inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_take_commodity, parent, false);
    // parent must be non-null here; the flag is only meant to be true together with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeCommodityBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Every lookup below sets id first and breaks out on null, so leaving this block always means
    // id holds the failed lookup. Falling off the end of the block is impossible, because its last
    // statement returns.
    missingId: {
      // findChildViewById returns whatever view type the caller asks for, so each assignment also
      // acts as a type check. A view whose class differs from the declared variable type throws
      // ClassCastException rather than being reported as missing.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDhAdd;
      ImageView ivDhAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDhAdd == null) {
        break missingId;
      }

      id = R.id.ivDhReduce;
      ImageView ivDhReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivDhReduce == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      // Declared as RoundImageView, unlike the other image lookups, so the layout must use that
      // custom class for this id.
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // Despite the ll prefix, llBottom, llDh and llKth are declared as ConstraintLayout, while
      // llDhNum and llKthNum are LinearLayout. Changing a container's class in the layout needs
      // the same change here and in the field and constructor types.
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDh;
      ConstraintLayout llDh = ViewBindings.findChildViewById(rootView, id);
      if (llDh == null) {
        break missingId;
      }

      id = R.id.llDhNum;
      LinearLayout llDhNum = ViewBindings.findChildViewById(rootView, id);
      if (llDhNum == null) {
        break missingId;
      }

      id = R.id.llKth;
      ConstraintLayout llKth = ViewBindings.findChildViewById(rootView, id);
      if (llKth == null) {
        break missingId;
      }

      id = R.id.llKthNum;
      LinearLayout llKthNum = ViewBindings.findChildViewById(rootView, id);
      if (llKthNum == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tvDhNum;
      TextView tvDhNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDhNum == null) {
        break missingId;
      }

      id = R.id.tvDhSl;
      TextView tvDhSl = ViewBindings.findChildViewById(rootView, id);
      if (tvDhSl == null) {
        break missingId;
      }

      id = R.id.tvKth;
      TextView tvKth = ViewBindings.findChildViewById(rootView, id);
      if (tvKth == null) {
        break missingId;
      }

      id = R.id.tvKthSl;
      TextView tvKthSl = ViewBindings.findChildViewById(rootView, id);
      if (tvKthSl == null) {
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

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPrePrice;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSyKth;
      TextView tvSyKth = ViewBindings.findChildViewById(rootView, id);
      if (tvSyKth == null) {
        break missingId;
      }

      id = R.id.tvSyKthNum;
      TextView tvSyKthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSyKthNum == null) {
        break missingId;
      }

      id = R.id.tvYdZs;
      TextView tvYdZs = ViewBindings.findChildViewById(rootView, id);
      if (tvYdZs == null) {
        break missingId;
      }

      id = R.id.tvYth;
      TextView tvYth = ViewBindings.findChildViewById(rootView, id);
      if (tvYth == null) {
        break missingId;
      }

      id = R.id.tvYthNum;
      TextView tvYthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYthNum == null) {
        break missingId;
      }

      id = R.id.tvYyq;
      TextView tvYyq = ViewBindings.findChildViewById(rootView, id);
      if (tvYyq == null) {
        break missingId;
      }

      id = R.id.tvYyqNum;
      TextView tvYyqNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYyqNum == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list, and the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemTakeCommodityBinding((LinearLayout) rootView, constraint, ivAdd, ivDhAdd,
          ivDhReduce, ivMarkPic, ivPic, ivReduce, ivTitle, llBottom, llDh, llDhNum, llKth, llKthNum,
          tvAllNum, tvDate, tvDetail, tvDh, tvDhNum, tvDhSl, tvKth, tvKthSl, tvName, tvNum, tvOrder,
          tvPrePrice, tvPrice, tvSyKth, tvSyKthNum, tvYdZs, tvYth, tvYthNum, tvYyq, tvYyqNum);
    }
    // For example, if every lookup up to tvPrice succeeds but tvSyKth is absent, id is
    // R.id.tvSyKth. The message then ends with that id's package:type/entry name, and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
