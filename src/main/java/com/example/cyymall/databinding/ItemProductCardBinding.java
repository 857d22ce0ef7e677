/*
 * Holds direct references to every view in the product card layout, so callers can fill them
 * without repeated ID lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind can also be called directly on a view inflated
 * elsewhere. It looks up each required child by ID, casts the root to a CardView and returns a
 * holder whose fields never change. A missing child makes bind throw instead of returning a partly
 * filled binding, so every public field is non-null once construction succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Each field is assigned once, in the private constructor. That constructor is reachable only
 * through bind, so the set of views is fixed for the binding's lifetime.
 */
public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CyyTextView imageTag;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final CyyTextView tag;

  @NonNull
  public final CircleTextView tvBuyNum;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvTitle;

  private ItemProductCardBinding(@NonNull CardView rootView, @NonNull CyyTextView imageTag,
      @NonNull ImageView ivCart, @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llBuyTime, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTags,
      @NonNull CyyTextView tag, @NonNull CircleTextView tvBuyNum, @NonNull TextView tvBuyTime,
      @NonNull CyyTextView tvPrice, @NonNull CyyTextView tvTitle) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.ivCart = ivCart;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct = ivProduct;
    this.llBuyTime = llBuyTime;
    this.llPrice = llPrice;
    this.llTags = llTags;
    this.tag = tag;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyTime = tvBuyTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout parameters, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labelled block
    // therefore leaves id naming the first view not found, checked in the order listed here.
    missingId: {
      id = R.id.imageTag;
      // findChildViewById returns null when no view under the root carries this ID, which triggers
      // the break.
      CyyTextView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llBuyTime;
      LinearLayout llBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTime == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tag;
      CyyTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      CircleTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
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

      id = R.id.tvTitle;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView happens only after all twelve lookups succeed. A missing child is
      // therefore reported before a root of another type would raise ClassCastException.
      return new ItemProductCardBinding((CardView) rootView, imageTag, ivCart, ivMarkPic, ivProduct,
          llBuyTime, llPrice, llTags, tag, tvBuyNum, tvBuyTime, tvPrice, tvTitle);
    }
    // Reached only via break. getResourceName turns the numeric ID into its full name, so a
    // missing tvTitle yields a message ending in a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
