/*
 * Binds the view_bottom_navigation layout into a parent the caller supplies, instead of creating
 * its own root. inflate adds the layout's views directly to that parent and then binds the parent,
 * so getRoot returns it. Only bottom_navigation_container is looked up.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ViewBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  private ViewBottomNavigationBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomNavigationContainer) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it rather than to a root of
    // their own. Null is rejected with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent, which is why parent, not
    // the returned view, is passed to bind.
    inflater.inflate(R.layout.view_bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_navigation_container;
      LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      // No cast is made, so the root may be any View.
      return new ViewBottomNavigationBinding(rootView, bottomNavigationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
