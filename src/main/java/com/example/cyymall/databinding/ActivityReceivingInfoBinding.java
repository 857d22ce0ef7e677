/*
 * Builds typed handles onto the activity_receiving_info layout. Both inflate methods create the
 * view tree and end in bind, which finds each required child by id and passes them, with the root,
 * to the private constructor. Every field is final and set once, so an instance always points into
 * a single tree. No instance is made unless every child is found and the root is a LinearLayout.
 * Callers reach the top view through getRoot and the children through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityReceivingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CyyTextView ivAddress;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final LinearLayout llTipBox;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final CyyTextView tvClose;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CyyIconFontView tvPicClear;

  @NonNull
  public final CyyTextView tvSubmit;

  @NonNull
  public final TextView tvSubmitList;

  @NonNull
  public final CyyTextView tvTip;

  /**
   * Private so that only bind can create an instance, after it has checked every reference for
   * null. Arguments are copied straight into the fields of the same name.
   */
  private ActivityReceivingInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull CyyTextView ivAddress,
      @NonNull ImageView ivPic, @NonNull LinearLayout llManage, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llReceiving,
      @NonNull LinearLayout llTipBox, @NonNull CyyTitleBar titleBar, @NonNull CyyTextView tvClose,
      @NonNull TextView tvLocation, @NonNull CyyIconFontView tvPicClear,
      @NonNull CyyTextView tvSubmit, @NonNull TextView tvSubmitList, @NonNull CyyTextView tvTip) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAddress = ivAddress;
    this.ivPic = ivPic;
    this.llManage = llManage;
    this.llName = llName;
    this.llPic = llPic;
    this.llReceiving = llReceiving;
    this.llTipBox = llTipBox;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.tvLocation = tvLocation;
    this.tvPicClear = tvPicClear;
    this.tvSubmit = tvSubmit;
    this.tvSubmitList = tvSubmitList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, not a new lookup, so it is the same object on
    // every call.
    return rootView;
  }

  @NonNull
  public static ActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no parent generates layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose so the inflater never attaches. With true, inflate would return the
    // parent rather than the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_receiving_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can name the view it lacks.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If etAddress and etName
      // are found but etPhone is not, id ends as R.id.etPhone and no later id is checked.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      CyyTextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llManage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llReceiving;
      LinearLayout llReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llReceiving == null) {
        break missingId;
      }

      id = R.id.llTipBox;
      LinearLayout llTipBox = ViewBindings.findChildViewById(rootView, id);
      if (llTipBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPicClear;
      CyyIconFontView tvPicClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPicClear == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      CyyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitList;
      TextView tvSubmitList = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitList == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CyyTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout, and it runs after the lookups, so a missing
      // child is reported first.
      return new ActivityReceivingInfoBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          ivAddress, ivPic, llManage, llName, llPic, llReceiving, llTipBox, titleBar, tvClose,
          tvLocation, tvPicClear, tvSubmit, tvSubmitList, tvTip);
    }
    // getResourceName gives the full name of the form package:id/entry, so the message shows the
    // layout id, such as id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a null field, so callers can use
    // every public field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
