/*
 * Gives typed access to the twelve views of the activity_forgetpwd layout, several of them custom
 * classes from the app's custom_view package. Callers get an instance from inflate, which inflates
 * the layout and calls bind, or they call bind directly on an already inflated root. bind looks
 * each view up by id in declaration order and stops at the first one absent. Otherwise it passes
 * all of them with the root to the private constructor. The instance holds nothing but these final
 * references, all into the one tree that getRoot returns.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.NormalEditText;
import com.example.cyymall.ui.custom_view.PasswordEditText;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * class.
 */
public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyTextView btConfirmReset;

  @NonNull
  public final CyyTextView ctSendCodeError;

  @NonNull
  public final NormalEditText etPhone;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PasswordEditText etPwdSure;

  @NonNull
  public final CyyEditText etVerificationCode;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final CyyTextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Declared as plain View, so bind accepts any view class for this id and callers get only View
   * methods.
   */
  @NonNull
  public final View vMask;

  private ActivityForgetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView btConfirmReset, @NonNull CyyTextView ctSendCodeError,
      @NonNull NormalEditText etPhone, @NonNull PasswordEditText etPwd,
      @NonNull PasswordEditText etPwdSure, @NonNull CyyEditText etVerificationCode,
      @NonNull LinearLayout llVerificationCode, @NonNull CyyTitleBar titleBar,
      @NonNull TextView tvPasswordHint, @NonNull CyyTextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull View vMask) {
    this.rootView = rootView;
    this.btConfirmReset = btConfirmReset;
    this.ctSendCodeError = ctSendCodeError;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdSure = etPwdSure;
    this.etVerificationCode = etVerificationCode;
    this.llVerificationCode = llVerificationCode;
    this.titleBar = titleBar;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately so
    // that a call with attachToParent false leaves the tree detached. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btConfirmReset;
      CyyTextView btConfirmReset = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmReset == null) {
        break missingId;
      }

      id = R.id.ctSendCodeError;
      CyyTextView ctSendCodeError = ViewBindings.findChildViewById(rootView, id);
      if (ctSendCodeError == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a NormalEditText raises ClassCastException here rather than the missing-view error
      // below.
      NormalEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdSure;
      PasswordEditText etPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etPwdSure == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      CyyEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPasswordHint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CyyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Every lookup succeeded, so all twelve arguments are non-null; the cast needs the layout's
      // top element to be a LinearLayout.
      return new ActivityForgetpwdBinding((LinearLayout) rootView, btConfirmReset, ctSendCodeError,
          etPhone, etPwd, etPwdSure, etVerificationCode, llVerificationCode, titleBar,
          tvPasswordHint, tvPhone, tvSendCode, vMask);
    }
    // id holds the last value assigned before the break: if etPwdSure is the first view not found,
    // the message names etPwdSure even when later views such as tvSendCode or vMask are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
