/*
 * Inflates the dialog_shop_modifly_popup layout and holds typed references to its root
 * LinearLayout, one image view and ten CyyTextView children. The only way to obtain an instance is
 * bind, reached directly or through either inflate overload, and it returns only after all eleven
 * lookups succeed. Because lookups stop at the first missing id, the order of the lookups in bind
 * decides which id is named when several are missing. Callers read the public final fields to fill
 * or wire the views; the binding itself sets no text or listeners.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class DialogShopModiflyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CyyTextView btnConfirm;

  @NonNull
  public final ImageView ivShopPic;

  @NonNull
  public final CyyTextView tvClose;

  @NonNull
  public final CyyTextView tvModiflyAccount;

  @NonNull
  public final CyyTextView tvModiflyAddress;

  @NonNull
  public final CyyTextView tvModiflyContent;

  @NonNull
  public final CyyTextView tvModiflyLinke;

  @NonNull
  public final CyyTextView tvModiflyName;

  @NonNull
  public final CyyTextView tvModiflyPostion;

  @NonNull
  public final CyyTextView tvModiflyStatus;

  @NonNull
  public final CyyTextView tvModiflyTime;

  /**
   * Stores the root and the eleven views unchanged; private so that a partially bound instance can
   * never exist.
   */
  private DialogShopModiflyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView btnConfirm, @NonNull ImageView ivShopPic, @NonNull CyyTextView tvClose,
      @NonNull CyyTextView tvModiflyAccount, @NonNull CyyTextView tvModiflyAddress,
      @NonNull CyyTextView tvModiflyContent, @NonNull CyyTextView tvModiflyLinke,
      @NonNull CyyTextView tvModiflyName, @NonNull CyyTextView tvModiflyPostion,
      @NonNull CyyTextView tvModiflyStatus, @NonNull CyyTextView tvModiflyTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivShopPic = ivShopPic;
    this.tvClose = tvClose;
    this.tvModiflyAccount = tvModiflyAccount;
    this.tvModiflyAddress = tvModiflyAddress;
    this.tvModiflyContent = tvModiflyContent;
    this.tvModiflyLinke = tvModiflyLinke;
    this.tvModiflyName = tvModiflyName;
    this.tvModiflyPostion = tvModiflyPostion;
    this.tvModiflyStatus = tvModiflyStatus;
    this.tvModiflyTime = tvModiflyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same object bind received as
    // rootView.
    return rootView;
  }

  @NonNull
  public static DialogShopModiflyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the root is inflated without parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopModiflyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so its layout params apply to the root, but the
    // third argument is fixed at false; the attach happens by addView only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_modifly_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopModiflyPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    int id;
    missingId: {
      // btnConfirm is looked up first, so a layout missing every id reports btnConfirm's resource
      // name.
      id = R.id.btnConfirm;
      // findChildViewById searches the root's children for the id; a view of another type under
      // this id fails the assignment with ClassCastException.
      CyyTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivShopPic;
      ImageView ivShopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvModiflyAccount;
      CyyTextView tvModiflyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyAccount == null) {
        break missingId;
      }

      id = R.id.tvModiflyAddress;
      CyyTextView tvModiflyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyAddress == null) {
        break missingId;
      }

      id = R.id.tvModiflyContent;
      CyyTextView tvModiflyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyContent == null) {
        break missingId;
      }

      id = R.id.tvModiflyLinke;
      CyyTextView tvModiflyLinke = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyLinke == null) {
        break missingId;
      }

      id = R.id.tvModiflyName;
      CyyTextView tvModiflyName = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyName == null) {
        break missingId;
      }

      id = R.id.tvModiflyPostion;
      CyyTextView tvModiflyPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyPostion == null) {
        break missingId;
      }

      id = R.id.tvModiflyStatus;
      CyyTextView tvModiflyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyStatus == null) {
        break missingId;
      }

      id = R.id.tvModiflyTime;
      CyyTextView tvModiflyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModiflyTime == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs rootView to be a
      // LinearLayout.
      return new DialogShopModiflyPopupBinding((LinearLayout) rootView, btnConfirm, ivShopPic,
          tvClose, tvModiflyAccount, tvModiflyAddress, tvModiflyContent, tvModiflyLinke,
          tvModiflyName, tvModiflyPostion, tvModiflyStatus, tvModiflyTime);
    }
    // id holds the last value assigned before the break, so a missing tvModiflyTime leaves id at
    // R.id.tvModiflyTime after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
