/*
 * Inflates or wraps the choose_site_pop layout and exposes its ConstraintLayout root and ten child
 * views as typed fields. Both inflate overloads end in bind, which finds every child by id and
 * only then calls the private constructor, so an instance never holds a null view. A missing child
 * ends binding with a NullPointerException that names its resource.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ChooseSitePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView btnSearch;

  @NonNull
  public final CyyEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CyyIconFontView ivSearchClear;

  @NonNull
  public final CyyIconFontView ivSearchIcon;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final CyyTextView tvSubmit;

  @NonNull
  public final RelativeLayout tvSubmitBox;

  @NonNull
  public final View vSubmit;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ChooseSitePopBinding(@NonNull ConstraintLayout rootView, @NonNull CyyTextView btnSearch,
      @NonNull CyyEditText etSearch, @NonNull ImageView ivClose,
      @NonNull CyyIconFontView ivSearchClear, @NonNull CyyIconFontView ivSearchIcon,
      @NonNull RecyclerView rvSite, @NonNull LinearLayout searchBox, @NonNull CyyTextView tvSubmit,
      @NonNull RelativeLayout tvSubmitBox, @NonNull View vSubmit) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchIcon = ivSearchIcon;
    this.rvSite = rvSite;
    this.searchBox = searchBox;
    this.tvSubmit = tvSubmit;
    this.tvSubmitBox = tvSubmitBox;
    this.vSubmit = vSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout params and the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for it. Attaching stays
    // false because inflating with attachment returns the parent instead of the layout root, and
    // bind needs the root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.choose_site_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSitePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels and
    // variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.btnSearch;
      CyyTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CyyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      CyyIconFontView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      CyyIconFontView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvSite;
      RecyclerView rvSite = ViewBindings.findChildViewById(rootView, id);
      if (rvSite == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      CyyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitBox;
      RelativeLayout tvSubmitBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBox == null) {
        break missingId;
      }

      id = R.id.vSubmit;
      View vSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vSubmit == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root view
      // throws ClassCastException here.
      return new ChooseSitePopBinding((ConstraintLayout) rootView, btnSearch, etSearch, ivClose,
          ivSearchClear, ivSearchIcon, rvSite, searchBox, tvSubmit, tvSubmitBox, vSubmit);
    }
    // For example, if ivClose is absent, id still holds R.id.ivClose at the break, and
    // getResourceName yields a name of the form package:id/ivClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
