/*
 * Binds the views of the store detail layout to typed fields, so callers can reach them without
 * calling findViewById themselves. A caller gets an instance from inflate, which inflates
 * R.layout.activity_store_detail and passes its root to bind. A caller can instead call bind on a
 * view tree already inflated from that layout. bind looks up every required id under the root in a
 * fixed order. It either builds the binding with all thirty-five views or throws, naming the first
 * id it did not find. A built instance holds only final references, and getRoot returns the root
 * LinearLayout.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Every public field is final and set once in the constructor. bind calls the constructor only
 * after each lookup returned non-null, so no field of a built instance is ever null.
 */
public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is LinearLayout because bind
   * casts the passed root to that class.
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

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Typed as ConstraintLayout, while the other ll fields are LinearLayout, so bind succeeds only
   * if the layout element with this id is a ConstraintLayout or a subclass of it.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEdit;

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
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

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
   * Private, so instances come only from bind, which checks each argument first. Arguments arrive
   * in field order and each reference is stored as given.
   */
  private ActivityStoreDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etLoginPhone, @NonNull EditText etMan, @NonNull EditText etShipper,
      @NonNull EditText etShippingPhone, @NonNull EditText etStoreName,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCamera, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llEdit, @NonNull LinearLayout llStore,
      @NonNull ConstraintLayout llStoreName, @NonNull LinearLayout llSwitch,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvDescribe, @NonNull TextView tvEdit, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvMan, @NonNull TextView tvRegion, @NonNull TextView tvShipper,
      @NonNull TextView tvShippingPhone, @NonNull TextView tvShippingRegion,
      @NonNull TextView tvStar, @NonNull TextView tvStoreInfo, @NonNull TextView tvStoreName,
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
    this.llCamera = llCamera;
    this.llEdit = llEdit;
    this.llStore = llStore;
    this.llStoreName = llStoreName;
    this.llSwitch = llSwitch;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvDescribe = tvDescribe;
    this.tvEdit = tvEdit;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams derived from a parent and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than parent. A non-null parent here only supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // Attaching happens as a separate step after inflation. With attachToParent true, parent must
    // be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after the whole tree is built, and it throws if the layout lacks any
    // required id.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first required id that was not found. Lookups run in field order. For example,
    // with etAddress and etLoginPhone present but etMan absent, id ends as R.id.etMan and no later
    // id is checked.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById returns the type inferred from the variable. An element under this id
      // whose class is not an EditText therefore fails here with a ClassCastException, not with
      // the missing-id exception below.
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

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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
      TextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirty-five lookups succeeded. The cast requires the passed root
      // itself to be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityStoreDetailBinding((LinearLayout) rootView, etAddress, etLoginPhone, etMan,
          etShipper, etShippingPhone, etStoreName, ivAddress, ivCamera, ivSwitch, llCamera, llEdit,
          llStore, llStoreName, llSwitch, titleBar, tv1, tvAddress, tvDescribe, tvEdit,
          tvLoginPhone, tvMan, tvRegion, tvShipper, tvShippingPhone, tvShippingRegion, tvStar,
          tvStoreInfo, tvStoreName, tvSubmit, view, view1, view2, view3, view4, view5);
    }
    // Converts the leftover id into its full resource name in package:type/entry form, ending in
    // id/etMan in the example above. The message therefore names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view stops binding entirely; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
