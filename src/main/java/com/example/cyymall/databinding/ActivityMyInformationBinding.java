/*
 * Holds typed references to the seven views of the personal-information layout under a
 * LinearLayout root: an ImageView, two LinearLayouts, the title bar and three texts. Inflating
 * always leads to bind, which checks the ids in alphabetical order and throws on the first one
 * absent, so every field of a built binding refers to a view.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Binding for R.layout.activity_my_information: avatar, nickname and phone rows and the log-out
 * button.
 */
public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * llHead and llName are LinearLayouts bound separately from ivPic and tvName; each pair comes
   * from two ids and fills two distinct fields.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  /**
   * CyyTitleBar is a project class; keeping that static type lets callers use its own members
   * without a cast.
   */
  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuit;

  /**
   * Private; bind calls it once, after all seven lookups succeed, with the arguments in field
   * order.
   */
  private ActivityMyInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llName, @NonNull CyyTitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llHead = llHead;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true, the branch below does, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    // Each failed lookup breaks here to the throw, with id still holding the id just tried.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMyInformationBinding((LinearLayout) rootView, ivPic, llHead, llName,
          titleBar, tvName, tvPhone, tvQuit);
    }
    // For example, when tvPhone is missing, ivPic through tvName pass and id is R.id.tvPhone at
    // the break. tvQuit is never tried, and the message ends with id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
