/*
 * Binds the activity_image_look layout, whose only required child is the ImageView ivDownLoad
 * under a ConstraintLayout root; inflate builds the tree and passes it to bind, which either
 * returns the filled binding or throws when ivDownLoad is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ActivityImageLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownLoad;

  private ActivityImageLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownLoad) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLookBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a failed lookup throws at once, with the id
    // turned into a resource name for the message.
    int id = R.id.ivDownLoad;
    ImageView ivDownLoad = ViewBindings.findChildViewById(rootView, id);
    if (ivDownLoad == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityImageLookBinding((ConstraintLayout) rootView, ivDownLoad);
  }
}
