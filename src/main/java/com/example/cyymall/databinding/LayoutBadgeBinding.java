/*
 * Maps the layout_badge layout onto a LinearLayout root and one required CircleTextView,
 * tvBadgeNum. inflate builds the tree and passes it to bind, which returns the instance or throws
 * if that child is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;

public final class LayoutBadgeBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final CircleTextView tvBadgeNum;

 private LayoutBadgeBinding(@NonNull LinearLayout rootView,
     @NonNull CircleTextView tvBadgeNum) {
   this.rootView = rootView;
   this.tvBadgeNum = tvBadgeNum;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.layout_badge, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static LayoutBadgeBinding bind(@NonNull View rootView) {
   // The resource id is written tv_badge_num while the field is tvBadgeNum, so a search for the
   // field name alone will not find the layout entry.
   int id = R.id.tv_badge_num;
   CircleTextView tvBadgeNum = ViewBindings.findChildViewById(rootView, id);
   if (tvBadgeNum == null) {
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   // Reached only once the child has been found. The cast still requires a LinearLayout root and
   // throws ClassCastException for any other type.
   return new LayoutBadgeBinding((LinearLayout) rootView, tvBadgeNum);
 }
}
