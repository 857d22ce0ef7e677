/*
 * Binds the views of the reserve_detail_pop layout to typed fields, so callers reach each view
 * directly instead of looking it up again. A binding comes either from inflate, which builds the
 * view tree from the layout and hands it to bind, or from bind alone on a tree that already
 * exists. bind looks up each required child by its resource id and calls the private constructor
 * only when every lookup succeeds. If any lookup fails, it throws and names the first id that was
 * not found. The binding holds no other state.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Holds the root and twenty-three child views. Every field is final and is set only in the
 * constructor, so one binding stays tied to the single view tree it was built from.
 */
public final class ReserveDetailPopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMarkPic;

  /**
   * Declared as RoundImageView, so the view with id ivTitle in the layout must be that class. If
   * it is not, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, separate from recyclerView. The two are found by different ids and can be given
   * different adapters.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyKth;

  @NonNull
  public final TextView tvSyKthNum;

  @NonNull
  public final TextView tvThJl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYdZs;

  @NonNull
  public final TextView tvYqXq;

  @NonNull
  public final TextView tvYth;

  @NonNull
  public final TextView tvYthNum;

  @NonNull
  public final TextView tvYyq;

  @NonNull
  public final TextView tvYyqNum;

  private ReserveDetailPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivClose,
      @NonNull ImageView ivMarkPic, @NonNull RoundImageView ivTitle,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull TextView tvAllNum, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvSyKth, @NonNull TextView tvSyKthNum,
      @NonNull TextView tvThJl, @NonNull TextView tvTime, @NonNull TextView tvYdZs,
      @NonNull TextView tvYqXq, @NonNull TextView tvYth, @NonNull TextView tvYthNum,
      @NonNull TextView tvYyq, @NonNull TextView tvYyqNum) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivClose = ivClose;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvAllNum = tvAllNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvSyKth = tvSyKth;
    this.tvSyKthNum = tvSyKthNum;
    this.tvThJl = tvThJl;
    this.tvTime = tvTime;
    this.tvYdZs = tvYdZs;
    this.tvYqXq = tvYqXq;
    this.tvYth = tvYth;
    this.tvYthNum = tvYthNum;
    this.tvYyq = tvYyq;
    this.tvYyqNum = tvYyqNum;
  }

  /**
   * Returns the LinearLayout root, so the caller can place the whole tree in whatever container
   * shows it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent container.
   */
  @NonNull
  public static ReserveDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to the inflater so the root gets layout params that suit that
   * parent. Passing true for attachToParent with a null parent throws a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static ReserveDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself. As a result, inflate
    // returns the new root rather than the parent, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.reserve_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time, in the same order as the fields. If several ids are
   * missing, only the first absent one is reported; for example, a tree missing both tvMoney and
   * tvYyq reports tvMoney.
   */
  @NonNull
  public static ReserveDetailPopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, the failure path can
    // name the exact view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, so no
    // binding is ever built with a null view.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tvThJl;
      TextView tvThJl = ViewBindings.findChildViewById(rootView, id);
      if (tvThJl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYdZs;
      TextView tvYdZs = ViewBindings.findChildViewById(rootView, id);
      if (tvYdZs == null) {
        break missingId;
      }

      id = R.id.tvYqXq;
      TextView tvYqXq = ViewBindings.findChildViewById(rootView, id);
      if (tvYqXq == null) {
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

      // rootView must itself be a LinearLayout; any other root type throws a ClassCastException
      // here even when every child was found.
      return new ReserveDetailPopBinding((LinearLayout) rootView, constraint, ivClose, ivMarkPic,
          ivTitle, llBottom, recyclerView, recyclerView1, tvAllNum, tvMoney, tvName, tvNum, tvOrder,
          tvPrice, tvSyKth, tvSyKthNum, tvThJl, tvTime, tvYdZs, tvYqXq, tvYth, tvYthNum, tvYyq,
          tvYyqNum);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
