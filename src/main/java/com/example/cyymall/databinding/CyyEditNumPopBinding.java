/*
 * Binds the cyy_edit_num_pop layout, a LinearLayout holding a top row with a title, a middle
 * number row with reduce and add icons around an EditText, and a bottom row with cancel and
 * confirm texts. inflate builds the tree and bind resolves the nine ids in a fixed order, throwing
 * for the first one that is absent. Field names are camelCase while several ids use underscores,
 * so the field-to-id mapping is explicit in bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class CyyEditNumPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as EditText, so callers can both read and set the number text through it.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private CyyEditNumPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTop, @NonNull TextView tvCancel, @NonNull EditText tvNum,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment; the explicit addView below then
    // decides attachment, so the result of bind always wraps the inflated root.
    View root = inflater.inflate(R.layout.cyy_edit_num_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyyEditNumPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's resource. If
    // llNum is missing, the lookups for llTop and later never run, and the exception names llNum.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The id is tv_cancel while the field is tvCancel. Renaming the id in the layout means
      // changing this line, and tv_sure and tv_title below work the same way.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The tvNum id must belong to an EditText or subclass, because the lookup result is assigned
      // to an EditText variable.
      id = R.id.tvNum;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws a ClassCastException
      // rather than the missing-view error.
      return new CyyEditNumPopBinding((LinearLayout) rootView, ivAdd, ivReduce, llBottom, llNum,
          llTop, tvCancel, tvNum, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
