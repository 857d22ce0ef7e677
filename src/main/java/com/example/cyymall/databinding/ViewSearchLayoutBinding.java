/*
 * Binds the view_search_layout layout: a RelativeLayout root with a search button text, an edit
 * field, a delete icon and an icon-font search icon. inflate creates the layout and forwards its
 * root to bind, which resolves the four children by id in order and fails on the first one
 * missing. The root is exposed both through getRoot and through the public rootLayout field, which
 * bind fills with the same RelativeLayout.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ViewSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CyyTextView btnSearch;

  @NonNull
  public final CyyEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CyyIconFontView ivSearchIcon;

  /**
   * This is the same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ViewSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CyyTextView btnSearch, @NonNull CyyEditText etSearch, @NonNull ImageView ivDelete,
      @NonNull CyyIconFontView ivSearchIcon, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching is done separately and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If btnSearch, etSearch and ivDelete are found but ivSearchIcon
    // is not, id is R.id.ivSearchIcon at the break, and the message names it.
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

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      CyyIconFontView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // Casting happens only after all four children are found, so a missing child is reported
      // before a wrong root type could cause a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewSearchLayoutBinding((RelativeLayout) rootView, btnSearch, etSearch, ivDelete,
          ivSearchIcon, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
