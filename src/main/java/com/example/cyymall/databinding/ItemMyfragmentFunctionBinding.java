/*
 * Gives typed access to the list and title views of a function item layout. bind looks up the two
 * views in order, rvFunction first, and builds the binding only when both exist. Otherwise the
 * exception names the id that failed; for example, a layout lacking both views reports rvFunction,
 * because the search stops there.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Binding for R.layout.item_myfragment_function: one titled box of function entries on the "my"
 * tab.
 */
public final class ItemMyfragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvTitleName;

  private ItemMyfragmentFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunction, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.rvFunction = rvFunction;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; attaching happens afterwards, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_myfragment_function, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfragmentFunctionBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    missingId: {
      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemMyfragmentFunctionBinding((LinearLayout) rootView, rvFunction, tvTitleName);
    }
    // Resolves the int id to its resource name, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
