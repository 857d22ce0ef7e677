/*
 * Binds the views of the item_overdue_record layout. inflate builds the view tree and passes its
 * root to bind, which looks up ten child views by id and stores them in final fields of a new
 * instance. bind casts the root to ConstraintLayout, and it stops at the first lookup that fails,
 * so an instance exists only when every child was found. Callers then read the public fields to
 * fill in a row and use getRoot to place it on screen.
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

public final class ItemOverdueRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvThJs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYqJs;

  @NonNull
  public final TextView tvYqNum;

  @NonNull
  public final TextView tvYqSj;

  @NonNull
  public final TextView tvYqTime;

  private ItemOverdueRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull ImageView ivPoint, @NonNull TextView tvNumAll, @NonNull TextView tvSj,
      @NonNull TextView tvThJs, @NonNull TextView tvTime, @NonNull TextView tvYqJs,
      @NonNull TextView tvYqNum, @NonNull TextView tvYqSj, @NonNull TextView tvYqTime) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivPoint = ivPoint;
    this.tvNumAll = tvNumAll;
    this.tvSj = tvSj;
    this.tvThJs = tvThJs;
    this.tvTime = tvTime;
    this.tvYqJs = tvYqJs;
    this.tvYqNum = tvYqNum;
    this.tvYqSj = tvYqSj;
    this.tvYqTime = tvYqTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, cast to ConstraintLayout, so adding it to a parent
    // brings all the bound children with it.
    return rootView;
  }

  @NonNull
  public static ItemOverdueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no parent layout params until
    // some caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_overdue_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdueRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order. The first one that returns null breaks out of the block with
    // id still set to that view's id, which skips the return.
    missingId: {
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvNumAll;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tvSj;
      TextView tvSj = ViewBindings.findChildViewById(rootView, id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tvThJs;
      TextView tvThJs = ViewBindings.findChildViewById(rootView, id);
      if (tvThJs == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYqJs;
      TextView tvYqJs = ViewBindings.findChildViewById(rootView, id);
      if (tvYqJs == null) {
        break missingId;
      }

      id = R.id.tvYqNum;
      TextView tvYqNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYqNum == null) {
        break missingId;
      }

      id = R.id.tvYqSj;
      TextView tvYqSj = ViewBindings.findChildViewById(rootView, id);
      if (tvYqSj == null) {
        break missingId;
      }

      id = R.id.tvYqTime;
      TextView tvYqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYqTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOverdueRecordBinding((ConstraintLayout) rootView, ivLine, ivPoint, tvNumAll,
          tvSj, tvThJs, tvTime, tvYqJs, tvYqNum, tvYqSj, tvYqTime);
    }
    // Turns the numeric id into its resource name, so a missing tvSj is reported by a name ending
    // in id/tvSj rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
