/*
 * Collects the views of the popup_change layout into typed fields: a LinearLayoutCompat root, a
 * MapView from the com.amap.api.maps package and four TextViews. Either inflate overload inflates
 * the layout and passes the root to bind. bind verifies all five child ids in order and constructs
 * the binding only when each is found. The binding only holds references, and it is returned only
 * when none of the lookups came back null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.cyymall.R;

public final class PopupChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupChangeBinding(@NonNull LinearLayoutCompat rootView, @NonNull MapView mapView,
      @NonNull TextView tvChange, @NonNull TextView tvSure, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvChange = tvChange;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that bind receives the layout root, and it
    // is added to parent separately. attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one labeled block. The first null breaks out with id still naming
    // that view, and later lookups are skipped. For example, a missing tvSure stops the checks
    // before tvTip and tvTitle.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopupChangeBinding((LinearLayoutCompat) rootView, mapView, tvChange, tvSure, tvTip,
          tvTitle);
    }
    // The integer id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
