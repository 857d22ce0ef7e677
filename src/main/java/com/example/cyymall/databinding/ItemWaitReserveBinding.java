/*
 * Maps the item_wait_reserve layout onto typed fields for twenty views: a LinearLayout root and
 * nineteen required children, some typed as RoundImageView or CyyTextView. inflate builds the tree
 * and passes it to bind. bind looks the children up in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find. After construction every
 * field is final, and callers work through the public fields and getRoot.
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
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemWaitReserveBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final ConstraintLayout constraint;

 @NonNull
 public final ImageView ivAdd;

 @NonNull
 public final ImageView ivMarkPic;

 @NonNull
 public final ImageView ivPic;

 @NonNull
 public final ImageView ivReduce;

 @NonNull
 public final RoundImageView ivTitle;

 @NonNull
 public final ConstraintLayout llBottom;

 @NonNull
 public final LinearLayout llNum;

 @NonNull
 public final LinearLayout llTop;

 @NonNull
 public final TextView tvDelete;

 @NonNull
 public final TextView tvGoBuy;

 @NonNull
 public final TextView tvInvalid;

 @NonNull
 public final TextView tvName;

 @NonNull
 public final CyyTextView tvNum;

 @NonNull
 public final TextView tvPrePrice;

 @NonNull
 public final TextView tvPrice;

 @NonNull
 public final TextView tvSpec;

 @NonNull
 public final TextView tvStatus;

 @NonNull
 public final TextView tvTip;

 @NonNull
 public final CyyTextView tvYdInfo;

 /**
  * Several parameters share a type, for example the many TextViews, so passing arguments in a
  * different order from bind would still compile and would quietly put views in the wrong fields.
  */
 private ItemWaitReserveBinding(@NonNull LinearLayout rootView,
     @NonNull ConstraintLayout constraint, @NonNull ImageView ivAdd, @NonNull ImageView ivMarkPic,
     @NonNull ImageView ivPic, @NonNull ImageView ivReduce, @NonNull RoundImageView ivTitle,
     @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llNum, @NonNull LinearLayout llTop,
     @NonNull TextView tvDelete, @NonNull TextView tvGoBuy, @NonNull TextView tvInvalid,
     @NonNull TextView tvName, @NonNull CyyTextView tvNum, @NonNull TextView tvPrePrice,
     @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView tvStatus,
     @NonNull TextView tvTip, @NonNull CyyTextView tvYdInfo) {
   this.rootView = rootView;
   this.constraint = constraint;
   this.ivAdd = ivAdd;
   this.ivMarkPic = ivMarkPic;
   this.ivPic = ivPic;
   this.ivReduce = ivReduce;
   this.ivTitle = ivTitle;
   this.llBottom = llBottom;
   this.llNum = llNum;
   this.llTop = llTop;
   this.tvDelete = tvDelete;
   this.tvGoBuy = tvGoBuy;
   this.tvInvalid = tvInvalid;
   this.tvName = tvName;
   this.tvNum = tvNum;
   this.tvPrePrice = tvPrePrice;
   this.tvPrice = tvPrice;
   this.tvSpec = tvSpec;
   this.tvStatus = tvStatus;
   this.tvTip = tvTip;
   this.tvYdInfo = tvYdInfo;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static ItemWaitReserveBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates detached and without parent layout params; the caller must attach getRoot itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemWaitReserveBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only supplies layout params here, and attaching happens below when asked. A null
   // parent with attachToParent true throws NullPointerException at addView.
   View root = inflater.inflate(R.layout.item_wait_reserve, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemWaitReserveBinding bind(@NonNull View rootView) {
   // Look up each required child in turn; the first missing one is reported by its id.
   int id;
   // The lookups run in the order written, so when several views are missing only the first one is
   // reported. If both ivPic and tvTip are absent, the break happens at ivPic, because constraint,
   // ivAdd and ivMarkPic come before it.
   missingId: {
     id = R.id.constraint;
     ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
     if (constraint == null) {
       break missingId;
     }

     id = R.id.ivAdd;
     ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
     if (ivAdd == null) {
       break missingId;
     }

     id = R.id.ivMarkPic;
     ImageView ivMarkPic = ViewBindings.findChildViewById(rootView, id);
     if (ivMarkPic == null) {
       break missingId;
     }

     id = R.id.ivPic;
     ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
     if (ivPic == null) {
       break missingId;
     }

     id = R.id.ivReduce;
     ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
     if (ivReduce == null) {
       break missingId;
     }

     id = R.id.ivTitle;
     RoundImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
     if (ivTitle == null) {
       break missingId;
     }

     id = R.id.llBottom;
     ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
     if (llBottom == null) {
       break missingId;
     }

     id = R.id.llNum;
     LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
     if (llNum == null) {
       break missingId;
     }

     id = R.id.llTop;
     LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
     if (llTop == null) {
       break missingId;
     }

     id = R.id.tvDelete;
     TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
     if (tvDelete == null) {
       break missingId;
     }

     id = R.id.tvGoBuy;
     TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
     if (tvGoBuy == null) {
       break missingId;
     }

     id = R.id.tvInvalid;
     TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
     if (tvInvalid == null) {
       break missingId;
     }

     id = R.id.tvName;
     TextView tvName = ViewBindings.findChildViewById(rootView, id);
     if (tvName == null) {
       break missingId;
     }

     id = R.id.tvNum;
     // findChildViewById returns the type of the variable it is assigned to. A view with this id
     // that is not a CyyTextView therefore fails with ClassCastException rather than being
     // reported as missing.
     CyyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
     if (tvNum == null) {
       break missingId;
     }

     id = R.id.tvPrePrice;
     TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
     if (tvPrePrice == null) {
       break missingId;
     }

     id = R.id.tvPrice;
     TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
     if (tvPrice == null) {
       break missingId;
     }

     id = R.id.tvSpec;
     TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
     if (tvSpec == null) {
       break missingId;
     }

     id = R.id.tvStatus;
     TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
     if (tvStatus == null) {
       break missingId;
     }

     id = R.id.tvTip;
     TextView tvTip = ViewBindings.findChildViewById(rootView, id);
     if (tvTip == null) {
       break missingId;
     }

     id = R.id.tvYdInfo;
     CyyTextView tvYdInfo = ViewBindings.findChildViewById(rootView, id);
     if (tvYdInfo == null) {
       break missingId;
     }

     // The root is cast rather than looked up, because the lookups search only the root's
     // children.
     return new ItemWaitReserveBinding((LinearLayout) rootView, constraint, ivAdd, ivMarkPic, ivPic,
         ivReduce, ivTitle, llBottom, llNum, llTop, tvDelete, tvGoBuy, tvInvalid, tvName, tvNum,
         tvPrePrice, tvPrice, tvSpec, tvStatus, tvTip, tvYdInfo);
   }
   // Reached only by a break, with id set to the missing view, so the message names exactly that
   // view.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
