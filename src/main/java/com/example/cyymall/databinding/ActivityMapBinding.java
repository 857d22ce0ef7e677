/*
 * Binds the activity_map layout: after an inflate overload builds it, bind finds ten child views
 * by id, among them a MapView and a RecyclerView, and stores them with the LinearLayout root. The
 * lookups go in a fixed order and stop at the first absent id, which is reported by name through a
 * NullPointerException. A binding is created only when every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Layout binding wrapper for {@code activity_map}.
 * It provides references to the map view and location controls.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTipBox;

  /**
   * Typed as the imported MapView class, so the layout must place that class under R.id.mapView or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Uses the same app-wide R.id.recyclerView as the logistics layout. Here it is looked up only
   * inside this layout's root, so the two bindings do not collide.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CyyTextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final CyyTextView tvTip;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTipBox, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull CyyTextView tvClose,
      @NonNull TextView tvSure, @NonNull CyyTextView tvTip) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llTipBox = llTipBox;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's own root for bind. The addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Ten checks run from etAddress to tvTip, with id set before each one, so when a check fails
    // and breaks out, id holds the view that was not found.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llTipBox;
      LinearLayout llTipBox = ViewBindings.findChildViewById(rootView, id);
      if (llTipBox == null) {
        break missingId;
      }

      // A null here stops binding before the RecyclerView and the text views are even looked up.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CyyTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only with all ten references non-null. The root is cast to LinearLayout last, so a
      // root of another type fails after the children were found.
      return new ActivityMapBinding((LinearLayout) rootView, etAddress, ivLocation, llLocation,
          llTipBox, mapView, recyclerView, tvCancel, tvClose, tvSure, tvTip);
    }
    // Example: if llTipBox is absent, the three earlier lookups pass, id equals R.id.llTipBox, and
    // the message ends in package:id/llTipBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
