/*
 * Binds an item_search_no_data layout: a ConstraintLayout root holding a CyyTextView, emptyTip,
 * and an ImageView, ivPic. inflate builds the tree and passes it to bind, which returns a binding
 * only when both children are found and otherwise throws, naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemSearchNoDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CyyTextView emptyTip;

    @NonNull
    public final ImageView ivPic;

    /**
     * Private, so every instance comes from bind with both children already found.
     */
    private ItemSearchNoDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull CyyTextView emptyTip, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.emptyTip = emptyTip;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the item root even when a parent is supplied; attaching is done
        // separately below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNoDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // emptyTip is checked before ivPic, so if both are missing the exception names emptyTip.
        missingId: {
            id = R.id.emptyTip;
            CyyTextView emptyTip = ViewBindings.findChildViewById(rootView, id);
            if (emptyTip == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // Casting to ConstraintLayout is checked only at runtime and throws ClassCastException
            // for any other root class.
            return new ItemSearchNoDataBinding((ConstraintLayout) rootView, emptyTip, ivPic);
        }
        // id still holds the lookup that returned null, and getResourceName turns it into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
