/*
 * Binds the item_no_record layout and exposes its image and empty-status text as fields, so
 * callers avoid repeated lookups. Both inflate overloads end in bind. bind resolves each child
 * once and then either returns a complete instance or throws with the first ID it could not find.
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

public final class ItemNoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private ItemNoRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID for the
    // exception message.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This ID comes from the status layout library's R class, not from the app's R class.
      id = me.bakumon.statuslayoutmanager.library.R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      return new ItemNoRecordBinding((ConstraintLayout) rootView, ivPic, tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
