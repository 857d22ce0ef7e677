/*
 * Binds the cyy_dialog_enhanced layout: a RelativeLayout root with header, content, custom view
 * container, input field, progress bar and a button row. inflate builds the tree and bind resolves
 * fourteen child ids in a fixed order, stopping at the first absent one. The root is stored twice,
 * as root and as rootView, so both fields and getRoot() refer to one RelativeLayout. The view
 * types include the app's CyyTextView and CyyEditText, so each of those ids must be declared with
 * that class in the layout or the lookup's inferred cast fails.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class CyyDialogEnhancedBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View buttonsTopDivider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CyyEditText inputField;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final CyyTextView message;

  @NonNull
  public final CyyTextView neutral;

  @NonNull
  public final CyyTextView no;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Filled from the cast root view in bind, not from a child lookup, so it is identical to the
   * private root field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CyyTextView title;

  @NonNull
  public final CyyTextView tvClose;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CyyTextView yes;

  /**
   * Stores every argument unchanged. Callers pass the bound root for both root and rootView.
   */
  private CyyDialogEnhancedBinding(@NonNull RelativeLayout root, @NonNull LinearLayout buttonLayout,
      @NonNull View buttonsTopDivider, @NonNull RelativeLayout contentLayout,
      @NonNull FrameLayout customViewContainer, @NonNull RelativeLayout headerLayout,
      @NonNull CyyEditText inputField, @NonNull ImageView ivTip, @NonNull CyyTextView message,
      @NonNull CyyTextView neutral, @NonNull CyyTextView no, @NonNull ProgressBar progressIndicator,
      @NonNull RelativeLayout rootView, @NonNull CyyTextView title, @NonNull CyyTextView tvClose,
      @NonNull View viewLine, @NonNull CyyTextView yes) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.buttonsTopDivider = buttonsTopDivider;
    this.contentLayout = contentLayout;
    this.customViewContainer = customViewContainer;
    this.headerLayout = headerLayout;
    this.inputField = inputField;
    this.ivTip = ivTip;
    this.message = message;
    this.neutral = neutral;
    this.no = no;
    this.progressIndicator = progressIndicator;
    this.rootView = rootView;
    this.title = title;
    this.tvClose = tvClose;
    this.viewLine = viewLine;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CyyDialogEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyyDialogEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout root because attachToRoot is false. bind then receives
    // that root whether or not the optional addView attaches it.
    View root = inflater.inflate(R.layout.cyy_dialog_enhanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyyDialogEnhancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from buttonLayout to yes, and id is updated before each one. If
    // everything up to neutral exists but no is missing, the break leaves id as R.id.no, and that
    // name is the one the exception reports.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonsTopDivider;
      View buttonsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputField;
      CyyEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.message;
      CyyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.neutral;
      CyyTextView neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.no;
      CyyTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Made partway through the lookups from the same view passed in. Because it is the root
      // itself rather than a child, no id check guards it; only the cast can fail here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      CyyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.yes;
      CyyTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the same RelativeLayout, so root and rootView
      // end up equal.
      return new CyyDialogEnhancedBinding((RelativeLayout) rootView, buttonLayout,
          buttonsTopDivider, contentLayout, customViewContainer, headerLayout, inputField, ivTip,
          message, neutral, no, progressIndicator, rootView_, title, tvClose, viewLine, yes);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
