/*
 * Binds the activity_submit_new_produce layout, whose root is a LinearLayout. The bound children
 * are two ConstraintLayout sections, a LinearLayout, the title bar, three text views, two plain
 * View fields and a ViewPager2. Either inflate overload ends in bind, and callers may also bind an
 * existing root. bind checks all ten child ids in declaration order before constructing anything,
 * so every field is non-null for the life of the binding. The binding keeps no other state.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivitySubmitNewProduceBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout-rooted binding, the root here is a LinearLayout. getRoot returns
   * that type, and bind's cast depends on the layout keeping it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlready;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWait;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind. Callers get no more
   * specific API than View.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivitySubmitNewProduceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlready, @NonNull ConstraintLayout clWait,
      @NonNull LinearLayout llTitle, @NonNull CyyTitleBar titleBar, @NonNull TextView tvAlready,
      @NonNull TextView tvSubmit, @NonNull TextView tvWait, @NonNull View view1,
      @NonNull View view2, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.clAlready = clAlready;
    this.clWait = clWait;
    this.llTitle = llTitle;
    this.titleBar = titleBar;
    this.tvAlready = tvAlready;
    this.tvSubmit = tvSubmit;
    this.tvWait = tvWait;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitNewProduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitNewProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_new_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitNewProduceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup breaks out with id still holding that
    // lookup's id, and the return inside is reached only if all ten succeed.
    missingId: {
      id = R.id.clAlready;
      ConstraintLayout clAlready = ViewBindings.findChildViewById(rootView, id);
      if (clAlready == null) {
        break missingId;
      }

      id = R.id.clWait;
      ConstraintLayout clWait = ViewBindings.findChildViewById(rootView, id);
      if (clWait == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the target type is View, no cast can fail for view1 or view2; only a missing id
      // reaches the break.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The constructor receives every looked-up child plus the root cast to LinearLayout. A
      // layout whose root is another type throws ClassCastException here.
      return new ActivitySubmitNewProduceBinding((LinearLayout) rootView, clAlready, clWait,
          llTitle, titleBar, tvAlready, tvSubmit, tvWait, view1, view2, viewPage);
    }
    // Example: if viewPage is missing, the nine earlier lookups pass and id is R.id.viewPage at
    // the break. The exception message ends with that id's package:id/viewPage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
