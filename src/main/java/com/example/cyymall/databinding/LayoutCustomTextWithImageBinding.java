/*
 * Maps the layout_custom_text_with_image layout onto a LinearLayout root and one required
 * TextView, tvContent. inflate builds the tree and passes it to bind, which returns the instance
 * or throws naming tv_content if it is absent.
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

public final class LayoutCustomTextWithImageBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView tvContent;

 private LayoutCustomTextWithImageBinding(@NonNull LinearLayout rootView,
     @NonNull TextView tvContent) {
   this.rootView = rootView;
   this.tvContent = tvContent;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static LayoutCustomTextWithImageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutCustomTextWithImageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.layout_custom_text_with_image, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static LayoutCustomTextWithImageBinding bind(@NonNull View rootView) {
   // This lookup uses the resource id tv_content, while the field is tvContent. A view with that
   // id that is not a TextView throws ClassCastException instead of the missing-id exception.
   int id = R.id.tv_content;
   TextView tvContent = ViewBindings.findChildViewById(rootView, id);
   if (tvContent == null) {
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   // The root type is checked only by this cast, so a layout whose top element is not a
   // LinearLayout fails here.
   return new LayoutCustomTextWithImageBinding((LinearLayout) rootView, tvContent);
 }
}
