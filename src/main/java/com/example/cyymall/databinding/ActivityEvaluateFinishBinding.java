/*
 * Binds the evaluate-finish layout, which mixes platform views with a SwipeRecyclerView list and a
 * SmartRefreshLayout container from third-party libraries. inflate expands
 * R.layout.activity_evaluate_finish and passes its root to bind. bind resolves nine required
 * children by id in field order and builds the binding only when all are present.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding interface for the activity layout 'activity_evaluate_finish'.
 */
public final class ActivityEvaluateFinishBinding implements ViewBinding {
  
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnSubmitNew;

  @NonNull public final TextView btnViewMy;

  @NonNull public final TextView btnViewShop;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivPic;

  /**
   * Declared as SwipeRecyclerView, so the element with id list must be that class or a subclass; a
   * plain RecyclerView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull public final SwipeRecyclerView list;

  @NonNull public final LinearLayout llList;

  @NonNull public final ConstraintLayout llNoData;

  @NonNull public final SmartRefreshLayout srlStore;

  /**
   * Private constructor reserved for binding internally.
   */
  private ActivityEvaluateFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmitNew,
      @NonNull TextView btnViewMy,
      @NonNull TextView btnViewShop,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivPic,
      @NonNull SwipeRecyclerView list,
      @NonNull LinearLayout llList,
      @NonNull ConstraintLayout llNoData,
      @NonNull SmartRefreshLayout srlStore) {
    this.rootView = rootView;
    this.btnSubmitNew = btnSubmitNew;
    this.btnViewMy = btnViewMy;
    this.btnViewShop = btnViewShop;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.list = list;
    this.llList = llList;
    this.llNoData = llNoData;
    this.srlStore = srlStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards. So parent must be non-null in that case, and the bound root is always the
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_evaluate_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks run from btnSubmitNew to srlStore. For example, with ivPic absent, the block exits at
    // the fifth lookup and the message names ivPic, with list, llList, llNoData and srlStore never
    // searched.
    missingId: {
      id = R.id.btnSubmitNew;
      TextView btnSubmitNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNew == null) {
        break missingId;
      }

      id = R.id.btnViewMy;
      TextView btnViewMy = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMy == null) {
        break missingId;
      }

      id = R.id.btnViewShop;
      TextView btnViewShop = ViewBindings.findChildViewById(rootView, id);
      if (btnViewShop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.list;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The layout id is ll_list in snake case while the field is llList; renaming the id in the
      // layout requires changing this R.id reference too.
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llNoData;
      ConstraintLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.srlStore;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      // Every lookup succeeded. btnSubmitNew, btnViewMy and btnViewShop are three TextViews passed
      // by position, so their order must match the constructor's. The root must be a LinearLayout
      // for the cast to pass.
      return new ActivityEvaluateFinishBinding((LinearLayout) rootView, btnSubmitNew, btnViewMy,
          btnViewShop, ivBack, ivPic, list, llList, llNoData, srlStore);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the missing view, e.g. ending in id/ivPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
