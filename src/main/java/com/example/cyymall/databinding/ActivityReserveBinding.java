/*
 * Gathers typed references to the views of the reserve layout, whose root is a ConstraintLayout,
 * so callers can use them directly. Either inflate method inflates the layout and hands the result
 * to bind, and bind can also be called on a view that was inflated elsewhere. bind looks up every
 * required child by id in a fixed order and constructs the instance only after all are found. The
 * first absent view stops the process with a NullPointerException that names it. Once built, the
 * object only holds references and has no further behaviour.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;

public final class ActivityReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clDyd;

  @NonNull
  public final ConstraintLayout clKth;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvDyd;

  @NonNull
  public final ReserveCircleTextView tvDydNum;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvKth;

  @NonNull
  public final CircleTextView tvNum;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final ReserveCircleTextView tvkTHNum;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the public final fields
   * are all set exactly once and are never null.
   */
  private ActivityReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clDyd, @NonNull ConstraintLayout clKth,
      @NonNull ConstraintLayout clRule, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivRule, @NonNull ImageView ivSwitch, @NonNull LinearLayout llTop,
      @NonNull TextView tvAll, @NonNull TextView tvCart, @NonNull TextView tvDyd,
      @NonNull ReserveCircleTextView tvDydNum, @NonNull TextView tvExplain,
      @NonNull TextView tvKth, @NonNull CircleTextView tvNum, @NonNull TextView tvShop,
      @NonNull TextView tvSiteName, @NonNull ReserveCircleTextView tvkTHNum,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCart = clCart;
    this.clDyd = clDyd;
    this.clKth = clKth;
    this.clRule = clRule;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivRule = ivRule;
    this.ivSwitch = ivSwitch;
    this.llTop = llTop;
    this.tvAll = tvAll;
    this.tvCart = tvCart;
    this.tvDyd = tvDyd;
    this.tvDydNum = tvDydNum;
    this.tvExplain = tvExplain;
    this.tvKth = tvKth;
    this.tvNum = tvNum;
    this.tvShop = tvShop;
    this.tvSiteName = tvSiteName;
    this.tvkTHNum = tvkTHNum;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached; the
    // caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attachment is handled
    // separately below, which keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_reserve, parent, false);
    // addView is called on parent without a check, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityReserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each view is looked up in declaration order and id is overwritten before every lookup; if
    // clAll through llTop are found but tvAll is missing, the break leaves id equal to R.id.tvAll
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.clDyd;
      ConstraintLayout clDyd = ViewBindings.findChildViewById(rootView, id);
      if (clDyd == null) {
        break missingId;
      }

      id = R.id.clKth;
      ConstraintLayout clKth = ViewBindings.findChildViewById(rootView, id);
      if (clKth == null) {
        break missingId;
      }

      id = R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvDyd;
      TextView tvDyd = ViewBindings.findChildViewById(rootView, id);
      if (tvDyd == null) {
        break missingId;
      }

      id = R.id.tvDydNum;
      // findChildViewById is generic, so the result is cast to the declared type
      // ReserveCircleTextView; if the layout places a different view class under this id, the cast
      // throws ClassCastException instead of the NullPointerException used for missing views.
      ReserveCircleTextView tvDydNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDydNum == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvKth;
      TextView tvKth = ViewBindings.findChildViewById(rootView, id);
      if (tvKth == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CircleTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvkTHNum;
      ReserveCircleTextView tvkTHNum = ViewBindings.findChildViewById(rootView, id);
      if (tvkTHNum == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; another root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityReserveBinding((ConstraintLayout) rootView, clAll, clCart, clDyd, clKth,
          clRule, ivBack, ivCart, ivRule, ivSwitch, llTop, tvAll, tvCart, tvDyd, tvDydNum,
          tvExplain, tvKth, tvNum, tvShop, tvSiteName, tvkTHNum, viewPage);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName resolves
    // it to a readable name ending in something like id/tvAll, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
