/*
 * Binds the view_password_edit_text layout into an existing parent: inflate attaches the layout's
 * views to that parent and passes it to bind, making the parent the root. bind finds a
 * CyyEditText, a CyyTextView error label and an ImageView toggle, in that order, and throws on the
 * first id it cannot find. Field names, ids and types are the same as in
 * ViewNormalEditTextBinding; only the layout differs.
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

public final class ViewPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CyyEditText passwordEditText;

  @NonNull
  public final CyyTextView passwordErrorText;

  @NonNull
  public final ImageView passwordToggleButton;

  private ViewPasswordEditTextBinding(@NonNull View rootView,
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
  public static ViewPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since there is no other root to attach the inflated views
    // to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, so the return value of inflate is not needed and parent
    // is what bind searches.
    inflater.inflate(R.layout.view_password_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order edit text, error text, toggle button. A layout missing only the
    // toggle button fails with id set to R.id.password_toggle_button, after the first two are
    // found.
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

      return new ViewPasswordEditTextBinding(rootView, passwordEditText, passwordErrorText,
          passwordToggleButton);
    }
    // The id left at the break becomes a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
