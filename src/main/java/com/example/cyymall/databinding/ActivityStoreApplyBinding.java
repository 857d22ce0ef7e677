/*
 * Gives typed access to the views of the store application layout, so callers can use them without
 * repeated id lookups. The two inflate methods build the view tree from
 * R.layout.activity_store_apply and pass its root to bind; bind can also be called on a tree that
 * was already inflated from that layout. bind finds every required child by id in a fixed order
 * and calls the private constructor only after all of them are found, so a constructed binding
 * never holds a null field. If any child is missing, bind throws instead of returning a partial
 * binding. All fields are final and set once, so the references stay fixed for the life of the
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Callers read the public fields directly and there are no setters. If a view is later replaced in
 * the hierarchy, these references still point to the views found when bind ran.
 */
public final class ActivityStoreApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etMan;

  @NonNull
  public final EditText etShipper;

  @NonNull
  public final EditText etShippingPhone;

  @NonNull
  public final EditText etStoreName;

  /**
   * Despite its prefix this is a CyyTextView, not an ImageView. Callers must treat it as a text
   * view, and ImageView methods are not available on it.
   */
  @NonNull
  public final CyyTextView ivAddress;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAuditing;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llStore;

  /**
   * This is a ConstraintLayout, unlike the other ll fields, which are LinearLayouts. Casting it to
   * LinearLayout would throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llStoreName;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final CyyTextView tvAICheck;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final CyyTextView tvLocationTip;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvShipper;

  @NonNull
  public final TextView tvShippingPhone;

  @NonNull
  public final TextView tvShippingRegion;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final CyyTextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * view through view5 are typed as plain View, so only View methods are available on them unless
   * the caller casts.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null. Most parameters share a type, so swapping two TextView arguments
   * here or in bind would still compile but wire the wrong views.
   */
  private ActivityStoreApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etLoginPhone, @NonNull EditText etMan, @NonNull EditText etShipper,
      @NonNull EditText etShippingPhone, @NonNull EditText etStoreName,
      @NonNull CyyTextView ivAddress, @NonNull ImageView ivCamera, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llAuditing, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llStore, @NonNull ConstraintLayout llStoreName,
      @NonNull LinearLayout llSwitch, @NonNull CyyTitleBar titleBar, @NonNull TextView tv1,
      @NonNull CyyTextView tvAICheck, @NonNull TextView tvAddress, @NonNull TextView tvAuditing,
      @NonNull TextView tvDescribe, @NonNull TextView tvHistory,
      @NonNull CyyTextView tvLocationTip, @NonNull TextView tvLoginPhone, @NonNull TextView tvMan,
      @NonNull TextView tvRegion, @NonNull TextView tvShipper, @NonNull TextView tvShippingPhone,
      @NonNull TextView tvShippingRegion, @NonNull TextView tvStar,
      @NonNull CyyTextView tvStoreInfo, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubmit, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etLoginPhone = etLoginPhone;
    this.etMan = etMan;
    this.etShipper = etShipper;
    this.etShippingPhone = etShippingPhone;
    this.etStoreName = etStoreName;
    this.ivAddress = ivAddress;
    this.ivCamera = ivCamera;
    this.ivSwitch = ivSwitch;
    this.llAuditing = llAuditing;
    this.llCamera = llCamera;
    this.llStore = llStore;
    this.llStoreName = llStoreName;
    this.llSwitch = llSwitch;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAICheck = tvAICheck;
    this.tvAddress = tvAddress;
    this.tvAuditing = tvAuditing;
    this.tvDescribe = tvDescribe;
    this.tvHistory = tvHistory;
    this.tvLocationTip = tvLocationTip;
    this.tvLoginPhone = tvLoginPhone;
    this.tvMan = tvMan;
    this.tvRegion = tvRegion;
    this.tvShipper = tvShipper;
    this.tvShippingPhone = tvShippingPhone;
    this.tvShippingRegion = tvShippingRegion;
    this.tvStar = tvStar;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same LinearLayout that was passed to bind on every call. It never inflates a new
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent and receives no layout params from a
   * container. The caller must add it to a window or view group.
   */
  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_store_apply, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it and a
    // null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing and bind throws,
    // the parent still keeps the root it was given.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The cast to LinearLayout on the return line throws a
   * ClassCastException for any other root class, but only after every lookup has already
   * succeeded.
   */
  @NonNull
  public static ActivityStoreApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves this block and skips the rest of it, so the code continues at the
    // getResourceName line with id still holding the last value assigned. For example, if
    // etAddress and etLoginPhone are found but etMan is not, id equals R.id.etMan and no later
    // lookup runs.
    missingId: {
      // id is assigned before each lookup, so when a break happens it names exactly the view that
      // was being searched.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etMan;
      EditText etMan = ViewBindings.findChildViewById(rootView, id);
      if (etMan == null) {
        break missingId;
      }

      id = R.id.etShipper;
      EditText etShipper = ViewBindings.findChildViewById(rootView, id);
      if (etShipper == null) {
        break missingId;
      }

      id = R.id.etShippingPhone;
      EditText etShippingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShippingPhone == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      // The result is cast to the declared type. A view of another class that uses this id fails
      // with a ClassCastException rather than with the missing-view exception.
      id = R.id.ivAddress;
      CyyTextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llAuditing;
      LinearLayout llAuditing = ViewBindings.findChildViewById(rootView, id);
      if (llAuditing == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llStoreName;
      ConstraintLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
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

      id = R.id.tvAICheck;
      CyyTextView tvAICheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAICheck == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuditing;
      TextView tvAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLocationTip;
      CyyTextView tvLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvShipper;
      TextView tvShipper = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper == null) {
        break missingId;
      }

      id = R.id.tvShippingPhone;
      TextView tvShippingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPhone == null) {
        break missingId;
      }

      id = R.id.tvShippingRegion;
      TextView tvShippingRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingRegion == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStoreInfo;
      CyyTextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // view through view5 are looked up as plain View, so any view class that carries these ids
      // passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned non-null, so each argument satisfies the
      // constructor's @NonNull contract.
      return new ActivityStoreApplyBinding((LinearLayout) rootView, etAddress, etLoginPhone, etMan,
          etShipper, etShippingPhone, etStoreName, ivAddress, ivCamera, ivSwitch, llAuditing,
          llCamera, llStore, llStoreName, llSwitch, titleBar, tv1, tvAICheck, tvAddress, tvAuditing,
          tvDescribe, tvHistory, tvLocationTip, tvLoginPhone, tvMan, tvRegion, tvShipper,
          tvShippingPhone, tvShippingRegion, tvStar, tvStoreInfo, tvStoreName, tvSubmit, view,
          view1, view2, view3, view4, view5);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, such as com.example.cyymall:id/etMan, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout that does not match this binding must catch a
    // NullPointerException whose message starts with this fixed prefix and ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
