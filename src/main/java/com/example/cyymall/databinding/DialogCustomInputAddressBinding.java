/*
 * Binds the dialog_custom_input_address layout, a ConstraintLayout holding a RelativeLayout for
 * the address area, a CyyEditText for the content and a CyyTextView for pasting. inflate builds
 * the tree and passes it to bind. bind looks up the three ids in order and throws on the first
 * missing one.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class DialogCustomInputAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CyyEditText, so the etContent view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CyyEditText etContent;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final CyyTextView tvPaste;

  private DialogCustomInputAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyEditText etContent, @NonNull RelativeLayout rlAddress,
      @NonNull CyyTextView tvPaste) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rlAddress = rlAddress;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the explicit addView then attaches the root when
    // requested, keeping the value given to bind equal to the layout root.
    View root = inflater.inflate(R.layout.dialog_custom_input_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomInputAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id left on that view. If etContent
    // exists but rlAddress does not, tvPaste is never searched and the message names rlAddress.
    missingId: {
      id = R.id.etContent;
      CyyEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      CyyTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ConstraintLayout.
      return new DialogCustomInputAddressBinding((ConstraintLayout) rootView, etContent, rlAddress,
          tvPaste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
