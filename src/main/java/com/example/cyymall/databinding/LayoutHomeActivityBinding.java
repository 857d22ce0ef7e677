/*
 * Binds the views of the layout_home_activity layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent. The constructor is private, so bind is the
 * only way a binding is made, and its final fields stay tied to that one tree.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class LayoutHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBox;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final CardView llProBoxCard;

  @NonNull
  public final ImageView tvActivityTitle;

  @NonNull
  public final CyyTextView tvViewMore;

  private LayoutHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBox, @NonNull LinearLayout llBox,
      @NonNull CardView llProBoxCard, @NonNull ImageView tvActivityTitle,
      @NonNull CyyTextView tvViewMore) {
    this.rootView = rootView;
    this.clAllBox = clAllBox;
    this.llBox = llBox;
    this.llProBoxCard = llProBoxCard;
    this.tvActivityTitle = tvActivityTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, so at a break id already names the view that was not
      // found, e.g. R.id.llBox when llBox is absent.
      id = R.id.clAllBox;
      ConstraintLayout clAllBox = ViewBindings.findChildViewById(rootView, id);
      if (clAllBox == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llProBoxCard;
      CardView llProBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (llProBoxCard == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      ImageView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      CyyTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutHomeActivityBinding((ConstraintLayout) rootView, clAllBox, llBox,
          llProBoxCard, tvActivityTitle, tvViewMore);
    }
    // The int id becomes a readable name of the form package:id/llBox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
