/*
 * Gives the map preview screen typed handles on its five views. inflate creates the tree and bind
 * checks llChange, mapView, titleBar, tvAddressTip and tvCancel in that order. bind then returns a
 * binding or throws naming the first absent one. Everything beyond finding the views, including
 * running the map, is up to the host.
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

import com.amap.api.maps.MapView;
import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Binding for R.layout.activity_map_preview: the shop location on an AMap MapView, with a hint and
 * a "change location" entry.
 */
public final class ActivityMapPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChange;

  /**
   * Only the reference is stored. The binding never calls MapView lifecycle methods, so any such
   * calls the map needs must come from the host.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCancel;

  private ActivityMapPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChange,
      @NonNull MapView mapView, @NonNull CyyTitleBar titleBar, @NonNull TextView tvAddressTip,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvAddressTip = tvAddressTip;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then has no LayoutParams from its
    // layout_ attributes until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root. Passing parent only lets
    // the root's layout_ attributes become LayoutParams of parent's type.
    View root = inflater.inflate(R.layout.activity_map_preview, parent, false);
    // parent is not checked for null before addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPreviewBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    missingId: {
      // llChange is searched first; with both it and mapView absent, the error names llChange.
      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddressTip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // pass.
      return new ActivityMapPreviewBinding((LinearLayout) rootView, llChange, mapView, titleBar,
          tvAddressTip, tvCancel);
    }
    // getResourceName gives package:id/name, so an absent mapView yields a message ending in
    // :id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
