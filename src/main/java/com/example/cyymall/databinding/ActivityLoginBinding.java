/*
 * Binds the activity_login layout, a LinearLayout root with 25 required child views: CyyTextView
 * and TextView views, two CyyEditText fields, six image views, four nested layouts and two plain
 * View indicators. Both inflate overloads build the tree and pass it to bind. bind looks up every
 * child by id in a fixed order and throws a NullPointerException naming the first id not found. On
 * success one binding holds every child in final fields, so activity code reads them without
 * further lookups and none is null. getRoot returns the LinearLayout root for setContentView.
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
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyTextView btLogin;

  @NonNull
  public final CyyEditText etCode;

  @NonNull
  public final CyyEditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Unlike llCode, llPhone and llUser, which are LinearLayouts, this field is a ConstraintLayout.
   * The lookup result is cast to that type, so changing the element's class in the layout fails at
   * runtime with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLoginMBox;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ImageView passwordToggleButton;

  @NonNull
  public final CyyTextView tvAgree;

  @NonNull
  public final CyyTextView tvContent;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final CyyTextView tvPhone;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast,
   * and the layout may use any view class for this id.
   */
  @NonNull
  public final View tvPhoneIndicator;

  @NonNull
  public final CyyTextView tvPwd;

  @NonNull
  public final View tvPwdIndicator;

  @NonNull
  public final CyyTextView tvSendCode;

  @NonNull
  public final CyyTextView tvStyle;

  @NonNull
  public final CyyTextView tvTitle;

  @NonNull
  public final CyyTextView tvYH;

  @NonNull
  public final CyyTextView tvYs;

  /**
   * Private, so instances come only from bind, and every field is set from a lookup already
   * checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CyyTextView btLogin,
      @NonNull CyyEditText etCode, @NonNull CyyEditText etPhone, @NonNull ImageView ivAgree,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWx, @NonNull LinearLayout llCode,
      @NonNull ConstraintLayout llLoginMBox, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llUser, @NonNull ImageView passwordToggleButton,
      @NonNull CyyTextView tvAgree, @NonNull CyyTextView tvContent, @NonNull TextView tvOneLogin,
      @NonNull CyyTextView tvPhone, @NonNull View tvPhoneIndicator, @NonNull CyyTextView tvPwd,
      @NonNull View tvPwdIndicator, @NonNull CyyTextView tvSendCode,
      @NonNull CyyTextView tvStyle, @NonNull CyyTextView tvTitle, @NonNull CyyTextView tvYH,
      @NonNull CyyTextView tvYs) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivWx = ivWx;
    this.llCode = llCode;
    this.llLoginMBox = llLoginMBox;
    this.llPhone = llPhone;
    this.llUser = llUser;
    this.passwordToggleButton = passwordToggleButton;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvOneLogin = tvOneLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneIndicator = tvPhoneIndicator;
    this.tvPwd = tvPwd;
    this.tvPwdIndicator = tvPwdIndicator;
    this.tvSendCode = tvSendCode;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvYH = tvYH;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is left detached for the caller
    // to attach, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it by hand and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, 25 in all, and the first null breaks out with id still naming
    // that view. Example: if only tvSendCode is missing, the 20 earlier lookups succeed, id holds
    // R.id.tvSendCode, and tvStyle, tvTitle, tvYH and tvYs are never searched.
    missingId: {
      id = R.id.btLogin;
      CyyTextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      CyyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CyyEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llLoginMBox;
      ConstraintLayout llLoginMBox = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMBox == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.passwordToggleButton;
      ImageView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      CyyTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CyyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A plain TextView, unlike its CyyTextView neighbours, so any TextView class in the layout
      // satisfies this lookup.
      id = R.id.tvOneLogin;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CyyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneIndicator;
      View tvPhoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneIndicator == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      CyyTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvPwdIndicator;
      View tvPwdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdIndicator == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      CyyTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      CyyTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYH;
      CyyTextView tvYH = ViewBindings.findChildViewById(rootView, id);
      if (tvYH == null) {
        break missingId;
      }

      id = R.id.tvYs;
      CyyTextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbours share a type,
      // such as CyyTextView or ImageView, so a swap would still compile and silently bind the
      // wrong view to a field.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, etCode, etPhone, ivAgree,
          ivBack, ivClose, ivLogo, ivWx, llCode, llLoginMBox, llPhone, llUser, passwordToggleButton,
          tvAgree, tvContent, tvOneLogin, tvPhone, tvPhoneIndicator, tvPwd, tvPwdIndicator,
          tvSendCode, tvStyle, tvTitle, tvYH, tvYs);
    }
    // Reached only through a break. getResourceName gives a readable name for the id that failed,
    // and throwing here means no binding with a missing view is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
