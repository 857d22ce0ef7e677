/*
 * Binds the item_home_activity_section layout, a ConstraintLayout root with five required
 * children: a nested ConstraintLayout, a CardView, a RecyclerView, an ImageView and a CyyTextView.
 * inflate builds the tree and hands it to bind. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. The result gives typed access
 * to each child and to the root through getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeActivitySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBox;

  @NonNull
  public final CardView llProBoxCard;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView rvGridProducts;

  /**
   * The field is typed ImageView. bind casts the found view to that type, so any other view type
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvActivityTitle;

  @NonNull
  public final CyyTextView tvViewMore;

  private ItemHomeActivitySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBox, @NonNull CardView llProBoxCard,
      @NonNull RecyclerView rvGridProducts, @NonNull ImageView tvActivityTitle,
      @NonNull CyyTextView tvViewMore) {
    this.rootView = rootView;
    this.clAllBox = clAllBox;
    this.llProBoxCard = llProBoxCard;
    this.rvGridProducts = rvGridProducts;
    this.tvActivityTitle = tvActivityTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is done afterwards by
    // hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivitySectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so the root's own ID would not satisfy any of
      // these lookups.
      id = R.id.clAllBox;
      ConstraintLayout clAllBox = ViewBindings.findChildViewById(rootView, id);
      if (clAllBox == null) {
        break missingId;
      }

      id = R.id.llProBoxCard;
      CardView llProBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (llProBoxCard == null) {
        break missingId;
      }

      id = R.id.rvGridProducts;
      RecyclerView rvGridProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvGridProducts == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      ImageView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      CyyTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // five children were found.
      return new ItemHomeActivitySectionBinding((ConstraintLayout) rootView, clAllBox, llProBoxCard,
          rvGridProducts, tvActivityTitle, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
