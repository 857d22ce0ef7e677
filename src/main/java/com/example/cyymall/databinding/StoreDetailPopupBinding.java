/*
 * Binds the store_detail_popup layout. inflate builds the tree and passes its root to bind, which
 * looks up two ImageViews and five CyyTextViews by id before constructing the object. Each
 * reference is final and non-null once bind returns. If any of these views is absent, bind throws
 * NullPointerException naming the first missing id in lookup order.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class StoreDetailPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLinkHead;

    @NonNull
    public final ImageView ivLinkQrcode;

    @NonNull
    public final CyyTextView tvCall;

    @NonNull
    public final CyyTextView tvClose;

    @NonNull
    public final CyyTextView tvLinkName;

    @NonNull
    public final CyyTextView tvLinkPhone;

    @NonNull
    public final CyyTextView tvTip;

    /**
     * Private, so bind is the only way to get an instance. Five arguments share the CyyTextView
     * type, so their order must match the call in bind or fields get the wrong views without any
     * compile error.
     */
    private StoreDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLinkHead,
            @NonNull ImageView ivLinkQrcode, @NonNull CyyTextView tvCall,
            @NonNull CyyTextView tvClose, @NonNull CyyTextView tvLinkName,
            @NonNull CyyTextView tvLinkPhone, @NonNull CyyTextView tvTip) {
        this.rootView = rootView;
        this.ivLinkHead = ivLinkHead;
        this.ivLinkQrcode = ivLinkQrcode;
        this.tvCall = tvCall;
        this.tvClose = tvClose;
        this.tvLinkName = tvLinkName;
        this.tvLinkPhone = tvLinkPhone;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root rather than the
        // parent. The parent is still passed so that the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.store_detail_popup, parent, false);
        // If attachToParent is true, parent must be non-null. The root is added before bind runs,
        // so it remains attached even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreDetailPopupBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw below, with id still holding the failed id.
        // Success returns from inside the block.
        missingId: {
            id = R.id.ivLinkHead;
            ImageView ivLinkHead = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkHead == null) {
                break missingId;
            }

            id = R.id.ivLinkQrcode;
            ImageView ivLinkQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkQrcode == null) {
                break missingId;
            }

            id = R.id.tvCall;
            CyyTextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvClose;
            CyyTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvLinkName;
            CyyTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkName == null) {
                break missingId;
            }

            id = R.id.tvLinkPhone;
            CyyTextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkPhone == null) {
                break missingId;
            }

            id = R.id.tvTip;
            CyyTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new StoreDetailPopupBinding((LinearLayout) rootView, ivLinkHead, ivLinkQrcode,
                    tvCall, tvClose, tvLinkName, tvLinkPhone, tvTip);
        }
        // Gives the full name of the first missing id, of the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
