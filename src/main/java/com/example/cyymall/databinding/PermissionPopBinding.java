/*
 * Wraps the permission_pop layout, a LinearLayoutCompat root with three TextViews, in an object
 * whose fields point straight at those views. Inflation through either inflate overload always
 * ends in bind, which checks that every child id exists before the constructor runs. A root view
 * that lacks any of the three ids produces a NullPointerException that names the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class PermissionPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private PermissionPopBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the view returned here is the layout root itself.
    // When attachToParent is true it is added to parent by hand, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.permission_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionPopBinding bind(@NonNull View rootView) {
    int id;
    // tvContent, tvTitle and tvYes are looked up in that order. A null result breaks out with id
    // still set to the failing id.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayoutCompat.
      return new PermissionPopBinding((LinearLayoutCompat) rootView, tvContent, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvContent and tvTitle exist but tvYes does not, the message names the tvYes
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
