/*
 * Binds the head_new_mianbuy layout, whose root is a LinearLayout, to typed final fields: thirteen
 * child views plus the root, which is also exposed as llTopBox. Both inflate methods inflate the
 * layout and pass its root to bind. bind resolves each required child by id in a fixed order and
 * calls the private constructor only after all of them are found, so it never returns a binding
 * with a null field. One missing child makes bind throw a NullPointerException that names that id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;

public final class HeadNewMianbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyIconFontView ivCallback;

  @NonNull
  public final CyyIconFontView ivMessage;

  @NonNull
  public final RelativeLayout llBtnBox;

  @NonNull
  public final ConstraintLayout llCallbackBox;

  @NonNull
  public final ConstraintLayout llMessageBox;

  /**
   * Not looked up as a child: bind fills it by casting the root view, so this field and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llTopBox;

  /**
   * Looked up by the layout id rl_title_box, whose spelling differs from this field name.
   */
  @NonNull
  public final ConstraintLayout rlTitleBox;

  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final CyyTextView tvCallback;

  @NonNull
  public final CyyTextView tvLoginStatus;

  @NonNull
  public final CyyTextView tvMessage;

  @NonNull
  public final CyyTextView tvMessageBadge;

  @NonNull
  public final CyyVerticalMarqueeView tvTimeTip;

  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing.
   */
  private HeadNewMianbuyBinding(@NonNull LinearLayout rootView, @NonNull CyyIconFontView ivCallback,
      @NonNull CyyIconFontView ivMessage, @NonNull RelativeLayout llBtnBox,
      @NonNull ConstraintLayout llCallbackBox, @NonNull ConstraintLayout llMessageBox,
      @NonNull LinearLayout llTopBox, @NonNull ConstraintLayout rlTitleBox,
      @NonNull CyySearchView searchView, @NonNull CyyTextView tvCallback,
      @NonNull CyyTextView tvLoginStatus, @NonNull CyyTextView tvMessage,
      @NonNull CyyTextView tvMessageBadge, @NonNull CyyVerticalMarqueeView tvTimeTip,
      @NonNull CyyVerticalMarqueeView verticalMarqueeView) {
    this.rootView = rootView;
    this.ivCallback = ivCallback;
    this.ivMessage = ivMessage;
    this.llBtnBox = llBtnBox;
    this.llCallbackBox = llCallbackBox;
    this.llMessageBox = llMessageBox;
    this.llTopBox = llTopBox;
    this.rlTitleBox = rlTitleBox;
    this.searchView = searchView;
    this.tvCallback = tvCallback;
    this.tvLoginStatus = tvLoginStatus;
    this.tvMessage = tvMessage;
    this.tvMessageBadge = tvMessageBadge;
    this.tvTimeTip = tvTimeTip;
    this.verticalMarqueeView = verticalMarqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadNewMianbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes produce no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadNewMianbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns parent instead
    // of this layout's root, and bind needs the root; passing parent still lets it build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.head_new_mianbuy, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadNewMianbuyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      // findChildViewById searches the root's children, not the root itself; a found view of
      // another type fails at this assignment with a ClassCastException instead of being reported
      // as missing.
      id = R.id.ivCallback;
      CyyIconFontView ivCallback = ViewBindings.findChildViewById(rootView, id);
      if (ivCallback == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      CyyIconFontView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llBtnBox;
      RelativeLayout llBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBox == null) {
        break missingId;
      }

      id = R.id.llCallbackBox;
      ConstraintLayout llCallbackBox = ViewBindings.findChildViewById(rootView, id);
      if (llCallbackBox == null) {
        break missingId;
      }

      id = R.id.llMessageBox;
      ConstraintLayout llMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBox == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llTopBox = (LinearLayout) rootView;

      id = R.id.rl_title_box;
      ConstraintLayout rlTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBox == null) {
        break missingId;
      }

      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCallback;
      CyyTextView tvCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvCallback == null) {
        break missingId;
      }

      id = R.id.tvLoginStatus;
      CyyTextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CyyTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageBadge;
      CyyTextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      CyyVerticalMarqueeView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.verticalMarqueeView;
      CyyVerticalMarqueeView verticalMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView == null) {
        break missingId;
      }

      return new HeadNewMianbuyBinding((LinearLayout) rootView, ivCallback, ivMessage, llBtnBox,
          llCallbackBox, llMessageBox, llTopBox, rlTitleBox, searchView, tvCallback, tvLoginStatus,
          tvMessage, tvMessageBadge, tvTimeTip, verticalMarqueeView);
    }
    // getResourceName gives a name of the form package:id/name, for example one ending in
    // id/tvMessage, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
