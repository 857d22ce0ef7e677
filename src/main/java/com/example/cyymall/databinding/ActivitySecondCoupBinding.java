/*
 * Gives typed access to the views of the activity_second_coup layout, so callers need no id
 * lookups of their own. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind finds each of the six required children by id and calls the private constructor
 * only once all are present, so every instance has non-null fields. getRoot hands back the outer
 * LinearLayout for the caller to show or attach.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondCoupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTabContainer;

  @NonNull
  public final LinearLayout llBox;

  /**
   * Despite the ll prefix this one is typed as a CardView, and bind casts to that type.
   */
  @NonNull
  public final CardView llProBoxCard;

  @NonNull
  public final RecyclerView rvGroupDetail;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final CyyTitleBarPlus titleBar;

  private ActivitySecondCoupBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvTabContainer, @NonNull LinearLayout llBox,
      @NonNull CardView llProBoxCard, @NonNull RecyclerView rvGroupDetail,
      @NonNull SmartRefreshLayout srlStore, @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.hsvTabContainer = hsvTabContainer;
    this.llBox = llBox;
    this.llProBoxCard = llProBoxCard;
    this.rvGroupDetail = rvGroupDetail;
    this.srlStore = srlStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondCoupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondCoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and addView follows when asked. The
    // inflater then returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_second_coup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondCoupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the first view that was absent. For example, if hsvTabContainer is found but llBox
    // is not, the message names llBox and the later four lookups never run.
    missingId: {
      id = R.id.hsvTabContainer;
      HorizontalScrollView hsvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTabContainer == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llProBoxCard;
      CardView llProBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (llProBoxCard == null) {
        break missingId;
      }

      id = R.id.rvGroupDetail;
      RecyclerView rvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDetail == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivitySecondCoupBinding((LinearLayout) rootView, hsvTabContainer, llBox,
          llProBoxCard, rvGroupDetail, srlStore, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
