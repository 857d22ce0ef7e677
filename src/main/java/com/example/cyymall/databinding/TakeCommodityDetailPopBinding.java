/*
 * Binds the take_commodity_detail_pop layout. inflate builds the tree and passes its root to bind,
 * which looks up an ImageView, a RecyclerView and three TextViews by id before constructing the
 * object. Every reference is final and non-null once bind returns. A missing view makes bind throw
 * NullPointerException naming the first absent id in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class TakeCommodityDetailPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSure;

    /**
     * Private, so bind is the only way to get an instance. The three TextView arguments share a
     * type, so their order must match the call in bind.
     */
    private TakeCommodityDetailPopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeCommodityDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeCommodityDetailPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent, which bind
        // needs. The parent is passed only so the root gets LayoutParams.
        View root = inflater.inflate(R.layout.take_commodity_detail_pop, parent, false);
        // Requires a non-null parent when true. Attaching happens before bind, so a failed bind
        // leaves the root in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeCommodityDetailPopBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here to the throw, with id holding the failed id. Success
        // returns inside the block.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new TakeCommodityDetailPopBinding((LinearLayout) rootView, ivClose, recyclerView,
                    tvCancel, tvName, tvSure);
        }
        // Full resource name of the missing id, of the form package:id/entry, e.g. ending in
        // id/tvSure if that view were the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
