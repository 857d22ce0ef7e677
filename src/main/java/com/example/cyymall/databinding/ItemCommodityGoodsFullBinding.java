/*
 * Holds typed references to fourteen child views of an inflated item_commodity_goods_full tree,
 * including a HorizontalScrollView that the plain goods item binding does not look up. The inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind looks each view up by id in field order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. All references are final and
 * assigned once by the private constructor.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemCommodityGoodsFullBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it comes from the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clBuy;

  @NonNull
  public final LinearLayout flPropertyList;

  @NonNull
  public final CyyTextView flowLayout;

  @NonNull
  public final CyyTextView imageTag;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llProductInfoBox;

  /**
   * This is the only view this binding requires beyond the goods item set, so bind fails on a
   * layout that lacks R.id.scPropertyList.
   */
  @NonNull
  public final HorizontalScrollView scPropertyList;

  @NonNull
  public final CircleTextView tvBuyNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCommodityGoodsFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clBuy, @NonNull LinearLayout flPropertyList,
      @NonNull CyyTextView flowLayout, @NonNull CyyTextView imageTag, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMarkPic, @NonNull RoundImageView ivPic, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llProductInfoBox, @NonNull HorizontalScrollView scPropertyList,
      @NonNull CircleTextView tvBuyNum, @NonNull TextView tvDescribe, @NonNull CyyTextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.flPropertyList = flPropertyList;
    this.flowLayout = flowLayout;
    this.imageTag = imageTag;
    this.ivBuy = ivBuy;
    this.ivMarkPic = ivMarkPic;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llProductInfoBox = llProductInfoBox;
    this.scPropertyList = scPropertyList;
    this.tvBuyNum = tvBuyNum;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityGoodsFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityGoodsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create LayoutParams for the root; attach
    // stays false so the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_commodity_goods_full, parent, false);
    // addView is done here instead of by inflate so bind still receives the item root; a true flag
    // with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityGoodsFullBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below; control reaches the
    // return only if all fourteen ids resolved.
    missingId: {
      id = R.id.clBuy;
      // findChildViewById is generic, so the assignment casts to FrameLayout; a view with this id
      // of another class fails with ClassCastException rather than breaking out.
      FrameLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.flPropertyList;
      LinearLayout flPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyList == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CyyTextView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imageTag;
      CyyTextView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llProductInfoBox;
      LinearLayout llProductInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfoBox == null) {
        break missingId;
      }

      // This lookup runs after llProductInfoBox and before tvBuyNum, so a tree missing both
      // scPropertyList and tvBuyNum is reported as missing scPropertyList.
      id = R.id.scPropertyList;
      HorizontalScrollView scPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (scPropertyList == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      CircleTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root with every child present fails
      // here with ClassCastException.
      return new ItemCommodityGoodsFullBinding((ConstraintLayout) rootView, clBuy, flPropertyList,
          flowLayout, imageTag, ivBuy, ivMarkPic, ivPic, llBottom, llProductInfoBox, scPropertyList,
          tvBuyNum, tvDescribe, tvName, tvPrice);
    }
    // getResourceName turns the id from the failed lookup into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
