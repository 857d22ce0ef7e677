/*
 * Binds the popup_tip layout: a LinearLayout root containing a second LinearLayout and a TextView.
 * The inflate overloads inflate and then call bind, and bind fails with the missing id's name if
 * either child is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class PopupTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child LinearLayout found by id, separate from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvTipContent;

  private PopupTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBox,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the layout root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipBinding bind(@NonNull View rootView) {
    int id;
    // llBox is resolved before tv_tip_content. The first failure leaves its id in id for the
    // exception message.
    missingId: {
      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new PopupTipBinding((LinearLayout) rootView, llBox, tvTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
