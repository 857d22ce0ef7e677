/*
 * Binds the store-list item layout to typed view references. inflate builds the view tree from
 * R.layout.item_store_list and hands its root to bind. bind looks up eleven child views by id and
 * passes them, with the root, to the private constructor. The resulting object only holds final
 * references, so callers read fields such as tvName or ivSelect directly, and getRoot returns the
 * RelativeLayout root. A layout that lacks any of the ids, or whose root is not a RelativeLayout,
 * fails inside bind rather than later when a field is used.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemStoreListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSite;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundImageView ivStore;

  @NonNull
  public final ImageView ivStoreTitle;

  @NonNull
  public final CyyTextView tvAddress;

  @NonNull
  public final CyyTextView tvName;

  @NonNull
  public final CyyTextView tvNum;

  @NonNull
  public final CyyTextView tvPhone;

  @NonNull
  public final CyyTextView tvStatus;

  @NonNull
  public final CyyTextView tvTag;

  @NonNull
  public final CyyTextView tvUser;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores them.
   */
  private ItemStoreListBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clSite,
      @NonNull ImageView ivSelect, @NonNull RoundImageView ivStore, @NonNull ImageView ivStoreTitle,
      @NonNull CyyTextView tvAddress, @NonNull CyyTextView tvName, @NonNull CyyTextView tvNum,
      @NonNull CyyTextView tvPhone, @NonNull CyyTextView tvStatus, @NonNull CyyTextView tvTag,
      @NonNull CyyTextView tvUser) {
    this.rootView = rootView;
    this.clSite = clSite;
    this.ivSelect = ivSelect;
    this.ivStore = ivStore;
    this.ivStoreTitle = ivStoreTitle;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // attaching it. This keeps the returned view the item root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. When several views are absent, the order of these checks decides which one is
    // reported.
    missingId: {
      id = R.id.clSite;
      ConstraintLayout clSite = ViewBindings.findChildViewById(rootView, id);
      if (clSite == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivStore;
      RoundImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivStoreTitle;
      ImageView ivStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CyyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      CyyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CyyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CyyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CyyTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      CyyTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUser;
      CyyTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemStoreListBinding((RelativeLayout) rootView, clSite, ivSelect, ivStore,
          ivStoreTitle, tvAddress, tvName, tvNum, tvPhone, tvStatus, tvTag, tvUser);
    }
    // Reached only through a break. For example, if clSite and ivSelect are found but ivStore is
    // not, id equals R.id.ivStore. getResourceName then returns a package:type/entry string such
    // as com.example.cyymall:id/ivStore, and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
