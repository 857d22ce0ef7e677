/*
 * Binds the view_bottom_navigation_item layout, which is inflated straight into a parent the
 * caller gives; that parent then serves as the binding's root. The binding exposes a FrameLayout
 * badge container and an ImageView icon, both found by id under the root. A missing one stops
 * binding with an exception that names it.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ViewBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomNavigationItemBadgeContainer;

  @NonNull
  public final ImageView bottomNavigationItemIcon;

  private ViewBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomNavigationItemBadgeContainer,
      @NonNull ImageView bottomNavigationItemIcon) {
    this.rootView = rootView;
    this.bottomNavigationItemBadgeContainer = bottomNavigationItemBadgeContainer;
    this.bottomNavigationItemIcon = bottomNavigationItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused up front because the views must be attached to an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent, and getRoot
    // later returns parent itself rather than a new view.
    inflater.inflate(R.layout.view_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The badge container is checked before the icon. If both are missing, the message names
    // bottom_navigation_item_badge_container, because the break happens at the first failure.
    missingId: {
      id = R.id.bottom_navigation_item_badge_container;
      FrameLayout bottomNavigationItemBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemBadgeContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_item_icon;
      ImageView bottomNavigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemIcon == null) {
        break missingId;
      }

      return new ViewBottomNavigationItemBinding(rootView, bottomNavigationItemBadgeContainer,
          bottomNavigationItemIcon);
    }
    // getResourceName maps the id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
