/*
 * Binds the share_pop layout's LinearLayout root and nine child views to typed fields: four image
 * views, four relative layouts and a cancel text. inflate builds the tree and passes it to bind,
 * and bind may also be called on an existing tree. bind finds each child by id and builds the
 * binding only when all nine are present. Otherwise it throws and names the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class SharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxFriend;

  /**
   * The four RelativeLayout fields are separate views from the four ImageView fields. Both sets
   * are looked up, so a layout missing either kind fails in bind.
   */
  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlWxFriend;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private SharePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownLoad, @NonNull ImageView ivWx, @NonNull ImageView ivWxFriend,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlWx,
      @NonNull RelativeLayout rlWxFriend, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDownLoad = ivDownLoad;
    this.ivWx = ivWx;
    this.ivWxFriend = ivWxFriend;
    this.rlCopy = rlCopy;
    this.rlSave = rlSave;
    this.rlWx = rlWx;
    this.rlWxFriend = rlWxFriend;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the new root. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break here lets the code after the block report which
    // view was missing.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDownLoad;
      ImageView ivDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivWxFriend;
      ImageView ivWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWxFriend == null) {
        break missingId;
      }

      id = R.id.rlCopy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rlWx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rlWxFriend;
      RelativeLayout rlWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlWxFriend == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout, even when every child
      // lookup succeeded.
      return new SharePopBinding((LinearLayout) rootView, ivCopy, ivDownLoad, ivWx, ivWxFriend,
          rlCopy, rlSave, rlWx, rlWxFriend, tvCancel);
    }
    // Turns the numeric id into its resource name for the exception message, then throws instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
