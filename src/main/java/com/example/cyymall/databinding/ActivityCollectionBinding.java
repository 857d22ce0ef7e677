/*
 * Links the collection screen's views to code. inflate creates the tree and bind looks up seven
 * ids, from clcCollectLableBox to titleBar, in string order. bind returns a binding only when
 * every id is found. The fields just hold the found views; building tabs inside them, scrolling
 * the tab row and placing a fragment in the container are done by the caller.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;

/**
 * Binding for R.layout.activity_collection: title bar, search bar, the scrolling row of group tabs
 * and the container that holds the goods list fragment.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clcCollectLableBox;

  /**
   * The field's type, not its prefix, decides what it holds. flTypeList is a LinearLayout, so
   * child tab views can be added to it with addView.
   */
  @NonNull
  public final LinearLayout flTypeList;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Declared as CyyTextView, so only TextView and CyyTextView methods apply, whatever the prefix
   * suggests.
   */
  @NonNull
  public final CyyTextView ivArrProInfo;

  @NonNull
  public final HorizontalScrollView scTypeList;

  @NonNull
  public final CyySearchView searchView;

  /**
   * Typed as CyyTitleBarPlus, while several other bindings type their titleBar as CyyTitleBar.
   * Code shared between those screens must allow for the different type.
   */
  @NonNull
  public final CyyTitleBarPlus titleBar;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clcCollectLableBox, @NonNull LinearLayout flTypeList,
      @NonNull FrameLayout fragmentContainer, @NonNull CyyTextView ivArrProInfo,
      @NonNull HorizontalScrollView scTypeList, @NonNull CyySearchView searchView,
      @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.clcCollectLableBox = clcCollectLableBox;
    this.flTypeList = flTypeList;
    this.fragmentContainer = fragmentContainer;
    this.ivArrProInfo = ivArrProInfo;
    this.scTypeList = scTypeList;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attaching is requested, it happens in the next
    // step, so the method still returns this layout's root.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The first id that is not found is the one reported.
    int id;
    missingId: {
      // Lookups run clcCollectLableBox, flTypeList, fragmentContainer, ivArrProInfo, scTypeList,
      // searchView, titleBar. The first one that is absent stops the chain.
      id = R.id.clcCollectLableBox;
      ConstraintLayout clcCollectLableBox = ViewBindings.findChildViewById(rootView, id);
      if (clcCollectLableBox == null) {
        break missingId;
      }

      id = R.id.flTypeList;
      LinearLayout flTypeList = ViewBindings.findChildViewById(rootView, id);
      if (flTypeList == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivArrProInfo;
      CyyTextView ivArrProInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrProInfo == null) {
        break missingId;
      }

      id = R.id.scTypeList;
      HorizontalScrollView scTypeList = ViewBindings.findChildViewById(rootView, id);
      if (scTypeList == null) {
        break missingId;
      }

      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast follows the seven successful lookups. Another root type throws
      // ClassCastException instead.
      return new ActivityCollectionBinding((LinearLayout) rootView, clcCollectLableBox, flTypeList,
          fragmentContainer, ivArrProInfo, scTypeList, searchView, titleBar);
    }
    // id is whichever constant was set before the failing lookup. An absent searchView, for
    // example, gives a message ending in :id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
