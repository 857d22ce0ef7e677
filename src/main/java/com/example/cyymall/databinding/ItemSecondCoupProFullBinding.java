/*
 * Holds direct references to the views of the item_second_coup_pro_full layout, whose root must be
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each of the eleven
 * child views by id and hands them to the private constructor. A layout lacking any listed id
 * throws instead of producing a partly filled object, so every public field of a returned binding
 * refers to a found view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemSecondCoupProFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout flPropertyList;

  @NonNull
  public final CyyTextView imageTag;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final HorizontalScrollView scPropertyList;

  @NonNull
  public final CyyTextView tvBuy;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvProductInfo;

  @NonNull
  public final CyyTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private ItemSecondCoupProFullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPropertyList, @NonNull CyyTextView imageTag,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct1,
      @NonNull LinearLayout llBuyTime, @NonNull HorizontalScrollView scPropertyList,
      @NonNull CyyTextView tvBuy, @NonNull TextView tvBuyTime, @NonNull CyyTextView tvPrice,
      @NonNull CyyTextView tvProductInfo, @NonNull CyyTextView tvTitle) {
    this.rootView = rootView;
    this.flPropertyList = flPropertyList;
    this.imageTag = imageTag;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct1 = ivProduct1;
    this.llBuyTime = llBuyTime;
    this.scPropertyList = scPropertyList;
    this.tvBuy = tvBuy;
    this.tvBuyTime = tvBuyTime;
    this.tvPrice = tvPrice;
    this.tvProductInfo = tvProductInfo;
    this.tvTitle = tvTitle;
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
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ItemSecondCoupProFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondCoupProFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params
    // suited to the parent without adding the view yet. The addView below attaches it only when
    // asked, and a true attachToParent needs a non-null parent, since parent is dereferenced
    // there.
    View root = inflater.inflate(R.layout.item_second_coup_pro_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondCoupProFullBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the first one checked
      // is reported. For example, if both tvBuy and tvTitle are missing, the message names tvBuy.
      id = R.id.flPropertyList;
      LinearLayout flPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyList == null) {
        break missingId;
      }

      id = R.id.imageTag;
      CyyTextView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivProduct1;
      ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct1 == null) {
        break missingId;
      }

      id = R.id.llBuyTime;
      LinearLayout llBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTime == null) {
        break missingId;
      }

      id = R.id.scPropertyList;
      HorizontalScrollView scPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (scPropertyList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      CyyTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      CyyTextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type passes
      // the missing-view checks and then fails here with ClassCastException.
      return new ItemSecondCoupProFullBinding((LinearLayout) rootView, flPropertyList, imageTag,
          ivMarkPic, ivProduct1, llBuyTime, scPropertyList, tvBuy, tvBuyTime, tvPrice,
          tvProductInfo, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form pkg:id/tvPrice, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
