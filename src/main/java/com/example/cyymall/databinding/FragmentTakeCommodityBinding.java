/*
 * Binds the take-commodity layout. inflate expands R.layout.fragment_take_commodity and passes its
 * LinearLayout root to bind. bind looks up five required views in a fixed order and fails on the
 * first missing one. The returned object gives typed, final references to those views and to the
 * root.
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

public final class FragmentTakeCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llCartPay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvDescribe;

    /**
     * Private and called only from bind, so every field of a returned instance is non-null.
     */
    private FragmentTakeCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llCartPay, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddCart,
            @NonNull TextView tvDescribe) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llCartPay = llCartPay;
        this.recyclerView = recyclerView;
        this.tvAddCart = tvAddCart;
        this.tvDescribe = tvDescribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTakeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTakeCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here only supplies layout parameters. Attaching happens afterwards so that
        // bind receives the new root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.fragment_take_commodity, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTakeCommodityBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // first; for instance, ivSelect is named before tvDescribe.
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.llCartPay;
            LinearLayout llCartPay = ViewBindings.findChildViewById(rootView, id);
            if (llCartPay == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAddCart;
            TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCart == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all five views are found; a root
            // of any other type raises ClassCastException.
            return new FragmentTakeCommodityBinding((LinearLayout) rootView, ivSelect, llCartPay, recyclerView,
                    tvAddCart, tvDescribe);
        }
        // For a missing tvAddCart, id holds R.id.tvAddCart and the message ends with its full
        // resource name, of the form package:id/tvAddCart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
