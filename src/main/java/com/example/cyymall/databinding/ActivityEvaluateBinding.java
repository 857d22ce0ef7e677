/*
 * Binds the evaluate layout, whose list area comes from an included layout with its own binding
 * class. inflate expands R.layout.activity_evaluate, and bind resolves the children, nesting
 * RefreshListLayoutBinding for the included part so callers reach that part through list.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Binding interface for the activity layout 'activity_evaluate'.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  
  @NonNull private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under id list.
   */
  @NonNull public final RefreshListLayoutBinding list;

  @NonNull public final LinearLayout main;

  @NonNull public final CyyTitleBar titleBar;

  @NonNull public final TextView tvEvaluate;

  @NonNull public final TextView tvEvaluated;

  /**
   * Private constructor reserved for binding internally.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListLayoutBinding list,
      @NonNull LinearLayout main,
      @NonNull CyyTitleBar titleBar,
      @NonNull TextView tvEvaluate,
      @NonNull TextView tvEvaluated) {
    this.rootView = rootView;
    this.list = list;
    this.main = main;
    this.titleBar = titleBar;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluated = tvEvaluated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The included view is handed to its own binding class; any exception thrown inside that
      // call is not caught here and propagates out of this bind unchanged.
      RefreshListLayoutBinding binding_list = RefreshListLayoutBinding.bind(list);

      // main is the root itself, taken by cast rather than searched for. So main and getRoot
      // return the same object, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Ids here use snake case (tv_evaluate, tv_evaluated) while the fields are camel case; the
      // R.id name is what the layout must declare.
      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluated;
      TextView tvEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluated == null) {
        break missingId;
      }

      return new ActivityEvaluateBinding((LinearLayout) rootView, binding_list, main, titleBar,
          tvEvaluate, tvEvaluated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
