/*
 * Binds the item_home_child_tab_customview layout, a ConstraintLayout root with a bottomLine view
 * and a CyyTextView. inflate builds the tree and calls bind. bind requires both children and
 * throws a NullPointerException naming whichever ID it could not find first.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeChildTabCustomviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the bottomLine ID satisfies bind. Only View
   * methods are available through this field.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CyyTextView text;

  private ItemHomeChildTabCustomviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull CyyTextView text) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildTabCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are created for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildTabCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time. The view is attached afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_child_tab_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildTabCustomviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // bottomLine is checked before text, so if both are absent the message names bottomLine.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.text;
      CyyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ItemHomeChildTabCustomviewBinding((ConstraintLayout) rootView, bottomLine, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
