/*
 * Binds the view_vertical_marquee_sample layout, a ConstraintLayout root with a title CyyTextView
 * and two CyyVerticalMarqueeView instances. Both inflate methods end in bind. bind searches the
 * root for the title and then for each marquee view in turn, and throws a NullPointerException
 * naming the first id it cannot find. The two marquee fields have the same type and differ only by
 * id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;

public final class ViewVerticalMarqueeSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView tvMarqueeTitle;

  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView1;

  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView2;

  private ViewVerticalMarqueeSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView tvMarqueeTitle, @NonNull CyyVerticalMarqueeView verticalMarqueeView1,
      @NonNull CyyVerticalMarqueeView verticalMarqueeView2) {
    this.rootView = rootView;
    this.tvMarqueeTitle = tvMarqueeTitle;
    this.verticalMarqueeView1 = verticalMarqueeView1;
    this.verticalMarqueeView2 = verticalMarqueeView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent produce layout parameters without adding the view.
    // The next step adds it and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vertical_marquee_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With the title and verticalMarqueeView1 found but verticalMarqueeView2 missing, id is
    // R.id.verticalMarqueeView2 at the break, so the message names the second marquee view rather
    // than the first.
    missingId: {
      id = R.id.tvMarqueeTitle;
      CyyTextView tvMarqueeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTitle == null) {
        break missingId;
      }

      id = R.id.verticalMarqueeView1;
      CyyVerticalMarqueeView verticalMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.verticalMarqueeView2;
      CyyVerticalMarqueeView verticalMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView2 == null) {
        break missingId;
      }

      // The root is cast last, so a root other than a ConstraintLayout throws ClassCastException
      // only after all three children are resolved.
      return new ViewVerticalMarqueeSampleBinding((ConstraintLayout) rootView, tvMarqueeTitle,
          verticalMarqueeView1, verticalMarqueeView2);
    }
    // getResourceName converts the stored id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
