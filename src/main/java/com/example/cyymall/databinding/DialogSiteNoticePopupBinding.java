/*
 * Inflates the dialog_site_notice_popup layout and holds references to its root LinearLayout, a
 * RecyclerView and two CyyTextView children. Both inflate overloads funnel into bind, which is the
 * only creator of instances and fails with a NullPointerException naming the first id it cannot
 * find. The binding only exposes the RecyclerView; setting its adapter and layout manager is left
 * to the caller.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class DialogSiteNoticePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyTextView btnConfirm;

  @NonNull
  public final RecyclerView rvNoticeContent;

  @NonNull
  public final CyyTextView tvClose;

  private DialogSiteNoticePopupBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView btnConfirm, @NonNull RecyclerView rvNoticeContent,
      @NonNull CyyTextView tvClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvNoticeContent = rvNoticeContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_site_notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteNoticePopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CyyTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvNoticeContent;
      RecyclerView rvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, else ClassCastException.
      return new DialogSiteNoticePopupBinding((LinearLayout) rootView, btnConfirm, rvNoticeContent,
          tvClose);
    }
    // With btnConfirm and rvNoticeContent present but tvClose absent, id is R.id.tvClose here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
