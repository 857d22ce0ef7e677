/*
 * Wraps the tv_pref layout the same way: its root is a TextView, held as the binding's only view,
 * and both inflate paths finish in bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class TvPrefBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvPrefBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPrefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach here; a non-null parent only sets layout parameters, and the
    // separate addView step needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tv_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPrefBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given root is not a TextView, for example if the
    // layout's root element type changes.
    return new TvPrefBinding((TextView) rootView);
  }
}
