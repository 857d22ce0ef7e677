/*
 * Binds the item_activity_pro layout, whose root is a CardView, to three ImageView fields and
 * three CyyTextView fields. The inflate overloads inflate the layout, attach it to parent on
 * request, and pass the root to bind. bind finds ivCart, ivMarkPic, ivProduct1, tvPrice,
 * tvProductInfo and tvTitle in that order. Only when all six are found does it call the private
 * constructor; otherwise it throws a NullPointerException whose message names the first missing
 * id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityProBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCart;

  /**
   * Required like every other child: a layout without ivMarkPic makes bind throw rather than leave
   * this field null.
   */
  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvProductInfo;

  @NonNull
  public final CyyTextView tvTitle;

  /**
   * Receives references that bind has already checked and copies them into final fields; it
   * validates nothing itself.
   */
  private ItemActivityProBinding(@NonNull CardView rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct1, @NonNull CyyTextView tvPrice,
      @NonNull CyyTextView tvProductInfo, @NonNull CyyTextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct1 = ivProduct1;
    this.tvPrice = tvPrice;
    this.tvProductInfo = tvProductInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, because an attaching inflate returns
    // parent and bind must receive this layout's root.
    View root = inflater.inflate(R.layout.item_activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCart;
      // findChildViewById returns null both when the id is absent and when the root is not a
      // ViewGroup; both cases end in the exception below.
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      // If the layout root is not a CardView, this cast throws a ClassCastException.
      return new ItemActivityProBinding((CardView) rootView, ivCart, ivMarkPic, ivProduct1, tvPrice,
          tvProductInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
