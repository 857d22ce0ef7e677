/*
 * Binds the view_collapsible layout, a LinearLayout root with an arrow ImageView and a TextView.
 * The root is exposed twice: privately as root for getRoot and publicly as rootView, and bind sets
 * both to the same LinearLayout. inflate creates the layout and hands it to bind, which resolves
 * the two children by id.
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

public final class ViewCollapsibleBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field, so rootView is not a
   * separate child.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCollapsibleArrow;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCollapsibleText;

  private ViewCollapsibleBinding(@NonNull LinearLayout root, @NonNull ImageView ivCollapsibleArrow,
      @NonNull LinearLayout rootView, @NonNull TextView tvCollapsibleText) {
    this.root = root;
    this.ivCollapsibleArrow = ivCollapsibleArrow;
    this.rootView = rootView;
    this.tvCollapsibleText = tvCollapsibleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout parameters; the manual
    // addView that follows needs parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_collapsible_arrow;
      ImageView ivCollapsibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsibleArrow == null) {
        break missingId;
      }

      // The public rootView field comes from casting the root itself, not from a child lookup. A
      // root that is not a LinearLayout throws ClassCastException here, before the text lookup
      // runs.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // This is reached only after the arrow is found, so a layout missing both children reports
      // iv_collapsible_arrow.
      id = R.id.tv_collapsible_text;
      TextView tvCollapsibleText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsibleText == null) {
        break missingId;
      }

      return new ViewCollapsibleBinding((LinearLayout) rootView, ivCollapsibleArrow, rootView_,
          tvCollapsibleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
