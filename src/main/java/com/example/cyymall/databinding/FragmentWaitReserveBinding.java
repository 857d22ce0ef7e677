/*
 * Binds the wait-reserve layout. inflate expands R.layout.fragment_wait_reserve and hands the
 * LinearLayout root to bind, which must find six views in a fixed order. The first absent view
 * stops the search and produces an exception naming its resource id. Otherwise the private
 * constructor stores all six views as final fields alongside the root.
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

public final class FragmentWaitReserveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llCartPay;

    @NonNull
    public final RecyclerView rvNormal;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPriceAll;

    @NonNull
    public final TextView tvRule;

    /**
     * Called only from bind once all six lookups have succeeded, so no field of an instance is
     * null.
     */
    private FragmentWaitReserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llCartPay, @NonNull RecyclerView rvNormal, @NonNull TextView tvPay,
            @NonNull TextView tvPriceAll, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llCartPay = llCartPay;
        this.rvNormal = rvNormal;
        this.tvPay = tvPay;
        this.tvPriceAll = tvPriceAll;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root on every call, typed as LinearLayout to match the cast made in
        // bind.
        return rootView;
    }

    @NonNull
    public static FragmentWaitReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's parent-dependent layout parameters are not applied and the
        // tree is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaitReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout parameters only; attaching happens separately so that bind
        // gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_wait_reserve, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaitReserveBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: with both ivSelect and tvRule missing,
            // the message names ivSelect.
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

            id = R.id.rvNormal;
            RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
            if (rvNormal == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPriceAll;
            TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAll == null) {
                break missingId;
            }

            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every view has been found, so a missing
            // view is reported before a wrong root type.
            return new FragmentWaitReserveBinding((LinearLayout) rootView, ivSelect, llCartPay, rvNormal, tvPay,
                    tvPriceAll, tvRule);
        }
        // If only tvRule is missing, id still holds R.id.tvRule from the last assignment, and the
        // message ends with a name of the form package:id/tvRule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
