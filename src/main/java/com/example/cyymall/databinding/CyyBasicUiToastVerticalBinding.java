/*
 * Binds the cyy_basic_ui_toast_vertical layout to an icon ImageView and a message TextView under a
 * LinearLayout root. It exposes the same two fields as the horizontal toast binding. Inflation
 * always goes through bind, so a layout missing either id fails at creation time instead of
 * leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class CyyBasicUiToastVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView message;

  private CyyBasicUiToastVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyyBasicUiToastVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyyBasicUiToastVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView then attaches it
    // only when asked. Passing attachToParent true with a null parent has no container to add to.
    View root = inflater.inflate(R.layout.cyy_basic_ui_toast_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyyBasicUiToastVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns every failed lookup into one jump to the shared error path below.
    // ivIcon is checked before message, so when both are absent the message names the ivIcon id.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new CyyBasicUiToastVerticalBinding((LinearLayout) rootView, ivIcon, message);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives the
    // exception a readable id such as one ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
