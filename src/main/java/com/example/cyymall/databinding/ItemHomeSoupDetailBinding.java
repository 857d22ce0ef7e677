/*
 * Holds final references to the root and eight child views of the item_home_soup_detail layout, so
 * callers reach those views without repeated lookups. Callers get an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a view that already holds that layout. bind looks up the eight child views by id in a fixed
 * order. It either builds the holder or throws on the first id it cannot find. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the same views as
 * its root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeSoupDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final CyyTextView tvOriginalPrice;

  @NonNull
  public final CyyTextView tvProductName;

  @NonNull
  public final CyyTextView tvQualityTag;

  @NonNull
  public final CyyTextView tvSpecialPrice;

  @NonNull
  public final CyyTextView tvTasteTag;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ItemHomeSoupDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llTags,
      @NonNull CyyTextView tvOriginalPrice, @NonNull CyyTextView tvProductName,
      @NonNull CyyTextView tvQualityTag, @NonNull CyyTextView tvSpecialPrice,
      @NonNull CyyTextView tvTasteTag) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivProductImage = ivProductImage;
    this.llTags = llTags;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvQualityTag = tvQualityTag;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvTasteTag = tvTasteTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemHomeSoupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root's layout params are built
   * for that parent, then attaches it by hand; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemHomeSoupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_soup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree; rootView must be a ConstraintLayout or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemHomeSoupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a view is absent the variable already holds
    // that view's id; the order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      CyyTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CyyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQualityTag;
      CyyTextView tvQualityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTag == null) {
        break missingId;
      }

      id = R.id.tvSpecialPrice;
      CyyTextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tvTasteTag;
      CyyTextView tvTasteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTasteTag == null) {
        break missingId;
      }

      return new ItemHomeSoupDetailBinding((ConstraintLayout) rootView, ivAddCart, ivProductImage,
          llTags, tvOriginalPrice, tvProductName, tvQualityTag, tvSpecialPrice, tvTasteTag);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so a failure at
    // the first lookup names the entry ivAddCart instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field of any binding that is
    // returned is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
