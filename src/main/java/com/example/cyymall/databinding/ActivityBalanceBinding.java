/*
 * Gives the balance screen typed access to its views. inflate builds the activity_balance tree and
 * hands it to bind, which finds eight required views by id in a fixed order. bind then either
 * wraps them with the root or throws, naming the first one that is absent. Callers pass getRoot()
 * to the host and fill the views through the final fields, which always hold the objects found at
 * bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_balance: the balance or gift-money ledger with its total, a tab per
 * ledger kind and a pager of ledger pages.
 */
public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  /**
   * Typed as CyyTextView, not TextView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final CyyTextView tvBalanceTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView text,
      @NonNull CyyTextView tvBalanceTotal, @NonNull TextView tvTitle, @NonNull TextView tvTransfer,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.img = img;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.text = text;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes do not become LayoutParams until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root and
    // not parent. parent is still passed so that the root's layout_ attributes become LayoutParams
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // parent is used directly here, so calling with attachToParent true and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tvBalanceTotal;
      CyyTextView tvBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityBalanceBinding((ConstraintLayout) rootView, img, ivBack, tabLayout, text,
          tvBalanceTotal, tvTitle, tvTransfer, viewPage);
    }
    // id still holds the constant assigned just before the failed lookup, and getResourceName
    // returns it in package:type/entry form. If img is found but ivBack is not, the message ends
    // in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
