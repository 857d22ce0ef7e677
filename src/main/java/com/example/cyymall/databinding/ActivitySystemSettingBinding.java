/*
 * Gives typed access to the activity_system_setting layout: a LinearLayout root holding eleven
 * LinearLayout rows, the title bar and three text views. Both inflate overloads create the view
 * tree and end in bind; callers with an already inflated root can call bind themselves. bind
 * performs fifteen id lookups in a fixed order and constructs the binding only when all succeed.
 * Otherwise it throws with the name of the first missing id, so an existing binding never has a
 * null field.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llZz;

  /**
   * llinformation and llInformation are two separate ids that differ only in letter case. Each has
   * its own field and its own lookup, and both must exist in the layout.
   */
  @NonNull
  public final LinearLayout llinformation;

  @NonNull
  public final LinearLayout llsetPwd;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llInformation,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llQd, @NonNull LinearLayout llSdk,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llUser, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llZz, @NonNull LinearLayout llinformation,
      @NonNull LinearLayout llsetPwd, @NonNull CyyTitleBar titleBar, @NonNull TextView tvTip,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llInformation = llInformation;
    this.llPrivacy = llPrivacy;
    this.llQd = llQd;
    this.llSdk = llSdk;
    this.llSetting = llSetting;
    this.llUser = llUser;
    this.llVersion = llVersion;
    this.llZz = llZz;
    this.llinformation = llinformation;
    this.llsetPwd = llsetPwd;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root; when asked,
    // addView attaches it afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id pointing at the view that was
    // not found. The order of these steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llInformation;
      LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llQd;
      LinearLayout llQd = ViewBindings.findChildViewById(rootView, id);
      if (llQd == null) {
        break missingId;
      }

      id = R.id.llSdk;
      LinearLayout llSdk = ViewBindings.findChildViewById(rootView, id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.llZz;
      LinearLayout llZz = ViewBindings.findChildViewById(rootView, id);
      if (llZz == null) {
        break missingId;
      }

      id = R.id.llinformation;
      LinearLayout llinformation = ViewBindings.findChildViewById(rootView, id);
      if (llinformation == null) {
        break missingId;
      }

      id = R.id.llsetPwd;
      LinearLayout llsetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llsetPwd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The root cast expects a
      // LinearLayout.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, llCancel, llInformation,
          llPrivacy, llQd, llSdk, llSetting, llUser, llVersion, llZz, llinformation, llsetPwd,
          titleBar, tvTip, tvUpdate, tvVersion);
    }
    // Example: if only tvVersion is missing, the fourteen earlier lookups succeed and id is
    // R.id.tvVersion here. The message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
