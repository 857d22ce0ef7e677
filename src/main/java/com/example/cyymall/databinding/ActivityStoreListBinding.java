/*
 * Binds the fourteen views of the store list layout to typed final fields under a ConstraintLayout
 * root. These include a SmartRefreshLayout and a SwipeRecyclerView from outside libraries. Callers
 * either use inflate, which inflates R.layout.activity_store_list and passes the root to bind, or
 * call bind on an existing tree from that layout. bind checks each id in field order and builds
 * the binding only when all of them are present. The first absent id ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * rootView and clSearch share the ConstraintLayout type but are separate views. clSearch is found
 * by id under the root, while rootView is the object that was passed to bind.
 */
public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAllFrozen;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed with the library classes, so the layout must use these classes, or subclasses of them,
   * under these ids. Otherwise bind fails with ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final SwipeRecyclerView srvStoreList;

  @NonNull
  public final CyyTitleBarPlus titleBar;

  /**
   * tvEnterShop and tvLinke are typed CyyTextView, so their layout elements must be that class.
   * tvReSet and tvRegion accept any TextView.
   */
  @NonNull
  public final CyyTextView tvEnterShop;

  @NonNull
  public final CyyTextView tvLinke;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvRegion;

  private ActivityStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDown, @NonNull ImageView ivLocation, @NonNull LinearLayout llAllFrozen,
      @NonNull RelativeLayout rlSearch, @NonNull SmartRefreshLayout srlStore,
      @NonNull SwipeRecyclerView srvStoreList, @NonNull CyyTitleBarPlus titleBar,
      @NonNull CyyTextView tvEnterShop, @NonNull CyyTextView tvLinke, @NonNull TextView tvReSet,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivLocation = ivLocation;
    this.llAllFrozen = llAllFrozen;
    this.rlSearch = rlSearch;
    this.srlStore = srlStore;
    this.srvStoreList = srvStoreList;
    this.titleBar = titleBar;
    this.tvEnterShop = tvEnterShop;
    this.tvLinke = tvLinke;
    this.tvReSet = tvReSet;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent-derived LayoutParams nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back even when attaching is requested. A
    // non-null parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced here, so it must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id at the first missing view.
    // For example, if clSearch through ivDown are found but ivLocation is not, id is
    // R.id.ivLocation and the remaining nine ids are never looked up.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llAllFrozen;
      LinearLayout llAllFrozen = ViewBindings.findChildViewById(rootView, id);
      if (llAllFrozen == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.srvStoreList;
      SwipeRecyclerView srvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (srvStoreList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEnterShop;
      CyyTextView tvEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.tvLinke;
      CyyTextView tvLinke = ViewBindings.findChildViewById(rootView, id);
      if (tvLinke == null) {
        break missingId;
      }

      id = R.id.tvReSet;
      TextView tvReSet = ViewBindings.findChildViewById(rootView, id);
      if (tvReSet == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast requires the passed
      // root itself to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityStoreListBinding((ConstraintLayout) rootView, clSearch, etSearch, ivDelete,
          ivDown, ivLocation, llAllFrozen, rlSearch, srlStore, srvStoreList, titleBar, tvEnterShop,
          tvLinke, tvReSet, tvRegion);
    }
    // Resolves the id left from the failed lookup to its package:type/entry name, so the error
    // message identifies the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
