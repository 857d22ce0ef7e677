/*
 * Binds the edit-group layout. inflate expands R.layout.activity_edit_group and forwards its root
 * to bind, which resolves ten required children by id and builds the binding through the private
 * constructor. The fields are final references into that one tree, so callers read and configure
 * views through them rather than calling findViewById. A missing child stops construction with an
 * exception naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Binding interface for the activity layout 'activity_edit_group'.
 */
public final class ActivityEditGroupBinding implements ViewBinding {
  
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, so bind's cast of the root must
   * succeed for any binding to exist.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText etName;

  @NonNull public final ImageView ivSelect;

  @NonNull public final LinearLayout llAdd;

  @NonNull public final LinearLayout llBottom;

  @NonNull public final LinearLayout llGroupName;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Held as the project's CyyTitleBar; the element with id titleBar must be that type or a
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull public final CyyTitleBar titleBar;

  @NonNull public final TextView tvChange;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvSubmit;

  /**
   * Private constructor reserved for binding internally.
   */
  private ActivityEditGroupBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditText etName,
      @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGroupName,
      @NonNull RecyclerView recyclerView,
      @NonNull CyyTitleBar titleBar,
      @NonNull TextView tvChange,
      @NonNull TextView tvSave,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivSelect = ivSelect;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llGroupName = llGroupName;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout root that bind expects.
    // Attaching afterwards with addView keeps that true when attachToParent is set, which also
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups follow field order from etName to tvSubmit. For example, if etName and tvSave were
    // both absent, only etName would be reported, because the first break ends the search.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All ten lookups passed by this point. tvChange, tvSave and tvSubmit share a type, so
      // reordering them here would compile yet bind each field to the wrong view. The root cast
      // needs a ConstraintLayout top element.
      return new ActivityEditGroupBinding((ConstraintLayout) rootView, etName, ivSelect, llAdd,
          llBottom, llGroupName, recyclerView, titleBar, tvChange, tvSave, tvSubmit);
    }
    // The resource name, not the raw integer, goes into the message, so a failing id reads like
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
