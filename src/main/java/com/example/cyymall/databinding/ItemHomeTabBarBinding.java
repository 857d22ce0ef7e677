/*
 * Wraps the item_home_tab_bar layout, whose root is an ObservableHorizontalScrollView that
 * contains a LinearLayout found by id. bind looks up only that LinearLayout and reuses the root
 * itself as the tlSroolTab field, so getRoot and tlSroolTab return the same object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draneria.cyymall.ObservableHorizontalScrollView;
import com.example.cyymall.R;

public final class ItemHomeTabBarBinding implements ViewBinding {
  @NonNull
  private final ObservableHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llTabBox;

  /**
   * Not looked up by id: bind assigns the root view here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final ObservableHorizontalScrollView tlSroolTab;

  private ItemHomeTabBarBinding(@NonNull ObservableHorizontalScrollView rootView,
      @NonNull LinearLayout llTabBox, @NonNull ObservableHorizontalScrollView tlSroolTab) {
    this.rootView = rootView;
    this.llTabBox = llTabBox;
    this.tlSroolTab = tlSroolTab;
  }

  @Override
  @NonNull
  public ObservableHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one child lookup can fail, and on failure id still holds R.id.llTabBox.
    missingId: {
      id = R.id.llTabBox;
      LinearLayout llTabBox = ViewBindings.findChildViewById(rootView, id);
      if (llTabBox == null) {
        break missingId;
      }

      // This cast throws ClassCastException before construction if rootView is any other view
      // type.
      ObservableHorizontalScrollView tlSroolTab = (ObservableHorizontalScrollView) rootView;

      return new ItemHomeTabBarBinding((ObservableHorizontalScrollView) rootView, llTabBox,
          tlSroolTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
