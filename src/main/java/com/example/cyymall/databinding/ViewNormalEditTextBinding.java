/*
 * Binds the view_normal_edit_text layout into a parent the caller supplies: inflate adds the
 * layout's views to that parent and binds it, so the parent becomes the root. Three children are
 * resolved in order: a CyyEditText, a CyyTextView and a toggle ImageView. The first one not found
 * ends binding with a NullPointerException naming its id. The ids and types match those of
 * ViewPasswordEditTextBinding.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ViewNormalEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CyyEditText passwordEditText;

  @NonNull
  public final CyyTextView passwordErrorText;

  @NonNull
  public final ImageView passwordToggleButton;

  private ViewNormalEditTextBinding(@NonNull View rootView,
      @NonNull CyyEditText passwordEditText, @NonNull CyyTextView passwordErrorText,
      @NonNull ImageView passwordToggleButton) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorText = passwordErrorText;
    this.passwordToggleButton = passwordToggleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is needed because the views are attached to it rather than given their own root.
    // Null gets a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate is why parent itself is handed to bind.
    inflater.inflate(R.layout.view_normal_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNormalEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes just before each lookup. With the edit text present and the error text absent, id
    // is R.id.password_error_text at the break, and the toggle button is never searched.
    missingId: {
      id = R.id.password_edit_text;
      CyyEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_error_text;
      CyyTextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      ImageView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      // The root is passed uncast, so any View type is accepted as root.
      return new ViewNormalEditTextBinding(rootView, passwordEditText, passwordErrorText,
          passwordToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
