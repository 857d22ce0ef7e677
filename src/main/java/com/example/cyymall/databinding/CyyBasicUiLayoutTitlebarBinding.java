/*
 * Wraps the cyy_basic_ui_layout_titlebar layout and exposes its ConstraintLayout root and seven
 * children: two TextViews, four ImageViews and a CyyTextView. inflate produces the tree, and bind
 * resolves all seven ids before the private constructor stores them. A missing child throws a
 * NullPointerException that names it.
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

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class CyyBasicUiLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIcon1;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final ImageView rightIcon3;

  /**
   * The only custom view class in this holder. The layout must declare a CyyTextView or a subclass
   * under this id, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CyyTextView rightText;

  private CyyBasicUiLayoutTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerText, @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull ImageView rightIcon1, @NonNull ImageView rightIcon2, @NonNull ImageView rightIcon3,
      @NonNull CyyTextView rightText) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.rightIcon3 = rightIcon3;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyyBasicUiLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyyBasicUiLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cyy_basic_ui_layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyyBasicUiLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each step records its id first, so a break leaves id naming exactly the view that was not
    // found.
    missingId: {
      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // The three right icons are looked up in numeric order, so if rightIcon1 and rightIcon3 are
      // both absent, rightIcon1 is reported.
      id = R.id.rightIcon1;
      ImageView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = R.id.rightIcon2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.rightIcon3;
      ImageView rightIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon3 == null) {
        break missingId;
      }

      id = R.id.rightText;
      CyyTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a ConstraintLayout.
      return new CyyBasicUiLayoutTitlebarBinding((ConstraintLayout) rootView, centerText, leftIcon,
          leftText, rightIcon1, rightIcon2, rightIcon3, rightText);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
