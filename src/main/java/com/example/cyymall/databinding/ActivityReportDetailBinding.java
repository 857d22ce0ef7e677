/*
 * Holds typed references to the views of the report detail layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated view to bind. Both routes end in bind, which looks up each
 * required child by id and only then calls the private constructor. If any required view is
 * absent, no instance is made and a NullPointerException naming the missing id is thrown. The root
 * must be a LinearLayout, and the references never change after construction.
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

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivListing;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvListingTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTop;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull RecyclerView imgRecyclerView,
      @NonNull ImageView ivImage, @NonNull ImageView ivListing, @NonNull ImageView ivSubmit,
      @NonNull TextView text, @NonNull TextView text1, @NonNull CyyTitleBar titleBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvListingTime,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.clTop = clTop;
    this.etContent = etContent;
    this.etName = etName;
    this.imgRecyclerView = imgRecyclerView;
    this.ivImage = ivImage;
    this.ivListing = ivListing;
    this.ivSubmit = ivSubmit;
    this.text = text;
    this.text1 = text1;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvListingTime = tvListingTime;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without any parent's layout parameters and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // for the root while attachment is done explicitly below, so the returned view is the inflated
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation reuses the same lookup as bind, so both entry points fail the same way on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id assigned before each lookup is what the error message reports, so each assignment
    // must precede its lookup; with clPic, clTop and etContent found but etName absent, the break
    // leaves id equal to R.id.etName and the later views are never looked up.
    missingId: {
      id = R.id.clPic;
      // findChildViewById searches the descendants of rootView, not just its direct children, and
      // returns null when no view with that id is present.
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivListing;
      ImageView ivListing = ViewBindings.findChildViewById(rootView, id);
      if (ivListing == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvListingTime;
      TextView tvListingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListingTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityReportDetailBinding((LinearLayout) rootView, clPic, clTop, etContent,
          etName, imgRecyclerView, ivImage, ivListing, ivSubmit, text, text1, titleBar, tv1, tv2,
          tvListingTime, tvNum, tvStatus, tvSubmit, tvSubmitTime, tvTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // one ending in id/etName in the example above, so the message names the view rather than
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
