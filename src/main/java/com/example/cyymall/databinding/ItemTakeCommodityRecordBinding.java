/*
 * Maps the item_take_commodity_record layout onto typed fields. The inflate overloads build the
 * view tree from that layout and pass it to bind. bind finds nine required children by id and
 * stores them, with the root, in one instance whose fields are all final. Callers fill the row
 * through the public fields and place it with getRoot.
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

public final class ItemTakeCommodityRecordBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ImageView ivLine;

 @NonNull
 public final ImageView ivPoint;

 @NonNull
 public final TextView tvNum;

 @NonNull
 public final TextView tvNumAll;

 @NonNull
 public final TextView tvOrderId;

 @NonNull
 public final TextView tvSj;

 @NonNull
 public final TextView tvThDd;

 @NonNull
 public final TextView tvThJs;

 @NonNull
 public final TextView tvTime;

 /**
  * Private, so bind is the only way to build an instance, and bind reaches this constructor only
  * after every lookup has returned non-null.
  */
 private ItemTakeCommodityRecordBinding(@NonNull ConstraintLayout rootView,
     @NonNull ImageView ivLine, @NonNull ImageView ivPoint, @NonNull TextView tvNum,
     @NonNull TextView tvNumAll, @NonNull TextView tvOrderId, @NonNull TextView tvSj,
     @NonNull TextView tvThDd, @NonNull TextView tvThJs, @NonNull TextView tvTime) {
   this.rootView = rootView;
   this.ivLine = ivLine;
   this.ivPoint = ivPoint;
   this.tvNum = tvNum;
   this.tvNumAll = tvNumAll;
   this.tvOrderId = tvOrderId;
   this.tvSj = tvSj;
   this.tvThDd = tvThDd;
   this.tvThJs = tvThJs;
   this.tvTime = tvTime;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemTakeCommodityRecordBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent the inflated root gets no layout params from a container and stays detached;
   // the caller must add getRoot to a hierarchy itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemTakeCommodityRecordBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing parent with attach set to false lets the inflater build layout params for that
   // parent, while the check below decides whether to attach. attachToParent true with a null
   // parent fails with NullPointerException at addView.
   View root = inflater.inflate(R.layout.item_take_commodity_record, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemTakeCommodityRecordBinding bind(@NonNull View rootView) {
   // Look up each required child in turn; the first missing one is reported by its id.
   int id;
   // Each failed lookup leaves this labeled block with id still holding the view that was not
   // found. For example, if tvNum is absent, ivLine and ivPoint succeed, the break happens with id
   // equal to R.id.tvNum, and the message names tvNum rather than a later view.
   missingId: {
     id = R.id.ivLine;
     ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
     if (ivLine == null) {
       break missingId;
     }

     id = R.id.ivPoint;
     ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
     if (ivPoint == null) {
       break missingId;
     }

     id = R.id.tvNum;
     TextView tvNum = ViewBindings.findChildViewById(rootView, id);
     if (tvNum == null) {
       break missingId;
     }

     id = R.id.tvNumAll;
     TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
     if (tvNumAll == null) {
       break missingId;
     }

     id = R.id.tvOrderId;
     TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
     if (tvOrderId == null) {
       break missingId;
     }

     id = R.id.tvSj;
     TextView tvSj = ViewBindings.findChildViewById(rootView, id);
     if (tvSj == null) {
       break missingId;
     }

     id = R.id.tvThDd;
     TextView tvThDd = ViewBindings.findChildViewById(rootView, id);
     if (tvThDd == null) {
       break missingId;
     }

     id = R.id.tvThJs;
     TextView tvThJs = ViewBindings.findChildViewById(rootView, id);
     if (tvThJs == null) {
       break missingId;
     }

     id = R.id.tvTime;
     TextView tvTime = ViewBindings.findChildViewById(rootView, id);
     if (tvTime == null) {
       break missingId;
     }

     return new ItemTakeCommodityRecordBinding((ConstraintLayout) rootView, ivLine, ivPoint, tvNum,
         tvNumAll, tvOrderId, tvSj, tvThDd, tvThJs, tvTime);
   }
   // getResourceName turns the integer id into its full resource name, so the exception names a
   // view a maintainer can find in the layout.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
