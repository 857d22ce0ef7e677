/*
 * Binds the password_error_demo layout to typed fields so callers reach its views without repeated
 * lookups: a LinearLayout root holding a Button and three PasswordEditText views. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be used alone on a
 * view inflated elsewhere. A binding is built only when every one of the four ids resolves;
 * otherwise bind throws and returns nothing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.PasswordEditText;

/**
 * 密码输入错误处理演示布局的ViewBinding类
 */
public final class PasswordErrorDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToggleError;

  @NonNull
  public final PasswordEditText errorPasswordCode;

  @NonNull
  public final PasswordEditText errorPasswordXml;

  @NonNull
  public final PasswordEditText normalPassword;

  private PasswordErrorDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToggleError, @NonNull PasswordEditText errorPasswordCode,
      @NonNull PasswordEditText errorPasswordXml, @NonNull PasswordEditText normalPassword) {
    this.rootView = rootView;
    this.btnToggleError = btnToggleError;
    this.errorPasswordCode = errorPasswordCode;
    this.errorPasswordXml = errorPasswordXml;
    this.normalPassword = normalPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordErrorDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params, and it is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordErrorDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view, so bind can
    // cast it to LinearLayout. When attachToParent is true, parent is required, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.password_error_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordErrorDemoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. id still holds the id that
    // failed, and the lines after the block turn it into the exception message.
    missingId: {
      id = R.id.btn_toggle_error;
      Button btnToggleError = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleError == null) {
        break missingId;
      }

      id = R.id.error_password_code;
      PasswordEditText errorPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordCode == null) {
        break missingId;
      }

      id = R.id.error_password_xml;
      PasswordEditText errorPasswordXml = ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordXml == null) {
        break missingId;
      }

      id = R.id.normal_password;
      PasswordEditText normalPassword = ViewBindings.findChildViewById(rootView, id);
      if (normalPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PasswordErrorDemoBinding((LinearLayout) rootView, btnToggleError,
          errorPasswordCode, errorPasswordXml, normalPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name. For example, if only the error_password_xml view is
    // absent, the name ends in "error_password_xml".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
