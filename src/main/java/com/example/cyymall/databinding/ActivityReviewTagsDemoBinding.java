/*
 * Gives typed access to the review-tags layout: a submit Button, three LinearLayouts and three
 * ReviewTagLayouts under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_review_tags_demo and passes the root to bind. bind maps each snake_case id to
 * its camelCase field in a fixed order and throws on the first absent id, so a returned instance
 * never holds a null view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;

public final class ActivityReviewTagsDemoBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, so bind's cast requires the
   * layout's top element to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBadReview;

  @NonNull
  public final LinearLayout llGoodReview;

  @NonNull
  public final LinearLayout llNeutralReview;

  /**
   * The field without a suffix is bound to R.id.review_tag_layout. reviewTagLayoutGood and
   * reviewTagLayoutNeutral come from the ids ending in _good and _neutral.
   */
  @NonNull
  public final ReviewTagLayout reviewTagLayout;

  @NonNull
  public final ReviewTagLayout reviewTagLayoutGood;

  @NonNull
  public final ReviewTagLayout reviewTagLayoutNeutral;

  /**
   * Private, so instances come only from bind. The three ReviewTagLayout parameters share a type,
   * so swapping their order would compile but bind the wrong views.
   */
  private ActivityReviewTagsDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llBadReview, @NonNull LinearLayout llGoodReview,
      @NonNull LinearLayout llNeutralReview, @NonNull ReviewTagLayout reviewTagLayout,
      @NonNull ReviewTagLayout reviewTagLayoutGood,
      @NonNull ReviewTagLayout reviewTagLayoutNeutral) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBadReview = llBadReview;
    this.llGoodReview = llGoodReview;
    this.llNeutralReview = llNeutralReview;
    this.reviewTagLayout = reviewTagLayout;
    this.reviewTagLayoutGood = reviewTagLayoutGood;
    this.reviewTagLayoutNeutral = reviewTagLayoutNeutral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewTagsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewTagsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_review_tags_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewTagsDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With btn_submit present but ll_bad_review absent, the break leaves id at R.id.ll_bad_review.
    // The exception names ll_bad_review, and the four later lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bad_review;
      LinearLayout llBadReview = ViewBindings.findChildViewById(rootView, id);
      if (llBadReview == null) {
        break missingId;
      }

      id = R.id.ll_good_review;
      LinearLayout llGoodReview = ViewBindings.findChildViewById(rootView, id);
      if (llGoodReview == null) {
        break missingId;
      }

      id = R.id.ll_neutral_review;
      LinearLayout llNeutralReview = ViewBindings.findChildViewById(rootView, id);
      if (llNeutralReview == null) {
        break missingId;
      }

      id = R.id.review_tag_layout;
      ReviewTagLayout reviewTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewTagLayout == null) {
        break missingId;
      }

      id = R.id.review_tag_layout_good;
      ReviewTagLayout reviewTagLayoutGood = ViewBindings.findChildViewById(rootView, id);
      if (reviewTagLayoutGood == null) {
        break missingId;
      }

      id = R.id.review_tag_layout_neutral;
      ReviewTagLayout reviewTagLayoutNeutral = ViewBindings.findChildViewById(rootView, id);
      if (reviewTagLayoutNeutral == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The arguments follow the constructor's
      // parameter order, and the root is cast to LinearLayout here.
      return new ActivityReviewTagsDemoBinding((LinearLayout) rootView, btnSubmit, llBadReview,
          llGoodReview, llNeutralReview, reviewTagLayout, reviewTagLayoutGood,
          reviewTagLayoutNeutral);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
