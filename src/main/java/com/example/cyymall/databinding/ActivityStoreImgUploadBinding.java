/*
 * Binds the three views of the store image upload layout, an ImageView, a CyyTitleBar and a
 * TextView, to final fields under a LinearLayout root. inflate inflates
 * R.layout.activity_store_img_upload and passes its root to bind. bind looks up ivPic, titleBar
 * and tvSubMit in that order, then either builds the binding or throws, naming the first one that
 * is absent.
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

public final class ActivityStoreImgUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvSubMit;

  private ActivityStoreImgUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tvSubMit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
    this.tvSubMit = tvSubMit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams, because attaching happens separately below;
    // the inflated view is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_store_img_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreImgUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If ivPic is found but titleBar is not, id is left as
    // R.id.titleBar, tvSubMit is never searched, and the exception names titleBar.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubMit;
      TextView tvSubMit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMit == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout; any other root class throws
      // ClassCastException at this cast.
      return new ActivityStoreImgUploadBinding((LinearLayout) rootView, ivPic, titleBar, tvSubMit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
