/*
 * Maps the item_zone_tag layout onto typed fields. The root ConstraintLayout also serves as the
 * container field, and ivMore and tvName are looked up as required children. inflate builds the
 * tree and passes it to bind, which returns the instance or throws naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemZoneTagBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ConstraintLayout container;

 @NonNull
 public final ImageView ivMore;

 @NonNull
 public final TextView tvName;

 private ItemZoneTagBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout container, @NonNull ImageView ivMore, @NonNull TextView tvName) {
   this.rootView = rootView;
   this.container = container;
   this.ivMore = ivMore;
   this.tvName = tvName;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemZoneTagBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemZoneTagBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_zone_tag, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemZoneTagBinding bind(@NonNull View rootView) {
   // The root view itself serves as the container; the remaining children are looked up in turn.
   int id;
   missingId: {
     // No lookup is done for the container, because it is the root itself. A cast that fails here
     // throws ClassCastException and never reaches the missing-id message.
     ConstraintLayout container = (ConstraintLayout) rootView;

     id = R.id.ivMore;
     ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
     if (ivMore == null) {
       break missingId;
     }

     id = R.id.tvName;
     TextView tvName = ViewBindings.findChildViewById(rootView, id);
     if (tvName == null) {
       break missingId;
     }

     // The root is cast a second time for the rootView argument, so getRoot and container refer to
     // one view.
     return new ItemZoneTagBinding((ConstraintLayout) rootView, container, ivMore, tvName);
   }
   // id holds either ivMore or tvName, whichever lookup broke out of the block first.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
