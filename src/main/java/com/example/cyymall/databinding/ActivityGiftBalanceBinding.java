/*
 * Binds the activity_gift_balance layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to twelve typed fields. inflate builds the tree and delegates to bind. bind finds
 * each view under the root by id, in field order, and throws on the first one missing. The fields
 * include a Guideline, a TabLayout from the Material library and a ViewPager2, so the views with
 * those ids must be of those classes or their subclasses. Nothing is computed or cached beyond the
 * references handed to the private constructor.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGiftBalanceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The field name drops the underscores of the layout id; bind looks it up as
   * R.id.guideline_vertical_2_3.
   */
  @NonNull
  public final Guideline guidelineVertical23;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CyyTextView tvBalanceTotal;

  @NonNull
  public final CyyTextView tvPersonBalance;

  @NonNull
  public final CyyTextView tvShopBalance;

  @NonNull
  public final TextView tvShopDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityGiftBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull Guideline guidelineVertical23,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView text,
      @NonNull TextView text1, @NonNull CyyTextView tvBalanceTotal,
      @NonNull CyyTextView tvPersonBalance, @NonNull CyyTextView tvShopBalance,
      @NonNull TextView tvShopDetails, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.guidelineVertical23 = guidelineVertical23;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.text = text;
    this.text1 = text1;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvPersonBalance = tvPersonBalance;
    this.tvShopBalance = tvShopBalance;
    this.tvShopDetails = tvShopDetails;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, if any, only lends layout params; the next step adds the
    // view when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_gift_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBalanceBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // A Guideline is matched by id like any other view; if the layout lacks it, construction
      // fails just as it would for a visible view.
      id = R.id.guideline_vertical_2_3;
      Guideline guidelineVertical23 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical23 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvBalanceTotal;
      CyyTextView tvBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tvPersonBalance;
      CyyTextView tvPersonBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBalance == null) {
        break missingId;
      }

      id = R.id.tvShopBalance;
      CyyTextView tvShopBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBalance == null) {
        break missingId;
      }

      id = R.id.tvShopDetails;
      TextView tvShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // All twelve lookups passed; casting rootView to ConstraintLayout throws ClassCastException
      // if bind is called on a root of another type.
      return new ActivityGiftBalanceBinding((ConstraintLayout) rootView, clTop, guidelineVertical23,
          ivBack, tabLayout, text, text1, tvBalanceTotal, tvPersonBalance, tvShopBalance,
          tvShopDetails, tvTitle, viewPage);
    }
    // If tabLayout is the first view absent, id equals R.id.tabLayout here and the message ends
    // with its resource name in package:id/tabLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
