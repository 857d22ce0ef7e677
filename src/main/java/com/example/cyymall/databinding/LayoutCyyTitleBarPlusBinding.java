/*
 * Maps the layout_cyy_title_bar_plus layout onto a RelativeLayout root and seven required
 * children: left and right containers, a left icon, three CyyTextView labels and a divider.
 * inflate builds the tree and passes it to bind. bind looks the children up in order and returns a
 * fully populated instance or throws naming the first missing id. Callers change the bar through
 * the public fields.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class LayoutCyyTitleBarPlusBinding implements ViewBinding {
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final CyyTextView centerText;

 /**
  * Typed as plain View, so any view class with this id is accepted.
  */
 @NonNull
 public final View divider;

 @NonNull
 public final LinearLayout leftContainer;

 @NonNull
 public final ImageView leftIcon;

 @NonNull
 public final CyyTextView leftText;

 @NonNull
 public final LinearLayout rightContainer;

 @NonNull
 public final CyyTextView rightText;

 private LayoutCyyTitleBarPlusBinding(@NonNull RelativeLayout rootView,
     @NonNull CyyTextView centerText, @NonNull View divider,
     @NonNull LinearLayout leftContainer, @NonNull ImageView leftIcon,
     @NonNull CyyTextView leftText, @NonNull LinearLayout rightContainer,
     @NonNull CyyTextView rightText) {
   this.rootView = rootView;
   this.centerText = centerText;
   this.divider = divider;
   this.leftContainer = leftContainer;
   this.leftIcon = leftIcon;
   this.leftText = leftText;
   this.rightContainer = rightContainer;
   this.rightText = rightText;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static LayoutCyyTitleBarPlusBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutCyyTitleBarPlusBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Layout params come from parent; attaching happens only when attachToParent is true, and then
   // parent must be non-null.
   View root = inflater.inflate(R.layout.layout_cyy_title_bar_plus, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static LayoutCyyTitleBarPlusBinding bind(@NonNull View rootView) {
   // Look up each required child in turn; the first missing one is reported by its id.
   int id;
   // Each break leaves id set to the view that was not found. If leftIcon is absent, centerText,
   // divider and leftContainer succeed and the message names leftIcon. The right-side views are
   // then never checked.
   missingId: {
     id = R.id.centerText;
     CyyTextView centerText = ViewBindings.findChildViewById(rootView, id);
     if (centerText == null) {
       break missingId;
     }

     id = R.id.divider;
     View divider = ViewBindings.findChildViewById(rootView, id);
     if (divider == null) {
       break missingId;
     }

     id = R.id.leftContainer;
     LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
     if (leftContainer == null) {
       break missingId;
     }

     id = R.id.leftIcon;
     ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
     if (leftIcon == null) {
       break missingId;
     }

     id = R.id.leftText;
     CyyTextView leftText = ViewBindings.findChildViewById(rootView, id);
     if (leftText == null) {
       break missingId;
     }

     id = R.id.rightContainer;
     LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
     if (rightContainer == null) {
       break missingId;
     }

     id = R.id.rightText;
     CyyTextView rightText = ViewBindings.findChildViewById(rootView, id);
     if (rightText == null) {
       break missingId;
     }

     // Argument order must match the constructor, because leftText, rightText and centerText share
     // a type and a swap would still compile.
     return new LayoutCyyTitleBarPlusBinding((RelativeLayout) rootView, centerText, divider,
         leftContainer, leftIcon, leftText, rightContainer, rightText);
   }
   // The full resource name is resolved only on failure, so a successful bind does no name lookup.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
