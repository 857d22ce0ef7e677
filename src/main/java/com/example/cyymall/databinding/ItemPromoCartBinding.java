/*
 * Wraps the promo cart item layout, exposing its image, text and bottom-row views as final fields
 * bound once from a ConstraintLayout root. The inflate overloads build the tree from the layout
 * resource and delegate to bind. bind finds each child by ID, throws on the first one absent, and
 * otherwise returns the holder. The layout's root is exposed twice: privately as rootView_ for
 * getRoot and publicly as rootView, both pointing to the same object.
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

public final class ItemPromoCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same instance as rootView_; bind passes the cast root in for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  private ItemPromoCartBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMarkPic, @NonNull RoundImageView ivTitle,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView_ = rootView_;
    this.ivBuy = ivBuy;
    this.ivMarkPic = ivMarkPic;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPromoCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_promo_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On break, it identifies the first missing view in this
    // order: ivBuy, ivMarkPic, ivTitle, llBottom, tvName, tvPrePrice, tvPrice.
    missingId: {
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

      // The root doubles as the rootView field. ivBuy through llBottom are checked before this
      // cast. Because the cast comes before tvName is looked up, a root that is not a
      // ConstraintLayout throws ClassCastException even when later views are missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemPromoCartBinding((ConstraintLayout) rootView, ivBuy, ivMarkPic, ivTitle,
          llBottom, rootView2, tvName, tvPrePrice, tvPrice);
    }
    // Only reached by break. The message carries the resource name, in package:id/name form, of
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
