/*
 * Holds typed references to the views of the activity_feed_back_detail layout so callers need not
 * look them up by id. Either inflate overload inflates that layout and passes the result to bind.
 * bind finds eight required views under the root in a fixed order and builds the instance through
 * the private constructor. Every field is final and points into the same view tree that getRoot
 * returns. A missing view stops construction with an exception instead of yielding a partial
 * object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * 意见反馈详情页面
 */
public final class ActivityFeedBackDetailBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the root it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etName;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  private ActivityFeedBackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPic, @NonNull TextView etContent, @NonNull TextView etName,
      @NonNull RecyclerView imgRecyclerView, @NonNull TextView text, @NonNull TextView text1,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.etContent = etContent;
    this.etName = etName;
    this.imgRecyclerView = imgRecyclerView;
    this.text = text;
    this.text1 = text1;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and adding the view is left to the next step so it happens only when
    // attachToParent asks for it. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.clPic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.etContent;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityFeedBackDetailBinding((LinearLayout) rootView, clPic, etContent, etName,
          imgRecyclerView, text, text1, titleBar, tvNum);
    }
    // Only the first missing view is reported: if etName and tvNum were both absent, id still
    // holds R.id.etName here, and getResourceName turns it into a package:id/etName style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
