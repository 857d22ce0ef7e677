/*
 * Wraps the layout_header_finish layout, whose only bound view is its LinearLayout root. inflate
 * builds the tree and bind checks the root and stores it for getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class LayoutHeaderFinishBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * The only field is the root, so the binding gives no access to named children.
  */
 private LayoutHeaderFinishBinding(@NonNull LinearLayout rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static LayoutHeaderFinishBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutHeaderFinishBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.layout_header_finish, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static LayoutHeaderFinishBinding bind(@NonNull View rootView) {
   // There are no child lookups that would dereference rootView, and casting null to LinearLayout
   // succeeds, so without this check a null root would be stored and returned by getRoot.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   // A root of any type other than LinearLayout throws ClassCastException here.
   return new LayoutHeaderFinishBinding((LinearLayout) rootView);
 }
}
