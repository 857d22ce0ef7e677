/*
 * Maps the item_zsb_ layout onto a LinearLayout root and a single required RoundImageView child.
 * inflate builds the tree and passes it to bind, which returns the instance or throws if ivTitle
 * is absent.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemZsbBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final RoundImageView ivTitle;

 private ItemZsbBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivTitle) {
   this.rootView = rootView;
   this.ivTitle = ivTitle;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemZsbBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemZsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_zsb_, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemZsbBinding bind(@NonNull View rootView) {
   // With only one child there is no labeled block, and the missing-id exception is thrown inline.
   int id = R.id.ivTitle;
   RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
   if (ivTitle == null) {
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   // The root must be a LinearLayout, or this cast throws ClassCastException after ivTitle has
   // already been found.
   return new ItemZsbBinding((LinearLayout) rootView, ivTitle);
 }
}
