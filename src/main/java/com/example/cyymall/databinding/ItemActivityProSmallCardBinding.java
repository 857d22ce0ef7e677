/*
 * Wraps the item_activity_pro_small_card layout, which has a CardView root, in an object with one
 * typed field per required child view. inflate creates the tree and delegates to bind, and bind
 * can also wrap an existing tree. bind resolves each child id in turn and either returns a
 * complete binding or throws when one is missing. Since fields are final and set only in the
 * private constructor, a binding never changes which views it holds.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityProSmallCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as CardView because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMarkPic;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Container for the price row, exposed separately from tvPrice so callers can act on the whole
   * row.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemActivityProSmallCardBinding(@NonNull CardView rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivMarkPic, @NonNull ImageView ivProduct, @NonNull LinearLayout llPrice,
      @NonNull CyyTextView tvPrice, @NonNull CyyTextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivMarkPic = ivMarkPic;
    this.ivProduct = ivProduct;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout's own root. Attaching is done below
    // so that bind always receives that root.
    View root = inflater.inflate(R.layout.item_activity_pro_small_card, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProSmallCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the most recently attempted lookup. On the first null result the block is
    // left, e.g. a missing llPrice leaves id = R.id.llPrice for the error message.
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivMarkPic;
      ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPic == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. If rootView is not a CardView, the cast throws
      // ClassCastException instead.
      return new ItemActivityProSmallCardBinding((CardView) rootView, ivCart, ivMarkPic, ivProduct,
          llPrice, tvPrice, tvTitle);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
