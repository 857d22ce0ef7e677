/*
 * Wraps the item_no_data_has_btn layout with three required views, ivPic, jumpBtn and text, plus
 * its ConstraintLayout root. inflate builds the tree and passes it to bind, which looks the views
 * up in a fixed order. bind then either returns a holder with all of them or throws.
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

/**
 * 没数据
还去逛逛
 *
 */
public final class ItemNoDataHasBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CyyTextView jumpBtn;

  @NonNull
  public final TextView text;

  private ItemNoDataHasBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull CyyTextView jumpBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.jumpBtn = jumpBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataHasBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataHasBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_no_data_has_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataHasBtnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that view's id, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Checked after ivPic and before text, so with both jumpBtn and text absent, the error
      // reports jumpBtn.
      id = R.id.jumpBtn;
      CyyTextView jumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (jumpBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemNoDataHasBtnBinding((ConstraintLayout) rootView, ivPic, jumpBtn, text);
    }
    // The resource name of the missing id makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
